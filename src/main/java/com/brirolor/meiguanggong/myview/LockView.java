/*
 * Shows a lock image that, when tapped while a listener is set, makes two ring images visible and
 * spins them in opposite directions without end, then asks the listener to open the door. The spin
 * keeps running until openEnd hides both rings and stops them, so callers are expected to call
 * openEnd once the open attempt is over. Each of the three constructors runs init, which inflates
 * the layout and starts the rings hidden.
 */
package com.brirolor.meiguanggong.myview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.myview.listener.OnLockClickListener;

/**
 * @title 共通门锁
 */
public class LockView extends LinearLayout implements View.OnClickListener {

    private Context context;

    private OnLockClickListener listener;

    private ImageView lock;
    private ImageView in;
    private ImageView out;

    public LockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public LockView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB) public LockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public void setListener(OnLockClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both steps are needed: hiding the rings alone would leave their endless animations attached,
     * and clearing alone would leave them on screen.
     */
    public void openEnd() {
        in.setVisibility(View.INVISIBLE);
        out.setVisibility(View.INVISIBLE);
        in.clearAnimation();
        out.clearAnimation();
    }

    private void init() {
        // Inflated with no root and then added, so this LinearLayout wraps the layout's root view,
        // and the lock, in and out ids must exist in view_lock.
        View view = LayoutInflater.from(context).inflate(R.layout.view_lock, null);
        addView(view);

        lock = (ImageView) view.findViewById(R.id.lock);
        lock.setOnClickListener(this);

        in = (ImageView) view.findViewById(R.id.in);
        out = (ImageView) view.findViewById(R.id.out);

        in.setVisibility(View.INVISIBLE);
        out.setVisibility(View.INVISIBLE);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lock:
                // With no listener a tap does nothing, not even the spin. The rings start before
                // openDoor, so an openEnd called during openDoor still stops them.
                if (listener != null) {
                    // 启动转动
                    openStart();
                    listener.openDoor();
                }
                break;
        }
    }

    private void openStart() {
        in.setVisibility(View.VISIBLE);
        out.setVisibility(View.VISIBLE);
        startRunAnimation();
    }

    private void startRunAnimation() {
        LinearInterpolator lin = new LinearInterpolator();
        long time = 2000;
        // Each ring pivots at half its own width and height, so it turns about its centre. One
        // turn takes 2000 ms, a repeat count of -1 loops forever, and the linear interpolator
        // keeps the speed even across loops. The outer ring turns from 0 to 359 degrees and the
        // inner ring from 359 to 0, so they spin opposite ways.
        RotateAnimation anim = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(time);
        anim.setRepeatCount(-1);
        anim.setInterpolator(lin);
        out.startAnimation(anim);

        RotateAnimation anim1 = new RotateAnimation(359, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim1.setDuration(time);
        anim1.setRepeatCount(-1);
        anim1.setInterpolator(lin);
        in.startAnimation(anim1);
    }
}
