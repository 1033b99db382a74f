/*
 * Runs a camera2 preview for a subclass screen. onResume starts a background looper and opens the
 * camera once the texture view's surface exists. The opened device then starts a session that
 * feeds both the texture view and a YUV image reader. Each frame the reader yields is copied into
 * reused plane arrays and passed to processImage, with imageConverter and postInferenceCallback
 * set for that frame. Camera callbacks, frames and runInBackground tasks all run on the one
 * handler thread, so they never overlap. onPause closes session, device and reader and drops the
 * handler.
 */
package app.detection.camera.live.vision.objects.ir.core;

import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection.customview.AutoFitTextureView;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import java.nio.ByteBuffer;
import java.util.Arrays;

import app.detection.camera.live.vision.objects.ir.core.util.ImageUtils;
import app.detection.camera.live.vision.objects.ir.core.util.Logger;

/**
 * Shows the rear camera's preview on the layout's texture view and hands each frame, as ARGB
 * pixels, to processImage. Frames arrive on a background thread, where runInBackground also runs
 * its tasks.
 */
public abstract class CameraActivity extends AppCompatActivity implements ImageReader.OnImageAvailableListener {
    private static final Logger logger = new Logger();
    /**
     * Zero until openCamera sets them from getDesiredPreviewFrameSize; onPreviewFrame drops every
     * frame while either is zero.
     */
    public int previewWidth = 0;
    public int previewHeight = 0;
    /**
     * Allocated on the first accepted frame with previewWidth * previewHeight entries, e.g. 307200
     * for 640x480, and kept afterwards; imageConverter writes into it row by row.
     */
    public int[] rgbPixels;
    /** Fills rgbPixels from the current frame. */
    public Runnable imageConverter;
    /** Releases the current frame. */
    public Runnable postInferenceCallback;
    public TextView frameValueTextView;
    public TextView cropValueTextView;
    public TextView inferenceTimeTextView;
    public AutoFitTextureView textureView;
    /**
     * Posts onto the "inference" thread; null before onResume and after onPause, which makes
     * runInBackground a no-op.
     */
    public Handler handler;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public ImageReader previewReader;
    private HandlerThread handlerThread;
    /**
     * The texture the preview draws into, taken either in onResume or from the listener, and read
     * by createPreviewSession.
     */
    private SurfaceTexture previewTexture;
    /**
     * Copies of the Y, U and V planes, reused across frames and reallocated only when a plane's
     * buffer capacity changes; imageConverter reads them when it runs, so it must run before the
     * next frame refills them.
     */
    private final byte[][] yuvBytes = new byte[3][];

    /**
     * Used only when the texture view is not ready in onResume; the camera opens as soon as the
     * surface appears.
     */
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            previewTexture = texture;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning true lets the texture view release the SurfaceTexture itself once it is
            // destroyed.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };

    /**
     * Device callbacks, delivered on the handler passed to openCamera.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice device) {
            cameraDevice = device;
            // A session can only be built on an open device, so preview set-up starts here.
            createPreviewSession();
        }

        @Override
        public void onDisconnected(CameraDevice device) {
            device.close();
            // Clearing the field lets onPause skip a second close.
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice device, int error) {
            device.close();
            cameraDevice = null;
            // The screen closes on any device error, since no frames can follow.
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // getLayoutId must supply a layout with texture, frame_info, crop_info and inference_info
        // views, and texture must be an AutoFitTextureView or the cast fails.
        setContentView(getLayoutId());
        textureView = (AutoFitTextureView) findViewById(R.id.texture);
        frameValueTextView = (TextView) findViewById(R.id.frame_info);
        cropValueTextView = (TextView) findViewById(R.id.crop_info);
        inferenceTimeTextView = (TextView) findViewById(R.id.inference_info);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh thread on every resume, since onPause quits the old one.
        handlerThread = new HandlerThread("inference");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        // When the surface already exists, the availability callback will not fire again, so the
        // camera is opened directly.
        if (textureView.isAvailable()) {
            previewTexture = textureView.getSurfaceTexture();
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    @Override
    public void onPause() {
        // Session, device and reader are closed before the handler thread quits; each field is
        // nulled so a later onResume starts over and onConfigured sees the device is gone.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewReader != null) {
            previewReader.close();
            previewReader = null;
        }
        // quitSafely lets messages already due, such as a queued task, finish before the looper
        // stops.
        handlerThread.quitSafely();
        handlerThread = null;
        handler = null;
        super.onPause();
    }

    /**
     * Posts r onto the frame thread, so it runs between frames rather than during one; while
     * paused the task is silently dropped.
     */
    public synchronized void runInBackground(Runnable r) {
        if (handler != null) {
            handler.post(r);
        }
    }

