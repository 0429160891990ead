/*
 * Clips an ImageView to an oval that fills its bounds by giving it a ViewOutlineProvider and
 * turning on outline clipping, so a square view shows a circle.
 */
package com.brirolor.meiguanggong.myview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * 圆形头像: an ImageView clipped to a circle.
 */
public class CircleImageView extends ImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the size each time the outline is computed, so the oval follows the view's
                // current bounds; unequal width and height give an ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
