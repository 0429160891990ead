/*
 * Holds check-in status: whether today is signed, a day count, and the signed days as strings.
 */
package com.brirolor.meiguanggong.bean;

public class SignDataBean {
	
	private boolean isSignToday;
	
	/**
	 * This count is kept separately from days, so nothing forces the two to agree.
	 */
	private int signDays;

	private String[] days;

	public boolean isSignToday() {
		return isSignToday;
	}

	public void setSignToday(boolean isSignToday) {
		this.isSignToday = isSignToday;
	}

	public int getSignDays() {
		return signDays;
	}

	public void setSignDays(int signDays) {
		this.signDays = signDays;
	}

	public String[] getDays() {
		return days;
	}

	public void setDays(String[] days) {
		this.days = days;
	}
}
