package com.brirolor.mobileapi.pri;

/**
 * The newest app version the private cloud offers.
 */
public class UpdateAppInfo {
}
