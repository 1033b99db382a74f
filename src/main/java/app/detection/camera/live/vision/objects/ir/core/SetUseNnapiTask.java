/*
 * Wraps one NNAPI on or off choice as a Runnable, fixed at construction, so the change to the
 * activity's detector can be queued instead of made on the caller's thread.
 */
package app.detection.camera.live.vision.objects.ir.core;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection.DetectorActivity;

/**
 * Hands the setting to the activity's detector, on the thread that runs the detector.
 */
public class SetUseNnapiTask implements Runnable {
    public final DetectorActivity activity;
    public final boolean isChecked;

    public SetUseNnapiTask(DetectorActivity activity, boolean isChecked) {
        this.activity = activity;
        this.isChecked = isChecked;
    }

    @Override
    public void run() {
        activity.detector.setUseNNAPI(isChecked);
    }
}
