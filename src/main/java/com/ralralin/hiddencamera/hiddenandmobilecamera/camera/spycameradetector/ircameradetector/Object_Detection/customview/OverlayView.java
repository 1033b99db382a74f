/*
 * Transparent view whose drawing is delegated to registered callbacks. Each draw first lets the
 * view draw itself, then runs every callback in the order it was added on the same canvas.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

public class OverlayView extends View {
    /**
     * Callbacks are appended by owners such as the detection activity and run on every draw.
     */
    public final List<DrawCallback> callbacks = new LinkedList<DrawCallback>();

    public OverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Synchronized on the view, so callbacks never run for two draws at the same time.
     */
    @Override
    public synchronized void draw(final Canvas canvas) {
        super.draw(canvas);
        for (final DrawCallback callback : callbacks) {
            callback.drawCallback(canvas);
        }
    }

    public static interface DrawCallback {
        void drawCallback(Canvas canvas);
    }
}
