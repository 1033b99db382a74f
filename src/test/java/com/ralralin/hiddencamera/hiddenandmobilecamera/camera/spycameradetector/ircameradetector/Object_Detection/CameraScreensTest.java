/*
 * Drives the infrared and object-detection camera screens under Robolectric against a simulated
 * rear camera, feeding them hand-built YUV frames in place of a sensor. Each test opens a screen
 * through openPreview, which runs the activity lifecycle, hands the texture view a surface, then
 * drains the screen's handler looper and the main looper so the camera open and session setup can
 * finish. Frames from frame go straight to onPreviewFrame. The detector test then reads the
 * tracker, the stat text views and the drawn overlay. A subclass with an empty asset manager
 * covers the path where the model cannot load.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.os.Looper;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Infrared.MyInfrared;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;

import app.detection.camera.live.vision.objects.ir.core.CameraActivity;
import app.detection.camera.live.vision.objects.ir.core.tracking.MultiBoxTracker;

/**
 * Native graphics mode makes Bitmap and Canvas hold real pixels, so the overlay drawn in the
 * detector test can be read back with getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScreensTest {

    @Before
    public void addRearCamera() {
        // Runs before every test: the shadow camera manager starts with no cameras, so this
        // registers id 0 as a back-facing lens for the screens to find through CameraManager.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // The detector test draws onto a 480 by 640 bitmap, the 640 by 480 frame turned upright by
        // this 90 degree orientation.
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", characteristics);
    }

    /** Opens the screen and gives its texture view a surface, as the window would. */
    private static <T extends CameraActivity> T openPreview(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Robolectric creates no window surface, so the listener is called by hand with a 640 by
        // 480 surface. The tests expect an open camera device and session, and a previewWidth of
        // 640, after this call and the idle that follows.
        activity.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 480);
        idle(activity);
        return activity;
    }

    private static void idle(CameraActivity activity) {
        // Three rounds of both loopers, because a step run on the handler looper can post to the
        // main looper, which can post back again. A single pass of each could leave later steps
        // still queued.
        for (int i = 0; i < 3; i++) {
            shadowOf(activity.handler.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A 640x480 YUV 4:2:0 frame, black but for a white square at (x, y) of the given side. */
    private static Image frame(int x, int y, int side) {
        // The luma plane is one byte per pixel with 640 per row. The loops light columns x to
        // x+side-1 and rows y to y+side-1, so frame(200, 100, 120) fills columns 200 to 319 and
        // rows 100 to 219. A side of 0 skips both loops and leaves the frame all black. Callers
        // keep the square inside 640 by 480.
        byte[] luma = new byte[640 * 480];
        for (int row = y; row < y + side; row++) {
            for (int col = x; col < x + side; col++) {
                luma[row * 640 + col] = (byte) 235;
            }
        }
        // In 4:2:0 each chroma plane is half width and half height, 320 by 240. A value of 128 is
        // the mid point for U and V, so the frame has no colour.
        byte[] chroma = new byte[320 * 240];
        java.util.Arrays.fill(chroma, (byte) 128);
        // U and V share one array. plane gives every plane a pixel stride of 1, which is planar
        // rather than interleaved layout.
        Image.Plane[] planes = {plane(luma, 640), plane(chroma, 320), plane(chroma, 320)};
        // Timestamp, transform and scaling mode are fixed at zero, and close does nothing, so a
        // screen closing the image has no effect on the test.
        return new Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return 640; }
            @Override public int getHeight() { return 480; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Plane[] getPlanes() { return planes; }
            @Override public void close() { }
        };
    }

    private static Image.Plane plane(byte[] data, int rowStride) {
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return 1; }
            // Each call wraps the array afresh, so every reader gets its own buffer position
            // starting at 0 over the same bytes.
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
        };
    }

    @Test
    public void infraredOpensTheRearCameraAndShowsItsPreview() {
        // Checks only that the device and session exist and that the preview width came from the
        // surface callback. The final frame passes if onPreviewFrame returns without throwing.
        MyInfrared infrared = openPreview(MyInfrared.class);
        assertNotNull(infrared.cameraDevice);
        assertNotNull(infrared.captureSession);
        assertEquals(640, infrared.previewWidth);
        infrared.onPreviewFrame(frame(0, 0, 10));
    }

    @Test
    public void detectionBoxesABrightSquareAndShowsItsStats() {
        DetectorActivity detector = openPreview(DetectorActivity.class);
        assertNotNull(detector.captureSession);
        // A 120-pixel square at (200, 100) covers x from 200 to 320 and y from 100 to 220, which
        // is the RectF expected below.
        detector.onPreviewFrame(frame(200, 100, 120));
        idle(detector);

        // Exactly one tracked box is expected. Each edge may be up to 4 pixels off, which leaves
        // room for rounding through the 300 by 300 crop and back, since one crop pixel is about
        // 2.1 frame pixels across.
        assertEquals(1, detector.tracker.trackedObjects.size());
        MultiBoxTracker.TrackedRecognition box = detector.tracker.trackedObjects.get(0);
        RectF square = new RectF(200, 100, 320, 220);
        assertTrue(box.location + " over " + square, Math.abs(box.location.left - square.left) < 4 && Math.abs(box.location.right - square.right) < 4
                && Math.abs(box.location.top - square.top) < 4 && Math.abs(box.location.bottom - square.bottom) < 4);
        // The tracked box must also carry a confidence above one half.
        assertTrue(box.detectionConfidence > 0.5f);
        assertEquals("640x480", detector.frameValueTextView.getText().toString());
        assertEquals("300x300", detector.cropValueTextView.getText().toString());
        // The inference time must read as whole milliseconds followed by ms, such as 12ms.
        assertTrue(detector.inferenceTimeTextView.getText().toString().matches("\\d+ms"));

        // frameToCanvasMatrix maps the box from frame to canvas coordinates. The pixel at the
        // middle of the box's bottom edge must then hold the box colour. OR-ing 0xff000000 into
        // the read pixel forces full alpha, so only its RGB has to match.
        Bitmap drawn = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        detector.trackingOverlay.draw(new Canvas(drawn));
        RectF onCanvas = new RectF(box.location);
        detector.tracker.frameToCanvasMatrix.mapRect(onCanvas);
        assertEquals(box.color, drawn.getPixel((int) onCanvas.centerX(), (int) onCanvas.bottom) | 0xff000000);

        // A side of 0 gives an all-black frame, and the tracker must drop the earlier box rather
        // than keep it.
        detector.onPreviewFrame(frame(0, 0, 0));
        idle(detector);
        assertEquals(0, detector.tracker.trackedObjects.size());
    }

    /** The detector screen in an app whose assets hold no model. */
    public static class NoModelDetectorActivity extends DetectorActivity {
        /**
         * An AssetManager made without any added paths holds no files, so the detector's model is
         * not found when this screen starts.
         */
        @Override
        public AssetManager getAssets() {
            return new AssetManager();
        }
    }

    @Test
    public void missingModelSaysSoAndCloses() {
        DetectorActivity detector = openPreview(NoModelDetectorActivity.class);
        // The failure must show as this toast and finish the screen, rather than throw out of
        // setup.
        assertEquals("Detector could not be initialized", ShadowToast.getTextOfLatestToast());
        assertTrue(detector.isFinishing());
    }
}
