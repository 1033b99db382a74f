/*
 * Writes one debug log line per back press; it navigates nowhere and keeps no state.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import android.util.Log;

/**
 * Called by the screens' back handlers before they leave; each screen does its own navigation, so
 * this only records the back press.
 */
public class ExitHelper {
    public static void handleBackPressed() {
        Log.d("ExitHelper", "back pressed");
    }
}
