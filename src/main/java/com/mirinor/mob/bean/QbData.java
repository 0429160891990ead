package com.mirinor.mob.bean;

/**
 * A loaded ad handed back to the app, to be played later; data is the network's ad object.
 */
public class QbData {
    public Object data;
}
