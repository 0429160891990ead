package com.brirolor.meiguanggong.scan;

import android.graphics.Bitmap;

import com.google.zxing.Result;

/**
 * Told by CaptureHandler when a camera frame has been decoded.
 */
public interface OnCaptureListener {

    /**
     * @param barcode     the frame's thumbnail when CaptureHandler returns bitmaps, else null
     * @param scaleFactor the thumbnail's width over the frame's width
     */
    void onHandleDecode(Result result, Bitmap barcode, float scaleFactor);
}
