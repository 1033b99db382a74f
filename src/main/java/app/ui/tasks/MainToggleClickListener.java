/*
 * Closes all open drawers of the main activity's drawerLayout when the view this listener is set
 * on is clicked.
 */
package app.ui.tasks;

import android.view.View;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.MainActivity;

public class MainToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
    }
}
