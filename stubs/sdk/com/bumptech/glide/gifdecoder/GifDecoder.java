// Stand-in for Glide's GifDecoder (see Glide.java): where a decoder gets the bitmaps it draws frames into.
package com.bumptech.glide.gifdecoder;

import android.graphics.Bitmap;

public interface GifDecoder {
    interface BitmapProvider {
        Bitmap obtain(int width, int height, Bitmap.Config config);
    }
}
