/*
 * Drawer handler that starts TipTric from the MainActivity it was built with, through an explicit
 * intent with no extras or flags.
 */
package app.ui.tasks;

import android.content.Intent;
import android.view.View;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.TipTric;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.MainActivity;

/**
 * Opens TipTric straight from the main activity's drawer, with no interstitial step and no
 * pendingTarget.
 */
public class OpenTipTricClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenTipTricClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started from an activity context, so it joins that activity's task without extra flags.
        Intent intent = new Intent(activity, TipTric.class);
        activity.startActivity(intent);
    }
}
