// Stand-in for Glide's GifHeader (see Glide.java): a GIF's screen size, colour table and frames, as read by
// GifHeaderParser.
package com.bumptech.glide.gifdecoder;

import java.util.ArrayList;
import java.util.List;

public class GifHeader {
    int width;
    int height;
    int[] gct;
    int bgIndex;
    final List<Frame> frames = new ArrayList<>();

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getNumFrames() {
        return frames.size();
    }

    static final class Frame {
        int ix, iy, iw, ih;
        boolean interlace;
        boolean transparency;
        int transIndex;
        int dispose;
        /** In milliseconds. */
        int delay;
        int[] lct;
        /** Where the frame's LZW data (its code-size byte) starts in the file. */
        int bufferFrameStart;
    }
}
