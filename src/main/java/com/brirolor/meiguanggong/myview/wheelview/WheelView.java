package com.brirolor.meiguanggong.myview.wheelview;

import android.content.Context;
import android.view.View;

/**
 * 滚轮选择控件: the view the wheel listeners report on.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }
}
