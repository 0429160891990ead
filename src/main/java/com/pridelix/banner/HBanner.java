package com.pridelix.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The banner view of the Discover page's banner block.
 */
public class HBanner extends FrameLayout {
    public HBanner(Context context) {
        super(context);
    }

    public HBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
