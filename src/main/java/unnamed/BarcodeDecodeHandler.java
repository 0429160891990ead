/*
 * Decodes camera frames on this handler's looper thread and reports each outcome to the
 * CaptureHandler. A decode message carries a frame, and decodeFrame turns it into a luminance
 * source, rotated for portrait screens. It runs that source through a fixed chain of ZXing decode
 * attempts with one shared MultiFormatReader, then sends decode_succeeded, optionally with a JPEG
 * thumbnail, or decode_failed. For QR codes that look small in the frame, maybeZoom raises the
 * camera zoom and the success message is held back 300 ms. A quit message clears running and stops
 * the looper, and every message after that is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.scan.CaptureHandler;
import com.brirolor.meiguanggong.scan.camera.CameraManager;
import com.brirolor.meiguanggong.scan.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public final class BarcodeDecodeHandler extends Handler {
    public final CameraManager cameraManager;
    public final Context context;
    public final CaptureHandler captureHandler;

    /**
     * Wall-clock millis of the last zoom step, and maybeZoom treats the following 1000 ms as still
     * zooming. It starts at 0, so the first call is never throttled.
     */
    public long lastZoomTime;

    /**
     * Cleared by the quit message; while false, handleMessage ignores everything.
     */
    public boolean running = true;
    public final MultiFormatReader reader;

    /**
     * The hints are applied once to the reader, which is reused for every frame and reset after
     * each decode.
     */
    public BarcodeDecodeHandler(Context context, CameraManager cameraManager,
                                CaptureHandler captureHandler,
                                Map<DecodeHintType, Object> hints) {
        reader = new MultiFormatReader();
        reader.setHints(hints);
        this.context = context;
        this.cameraManager = cameraManager;
        this.captureHandler = captureHandler;
    }

    /**
     * Compresses the source's rendered thumbnail to JPEG at quality 50 under barcode_bitmap.
     * barcode_scaled_factor is thumbnail width over source width: a 400-wide thumbnail of an
     * 800-wide source gives 0.5, and multiplying result point coordinates by it gives thumbnail
     * coordinates.
     */
    public static void putBarcodeThumbnail(PlanarYUVLuminanceSource source, Bundle data) {
        int[] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        data.putByteArray("barcode_bitmap", out.toByteArray());
        data.putFloat("barcode_scaled_factor", (float)width / source.getWidth());
    }

    /**
     * For portrait screens, rotates the first width*height bytes a quarter turn clockwise and
     * swaps the dimensions. Bytes after that stay zero in the copy. The camera manager may return
     * null, and decodeFrame checks for it.
     */
    public final PlanarYUVLuminanceSource buildSource(byte[] data, int width, int height, boolean isPortrait) {
        if (isPortrait) {
            byte[] rotatedData = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Example with width 4, height 2: input x=0,y=0 goes to index 0*2+2-0-1 = 1,
                    // row 0 column 1 of the 2-wide result, so the top-left pixel becomes the
                    // top-right.
                    rotatedData[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // The rotated image is height pixels wide, so the dimensions passed on must be
            // swapped.
            int tmp = width;
            width = height;
            height = tmp;
            data = rotatedData;
        }

        return cameraManager.buildLuminanceSource(data, width, height);
    }

    /**
     * Each step runs only if the earlier ones failed: the hybrid binarizer, then the inverted
     * image if the capture handler allows inversion, then the global histogram binarizer, and
     * last, when isOtherSource is set, the frame built in the opposite orientation. Any exception
     * from a step is swallowed and the next step is tried.
     */
    public final void decodeFrame(byte[] data, int width, int height,
                                  boolean isPortrait, boolean isOtherSource) {
        long start = System.currentTimeMillis();
        PlanarYUVLuminanceSource source = buildSource(data, width, height, isPortrait);
        boolean found = false;
        Result result = null;
        if (source != null) {
            // first try: hybrid binarizer
            try {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                result = reader.decodeWithState(bitmap);
                found = true;
            } catch (Exception ignored) {
            }
            // invert
            if (!found && captureHandler.isSupportLuminanceInvert()) {
                try {
                    LuminanceSource invertedSource = source.invert();
                    BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(invertedSource));
                    result = reader.decodeWithState(bitmap);
                    found = true;
                } catch (Exception ignored) {
                }
            }
            // try histogram
            if (!found) {
                try {
                    BinaryBitmap bitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    result = reader.decodeWithState(bitmap);
                    found = true;
                } catch (Exception ignored) {
                }
            }

            // try the other orientation
            if (!found && isOtherSource) {
                // Rebuilds from the caller's original bytes and dimensions with the flag flipped.
                // This replaced source is also the one later used for the thumbnail.
                source = buildSource(data, width, height, !isPortrait);
                if (source != null) {
                    try {
                        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                        result = reader.decodeWithState(bitmap);
                    } catch (Exception ignored) {
                    }
                }
            }

            // Clears the state that decodeWithState kept, before the next frame.
            reader.reset();
        }

        if (result != null) {
            LogUtils.d("Found barcode in " + (System.currentTimeMillis() - start) + " ms");
            BarcodeFormat barcodeFormat = result.getBarcodeFormat();
            // auto zoom
            if (captureHandler != null && captureHandler.isSupportAutoZoom() &&
                    barcodeFormat == BarcodeFormat.QR_CODE) {
                ResultPoint[] points = result.getResultPoints();
                // The longest side of the triangle through the first three result points serves as
                // the code's size in pixels.
                if (points.length >= 3) {
                    float a = ResultPoint.distance(points[0], points[1]);
                    float b = ResultPoint.distance(points[1], points[2]);
                    float c = ResultPoint.distance(points[0], points[2]);
                    float max = Math.max(Math.max(a, b), c);
                    // The frame width passed here is the caller's value, not the rotated one. On
                    // true (zoomed now or within the last second), success is sent after 300 ms
                    // and the immediate send below is skipped.
                    if (maybeZoom((int) max, width)) {
                        Message message = Message.obtain();
                        message.what = R.id.decode_succeeded;
                        message.obj = result;
                        if (captureHandler.isReturnBitmap()) {
                            Bundle bundle = new Bundle();
                            putBarcodeThumbnail(source, bundle);
                            message.setData(bundle);
                        }
                        captureHandler.sendMessageDelayed(message, 300L);
                        return;
                    }
                }
            }
            // Send the decoded result.
            if (captureHandler != null) {
                Message message = Message.obtain(captureHandler, R.id.decode_succeeded, result);
                if (captureHandler.isReturnBitmap()) {
                    Bundle bundle = new Bundle();
                    putBarcodeThumbnail(source, bundle);
                    message.setData(bundle);
                }
                message.sendToTarget();
            }
        } else {
            // Reached when the source was null or no attempt produced a result.
            if (captureHandler != null) {
                Message message = Message.obtain(captureHandler, R.id.decode_failed);
                message.sendToTarget();
            }
        }
    }

    /**
     * Returns true at once if a zoom happened within 1000 ms. Otherwise, when the code is narrower
     * than a fifth of the frame, zoom rises by maxZoom/5, capped at maxZoom. Example: frame 1280
     * gives threshold 256; with maxZoom 30 and zoom 24, zoom becomes min(24+6, 30) = 30. It
     * returns false for a large code, no camera or no zoom support.
     */
    public final boolean maybeZoom(int width, int frameWidth) {
        boolean zooming = false;
        long currentTimeMillis = System.currentTimeMillis();
        if (lastZoomTime > currentTimeMillis - 1000L) {
            return true;
        }
        if (width < frameWidth / 5) {
            Camera theCamera = cameraManager.getOpenCamera().getCamera();
            if (theCamera != null) {
                Camera.Parameters parameters = theCamera.getParameters();
                if (parameters.isZoomSupported()) {
                    int maxZoom = parameters.getMaxZoom();
                    int zoom = parameters.getZoom() + maxZoom / 5;
                    zoom = Math.min(zoom, maxZoom);
                    parameters.setZoom(zoom);
                    theCamera.setParameters(parameters);
                    lastZoomTime = System.currentTimeMillis();
                    zooming = true;
                } else {
                    LogUtils.d("Zoom not supported");
                }
            }
        }
        return zooming;
    }

    /**
     * A square screen counts as landscape, since the test is strictly narrower-than-tall.
     */
    public final boolean isPortrait() {
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point screenResolution = new Point();
        display.getSize(screenResolution);
        return screenResolution.x < screenResolution.y;
    }

    /**
     * A decode message holds the frame in obj and its width and height in arg1 and arg2. The
     * vertical-code flag decides whether the other orientation is tried.
     */
    @Override
    public void handleMessage(Message message) {
        if (message == null || !running) {
            return;
        }
        if (message.what == R.id.decode) {
            decodeFrame((byte[]) message.obj, message.arg1, message.arg2, isPortrait(), captureHandler.isSupportVerticalCode());
        } else if (message.what == R.id.quit) {
            running = false;
            // While handleMessage runs, the current looper is this handler's, so the decode
            // thread's loop ends here.
            Looper.myLooper().quit();
        }
    }
}
