// Stand-in for Glide's GifHeaderParser (see Glide.java): walks the blocks of a GIF to find its size, frames and frame delays.
package com.bumptech.glide.gifdecoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GifHeaderParser {
    private ByteBuffer data;

    public GifHeaderParser setData(ByteBuffer data) {
        this.data = data.asReadOnlyBuffer();
        this.data.position(0);
        this.data.order(ByteOrder.LITTLE_ENDIAN);
        return this;
    }

    public GifHeader parseHeader() {
        GifHeader header = new GifHeader();
        try {
            byte[] signature = new byte[6];
            data.get(signature);
            if (!new String(signature, "US-ASCII").startsWith("GIF")) {
                return header;
            }
            header.width = data.getShort() & 0xffff;
            header.height = data.getShort() & 0xffff;
            int packed = data.get() & 0xff;
            data.position(data.position() + 2);
            skipColorTable(packed);
            int delay = 0;
            while (data.hasRemaining()) {
                int block = data.get() & 0xff;
                if (block == 0x21) {
                    int label = data.get() & 0xff;
                    if (label == 0xf9) {
                        data.get();
                        data.get();
                        delay = (data.getShort() & 0xffff) * 10;
                        data.get();
                    }
                    skipSubBlocks();
                } else if (block == 0x2c) {
                    data.position(data.position() + 8);
                    skipColorTable(data.get() & 0xff);
                    data.get();
                    skipSubBlocks();
                    header.delays.add(delay);
                    delay = 0;
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            // A cut-off file keeps the frames read so far.
        }
        return header;
    }

    private void skipColorTable(int packed) {
        if ((packed & 0x80) != 0) {
            data.position(data.position() + 3 * (1 << ((packed & 7) + 1)));
        }
    }

    private void skipSubBlocks() {
        int size;
        while ((size = data.get() & 0xff) > 0) {
            data.position(data.position() + size);
        }
    }
}
