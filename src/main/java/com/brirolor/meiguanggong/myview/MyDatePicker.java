/*
 * Plain DatePicker subclass whose two constructors pass straight through, for creation in code or
 * from XML.
 */
package com.brirolor.meiguanggong.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/**
 * 日期选择控件 (the family member's authorised period)
 */
public class MyDatePicker extends DatePicker {

    public MyDatePicker(Context context) {
        super(context);
    }

    public MyDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
