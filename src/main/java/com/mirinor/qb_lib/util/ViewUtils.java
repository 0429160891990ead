/*
 * Detaches a view from its ViewGroup parent; a view without one is left unchanged.
 */
package com.mirinor.qb_lib.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
