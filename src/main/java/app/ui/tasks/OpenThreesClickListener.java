/*
 * Opens the Detection_Threes screen from the main activity on each click of the view this listener
 * is attached to. The plain intent has no extras or flags.
 */
package app.ui.tasks;

import android.content.Intent;
import android.view.View;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Detection_Threes;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.MainActivity;

public class OpenThreesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenThreesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Detection_Threes.class);
        activity.startActivity(intent);
    }
}
