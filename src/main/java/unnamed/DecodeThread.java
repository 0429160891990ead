package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.brirolor.meiguanggong.scan.CaptureHandler;
import com.brirolor.meiguanggong.scan.camera.CameraManager;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The thread camera frames are decoded on: its looper runs a BarcodeDecodeHandler, which answers
 * the CaptureHandler.
 */
public final class DecodeThread extends Thread {

    private final Context context;
    private final CameraManager cameraManager;
    private final CaptureHandler captureHandler;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    /**
     * No formats decodes every format zxing reads; baseHints, the character set and the point
     * callback are added to the hints.
     */
    public DecodeThread(Context context, CameraManager cameraManager, CaptureHandler captureHandler,
                        Collection<BarcodeFormat> decodeFormats, Map<DecodeHintType, Object> baseHints,
                        String characterSet, ResultPointCallback resultPointCallback) {
        this.context = context;
        this.cameraManager = cameraManager;
        this.captureHandler = captureHandler;
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    /** Waits until the thread's handler is made. */
    public Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException e) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new BarcodeDecodeHandler(context, cameraManager, captureHandler, hints);
        handlerInitLatch.countDown();
        Looper.loop();
    }
}
