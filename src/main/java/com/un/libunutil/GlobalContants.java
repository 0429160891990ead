/*
 * Mutable static values shared across the library; sessionId alone starts as null.
 */
package com.un.libunutil;

public final class GlobalContants {

    public static String MCUVersion = "";

    public static boolean isRequestSuccess = false;

    public static String sessionId;

    public static String callId = "";

}
