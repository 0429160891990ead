package com.brirolor.meiguanggong.myview.wheelview;

/**
 * WheelView点击侦听器。
 */
public interface OnWheelClickedListener {
	
	/**
	 * Callback method to be invoked when current item clicked
	 * @param wheel the wheel view
	 * @param itemIndex the index的点击项目
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
