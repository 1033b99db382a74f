/*
 * Two stateless helpers for the camera pipeline. One builds the matrix that maps a frame onto
 * another size and rotation. The other turns the YUV planes copied by CameraActivity into packed
 * ARGB ints with fixed-point arithmetic. Neither keeps state, so both can be called from any
 * thread.
 */
package app.detection.camera.live.vision.objects.ir.core.util;

import android.graphics.Matrix;

/**
 * Frame geometry and colour conversion for the camera frames.
 */
public class ImageUtils {
    // 2^18 - 1, the largest value of a channel before it is shifted down to 8 bits
    private static final int MAX_CHANNEL = 262143;

    /**
     * A matrix that rotates a source frame by applyRotation degrees (a multiple of 90) about its
     * centre and scales it to fill the destination; with maintainAspectRatio the larger of the two
     * scales is used for both axes.
     */
    public static Matrix getTransformationMatrix(int srcWidth, int srcHeight, int dstWidth, int dstHeight,
                                                 int applyRotation, boolean maintainAspectRatio) {
        Matrix matrix = new Matrix();
        // Rotation about the centre needs the source centre moved to the origin first; the
        // translate after scaling then moves it to the destination centre.
        if (applyRotation != 0) {
            matrix.postTranslate(-srcWidth / 2.0f, -srcHeight / 2.0f);
            matrix.postRotate(applyRotation);
        }
        // True for 90, 270 or -90, where width and height swap before scaling; for 0 or 180 the
        // sum modulo 180 is 90, so nothing swaps.
        boolean transpose = (Math.abs(applyRotation) + 90) % 180 == 0;
        int inWidth = transpose ? srcHeight : srcWidth;
        int inHeight = transpose ? srcWidth : srcHeight;
        // Example: 640x480 rotated 90 into 300x300 gives an input of 480x640 and scales 0.625 and
        // 0.46875; with maintainAspectRatio both axes use 0.625, so the image overfills the
        // height.
        if (inWidth != dstWidth || inHeight != dstHeight) {
            float scaleX = dstWidth / (float) inWidth;
            float scaleY = dstHeight / (float) inHeight;
            if (maintainAspectRatio) {
                float scale = Math.max(scaleX, scaleY);
                matrix.postScale(scale, scale);
            } else {
                matrix.postScale(scaleX, scaleY);
            }
        }
        if (applyRotation != 0) {
            matrix.postTranslate(dstWidth / 2.0f, dstHeight / 2.0f);
        }
        return matrix;
    }

    /**
     * Converts a YUV 4:2:0 frame, given as its three planes, to ARGB pixels (BT.601).
     */
    public static void convertYUV420ToARGB8888(byte[] yData, byte[] uData, byte[] vData, int width, int height,
                                               int yRowStride, int uvRowStride, int uvPixelStride, int[] out) {
        // out is filled row by row with exactly width*height entries; the strides only index the
        // inputs.
        int i = 0;
        for (int row = 0; row < height; row++) {
            int yRow = yRowStride * row;
            // Each chroma sample covers a 2x2 block, so row and column are halved: row 3, col 5
            // with uvRowStride 320 and uvPixelStride 2 reads offset 320 + 2*2 = 324.
            int uvRow = uvRowStride * (row >> 1);
            for (int col = 0; col < width; col++) {
                int uvOffset = uvRow + (col >> 1) * uvPixelStride;
                out[i++] = yuvToRgb(0xff & yData[yRow + col], 0xff & uData[uvOffset], 0xff & vData[uvOffset]);
            }
        }
    }

    private static int yuvToRgb(int y, int u, int v) {
        // The coefficients are the BT.601 factors times 1024, e.g. 1.164 as 1192, so each channel
        // comes out 10 bits too wide and is shifted back when packed.
        y = Math.max(y - 16, 0);
        u -= 128;
        v -= 128;
        int r = clamp(1192 * y + 1634 * v);
        int g = clamp(1192 * y - 833 * v - 400 * u);
        int b = clamp(1192 * y + 2066 * u);
        // r << 6 masked to bits 16-23 equals (r >> 10) << 16, and likewise for g and b; y 235 with
        // neutral chroma gives 1192*219 = 261048, which packs to 254 per channel.
        return 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
    }

    private static int clamp(int channel) {
        // Keeps a channel within 0 to 2^18-1, so it fits 8 bits after the 10-bit shift.
        return Math.min(Math.max(channel, 0), MAX_CHANNEL);
    }
}
