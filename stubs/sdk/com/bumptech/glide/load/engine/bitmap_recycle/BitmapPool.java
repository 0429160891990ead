// Stand-in for Glide's BitmapPool (see Glide.java): where bitmaps for decoding are taken from.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);
}
