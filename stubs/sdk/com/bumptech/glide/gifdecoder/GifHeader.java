// Stand-in for Glide's GifHeader (see Glide.java): size of a GIF and the display time of each of its frames.
package com.bumptech.glide.gifdecoder;

import java.util.ArrayList;
import java.util.List;

public class GifHeader {
    int width;
    int height;
    final List<Integer> delays = new ArrayList<>();

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getNumFrames() {
        return delays.size();
    }
}
