// Stand-in for Glide's BitmapTransformation (see Glide.java): a transformation of bitmaps.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
}
