/*
 * Shows the back camera's preview and passes every preview frame, as an upright Bitmap, to the
 * current frame processor. start opens the camera, asks for NV21 frames, rotates the on-screen
 * preview by 90 degrees and registers onPreviewFrame. onPreviewFrame converts each frame to a
 * JPEG, decodes it and rotates the bitmap itself, because the display rotation does not change the
 * frame data. The frame processor is shared between the frame callback and callers, and the
 * instance monitor guards it. stop releases only the camera, stopProcessor drops only the
 * processor, and release does both and clears the overlay.
 */
package com.syrevio.multiscan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The back camera's preview: shown on a SurfaceHolder, each preview frame handed to the frame
 * processor as a Bitmap turned upright as the preview is shown.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    private static final String TAG = "CameraSource";

    private final Activity activity;
    private final GraphicOverlay graphicOverlay;
    /**
     * Non-null from start until stop; while it is set, start returns at once and keeps the camera
     * already open.
     */
    private Camera camera;
    /**
     * Taken from the camera's current parameters, not chosen here; it is the size of every NV21
     * buffer onPreviewFrame receives.
     */
    private Camera.Size previewSize;
    private VisionImageProcessor frameProcessor;

    public CameraSource(Activity activity, GraphicOverlay overlay) {
        this.activity = activity;
        this.graphicOverlay = overlay;
        overlay.clear();
    }

    /**
     * The old processor is stopped before the new one is stored; passing null only stops
     * processing.
     */
    public synchronized void setMachineLearningFrameProcessor(VisionImageProcessor processor) {
        stopProcessor();
        frameProcessor = processor;
    }

    /** Opens the camera and starts the preview on the holder. */
    public synchronized CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (camera != null) {
            return this;
        }
        // With no id, Camera.open() opens the first back-facing camera and returns null when there
        // is none, which becomes an IOException here.
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("Could not open the camera");
        }
        Camera.Parameters parameters = camera.getParameters();
        previewSize = parameters.getPreviewSize();
        // NV21 matches the format YuvImage is given in onPreviewFrame.
        parameters.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(parameters);
        camera.setDisplayOrientation(90);
        camera.setPreviewDisplay(surfaceHolder);
        camera.setPreviewCallback(this::onPreviewFrame);
        camera.startPreview();
        return this;
    }

    /**
     * The processor is copied under the lock and used outside it, so a slow processBitmap does not
     * hold up stop or a processor change. Example: a 640x480 frame is compressed to a 640x480 JPEG
     * at quality 90, decoded, and handed on as a 480x640 bitmap.
     */
    private void onPreviewFrame(byte[] data, Camera cam) {
        VisionImageProcessor processor;
        synchronized (this) {
            processor = frameProcessor;
        }
        // Skips frames while no processor is set and before start has read the size.
        if (processor == null || data == null || previewSize == null) {
            return;
        }
        YuvImage image = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 90, out);
        byte[] jpeg = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap != null) {
            // Turned upright as setDisplayOrientation(90) shows the preview, the portrait size
            // CameraSourcePreview gives the overlay.
            Matrix upright = new Matrix();
            upright.postRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), upright, false);
            processor.processBitmap(bitmap, graphicOverlay);
        }
    }

    /** Preview size as width, height; null before start. */
    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public synchronized void stop() {
        if (camera != null) {
            // The callback is cleared before stopPreview, so no frame arrives once the camera is
            // released; clearing the field lets a later start open it again.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            try {
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                // A failure here is only logged, and the camera is still released.
                Log.e(TAG, "Failed to clear camera preview", e);
            }
            camera.release();
            camera = null;
        }
    }

    /** Stops the frame processor; the preview keeps running. */
    public synchronized void stopProcessor() {
        if (frameProcessor != null) {
            frameProcessor.stop();
            frameProcessor = null;
        }
    }

    public synchronized void release() {
        // The camera stops first so no new frame reaches the processor while it is being stopped.
        stop();
        stopProcessor();
        graphicOverlay.clear();
    }
}
