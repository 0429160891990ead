package com.brirolor.meiguanggong.myview.wheelview;

/**
 * WheelView滚动侦听器。
 */
public interface OnWheelScrollListener {
	/**
	 * WheelView滚动时调用回调方法。
	 * @param wheel the WheelView
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * 调用回调方法后WheelView滚动停止。
	 * @param wheel the WheelView
	 */
	void onScrollingFinished(WheelView wheel);
}
