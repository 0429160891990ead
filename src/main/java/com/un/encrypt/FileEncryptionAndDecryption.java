package com.un.encrypt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileEncryptionAndDecryption {
    /**
     * The start marker is 18 bytes; with the 16-byte end marker, the header totals 18+1+8+16 = 43
     * bytes.
     */
    public final static byte headStartMarker[] = {(byte) '-', (byte) '-', (byte) '-', (byte) '-', (byte) 'h', (byte) 'e', (byte) 'a', (byte) 'd', (byte) '_', (byte) 's', (byte) 't', (byte) 'a', (byte) 'r', (byte) 't', (byte) '-', (byte) '-', (byte) '-', (byte) '-',};
    public final static byte headEndMarker[] = {(byte) '-', (byte) '-', (byte) '-', (byte) '-', (byte) 'h', (byte) 'e', (byte) 'a', (byte) 'd', (byte) '_', (byte) 'e', (byte) 'n', (byte) 'd', (byte) '-', (byte) '-', (byte) '-', (byte) '-',};
    // start marker + version byte + 8 rule bytes + end marker
    public final static int headLength = headStartMarker.length + 1 + 8 + headEndMarker.length;
    /**
     * Holds one rotation amount per position, 1 to 8 when made by writeHead; an amount of 8
     * rotates a byte back onto itself.
     */
    public byte[] displacementRule = new byte[8];
    /**
     * Advanced before each use, so the first transformed byte uses index 1, not 0.
     */
    public int rulePosition = 0;
    /**
     * Window counters that drive shouldCrypt; a non-negative blockCounter means the stream is
     * inside a transformed window.
     */
    public long blockCounter = 0;
    public long skipCounter = 0;
    /**
     * When false, shouldCrypt transforms every byte and leaves the counters untouched.
     */
    public boolean isSubsection = true;

    public FileEncryptionAndDecryption() {
    }

    /**
     * Trace from fresh state: calls 1 to 1025 return true, and the 1025th flips blockCounter to
     * -1. The next 10241 calls return false, and the last of them resets blockCounter to 0, so the
     * cycle repeats.
     */
    public final boolean shouldCrypt() {
        if (!isSubsection) {
            return true;
        }
        if (blockCounter >= 0) {
            blockCounter++;
            if (blockCounter > 1024) {
                blockCounter = -1;
                skipCounter = 0;
            }
            return true;
        } else {
            skipCounter++;
            if (skipCounter > 10240) {
                blockCounter = 0;
                skipCounter = -1;
            }
            return false;
        }
    }

    /**
     * 解密一段数据，传入的数据是加密后的
     *
     * @param data 加密后的数据
     * @return 加密前的数据
     */
    public byte decrypt(byte data) {
        if (shouldCrypt()) {
            rulePosition++;
            if (rulePosition >= displacementRule.length) {
                rulePosition = 0;
            }
            int dataInt = data & 0xff;
            // Rotates right by r; with r=3, 0x87 becomes 0xF0, and the inversion below gives 0x0F,
            // undoing encrypt.
            data = (byte) (dataInt << (8 - displacementRule[rulePosition]) | (dataInt >> displacementRule[rulePosition]));
            data = (byte) ~data;
        }
        return data;
    }

    /**
     * 加密一段数据
     *
     * @param data 原始数据
     * @return 加密后的数据
     */
    public byte encrypt(byte data) {
        if (shouldCrypt()) {
            rulePosition++;
            if (rulePosition >= displacementRule.length) {
                rulePosition = 0;
            }
            data = (byte) ~data;
            int dataInt = data & 0xff;
            // Rotates left by r; the sign-extended data<<r still yields the right low 8 bits after
            // the byte cast. With r=3, 0x0F inverts to 0xF0 and rotates to 0x87.
            data = (byte) (dataInt >> (8 - displacementRule[rulePosition]) | (data << displacementRule[rulePosition]));
            System.out.format("0x%x,", data);
        }
        return data;
    }

    public int readHead(InputStream inputStream, byte[] buffer) throws IOException {
        // Returns -1 for a wrong-sized buffer, and the count (or -1 at end of stream) after a
        // short single read. Returns headLength when a marker or version byte mismatches, and 0
        // for a valid header.
        if (buffer.length != headLength) {
            return -1;
        }
        int len = inputStream.read(buffer);
        if (len != headLength) {
            return len;
        }
        int index = 0;
        for (byte tmp : headStartMarker) {
            if (buffer[index] != tmp) {
                return headLength;
            }
            index++;
        }

        if (buffer[index] != 1) {
            return headLength;
        }
        index++;
        // The rule is copied before the end marker is checked, so a bad end marker still leaves
        // displacementRule overwritten.
        for (int i = 0; i < displacementRule.length; i++,index++) {
            displacementRule[i] = buffer[index];
        }
        for (byte tmp : headEndMarker) {
            if (buffer[index] != tmp) {
                return headLength;
            }
            index++;
        }

        return 0;
    }

    public void writeHead(OutputStream outputStream) throws IOException {
        for (byte i = 0; i < displacementRule.length; i++) {
            // Math.random()*8+1 lies in [1,9), so the cast gives amounts 1 through 8.
            displacementRule[i] = (byte) (Math.random() * 8 + 1);
        }
        outputStream.write(headStartMarker);
        outputStream.write(1);//版本号
        outputStream.write(displacementRule);
        outputStream.write(headEndMarker);
        // Echoes the new rule bytes to standard output after the header is written.
        System.out.println("加密 秘钥");
        for (byte b : displacementRule) {
            System.out.print(b);
        }
        System.out.println();
    }
}
