/*
 * On each move event, this pager tells its parent whether it may intercept the gesture. The choice
 * depends on the drag since the last down event and on whether the touch is above the bottom of
 * MainPageActivity's pager, so the pager requires a MainPageActivity context.
 */
package com.brirolor.meiguanggong.myview;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.brirolor.meiguanggong.activity.main.MainPageActivity;

public class MyViewPager extends ViewPager{

	private float lastX = 0;
	private float lastY = 0;
	
	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyViewPager(Context context) {
		super(context);
	}
	
	
	

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		ViewPager viewPager = ((MainPageActivity)getContext()).getViewPager();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = ev.getX();
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_UP:
			break;
		case MotionEvent.ACTION_MOVE:
			// For example, a down at (100,100) then a move to (110,150) gives offsetX 10 and
			// offsetY 50, a mainly downward drag, so the parent may intercept. A move to (160,110)
			// gives 60 and 10, so the pager keeps the gesture. Below the pager's bottom edge, the
			// parent may always intercept.
			if(ev.getY()<viewPager.getY()+viewPager.getHeight()){
				float offsetX = Math.abs(ev.getX()-lastX);
				float offsetY = ev.getY()-lastY;
				if(offsetY>0&&offsetY>(offsetX)){
					getParent().requestDisallowInterceptTouchEvent(false);
				}else{
					getParent().requestDisallowInterceptTouchEvent(true);
				}
			}else{
				getParent().requestDisallowInterceptTouchEvent(false);
			}
			break;
		default:
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

}
