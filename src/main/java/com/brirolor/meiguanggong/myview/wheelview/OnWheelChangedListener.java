package com.brirolor.meiguanggong.myview.wheelview;

/**
 * WheelView改变监听器。
 */
public interface OnWheelChangedListener {
	
	/**
	 * 每次滚轮改变回调。
	 * @param wheel the wheel view改变
	 * @param oldValue the old value的滚轮
	 * @param newValue the new value的滚轮
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
