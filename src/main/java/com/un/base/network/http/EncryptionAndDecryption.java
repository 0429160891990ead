/*
 * Implements a reversible byte scramble driven by eight shift amounts, plus the header that
 * carries them. writeHead draws a random key and writes start marker, flag byte 1, key and end
 * marker; readHead parses that layout and loads the key. encrypt and decrypt share keyIndex and
 * the window counters, so both sides must start fresh and handle bytes in the same order for
 * positions to line up.
 */
package com.un.base.network.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;

public class EncryptionAndDecryption {

    private static final SecureRandom RANDOM = new SecureRandom();

    public byte[] key = new byte[8];
    public int keyIndex = 0;
    public final static byte[] START_MARKER = new byte[]{
            (byte) '-', (byte) '-', (byte) '-',(byte) '-',
            (byte) 'h', (byte) 'e', (byte) 'a',(byte) 'd',
            (byte) '_', (byte) 's', (byte) 't',(byte) 'a',
            (byte) 'r', (byte) 't', (byte) '-',(byte) '-',
            (byte) '-', (byte) '-'
    };

    public final static byte[] END_MARKER = new byte[]{
            (byte) '-', (byte) '-', (byte) '-',(byte) '-',
            (byte) 'h', (byte) 'e', (byte) 'a',(byte) 'd',
            (byte) '_', (byte) 'e', (byte) 'n',(byte) 'd',
            (byte) '-', (byte) '-', (byte) '-',(byte) '-'
    };
    /**
     * 18 + 1 + 8 + 16 gives 43 bytes.
     */
    public final static int HEADER_SIZE = START_MARKER.length + 1 + 8 + END_MARKER.length;
    public long windowCount = 0;
    public long skipCount = 0;

    // Transforms the first 1024 bytes, then passes 10240 bytes through unchanged, and so on.
    public final boolean shouldTransform() {
        // Traced from a fresh instance: calls with windowCount 0 through 1024 return true, so 1025
        // bytes are transformed. skipCount then runs 1 through 10241, which leaves 10241 bytes
        // untouched before the cycle restarts.
        if (windowCount >= 0) {
            windowCount++;
            if (windowCount > 1024) {
                windowCount = -1;
                skipCount = 0;
            }
            return true;
        } else {
            skipCount++;
            if (skipCount > 1024 * 10) {
                windowCount = 0;
                skipCount = -1;
            }
            return false;
        }
    }

    public byte decrypt(byte in) {
        if (shouldTransform()) {
            int byteInt = in & 0xFF;// FE --> 11111110 上一个数字：HEX,转0xFF是为了解决把数字强制转换字节时出现的符号位影响结果
            keyIndex++;
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            // Rotates right by the key shift and then inverts, undoing encrypt. keyIndex is bumped
            // before use, so the first transformed byte uses key[1]. With shift 1, 0xFD rotates to
            // 0xFE and ~0xFE gives 0x01.
            Byte val = (byte) (byteInt >> (key[keyIndex]) | (byteInt << (8 - key[keyIndex])));
            return (byte) ~val;
        } else {
            return in;
        }
    }

    public byte encrypt(byte in) {
        if (shouldTransform()) {
            in =  (byte)~in;// 00 --> 11111111
            int byteInt = in & 0xFF;// 00 --> 11111111
            keyIndex++;
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            // Inverts, then rotates left: with shift 1, 0x01 becomes 0xFE and then 0xFD.
            return (byte) (byteInt << (key[keyIndex]) | (byteInt >> (8 - key[keyIndex])));
        } else {
            return in;
        }
    }

    // Returns 0 for an encrypted stream, otherwise the number of head bytes read (or -1).
    public int readHead(InputStream inputStream, byte[] headBuffer) throws IOException {
        if (headBuffer.length != HEADER_SIZE) {
            return -1;
        }
        int read = 0;
        while (read < HEADER_SIZE) {
            int n = inputStream.read(headBuffer, read, HEADER_SIZE - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        if (read != HEADER_SIZE) {
            // A short stream returns the count read so the caller can replay those bytes.
            return read == 0 ? -1 : read;
        }
        int index = 0;
        for (byte it : START_MARKER) {
            if (headBuffer[index] != it) {
                // Any mismatch returns HEADER_SIZE, so the caller treats all 43 bytes as plain
                // data.
                return HEADER_SIZE;
            }
            index++;
        }
        if (headBuffer[index++] != 1) {
            return HEADER_SIZE;
        }
        for (int i = 0; i < key.length; i++) {
            // The key is loaded before END_MARKER is checked, so a bad end marker leaves it
            // overwritten even though the result is HEADER_SIZE.
            key[i] = headBuffer[index++];
        }
        for (byte it : END_MARKER) {
            if (headBuffer[index++] != it) {
                return HEADER_SIZE;
            }
        }
        return 0;
    }

    public void writeHead(OutputStream outputStream) throws IOException {
        for (int i = 0; i < key.length; i++) {
            // Shifts run 1 to 8, and a shift of 8 leaves the bits in place, so only the inversion
            // applies.
            key[i] = (byte) (RANDOM.nextInt(8) + 1);
        }
        outputStream.write(START_MARKER);
        outputStream.write(1);
        outputStream.write(key);
        outputStream.write(END_MARKER);
    }
}
