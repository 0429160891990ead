// Stand-in for Glide's GifBitmapProvider (see Glide.java): gives a GIF decoder its frame bitmaps from a pool.
package com.bumptech.glide.load.resource.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class GifBitmapProvider implements GifDecoder.BitmapProvider {
    private final BitmapPool pool;

    public GifBitmapProvider(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }
}
