/*
 * Callback contract with a single method, onLoad, to run when an error state is clicked.
 */
package com.brirolor.meiguanggong.myview.listener;

/**
 * 错误点击接口
 */
public interface OnErrorClickListener {
	public void onLoad();
}
