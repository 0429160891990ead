package com.pridelix.banner.loader;

/**
 * One item of an HBanner; the room settings screen keeps a list of them.
 */
public class ViewItemBean {
}
