/*
 * Lays a full-size SurfaceView out as the camera preview and starts a CameraSource on it only once
 * a start has been asked for and the surface exists. The start request, surface creation and each
 * layout pass all call startIfReady, and whichever makes both flags true starts the camera. After
 * the camera starts, the overlay is given the preview size turned to portrait. The request flag is
 * then cleared so later layout passes do not start it again.
 */
package com.syrevio.multiscan;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/** Shows the camera preview; starts the CameraSource once its surface exists. */
public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    /**
     * Set by start and cleared only after a successful CameraSource.start, so a failed start is
     * tried again on the next surface creation or layout.
     */
    private boolean startRequested;
    /**
     * Follows the surface callbacks.
     */
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.overlay = overlay;
        if (cameraSource == null) {
            // With a null source, the current one is stopped before its reference is dropped.
            stop();
        }
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    /**
     * Example: a 640x480 preview makes the overlay's image 480x640, not mirrored.
     */
    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            Camera.Size size = cameraSource.getPreviewSize();
            if (overlay != null && size != null) {
                // The camera is turned 90 degrees to portrait, so width and height swap.
                overlay.setImageSourceInfo(size.height, size.width, false);
                overlay.clear();
            }
            startRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag changes here; the camera keeps running until stop.
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); ++i) {
            // Every child, so the preview surface and anything added, fills this view.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
        try {
            // Layout can be the moment both flags first hold.
            startIfReady();
        } catch (IOException e) {
            Log.e(TAG, "Could not start camera source.", e);
        }
    }
}
