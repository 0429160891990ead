package com.brirolor.meiguanggong.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 列表: the home page's list and the call records' list.
 */
public class PullListView extends ListView {

    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
