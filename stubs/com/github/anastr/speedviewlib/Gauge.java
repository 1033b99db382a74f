// Replacement for the speedviewlib gauges, which no registry reached here serves: keeps the speed
// it is given and draws it as an arc over a 0-200 scale, with the value in its middle.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Gauge extends View {
    /**
     * Fixed at 200 here, unlike the library's gauges, whose speed range the app can change.
     */
    private final float maxSpeed = 200;
    private float speed;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint speedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Unlike the library, no gauge attributes are read from attrs.
     */
    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.DKGRAY);
        speedPaint.setStyle(Paint.Style.STROKE);
        speedPaint.setColor(Color.CYAN);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSpeedAt(float speed) {
        this.speed = speed;
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        trackPaint.setStrokeWidth(stroke);
        speedPaint.setStrokeWidth(stroke);
        textPaint.setTextSize(size / 6);
        RectF oval = new RectF(stroke, stroke, size - stroke, size - stroke);
        canvas.drawArc(oval, 135, 270, false, trackPaint);
        canvas.drawArc(oval, 135, 270 * Math.min(Math.max(speed, 0), maxSpeed) / maxSpeed, false, speedPaint);
        canvas.drawText((int) speed + "", size / 2, size / 2 + textPaint.getTextSize() / 3, textPaint);
    }
}
