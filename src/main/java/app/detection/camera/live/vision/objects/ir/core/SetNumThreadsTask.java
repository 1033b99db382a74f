/*
 * Wraps one thread count as a Runnable, fixed at construction, so the change to the activity's
 * detector can be queued instead of made on the caller's thread.
 */
package app.detection.camera.live.vision.objects.ir.core;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection.DetectorActivity;

/**
 * Hands the setting to the activity's detector, on the thread that runs the detector.
 */
public class SetNumThreadsTask implements Runnable {
    public final DetectorActivity activity;
    public final int numThreads;

    public SetNumThreadsTask(DetectorActivity activity, int numThreads) {
        this.activity = activity;
        this.numThreads = numThreads;
    }

    @Override
    public void run() {
        activity.detector.setNumThreads(numThreads);
    }
}
