// Stand-in for Glide's GifDecoder (see Glide.java): what a GIF decoder takes its frame bitmaps from.
package com.bumptech.glide.gifdecoder;

import android.graphics.Bitmap;

public interface GifDecoder {
    interface BitmapProvider {
        Bitmap obtain(int width, int height, Bitmap.Config config);
    }
}
