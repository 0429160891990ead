/*
 * Computes MD5 digests as hex strings: calcMD5(File) opens the file and hands the stream to
 * calcMD5(InputStream), which feeds the bytes through the digest and renders them in uppercase
 * with toHexString. toMd5 hashes a string's bytes and renders them in lowercase, so the two paths
 * give different letter case for the same bytes. Failures are printed and returned as an empty
 * string, or null from toMd5, rather than thrown.
 */
package com.un.utils_;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5FileUtil {

    public static void main(String[] args) {

        File file = new File("C:\\Users\\Administrator\\Pictures\\Camera Roll\\2.jpg");
        String s = calcMD5(file);
        System.out.println(s);
    }


    /**
     * Returns an empty string when the file can't be opened or read; try-with-resources closes the
     * stream on both paths.
     */
    public static String calcMD5(File file) {
        String value;
        try (InputStream in = new FileInputStream(file)) {
            value = calcMD5(in);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return value;
    }


    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte becomes two digits, high nibble first: byte -1 masks to v = 255 and gives "FF",
     * and byte 10 gives "0A", so the result is always twice the array length.
     */
    public static String toHexString(byte[] byteArray) {
        final StringBuilder hexString = new StringBuilder(byteArray.length * 2);
        for (final byte b : byteArray) {
            int v = b & 0xFF;
            hexString.append(HEX_DIGITS[v >> 4]).append(HEX_DIGITS[v & 0xF]);
        }
        return hexString.toString();
    }

    /**
     * Reads in 8 KiB chunks until read reports end of stream; the stream is left open for the
     * caller to close.
     */
    public static String calcMD5(InputStream in) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            return toHexString(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Null or empty input returns null; getBytes uses the platform default charset, so the digest
     * of non-ASCII text depends on it.
     */
    public static String toMd5(String str) {
        if (str != null && str.length() != 0) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(str.getBytes());
                byte[] m = md.digest();
                // Signum 1 reads the digest as non-negative, but toString(16) drops leading zeros,
                // so a digest starting with byte 0x0F gives 31 digits and the loop pads it back to
                // 32.
                BigInteger bigInt = new BigInteger(1, m);
                StringBuilder md5 = new StringBuilder(bigInt.toString(16));
                while (md5.length() < 32) {
                    md5.insert(0, "0");
                }
                return md5.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
