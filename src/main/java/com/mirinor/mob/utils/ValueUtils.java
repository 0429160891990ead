/*
 * Parses numbers from strings and returns a fallback instead of throwing.
 */
package com.mirinor.mob.utils;

/**
 * Lenient number parsing for stored records.
 */
public class ValueUtils {

    /**
     * Surrounding spaces are trimmed, so " 42 " gives 42. Null, non-numeric or out-of-range input
     * gives 0.
     */
    public static long getLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Fails the same way as getLong, but returns defaultValue.
     */
    public static int getInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
