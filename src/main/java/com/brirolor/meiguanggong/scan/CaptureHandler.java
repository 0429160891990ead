/*
 * Drives the barcode scanning loop on the thread that owns this handler. The constructor starts
 * the decode thread and the camera preview, then sends one preview frame request to the decode
 * thread. Each decode_failed reply asks for another frame, while decode_succeeded passes the
 * result, an optional bitmap and a scale factor to the listener and leaves the loop idle until
 * restart_preview. The decoder also reports candidate points, which are mapped to screen
 * coordinates for the viewfinder. quitSynchronously stops the preview, ends the decode thread and
 * drops pending results.
 */
package com.brirolor.meiguanggong.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.scan.camera.CameraManager;

import java.util.Collection;
import java.util.Map;

import unnamed.DecodeThread;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 *
 */
public class CaptureHandler extends Handler implements ResultPointCallback {

    public static final String TAG = CaptureHandler.class.getSimpleName();

    public final OnCaptureListener listener;
    public final DecodeThread decodeThread;
    public final CameraManager cameraManager;
    public final ViewfinderView viewfinderView;
    /**
     * SUCCESS means idle and ready for a new frame request, PREVIEW that a request is pending, and
     * DONE that quitting has begun; restartPreviewAndDecode sends a request only from SUCCESS.
     */
    public DecodeState state;

    /**
     * These four flags are only stored here and read back through their getters.
     */
    public boolean supportVerticalCode;
    public boolean supportAutoZoom;
    public boolean returnBitmap;
    public boolean supportLuminanceInvert;/*是否支持颜色反相*/

    public CaptureHandler(Activity activity, ViewfinderView viewfinderView, OnCaptureListener listener,
                          Collection<BarcodeFormat> decodeFormats, Map<DecodeHintType, Object> baseHints,
                          String characterSet, CameraManager cameraManager) {

        this.viewfinderView = viewfinderView;
        this.listener = listener;
        this.decodeThread = new DecodeThread(activity, cameraManager, this,
                decodeFormats, baseHints, characterSet, this);
        // The thread started here is ended again by quitSynchronously.
        this.decodeThread.start();
        // Starting in SUCCESS lets the restartPreviewAndDecode call below pass its guard and send
        // the first frame request.
        this.state = DecodeState.SUCCESS;
        this.cameraManager = cameraManager;
        this.cameraManager.startPreview();

        restartPreviewAndDecode();//完成预览和解码
    }

    /**
     * Convert a result point from camera coordinates to screen coordinates.
     *
     * @param resultPoint The result points returned by the barcode decoder.
     * @return The converted result points
     */
    public final ResultPoint convertResultPoint(ResultPoint resultPoint) {
        Point screenResolution = cameraManager.getScreenResolution();
        Point cameraResolution = cameraManager.getCameraResolution();

        float x, y;
        // Portrait when screen width is below height; camera width is then matched to screen
        // height and camera height to screen width. Example: screen 1080x1920 with camera
        // 1920x1080 gives scales 1080/1080 = 1 and 1920/1920 = 1, so point (600, 1000) becomes
        // (600 - 1080/2, 1000 - 1920/2) = (60, 40).
        if (screenResolution.x < screenResolution.y) {//竖屏
            float scaledX = screenResolution.x * 1f / cameraResolution.y;
            float scaledY = screenResolution.y * 1f / cameraResolution.x;
            // max and min work on ints, so the halving is integer division, for example 1081/2
            // gives 540.
            x = resultPoint.getX() * scaledX - Math.max(screenResolution.x, cameraResolution.y) / 2;
            y = resultPoint.getY() * scaledY - Math.min(screenResolution.y, cameraResolution.x) / 2;
        } else { //横屏
            // Landscape matches like axes. Example: screen 1920x1080 with camera 1280x720 gives
            // scales 1.5 and 1.5; x then has min(1080, 720)/2 = 360 subtracted and y has max(1920,
            // 1280)/2 = 960 subtracted.
            float scaledX = screenResolution.x * 1f / cameraResolution.x;
            float scaledY = screenResolution.y * 1f / cameraResolution.y;
            x = resultPoint.getX() * scaledX - Math.min(screenResolution.y, cameraResolution.y) / 2;
            y = resultPoint.getY() * scaledY - Math.max(screenResolution.x, cameraResolution.x) / 2;
        }

        return new ResultPoint(x, y);
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint resultPoint) {
        if (viewfinderView != null) {
            ResultPoint finalPoint = convertResultPoint(resultPoint);
            viewfinderView.addPossibleResultPoint(finalPoint);
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // Back to idle: no new frame is requested until restart_preview arrives.
            state = DecodeState.SUCCESS;
            Bundle bundle = message.getData();
            Bitmap barcode = null;
            float scaleFactor = 1.0f;
            if (bundle != null) {
                byte[] compressedBitmap = bundle.getByteArray("barcode_bitmap");
                // A bitmap exists only when the decoder put compressed bytes under
                // "barcode_bitmap".
                if (compressedBitmap != null) {
                    barcode = BitmapFactory.decodeByteArray(compressedBitmap, 0, compressedBitmap.length, null);
                    // Mutable copy:
                    barcode = barcode.copy(Bitmap.Config.ARGB_8888, true);
                }
                // getFloat returns 0 when the key is absent, replacing the 1.0 default whenever a
                // bundle is present.
                scaleFactor = bundle.getFloat("barcode_scaled_factor");
            }
            listener.onHandleDecode((Result) message.obj, barcode, scaleFactor);
        } else if (message.what == R.id.decode_failed) {// We're decoding as fast as possible, so when one decode fails, start another.
            // Keeps the loop running: each failure asks for the next preview frame.
            state = DecodeState.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    public boolean isReturnBitmap() {
        return returnBitmap;
    }

    public boolean isSupportAutoZoom() {
        return supportAutoZoom;
    }

    public boolean isSupportLuminanceInvert() {
        return supportLuminanceInvert;
    }

    public boolean isSupportVerticalCode() {
        return supportVerticalCode;
    }

    public void quitSynchronously() {
        // DONE makes restartPreviewAndDecode ignore any later restart request.
        state = DecodeState.DONE;
        cameraManager.stopPreview();
        // The quit message goes to the decode thread's own handler, not to this one.
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // Wait at most 100 ms for the decode thread to finish
            decodeThread.join(100L);
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    /**
     * Send a decode request for realtime mode or ui thread
     */
    public void restartPreviewAndDecode() {
        // The guard blocks a second request while one is pending, and blocks every request after
        // quitting.
        if (state == DecodeState.SUCCESS) {
            state = DecodeState.PREVIEW;
            // The frame goes to the decode thread's handler as a message with what set to
            // R.id.decode.
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            if (viewfinderView != null) {
                viewfinderView.drawViewfinder();
            }
        }
    }

    public void setReturnBitmap(boolean returnBitmap) {
        this.returnBitmap = returnBitmap;
    }

    public void setSupportAutoZoom(boolean supportAutoZoom) {
        this.supportAutoZoom = supportAutoZoom;
    }

    public void setSupportLuminanceInvert(boolean supportLuminanceInvert) {
        this.supportLuminanceInvert = supportLuminanceInvert;
    }

    public void setSupportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
    }

    public enum DecodeState {
        PREVIEW,
        SUCCESS,
        DONE
    }
}
