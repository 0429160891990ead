// Stand-in for Glide's CenterCrop (see Glide.java): scales the image to fill the wanted size and cuts off what sticks out.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Makes a fresh ARGB_8888 bitmap each time, where Glide takes one from its bitmap pool.
 */
public class CenterCrop extends BitmapTransformation {
    @Override
    public Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        if (resource.getWidth() == outWidth && resource.getHeight() == outHeight) {
            return resource;
        }
        float scale = Math.max((float) outWidth / resource.getWidth(), (float) outHeight / resource.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((outWidth - resource.getWidth() * scale) / 2f, (outHeight - resource.getHeight() * scale) / 2f);
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(resource, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