    /** Opens the rear camera, or the first one when none faces back, at the desired frame size. */
    private void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            String cameraId = null;
            // Takes the first id, then replaces it with each back-facing id, so the last rear
            // camera wins: ids "0" back, "1" front, "2" back give "2"; a lone front camera "1"
            // gives "1".
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (cameraId == null || (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK)) {
                    cameraId = id;
                }
            }
            if (cameraId == null) {
                logger.info("No camera found");
                return;
            }
            // Passed on to onPreviewSizeChosen; a missing value counts as 0 degrees.
            Integer orientation = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION);
            Size size = getDesiredPreviewFrameSize();
            previewWidth = size.getWidth();
            previewHeight = size.getHeight();
            // In portrait the view gets the preview's ratio turned sideways, e.g. 640x480 gives
            // 480:640.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                textureView.setAspectRatio(previewWidth, previewHeight);
            } else {
                textureView.setAspectRatio(previewHeight, previewWidth);
            }
            // Called before the camera opens, so the subclass is set up before any frame arrives.
            onPreviewSizeChosen(size, orientation == null ? 0 : orientation);
            manager.openCamera(cameraId, stateCallback, handler);
        } catch (CameraAccessException e) {
            logger.error(e, "Cannot open the camera");
        }
    }

    /** Sends the preview to the texture view and its frames to this activity. */
    private void createPreviewSession() {
        try {
            // Sizes the texture's buffers to the preview size, the same size the reader is made
            // with.
            previewTexture.setDefaultBufferSize(previewWidth, previewHeight);
            Surface surface = new Surface(previewTexture);
            // Room for two images; each must be closed through postInferenceCallback, or the
            // reader runs out and stops delivering frames.
            previewReader = ImageReader.newInstance(previewWidth, previewHeight, ImageFormat.YUV_420_888, 2);
            previewReader.setOnImageAvailableListener(this, handler);
            // One request feeds both targets, so every frame goes to the screen and to the reader.
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            builder.addTarget(previewReader.getSurface());
            cameraDevice.createCaptureSession(Arrays.asList(surface, previewReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // onPause may have closed the device while the session was being set up; then
                    // the session is left unused.
                    if (cameraDevice == null) {
                        return;
                    }
                    captureSession = session;
                    // Set on the shared builder only after configuration, just before the request
                    // is built.
                    builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                    try {
                        // No capture callback; frames are consumed only through the reader's
                        // listener.
                        session.setRepeatingRequest(builder.build(), null, handler);
                    } catch (CameraAccessException e) {
                        logger.error(e, "Cannot start the preview");
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    logger.info("Preview session failed");
                }
            }, handler);
        } catch (CameraAccessException e) {
            logger.error(e, "Cannot start the preview");
        }
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // acquireLatestImage discards older queued frames, so a slow subclass skips frames rather
        // than falling behind; it gives null when nothing is ready.
        Image image = reader.acquireLatestImage();
        if (image != null) {
            onPreviewFrame(image);
        }
    }

    /** Takes a YUV 4:2:0 frame of the preview size; it is released through postInferenceCallback. */
    public void onPreviewFrame(final Image image) {
        // Before a size is chosen the frame is closed at once, since nothing else would release
        // it.
        if (previewWidth == 0 || previewHeight == 0) {
            image.close();
            return;
        }
        if (rgbPixels == null) {
            rgbPixels = new int[previewWidth * previewHeight];
        }
        // Planes come as Y, U, V; the U plane's strides are used for V as well.
        final Image.Plane[] planes = image.getPlanes();
        for (int i = 0; i < 3; i++) {
            ByteBuffer buffer = planes[i].getBuffer();
            // Whole buffers are copied, row padding included, because the converter indexes them
            // by stride.
            if (yuvBytes[i] == null || yuvBytes[i].length != buffer.capacity()) {
                yuvBytes[i] = new byte[buffer.capacity()];
            }
            // rewind starts the copy at position 0 whatever the buffer's position was.
            buffer.rewind();
            buffer.get(yuvBytes[i]);
        }
        final int yRowStride = planes[0].getRowStride();
        final int uvRowStride = planes[1].getRowStride();
        final int uvPixelStride = planes[1].getPixelStride();
        // The strides are fixed now, but the plane arrays and rgbPixels are read only when the
        // subclass runs the converter.
        imageConverter = () -> ImageUtils.convertYUV420ToARGB8888(yuvBytes[0], yuvBytes[1], yuvBytes[2],
                previewWidth, previewHeight, yRowStride, uvRowStride, uvPixelStride, rgbPixels);
        // Releasing is left to the subclass, which may hold the frame while its work runs.
        postInferenceCallback = image::close;
        // Runs on the handler thread; the subclass must eventually run postInferenceCallback for
        // this frame.
        processImage();
    }

    public abstract void processImage();

    /**
     * Called from openCamera with the chosen size and the sensor orientation in degrees.
     */
    public abstract void onPreviewSizeChosen(Size size, int rotation);

    public abstract int getLayoutId();

    public abstract Size getDesiredPreviewFrameSize();

    public abstract void setNumThreads(int numThreads);

    public abstract void setUseNnapi(boolean isChecked);
}
