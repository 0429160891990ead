// Stand-in for Glide's GifHeaderParser (see Glide.java): reads a GIF's logical screen, colour tables and the place,
// timing and disposal of each frame.
package com.bumptech.glide.gifdecoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Unlike Glide's GifHeaderParser, which records a bad file in the header's status, this stub
 * throws IllegalArgumentException when the data does not begin with GIF. It returns zero for
 * single bytes read past the end without marking an error, stops quietly at an unknown block, and
 * skips every extension but graphic control, so no loop count is read.
 */
public class GifHeaderParser {
    /** Frames shorter than 20 ms are shown for 100 ms, as browsers do. */
    private static final int MIN_FRAME_DELAY = 2;
    private static final int DEFAULT_FRAME_DELAY = 10;

    private ByteBuffer data;
    private GifHeader header;

    public GifHeaderParser setData(ByteBuffer data) {
        this.data = data.asReadOnlyBuffer();
        this.data.position(0);
        this.data.order(ByteOrder.LITTLE_ENDIAN);
        return this;
    }

    public GifHeader parseHeader() {
        header = new GifHeader();
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 6; i++) id.append((char) read());
        if (!id.toString().startsWith("GIF")) throw new IllegalArgumentException("Not a GIF");
        header.width = data.getShort() & 0xffff;
        header.height = data.getShort() & 0xffff;
        int packed = read();
        header.bgIndex = read();
        read(); // pixel aspect ratio
        if ((packed & 0x80) != 0) header.gct = readColorTable(2 << (packed & 7));
        GifHeader.Frame pending = new GifHeader.Frame();
        boolean done = false;
        while (!done && data.hasRemaining()) {
            int code = read();
            switch (code) {
                case 0x2C: // image descriptor
                    GifHeader.Frame frame = pending;
                    frame.ix = data.getShort() & 0xffff;
                    frame.iy = data.getShort() & 0xffff;
                    frame.iw = data.getShort() & 0xffff;
                    frame.ih = data.getShort() & 0xffff;
                    int imagePacked = read();
                    frame.interlace = (imagePacked & 0x40) != 0;
                    if ((imagePacked & 0x80) != 0) frame.lct = readColorTable(2 << (imagePacked & 7));
                    frame.bufferFrameStart = data.position();
                    read(); // LZW minimum code size
                    skipBlocks();
                    header.frames.add(frame);
                    pending = new GifHeader.Frame();
                    break;
                case 0x21: // extension
                    int label = read();
                    if (label == 0xF9) {
                        read(); // block size (4)
                        int gcePacked = read();
                        pending.dispose = (gcePacked & 0x1c) >> 2;
                        pending.transparency = (gcePacked & 1) != 0;
                        int delay = data.getShort() & 0xffff;
                        pending.delay = (delay < MIN_FRAME_DELAY ? DEFAULT_FRAME_DELAY : delay) * 10;
                        pending.transIndex = read();
                        read(); // block terminator
                    } else {
                        skipBlocks();
                    }
                    break;
                case 0x3B: // trailer
                    done = true;
                    break;
                default:
                    done = true;
            }
        }
        return header;
    }

    private int[] readColorTable(int colors) {
        int[] table = new int[colors];
        for (int i = 0; i < colors; i++) {
            int r = read(), g = read(), b = read();
            table[i] = 0xff000000 | (r << 16) | (g << 8) | b;
        }
        return table;
    }

    private void skipBlocks() {
        int size;
        while ((size = read()) > 0) {
            data.position(Math.min(data.position() + size, data.limit()));
        }
    }

    private int read() {
        return data.hasRemaining() ? data.get() & 0xff : 0;
    }
}
