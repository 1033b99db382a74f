/*
 * Contract between the screens and a detection model: one call takes a bitmap and returns the
 * objects found in it, and two setters change how the model runs.
 */
package ml.detector.tflite.api.objects.model;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.List;

/**
 * Finds objects in a bitmap of the detector's input size.
 */
public interface Detector {
    List<Recognition> recognizeImage(Bitmap bitmap);

    void setNumThreads(int numThreads);

    void setUseNNAPI(boolean isChecked);

    /**
     * One object found: its class id, its title, how sure the detector is (0 to 1) and its box in
     * the coordinates of the bitmap it was found in, until the caller maps it elsewhere.
     */
    class Recognition {
        public final String id;
        public final String title;
        public final float confidence;
        /**
         * Not final, because callers such as ProcessFrameTask map it into other coordinates in
         * place.
         */
        public RectF location;

        public Recognition(String id, String title, float confidence, RectF location) {
            this.id = id;
            this.title = title;
            this.confidence = confidence;
            this.location = location;
        }
    }
}
