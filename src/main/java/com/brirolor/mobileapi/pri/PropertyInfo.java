package com.brirolor.mobileapi.pri;

/**
 * The property company of the resident's community.
 */
public class PropertyInfo {
}
