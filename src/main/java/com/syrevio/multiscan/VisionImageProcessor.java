package com.syrevio.multiscan;

import android.graphics.Bitmap;

/** Finds codes in images: the camera's frames or a picked picture. */
public interface VisionImageProcessor {

    /** Processes one image; results go to the processor's listener. */
    void processBitmap(Bitmap bitmap, GraphicOverlay graphicOverlay);

    /** Stops processing and releases what the processor holds. */
    void stop();
}
