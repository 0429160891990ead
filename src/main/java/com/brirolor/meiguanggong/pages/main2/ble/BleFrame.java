/*
 * Builds a fixed 50-byte frame with every multi-byte field written least significant byte first.
 * The frame holds a header, type and status, then an access password, timestamp and nonce, a
 * 32-byte SHA-256 signature and a trailer. getFrameData writes each part in turn through
 * appendBytes, which advances the shared framePos cursor. buildSignature fills its own 16-byte
 * buffer through appendHashBytes and a separate framePosxx cursor before hashing. All inputs are
 * public instance fields, so they can be changed between construction and the call to
 * getFrameData.
 */
package com.brirolor.meiguanggong.pages.main2.ble;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * nonce and timestamp are fixed when the object is created, so a frame built later still carries
 * the creation-time values.
 */
public class BleFrame {

    // 帧头
    public int frameHeader = 0xD00E;
    // 帧类型
    public int frameType = 0x2E;
    // 帧状态
    public int frameStatus = 0x00;

    // 随机数
    public int nonce = new SecureRandom().nextInt(Integer.MAX_VALUE);
    // 时间戳（秒）
    public int timestamp = (int) (System.currentTimeMillis() / 1000L);

    /**
     * Goes into the frame at offsets 4 to 7 and is also the first input to the signature, so both
     * always use the same value.
     */
    public int accessPassword = 0x0001E240;

    /**
     * Fourth signature input; unlike the other three it is never written into the frame itself, so
     * only the hash depends on it.
     */
    public int secretKey = -307312975;

    // 帧尾
    public int frameEnd = 0xFFCC;

    public int framePos = 0;

    /**
     * 创建帧数据
     */
    public byte[] getFrameData() {

        // The size is the sum of the parts: 2+1+1+4+4+4+32+2 = 50, so the writes fill the buffer
        // exactly with no padding.
        byte[] frameData = new byte[50];

        // For example, 0xD00E is written as 0x0E, 0xD0 at offsets 0 and 1.
        appendBytes(frameData, toBytes2(frameHeader));

        appendBytes(frameData, toBytes1(frameType));

        appendBytes(frameData, toBytes1(frameStatus));

        appendBytes(frameData, toBytes4(accessPassword));

        appendBytes(frameData, toBytes4(timestamp));

        appendBytes(frameData, toBytes4(nonce));

        // The 32 hash bytes occupy offsets 16 to 47, leaving offsets 48 and 49 for the trailer.
        appendBytes(frameData, buildSignature());

        appendBytes(frameData, toBytes2(frameEnd));

        return frameData;
    }

    /**
     * Copies valueData byte by byte at framePos; writing past the end of frameData throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void appendBytes(byte[] frameData, byte[] valueData) {

        for (int j = 0; j < valueData.length; j++) {
            frameData[framePos++] = valueData[j];
        }

    }

    public static byte[] toBytes1(int num) {
        byte[] result = new byte[1];
        result[0] = (byte) (num & 0xff);

        return result;
    }

    /**
     * Keeps only the low 16 bits, low byte first; for example, 0xFFCC becomes 0xCC, 0xFF.
     */
    public static byte[] toBytes2(int num) {
        byte[] result = new byte[2];
        result[0] = (byte) (num & 0xff);
        result[1] = (byte) ((num >> 8) & 0xff);

        return result;
    }

    /**
     * The masks split negative ints byte by byte too; for example, -1 gives four 0xFF bytes.
     */
    public static byte[] toBytes4(int num) {
        byte[] result = new byte[4];
        result[0] = (byte) (num & 0xff);
        result[1] = (byte) ((num >> 8) & 0xff);
        result[2] = (byte) ((num >> 16) & 0xff);
        result[3] = (byte) ((num >> 24) & 0xff);

        return result;
    }

    /**
     * Hashes the password, timestamp, nonce and secret key, in that order and each as four
     * little-endian bytes; changing either the order or the byte order changes every signature.
     */
    public final byte[] buildSignature() {

        // Reset so that each call fills signData from offset 0.
        framePosxx = 0;

        byte[] signData = new byte[16];

        appendHashBytes(signData, toBytes4(accessPassword));

        appendHashBytes(signData, toBytes4(timestamp));

        appendHashBytes(signData, toBytes4(nonce));

        appendHashBytes(signData, toBytes4(secretKey));

        // The 32-byte SHA-256 length is what places the trailer at offset 48.
        byte[] sign = sha256(signData);

        return sign;
    }

    /**
     * Kept separate from framePos so that signing in the middle of getFrameData leaves the frame
     * offset untouched.
     */
    public int framePosxx = 0;
    public final void appendHashBytes(byte[] signData, byte[] valueData) {
        for (int j = 0; j < valueData.length; j++) {
            signData[framePosxx++] = valueData[j];
        }
    }

    public static byte[] sha256(byte[] srcBytes) {
        try {

            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            byte[] md = digest.digest(srcBytes);

            return md;

        } catch (NoSuchAlgorithmException e) {
            // Falls through to return null when no SHA-256 provider is available.
            e.printStackTrace();
        }
        return null;
    }

    // test
    public static void main(String... args) {

        BleFrame frame = new BleFrame();

        byte[] byteData = frame.getFrameData();

        // Prints one byte per line in 0xNN form, from the header to the trailer.
        for (int i = 0; i < byteData.length; i++) {
            System.out.println(String.format("0x%02X", byteData[i]));
        }

    }

}
