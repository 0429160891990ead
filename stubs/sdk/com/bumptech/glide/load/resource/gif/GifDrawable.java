// Stand-in for Glide's GifDrawable (see Glide.java): a loaded GIF; keeps the file's bytes and the transformation of
// its frames, and shows its first frame.
package com.bumptech.glide.load.resource.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;

import java.nio.ByteBuffer;

/**
 * Only ever draws the first frame, has no start or stop, and never animates, unlike Glide's
 * GifDrawable.
 */
public class GifDrawable extends Drawable {
    private final ByteBuffer buffer;
    private final Bitmap firstFrame;
    private final Transformation<Bitmap> frameTransformation;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable(ByteBuffer buffer, Bitmap firstFrame, Transformation<Bitmap> frameTransformation) {
        this.buffer = buffer;
        this.firstFrame = firstFrame;
        this.frameTransformation = frameTransformation;
    }

    public ByteBuffer getBuffer() {
        return buffer.asReadOnlyBuffer();
    }

    public Transformation<Bitmap> getFrameTransformation() {
        return frameTransformation;
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(firstFrame, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
