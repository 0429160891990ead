/*
 * A RecyclerView that decides, gesture by gesture, whether its parent may intercept touches. On
 * down it records the start point and blocks interception. On each move it compares horizontal and
 * vertical travel from that point and lets the parent intercept only when the list cannot scroll
 * further that way. Up or cancel allows interception again. Every event is then passed on to
 * RecyclerView's own dispatch.
 */
package com.brirolor.meiguanggong.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在ViewPager2中的RecyclerView：根据滑动方向和自身能否继续滚动，
 * 决定是否禁止父布局拦截触摸事件。
 */
public class RecyclerViewInViewPager2 extends RecyclerView {

    /**
     * View-local coordinates of the last ACTION_DOWN, used as the reference for every later move.
     */
    public int downX, downY;

    public RecyclerViewInViewPager2(@NonNull Context context) {
        super(context);
        init();
    }


    public RecyclerViewInViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerViewInViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x, y;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i("RecyclerViewAtViewPager", "dispatchTouchEvent: MotionEvent.ACTION_DOWN");
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                //按下时先禁止父容器拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                x = (int) ev.getX();
                y = (int) ev.getY();

                //横向距离长了，说明是横向滑动
                if (Math.abs(x - downX) > Math.abs(y - downY)) {
                    // A finger moving left gives a positive delta, which checks scrolling toward
                    // the end. With downX 200 and x 150, the delta is 50.
                    boolean canScrollHorizontally = canScrollHorizontally(downX - x);
                    Log.i("RecyclerViewAtViewPager", "dispatchTouchEvent: 横向滑动 " + canScrollHorizontally + " 距离: " + (downX - x));
                    //自身还能横向滚动时禁止父View拦截
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally);
                } else if (Math.abs(x - downX) < Math.abs(y - downY)) {
                    //纵向滑动 自己滑动到底部就取消对当前事件的处理，交给父View处理
                    boolean canScrollVertically = canScrollVertically(downY - y);
                    Log.i("RecyclerViewAtViewPager", "dispatchTouchEvent: 纵向滑动" + canScrollVertically + " 距离: " + (downY - y));
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically);
                    //已经滑动到边界，需要取消当前滑动事件
                    if (!canScrollVertically) {
                        //将事件改变为cancel后再分发一次
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        // The recursive call runs the cancel branch, which lets the parent
                        // intercept again, and RecyclerView receives a cancel. ev was changed in
                        // place, so the outer call then passes that cancel to RecyclerView as
                        // well.
                        dispatchTouchEvent(ev);
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Log.i("RecyclerViewAtViewPager", "dispatchTouchEvent: MotionEvent.ACTION_CANCEL | ACTION_UP" + ev.getAction());
                //恢复父View可以拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
