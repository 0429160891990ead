package com.brirolor.meiguanggong.activity.commuityselect;

/**
 * 通知热门城市刷新UI
 *
 */
public interface PriorityListener {
	/**
	 * 重新刷新热门城市UI
	 */
	void refreshPriorityUI();
}
