/*
 * Loads a model file from the assets into a direct buffer once, and keeps an Interpreter built
 * from that buffer and a shared Options object. recognizeImage packs the top-left 300x300 pixels
 * into one byte per channel and runs the model with four output arrays. The first count entries
 * become Recognitions scaled to pixels. The setters change the options and rebuild the
 * interpreter, since options take effect only when one is built. The pixel and input buffers are
 * reused, so one instance should serve one thread at a time.
 */
package ml.detector.tflite.api.objects.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import org.tensorflow.lite.Interpreter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs an SSD detection model from the app's assets on 300x300 bitmaps. The model takes the RGB
 * bytes of the image and gives up to ten boxes with their classes and scores.
 */
public class TfliteObjectDetector implements Detector {
    public static final int INPUT_SIZE = 300;
    public static final int NUM_DETECTIONS = 10;

    /**
     * Kept after construction so recreateInterpreter can build a new interpreter from the same
     * bytes.
     */
    private final ByteBuffer model;
    private final Interpreter.Options options = new Interpreter.Options();
    private Interpreter interpreter;
    private final int[] pixels = new int[INPUT_SIZE * INPUT_SIZE];
    /**
     * 300 * 300 * 3 = 270000 bytes, one byte each for R, G and B of every pixel.
     */
    private final ByteBuffer imgData = ByteBuffer.allocateDirect(INPUT_SIZE * INPUT_SIZE * 3).order(ByteOrder.nativeOrder());

    /** Throws IOException when the model is not in the assets. */
    public TfliteObjectDetector(Context context, String modelFile) throws IOException {
        byte[] bytes;
        try (InputStream in = context.getAssets().open(modelFile)) {
            // The whole asset is read into memory before being copied into the direct buffer the
            // interpreter takes.
            bytes = in.readAllBytes();
        }
        model = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
        // rewind puts the position back to 0 after put, so the interpreter sees the model from its
        // first byte.
        model.put(bytes).rewind();
        interpreter = new Interpreter(model, options);
    }

    @Override
    public List<Recognition> recognizeImage(Bitmap bitmap) {
        // Reads the top-left 300x300 pixels; a smaller bitmap makes getPixels throw.
        bitmap.getPixels(pixels, 0, INPUT_SIZE, 0, 0, INPUT_SIZE, INPUT_SIZE);
        // The same buffer is refilled from the start on every call.
        imgData.rewind();
        for (int pixel : pixels) {
            // Alpha is dropped, and the casts keep the low 8 bits of each shift: 0xFF336699 gives
            // 0x33, 0x66, 0x99.
            imgData.put((byte) (pixel >> 16));
            imgData.put((byte) (pixel >> 8));
            imgData.put((byte) pixel);
        }
        // One array per model output: ten boxes of four values, ten classes, ten scores and one
        // count.
        float[][][] boxes = new float[1][NUM_DETECTIONS][4];
        float[][] classes = new float[1][NUM_DETECTIONS];
        float[][] scores = new float[1][NUM_DETECTIONS];
        float[] count = new float[1];
        // Keys are the output indices 0 to 3, in the model's output order.
        Map<Integer, Object> outputs = new HashMap<>();
        outputs.put(0, boxes);
        outputs.put(1, classes);
        outputs.put(2, scores);
        outputs.put(3, count);
        interpreter.runForMultipleInputsOutputs(new Object[] {imgData}, outputs);

        List<Recognition> recognitions = new ArrayList<>();
        // count arrives as a float and is capped at ten; a count of 3.0 reads entries 0 to 2, and
        // a box of 0.1, 0.2, 0.5, 0.6 becomes left 60, top 30, right 180, bottom 150.
        for (int i = 0; i < Math.min((int) count[0], NUM_DETECTIONS); i++) {
            // boxes come as top, left, bottom, right, from 0 to 1
            RectF location = new RectF(boxes[0][i][1] * INPUT_SIZE, boxes[0][i][0] * INPUT_SIZE,
                    boxes[0][i][3] * INPUT_SIZE, boxes[0][i][2] * INPUT_SIZE);
            // the model ships with no label map, so a box has no title
            recognitions.add(new Recognition(String.valueOf((int) classes[0][i]), "", scores[0][i], location));
        }
        return recognitions;
    }

    @Override
    public void setNumThreads(int numThreads) {
        // Options apply only when an interpreter is built, hence the rebuild.
        options.setNumThreads(numThreads);
        recreateInterpreter();
    }

    @Override
    public void setUseNNAPI(boolean isChecked) {
        options.setUseNNAPI(isChecked);
        recreateInterpreter();
    }

    private void recreateInterpreter() {
        // The old interpreter's native resources are freed before the new one takes its place.
        interpreter.close();
        interpreter = new Interpreter(model, options);
    }
}
