// Stand-in for Glide's StandardGifDecoder (see Glide.java): steps through the frames of a GIF, drawn by the platform's GIF player.
package com.bumptech.glide.gifdecoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.nio.ByteBuffer;

public class StandardGifDecoder implements GifDecoder {
    private final BitmapProvider provider;
    private final GifHeader header;
    private final Movie movie;
    private int frame = -1;

    public StandardGifDecoder(BitmapProvider provider, GifHeader header, ByteBuffer data) {
        this.provider = provider;
        this.header = header;
        ByteBuffer copy = data.asReadOnlyBuffer();
        copy.position(0);
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        movie = Movie.decodeByteArray(bytes, 0, bytes.length);
    }

    public int getFrameCount() {
        return header.getNumFrames();
    }

    public void advance() {
        if (getFrameCount() > 0) {
            frame = (frame + 1) % getFrameCount();
        }
    }

    /** How long the current frame shows, in ms. */
    public int getNextDelay() {
        return frame < 0 ? 0 : header.delays.get(frame);
    }

    /** The picture at the current frame, or null when the data can't be played. */
    public Bitmap getNextFrame() {
        if (movie == null || frame < 0) {
            return null;
        }
        int time = 0;
        for (int i = 0; i < frame; i++) {
            time += header.delays.get(i);
        }
        movie.setTime(time);
        Bitmap bitmap = provider.obtain(header.getWidth(), header.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0);
        movie.draw(new Canvas(bitmap), 0, 0);
        return bitmap;
    }
}
