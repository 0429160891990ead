/*
 * Computes MD5 digests of strings, byte arrays and streams, rendered as lowercase hex with two
 * digits per byte (32 characters). The string variants hash str.getBytes(), which uses the
 * platform default charset, so non-ASCII input hashes according to that charset.
 */
package com.un.libunutil;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** md5工具类 */
public class Md5Utils {
    public static MessageDigest getDigest(String algorithm)
            throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    /**
     * Returns null if the MD5 algorithm is unavailable.
     */
    public static String getMd5Str(String str) {
        byte[] digest = md5(str.getBytes());
        if (digest == null) {
            return null;
        }
        StringBuilder md5Str = new StringBuilder("");
        // 16进制数字
        for (int i = 0; i < digest.length; i++) {
            int d = digest[i];
            // 补零
            if (d < 0) {
                d += 256;
            }
            // Values below 16 produce a single hex digit, so 10 is written as 0a to keep two
            // characters per byte.
            if (d < 16) {
                md5Str.append("0");
            }
            md5Str.append(Integer.toHexString(d));
        }
        return md5Str.toString();
    }

    public static byte[] md5(byte[] data) {
        try {
            MessageDigest messageDigest = getDigest("MD5");
            messageDigest.update(data);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives the same output as getMd5Str, but returns an empty string instead of null if MD5 is
     * unavailable.
     */
    public static String md5(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bs = messageDigest.digest(string.getBytes());
            for (byte b : bs) {
                // b & 255 does the same signed-to-unsigned widening as the +256 step above.
                String hex = Integer.toHexString(b & 255);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                stringBuilder.append(hex);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "" + stringBuilder.toString();
    }

    /**
     * Reads 8 KB chunks until read returns 0 or -1. It closes in in every case and returns null on
     * any error.
     */
    public static String md5(InputStream in) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                md.update(buffer, 0, len);
            }
            // 十六进制
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : md.digest()) {
                String hex = Integer.toHexString(b & 255);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                stringBuilder.append(hex);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
