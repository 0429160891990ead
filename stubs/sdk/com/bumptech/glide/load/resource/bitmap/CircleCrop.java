// Stand-in for Glide's CircleCrop (see Glide.java): cuts the largest centred circle out of the image.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Ignores the requested size: the diameter is the source's shorter side, where Glide uses the
 * smaller requested side.
 */
public class CircleCrop extends BitmapTransformation {
    @Override
    public Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        int size = Math.min(resource.getWidth(), resource.getHeight());
        BitmapShader shader = new BitmapShader(resource, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(resource.getWidth() - size) / 2f, -(resource.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return result;
    }
}
