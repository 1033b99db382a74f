/*
 * One detection pass, built with a frame number and posted to run off the UI thread. It reads the
 * crop bitmap and transform that DetectorActivity prepared, then times recognizeImage. Results at
 * or above the confidence floor keep their boxes, mapped into preview coordinates, and go to the
 * tracker. It then requests an overlay redraw, clears isProcessingFrame and posts the stats update
 * to the UI thread.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import ml.detector.tflite.api.objects.model.Detector;

/**
 * Runs the detector on the activity's 300x300 crop in the background, keeps the confident results
 * with their boxes mapped back to the preview frame, hands them to the tracker and shows the
 * timings.
 */
public class ProcessFrameTask implements Runnable {
    public static final float MINIMUM_CONFIDENCE = 0.5f;
    public final DetectorActivity detectorActivity;
    public final long frameNum;

    public ProcessFrameTask(DetectorActivity detectorActivity, long frameNum) {
        this.detectorActivity = detectorActivity;
        this.frameNum = frameNum;
    }

    @Override
    public void run() {
        DetectorActivity activity = detectorActivity;
        DetectorActivity.logger.info("Running detection on image " + frameNum);
        long startTime = SystemClock.uptimeMillis();
        List<Detector.Recognition> results = activity.detector.recognizeImage(activity.croppedBitmap);
        // Only the model call is timed, not the mapping or drawing.
        activity.lastProcessingTimeMs = SystemClock.uptimeMillis() - startTime;
        activity.croppedFrameBitmap = Bitmap.createBitmap(activity.croppedBitmap);

        List<Detector.Recognition> mappedRecognitions = new ArrayList<>();
        for (Detector.Recognition result : results) {
            RectF location = result.location;
            // A null box or a score under 0.5 is dropped: 0.49 goes, 0.5 stays.
            if (location != null && result.confidence >= MINIMUM_CONFIDENCE) {
                // mapRect rewrites the result's own RectF, so the kept Recognition now holds
                // preview-frame coordinates.
                activity.cropToFrameTransform.mapRect(location);
                mappedRecognitions.add(result);
            }
        }
        // The tracker copies the boxes, so this list need not outlive the call.
        activity.tracker.trackResults(mappedRecognitions);
        activity.trackingOverlay.postInvalidate();
        // Cleared only after the results are handed over.
        activity.isProcessingFrame = false;
        // Text views may only change on the UI thread, so the stats update goes there.
        activity.runOnUiThread(new StatsUpdater(this));
    }
}
