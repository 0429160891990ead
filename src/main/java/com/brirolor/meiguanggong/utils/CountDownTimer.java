package com.brirolor.meiguanggong.utils;

/**
 * The platform's count-down timer, stopped with onStop().
 */
public abstract class CountDownTimer extends android.os.CountDownTimer {

	public CountDownTimer(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	public void onStop() {
		cancel();
	}
}
