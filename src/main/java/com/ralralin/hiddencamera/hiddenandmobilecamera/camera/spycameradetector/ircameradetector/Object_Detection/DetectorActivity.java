/*
 * Runs live object detection on camera preview frames and draws labelled boxes over the preview.
 * onPreviewSizeChosen must run first: it loads the TFLite model and sets up the tracker, the
 * full-size and 300x300 bitmaps, and the matrices between them. It also registers the overlay
 * drawing code. After that, each processImage call converts one frame, scales it into the 300x300
 * crop and hands it to ProcessFrameTask on the background thread. The overlay callback then reads
 * the tracker's results to draw boxes on the UI thread. isProcessingFrame acts as a single-slot
 * gate, so at most one frame is in detection at a time and frames that arrive meanwhile are
 * skipped.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.ImageReader;
import android.text.TextUtils;
import android.util.Size;
import android.util.TypedValue;
import android.view.Surface;
import android.widget.Toast;

import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection.customview.OverlayView;

import app.detection.camera.live.vision.objects.ir.core.CameraActivity;
import app.detection.camera.live.vision.objects.ir.core.SetNumThreadsTask;
import app.detection.camera.live.vision.objects.ir.core.SetUseNnapiTask;
import app.detection.camera.live.vision.objects.ir.core.tracking.MultiBoxTracker;
import app.detection.camera.live.vision.objects.ir.core.util.BorderedText;
import app.detection.camera.live.vision.objects.ir.core.util.ImageUtils;
import app.detection.camera.live.vision.objects.ir.core.util.Logger;

import ml.detector.tflite.api.objects.model.Detector;
import ml.detector.tflite.api.objects.model.TfliteObjectDetector;

import java.io.IOException;

public class DetectorActivity extends CameraActivity implements ImageReader.OnImageAvailableListener {
    public static final Logger logger = new Logger();
    public static final DetectorMode detectorMode = DetectorMode.TF_OD_API;
    /**
     * Requested preview resolution; rgbFrameBitmap is sized to whatever size the camera actually
     * chooses.
     */
    public static final Size PREVIEW_SIZE = new Size(640, 480);
    public OverlayView trackingOverlay;
    public Integer sensorOrientation;
    public Detector detector;
    public long lastProcessingTimeMs;
    public Bitmap rgbFrameBitmap = null;
    public Bitmap croppedBitmap = null;
    public Bitmap croppedFrameBitmap = null;
    /**
     * Set when a frame is handed to detection; while it is true, processImage skips incoming
     * frames.
     */
    public boolean isProcessingFrame = false;
    public long frameNum = 0;
    public BorderedText borderedText;
    /**
     * Maps preview-frame pixels, including sensor rotation, into the 300x300 detector input;
     * cropToFrameTransform is its inverse, for mapping crop coordinates back to the preview frame.
     */
    public Matrix frameToCropTransform;
    public Matrix cropToFrameTransform;
    public MultiBoxTracker tracker;

    @Override
    public void processImage() {
        ++frameNum;
        // Redraws the overlay on every frame, including skipped ones, so boxes keep refreshing
        // even while detection is busy.
        trackingOverlay.postInvalidate();

        // A frame is already in detection, so this one is released and dropped rather than queued.
        if (isProcessingFrame) {
            if (postInferenceCallback != null) {
                postInferenceCallback.run();
            }
            return;
        }
        isProcessingFrame = true;
        logger.info("Preparing image " + frameNum + " for detection in bg thread.");

        Bitmap bitmap = rgbFrameBitmap;
        // Fills rgbPixels from the current camera image; the copy below depends on this having
        // run.
        imageConverter.run();
        bitmap.setPixels(rgbPixels, 0, previewWidth, 0, 0, previewWidth, previewHeight);

        // The callback runs only after the pixels are copied into rgbFrameBitmap, so the cropping
        // below works from the bitmap rather than the camera buffer.
        if (postInferenceCallback != null) {
            postInferenceCallback.run();
        }
        final Canvas canvas = new Canvas(croppedBitmap);
        // Draws the full frame through frameToCropTransform, which scales and rotates it into the
        // 300x300 input bitmap.
        canvas.drawBitmap(rgbFrameBitmap, frameToCropTransform, null);
        runInBackground(new ProcessFrameTask(this, frameNum));
    }

    @Override
    public void onPreviewSizeChosen(final Size size, final int rotation) {

        // Label text is 10dp, converted to pixels for the current screen density.
        final float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        borderedText = new BorderedText(textSizePx);
        borderedText.interiorPaint.setTypeface(Typeface.MONOSPACE);
        borderedText.exteriorPaint.setTypeface(Typeface.MONOSPACE);

        tracker = new MultiBoxTracker(this);

        try {
            detector =
                    new TfliteObjectDetector(this, "detect.tflite");
        } catch (final IOException e) {
            e.printStackTrace();
            logger.error(e, "Exception initializing Detector!");
            Toast toast =
                    Toast.makeText(
                            getApplicationContext(), "Detector could not be initialized", Toast.LENGTH_SHORT);
            toast.show();
            // finish does not end this method, so the remaining setup below still runs after the
            // toast.
            finish();
        }

        previewWidth = size.getWidth();
        previewHeight = size.getHeight();

        final int screenRotation = getWindowManager().getDefaultDisplay().getRotation();
        // Display rotation constant converted to degrees
        final int screenOrientation = screenRotation == Surface.ROTATION_90 ? 90 : screenRotation == Surface.ROTATION_180 ? 180 : screenRotation == Surface.ROTATION_270 ? 270 : 0;

        // Sensor rotation minus display rotation; for example, a sensor at 90 with the display at
        // 0 gives 90, and with the display at 90 gives 0.
        this.sensorOrientation = rotation - screenOrientation;
        logger.info("Camera orientation relative to screen canvas: %d", this.sensorOrientation);

        logger.info("Initializing at size %dx%d", previewWidth, previewHeight);
        rgbFrameBitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);
        // 300x300 is the input size used for the crop here and in both transforms below.
        croppedBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);

        this.frameToCropTransform = ImageUtils.getTransformationMatrix(previewWidth, previewHeight, 300, 300, this.sensorOrientation, false);

        this.cropToFrameTransform = new Matrix();
        this.frameToCropTransform.invert(this.cropToFrameTransform);

        this.trackingOverlay = (OverlayView) this.findViewById(R.id.tracking_overlay);

        OverlayView.DrawCallback drawCallback = new  OverlayView.DrawCallback() {
            @Override
            public void drawCallback(final Canvas canvas) {
                MultiBoxTracker boxTracker = DetectorActivity.this.tracker;
                // Locks the tracker, the same monitor used at the end of this method when frame
                // size and orientation are written, so drawing does not read those fields
                // mid-update.
                synchronized (boxTracker) {
                    boolean rotated = boxTracker.sensorOrientation % 180 == 90;
                    // Scale that fits the frame inside the canvas, with width and height swapped
                    // when the frame is rotated a quarter turn. For example, a 640x480 frame at 90
                    // degrees on a 1080x1920 canvas gives min(1920/640, 1080/480) = 2.25.
                    float multiplier = Math.min((float) canvas.getHeight() / (rotated ? boxTracker.frameWidth : boxTracker.frameHeight), (float) canvas.getWidth() / (rotated ? boxTracker.frameHeight : boxTracker.frameWidth));
                    // With the 2.25 example, the frame maps onto a 1080x1440 area, rotated by the
                    // sensor orientation.
                    boxTracker.frameToCanvasMatrix = ImageUtils.getTransformationMatrix(boxTracker.frameWidth, boxTracker.frameHeight, (int) (multiplier * (rotated ? boxTracker.frameHeight : boxTracker.frameWidth)), (int) (multiplier * (rotated ? boxTracker.frameWidth : boxTracker.frameHeight)), boxTracker.sensorOrientation, false);

                    for (MultiBoxTracker.TrackedRecognition recognition : boxTracker.trackedObjects) {
                        RectF trackedPos = new RectF(recognition.location);
                        boxTracker.frameToCanvasMatrix.mapRect(trackedPos);
                        boxTracker.boxPaint.setColor(recognition.color);
                        // Corner radius is one eighth of the box's shorter side.
                        float cornerSize = Math.min(trackedPos.width(), trackedPos.height()) / 8.0f;
                        canvas.drawRoundRect(trackedPos, cornerSize, cornerSize, boxTracker.boxPaint);
                        // Confidence is shown as a percentage with two decimals; a title "person"
                        // at 0.8731 becomes "person 87.31", and "%" is appended below.
                        String labelString = !TextUtils.isEmpty(recognition.title) ? String.format("%s %.2f", recognition.title, 100 * recognition.detectionConfidence) : String.format("%.2f", 100 * recognition.detectionConfidence);
                        BorderedText labelText = boxTracker.borderedText;

                        float left = trackedPos.left + cornerSize;
                        float top = trackedPos.top;
                        String str = labelString + "%";
                        Paint paint = boxTracker.boxPaint;
                        float w = labelText.exteriorPaint.measureText(str);
                        float h = labelText.exteriorPaint.getTextSize();
                        Paint backgroundPaint = new Paint(paint);
                        backgroundPaint.setStyle(Paint.Style.FILL);
                        backgroundPaint.setAlpha(160);
                        // A semi-transparent band as tall as the text size is drawn at the box's
                        // top-left, inset by the corner radius, so the label stays readable.
                        canvas.drawRect(left, top + (int) h, left + (int) w, top, backgroundPaint);
                        canvas.drawText(str, left, top + h, labelText.interiorPaint);
                    }
                }
            }
        };

        this.trackingOverlay.callbacks.add(drawCallback);

        MultiBoxTracker frameTracker = this.tracker;
        int previewWidth = this.previewWidth;
        int previewHeight = this.previewHeight;
        // Gives the tracker the preview size and orientation that the draw callback uses to build
        // frameToCanvasMatrix.
        synchronized (frameTracker) {
            frameTracker.frameWidth = previewWidth;
            frameTracker.frameHeight = previewHeight;
            frameTracker.sensorOrientation = this.sensorOrientation;
        }
    }

    @Override
    public void setNumThreads(final int numThreads) {
        // The change is applied by a task on the background thread, the same thread that runs
        // detection frames.
        runInBackground(
                new SetNumThreadsTask(this, numThreads));
    }

    @Override
    public void setUseNnapi(final boolean isChecked) {

        runInBackground(
                new SetUseNnapiTask(this, isChecked));
    }

    @Override
    public Size getDesiredPreviewFrameSize() {
        return PREVIEW_SIZE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tfe_od_camera_connection_fragment_tracking;
    }

    public enum DetectorMode {
        TF_OD_API
    }
}
