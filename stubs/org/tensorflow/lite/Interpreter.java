// Stand-in for the TensorFlow Lite interpreter, whose runtime has no build that loads on this JVM.
// It does not run the model: it finds the pixels of the input image much brighter than the image's
// mean and reports their bounding box as the one detection, scored by how much brighter they are.
// Input 0 is an RGB byte image of side x side; outputs are 0 boxes [1][n][4] (top, left, bottom,
// right, 0 to 1), 1 classes [1][n], 2 scores [1][n] and 3 the number of detections [1].
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Map;

public class Interpreter {
    /**
     * The model and options are ignored; the real interpreter loads and runs the model.
     */
    public Interpreter(ByteBuffer model, Options options) {
    }

    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        ByteBuffer image = (ByteBuffer) inputs[0];
        int pixels = image.capacity() / 3;
        int side = (int) Math.sqrt(pixels);
        int[] brightness = new int[pixels];
        long sum = 0;
        for (int p = 0; p < pixels; p++) {
            brightness[p] = ((image.get(3 * p) & 0xff) + (image.get(3 * p + 1) & 0xff) + (image.get(3 * p + 2) & 0xff)) / 3;
            sum += brightness[p];
        }
        float mean = (float) sum / pixels;
        float threshold = mean + (255 - mean) / 2;
        int top = side, left = side, bottom = -1, right = -1, count = 0;
        long brightSum = 0;
        for (int p = 0; p < pixels; p++) {
            if (brightness[p] > threshold) {
                int x = p % side, y = p / side;
                top = Math.min(top, y);
                left = Math.min(left, x);
                bottom = Math.max(bottom, y);
                right = Math.max(right, x);
                brightSum += brightness[p];
                count++;
            }
        }
        float[][][] boxes = (float[][][]) outputs.get(0);
        ((float[][]) outputs.get(1))[0][0] = 0;
        ((float[]) outputs.get(3))[0] = count == 0 ? 0 : 1;
        // When nothing is bright, the boxes and scores keep their old values. Only index 0 is ever
        // written, whatever n is.
        if (count > 0) {
            boxes[0][0] = new float[] {(float) top / side, (float) left / side, (float) (bottom + 1) / side, (float) (right + 1) / side};
            ((float[][]) outputs.get(2))[0][0] = ((float) brightSum / count - mean) / 255;
        }
    }

    public void close() {
    }

    public static class Options {
        public int numThreads = 1;
        public boolean useNNAPI;

        public Options setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }

        public Options setUseNNAPI(boolean useNNAPI) {
            this.useNNAPI = useNNAPI;
            return this;
        }
    }
}
