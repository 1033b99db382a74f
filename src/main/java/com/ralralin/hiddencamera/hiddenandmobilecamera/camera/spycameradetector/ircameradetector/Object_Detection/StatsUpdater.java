/*
 * Refreshes the on-screen stats for a processed frame: preview size, size of the activity's
 * croppedFrameBitmap, and the last processing time, each written as text. It reads all values
 * through the activity held by the given ProcessFrameTask. Since it sets TextView text, it must
 * run on the UI thread.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection;

public class StatsUpdater implements Runnable {
    public final ProcessFrameTask processFrameTask;
    public StatsUpdater(ProcessFrameTask  task) {
        processFrameTask = task;
    }

    @Override
    public void run() {
        // Displayed as width "x" height, e.g. "640x480".
        processFrameTask.detectorActivity.frameValueTextView.setText((processFrameTask.detectorActivity.previewWidth+"x"+ processFrameTask.detectorActivity.previewHeight));
        processFrameTask.detectorActivity.cropValueTextView.setText((processFrameTask.detectorActivity.croppedFrameBitmap.getWidth()+"x"+processFrameTask.detectorActivity.croppedFrameBitmap.getHeight()));
        // Shown in milliseconds with an "ms" suffix.
        processFrameTask.detectorActivity.inferenceTimeTextView.setText((processFrameTask.detectorActivity.lastProcessingTimeMs+"ms"));
    }

}
