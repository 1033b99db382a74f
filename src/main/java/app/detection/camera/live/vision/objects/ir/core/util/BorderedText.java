/*
 * Holds the two paints for a label at one text size: the interior draws white glyphs and the
 * exterior a black outline around them.
 */
package app.detection.camera.live.vision.objects.ir.core.util;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * White label text with a black border, so that it reads over any preview.
 */
public class BorderedText {
    public final Paint interiorPaint = new Paint();
    public final Paint exteriorPaint = new Paint();

    public BorderedText(float textSize) {
        interiorPaint.setTextSize(textSize);
        interiorPaint.setColor(Color.WHITE);
        interiorPaint.setAntiAlias(false);
        exteriorPaint.setTextSize(textSize);
        exteriorPaint.setColor(Color.BLACK);
        exteriorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Stroked and filled, the exterior glyph grows by half the stroke on each side; 54 px text
        // gets a 6.75 px stroke.
        exteriorPaint.setStrokeWidth(textSize / 8);
        exteriorPaint.setAntiAlias(false);
    }
}
