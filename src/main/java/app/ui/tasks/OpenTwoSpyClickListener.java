/*
 * Opens the DetectionTwoSpy screen from the main activity each time the view this listener is
 * attached to is clicked. The intent carries nothing beyond the target class.
 */
package app.ui.tasks;

import android.content.Intent;
import android.view.View;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.DetectionTwoSpy;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.MainActivity;

public class OpenTwoSpyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenTwoSpyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DetectionTwoSpy.class);
        activity.startActivity(intent);
    }
}
