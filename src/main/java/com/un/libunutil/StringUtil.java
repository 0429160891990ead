/*
 * Null or zero length counts as empty; a string of spaces does not.
 */
package com.un.libunutil;

/**
 * Null-safe string checks.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
