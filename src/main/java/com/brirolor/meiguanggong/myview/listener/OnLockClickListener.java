/*
 * Callback contract with a single method, openDoor, that an implementer supplies to handle a lock
 * click.
 */
package com.brirolor.meiguanggong.myview.listener;

/**
 * 锁点击事件
 */
public interface OnLockClickListener {
	public void openDoor();
}
