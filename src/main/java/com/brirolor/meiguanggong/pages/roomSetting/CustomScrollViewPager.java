/*
 * A ViewPager whose swiping can be turned off. While scrollable is false, both touch hooks return
 * false without reaching ViewPager's own handling, so the user can't drag between pages.
 */
package com.brirolor.meiguanggong.pages.roomSetting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends ViewPager {
    /**
     * Starts false, so swiping stays disabled until setScrollable(true) is called; the field is
     * public, so other code can also write it directly.
     */
    public boolean scrollable = false;

    public CustomScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // 拦截ViewPager的touch事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev); // true:允许滑动，false:不允许滑动
    }

    // 处理拦截到的事件
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Both overrides call super only when scrollable, so this only gates touch; setCurrentItem
        // still changes pages.
        return scrollable && super.onTouchEvent(ev);
    }

    // 设置当前ViewPager是否可以滑动
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
