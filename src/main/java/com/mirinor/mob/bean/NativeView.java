package com.mirinor.mob.bean;

import android.view.View;

/**
 * A loaded native ad and the view it shows in, kept so it can be destroyed later.
 */
public class NativeView {
    public Object data;
    public View view;
}
