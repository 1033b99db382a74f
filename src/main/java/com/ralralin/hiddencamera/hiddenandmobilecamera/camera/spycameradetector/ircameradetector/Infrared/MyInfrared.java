/*
 * CameraActivity subclass that only shows the preview at 640x480. It names the layout and frame
 * size and releases each frame as soon as it arrives, so the YUV copy is the only per-frame work
 * and ARGB conversion never runs.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Infrared;

import android.util.Size;

import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import app.detection.camera.live.vision.objects.ir.core.CameraActivity;

/**
 * Infrared view: the live rear-camera preview, in which the infrared light of a hidden camera shows
 * as a bright spot. Nothing is computed on the frames, so each one is released at once.
 */
public class MyInfrared extends CameraActivity {
    /**
     * Read by openCamera; in portrait the view is sized to a 480:640 ratio.
     */
    public static final Size PREVIEW_SIZE = new Size(640, 480);

    @Override
    public void processImage() {
        // Closing the frame at once frees the reader's slot; imageConverter is never run, so
        // rgbPixels stays unfilled.
        postInferenceCallback.run();
    }

    @Override
    public void onPreviewSizeChosen(Size size, int rotation) {
        // the preview needs no set-up beyond the camera's
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_infrared;
    }

    @Override
    public Size getDesiredPreviewFrameSize() {
        return PREVIEW_SIZE;
    }

    @Override
    public void setNumThreads(int numThreads) {
        // no detector runs here
    }

    @Override
    public void setUseNnapi(boolean isChecked) {
        // no detector runs here
    }
}
