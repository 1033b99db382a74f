/*
 * Holds the boxes of the most recent detection pass for drawing. trackResults replaces the whole
 * list under the object's lock, copying each box and giving it a colour from a fixed cycle. No
 * matching across frames is done, so a box lives exactly until the next call. The box paint and
 * label text are built once in the constructor for the drawing code to share.
 */
package app.detection.camera.live.vision.objects.ir.core.tracking;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import java.util.LinkedList;
import java.util.List;

import app.detection.camera.live.vision.objects.ir.core.util.BorderedText;
import ml.detector.tflite.api.objects.model.Detector;

/**
 * Keeps the boxes of the latest frame's detections, in frame coordinates, each with its own colour,
 * for the overlay to draw. The overlay locks this object while it reads them.
 */
public class MultiBoxTracker {
    /**
     * Colours go by position in the list and cycle every seven entries.
     */
    private static final int[] COLORS = {
            Color.BLUE, Color.RED, Color.GREEN, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.WHITE
    };
    public final List<TrackedRecognition> trackedObjects = new LinkedList<TrackedRecognition>();
    public final Paint boxPaint = new Paint();
    public final BorderedText borderedText;
    public Matrix frameToCanvasMatrix;
    public int frameWidth;
    public int frameHeight;
    public int sensorOrientation;

    public MultiBoxTracker(Context context) {
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(10.0f);
        boxPaint.setStrokeCap(Paint.Cap.ROUND);
        boxPaint.setStrokeJoin(Paint.Join.ROUND);
        // 18 dp converted to pixels for this display, e.g. 54 px at density 3.
        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        borderedText = new BorderedText(textSizePx);
    }

    /** Replaces the tracked boxes with a frame's detections, whose boxes are in frame coordinates. */
    public synchronized void trackResults(List<Detector.Recognition> results) {
        // Old boxes are dropped, not matched to new ones.
        trackedObjects.clear();
        for (Detector.Recognition result : results) {
            TrackedRecognition tracked = new TrackedRecognition();
            // A copy, so later changes to the result's RectF do not move the tracked box.
            tracked.location = new RectF(result.location);
            tracked.detectionConfidence = result.confidence;
            tracked.title = result.title;
            // Index 0 gets BLUE, index 6 WHITE, and index 7 BLUE again.
            tracked.color = COLORS[trackedObjects.size() % COLORS.length];
            trackedObjects.add(tracked);
        }
    }

    public static class TrackedRecognition {
        public RectF location;
        public float detectionConfidence;
        public int color;
        public String title;
    }
}
