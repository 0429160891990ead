// Stand-in for Glide's StandardGifDecoder (see Glide.java): decodes a GIF's frames one after another (LZW data,
// colour tables, transparency, interlacing and the frame disposal methods) into whole-screen bitmaps.
package com.bumptech.glide.gifdecoder;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Unlike Glide's StandardGifDecoder, this stub keeps no status code, takes its data only once in
 * the constructor and always decodes at full size with no sample size, so a missing colour table
 * simply yields a null frame.
 */
public class StandardGifDecoder implements GifDecoder {
    private static final int MAX_STACK_SIZE = 4096;

    private final BitmapProvider bitmapProvider;
    private final GifHeader header;
    private final ByteBuffer data;
    private final int[] screen;
    private int[] saved;
    private int framePointer = -1;
    /** The frame whose disposal applies before the next one is drawn. */
    private GifHeader.Frame previous;

    public StandardGifDecoder(BitmapProvider provider, GifHeader gifHeader, ByteBuffer rawData) {
        bitmapProvider = provider;
        header = gifHeader;
        data = rawData.asReadOnlyBuffer();
        screen = new int[header.width * header.height];
    }

    public int getFrameCount() {
        return header.frames.size();
    }

    public void advance() {
        if (header.frames.isEmpty()) return;
        framePointer = (framePointer + 1) % header.frames.size();
    }

    public int getNextDelay() {
        if (framePointer < 0 || framePointer >= header.frames.size()) return -1;
        return header.frames.get(framePointer).delay;
    }

    public Bitmap getNextFrame() {
        if (framePointer < 0 || header.frames.isEmpty()) return null;
        GifHeader.Frame frame = header.frames.get(framePointer);
        if (framePointer == 0) {
            Arrays.fill(screen, 0);
            previous = null;
        }
        if (previous != null) {
            if (previous.dispose == 2) {
                // Always clears to transparent black, where Glide uses the header's background
                // colour when the new frame has no transparency.
                fillRect(previous, 0);
            } else if (previous.dispose == 3 && saved != null) {
                System.arraycopy(saved, 0, screen, 0, screen.length);
            }
        }
        if (frame.dispose == 3) {
            if (saved == null) saved = new int[screen.length];
            System.arraycopy(screen, 0, saved, 0, screen.length);
        }
        int[] colors = frame.lct != null ? frame.lct : header.gct;
        if (colors == null) return null;
        byte[] pixels = decodePixels(frame);
        int pass = 1, inc = 8, iline = 0;
        for (int i = 0; i < frame.ih; i++) {
            int line = i;
            if (frame.interlace) {
                if (iline >= frame.ih) {
                    pass++;
                    switch (pass) {
                        case 2: iline = 4; break;
                        case 3: iline = 2; inc = 4; break;
                        case 4: iline = 1; inc = 2; break;
                        default: break;
                    }
                }
                line = iline;
                iline += inc;
            }
            line += frame.iy;
            if (line >= header.height) continue;
            int rowStart = line * header.width;
            for (int x = 0; x < frame.iw; x++) {
                int dx = frame.ix + x;
                if (dx >= header.width) break;
                int index = pixels[i * frame.iw + x] & 0xff;
                if (frame.transparency && index == frame.transIndex) continue;
                if (index < colors.length) screen[rowStart + dx] = colors[index];
            }
        }
        previous = frame;
        Bitmap bitmap = bitmapProvider.obtain(header.width, header.height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(screen, 0, header.width, 0, 0, header.width, header.height);
        return bitmap;
    }

    private void fillRect(GifHeader.Frame frame, int color) {
        for (int y = frame.iy; y < Math.min(frame.iy + frame.ih, header.height); y++) {
            int start = y * header.width + frame.ix;
            int end = y * header.width + Math.min(frame.ix + frame.iw, header.width);
            Arrays.fill(screen, start, end, color);
        }
    }

    /** The frame's colour indexes, row by row in the order they were written (LZW). */
    private byte[] decodePixels(GifHeader.Frame frame) {
        int npix = frame.iw * frame.ih;
        byte[] pixels = new byte[npix];
        short[] prefix = new short[MAX_STACK_SIZE];
        byte[] suffix = new byte[MAX_STACK_SIZE];
        byte[] pixelStack = new byte[MAX_STACK_SIZE + 1];
        data.position(frame.bufferFrameStart);
        int dataSize = data.get() & 0xff;
        int clear = 1 << dataSize;
        int endOfInformation = clear + 1;
        int available = clear + 2;
        int codeSize = dataSize + 1;
        int codeMask = (1 << codeSize) - 1;
        for (int code = 0; code < clear; code++) {
            suffix[code] = (byte) code;
        }
        int oldCode = -1, first = 0, datum = 0, bits = 0, blockLeft = 0, pi = 0;
        while (pi < npix) {
            while (bits < codeSize) {
                if (blockLeft == 0) {
                    blockLeft = data.hasRemaining() ? data.get() & 0xff : 0;
                    if (blockLeft == 0) return pixels;
                }
                datum |= (data.get() & 0xff) << bits;
                bits += 8;
                blockLeft--;
            }
            int code = datum & codeMask;
            datum >>= codeSize;
            bits -= codeSize;
            if (code == clear) {
                codeSize = dataSize + 1;
                codeMask = (1 << codeSize) - 1;
                available = clear + 2;
                oldCode = -1;
                continue;
            }
            if (code == endOfInformation) break;
            if (oldCode == -1) {
                pixels[pi++] = suffix[code];
                oldCode = code;
                first = code;
                continue;
            }
            int inCode = code;
            int top = 0;
            if (code >= available) {
                pixelStack[top++] = (byte) first;
                code = oldCode;
            }
            while (code >= clear) {
                pixelStack[top++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xff;
            pixelStack[top++] = (byte) first;
            if (available < MAX_STACK_SIZE) {
                prefix[available] = (short) oldCode;
                suffix[available] = (byte) first;
                available++;
                if ((available & codeMask) == 0 && available < MAX_STACK_SIZE) {
                    codeSize++;
                    codeMask += available;
                }
            }
            oldCode = inCode;
            while (top > 0 && pi < npix) {
                pixels[pi++] = pixelStack[--top];
            }
        }
        return pixels;
    }
}
