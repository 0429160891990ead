package com.brirolor.meiguanggong.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * The back camera for scanning: opened on the preview surface, its preview started and stopped, and
 * one preview frame at a time handed to a decode handler.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private final Context context;
    private OpenCamera openCamera;
    private final Point screenResolution = new Point();
    private final Point cameraResolution = new Point();
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    /** Opens the camera and shows its preview on the holder's surface, upright in portrait. */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (openCamera == null) {
            Camera camera = Camera.open();
            if (camera == null) {
                throw new IOException("Could not open the camera");
            }
            openCamera = new OpenCamera(camera);
        }
        Camera camera = openCamera.getCamera();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenResolution);
        Camera.Size size = camera.getParameters().getPreviewSize();
        cameraResolution.set(size.width, size.height);
        if (screenResolution.x < screenResolution.y) {
            camera.setDisplayOrientation(90);
        }
        camera.setPreviewDisplay(holder);
    }

    public synchronized void closeDriver() {
        if (openCamera != null) {
            openCamera.getCamera().release();
            openCamera = null;
        }
    }

    public synchronized void startPreview() {
        if (openCamera != null && !previewing) {
            openCamera.getCamera().startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (openCamera != null && previewing) {
            openCamera.getCamera().setOneShotPreviewCallback(null);
            openCamera.getCamera().stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as message what: arg1 and arg2 its width and height,
     * obj its bytes.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (openCamera != null && previewing) {
            openCamera.getCamera().setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    handler.obtainMessage(what, cameraResolution.x, cameraResolution.y, data).sendToTarget();
                }
            });
        }
    }

    /** The frame's luminance (the Y plane of a YUV preview frame), the whole frame. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }

    public Point getScreenResolution() {
        return screenResolution;
    }

    /** The preview size, as the camera delivers it (landscape). */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    public OpenCamera getOpenCamera() {
        return openCamera;
    }

    /** The camera CameraManager has open. */
    public static final class OpenCamera {
        private final Camera camera;

        OpenCamera(Camera camera) {
            this.camera = camera;
        }

        public Camera getCamera() {
            return camera;
        }
    }
}
