/*
 * Drawer handler that starts DetectorActivity from the MainActivity it was built with, through an
 * explicit intent with no extras or flags.
 */
package app.ui.tasks;

import android.content.Intent;
import android.view.View;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection.DetectorActivity;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.MainActivity;

/**
 * Opens DetectorActivity straight from the main activity's drawer, with no interstitial step and no
 * pendingTarget.
 */
public class OpenDetectorClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenDetectorClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started from an activity, not an application context, so it joins that activity's task
        // without extra flags.
        Intent intent = new Intent(activity, DetectorActivity.class);
        activity.startActivity(intent);
    }
}
