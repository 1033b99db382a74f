/*
 * Thin wrapper over android.util.Log with one fixed tag.
 */
package app.detection.camera.live.vision.objects.ir.core.util;

import android.util.Log;

/**
 * Writes the detector's messages to the Android log. A message with arguments is a format
 * string.
 */
public final class Logger {
    private static final String TAG = "ObjectDetection";

    public void info(String format, Object... args) {
        // Without arguments the text is logged as is, so a '%' in a plain message is not parsed as
        // a format.
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public void error(Throwable t, String format, Object... args) {
        Log.e(TAG, args.length == 0 ? format : String.format(format, args), t);
    }
}
