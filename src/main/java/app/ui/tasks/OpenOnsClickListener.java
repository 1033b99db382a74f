/*
 * Opens the Detection_Ons screen from the main activity on each click of the view this listener is
 * attached to. The intent names only the target class and carries no extras.
 */
package app.ui.tasks;

import android.content.Intent;
import android.view.View;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Detection_Ons;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.MainActivity;

public class OpenOnsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenOnsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Detection_Ons.class);
        activity.startActivity(intent);
    }
}
