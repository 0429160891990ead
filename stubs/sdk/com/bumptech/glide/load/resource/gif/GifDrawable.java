// Stand-in for Glide's GifDrawable (see Glide.java): a GIF's data with the transformation for its frames, drawn by the platform's GIF player.
package com.bumptech.glide.load.resource.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;

public class GifDrawable extends Drawable {
    private final ByteBuffer buffer;
    private final Transformation<Resource<android.graphics.Bitmap>> frameTransformation;
    private final GifHeader header;
    private final Movie movie;
    private final long start = SystemClock.uptimeMillis();

    public GifDrawable(ByteBuffer buffer, Transformation<Resource<android.graphics.Bitmap>> frameTransformation) {
        this.buffer = buffer;
        this.frameTransformation = frameTransformation;
        header = new GifHeaderParser().setData(buffer).parseHeader();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        movie = Movie.decodeByteArray(bytes, 0, bytes.length);
    }

    public ByteBuffer getBuffer() {
        return buffer.asReadOnlyBuffer();
    }

    public Transformation<Resource<android.graphics.Bitmap>> getFrameTransformation() {
        return frameTransformation;
    }

    @Override
    public int getIntrinsicWidth() {
        return header.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return header.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        int duration = movie.duration();
        movie.setTime(duration > 0 ? (int) ((SystemClock.uptimeMillis() - start) % duration) : 0);
        canvas.save();
        canvas.scale(getBounds().width() / (float) Math.max(1, header.getWidth()), getBounds().height() / (float) Math.max(1, header.getHeight()));
        movie.draw(canvas, getBounds().left, getBounds().top);
        canvas.restore();
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
