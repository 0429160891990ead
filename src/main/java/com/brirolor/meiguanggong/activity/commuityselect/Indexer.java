package com.brirolor.meiguanggong.activity.commuityselect;

/**
 * 获取listview头字母对应bean集合中的位置tag
 *
 */
public interface Indexer {
	/**
	 * 获取离tag最近的position
	 */
	int getStartPositionOfSection(String tag);
}
