package com.brirolor.mobileapi.pri;

/**
 * A community the resident lives in.
 */
public class MyCommunity {
}
