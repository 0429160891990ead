/*
 * Plain data holder with a getter and setter per field; the coin exchange adapter reads typeName,
 * coinUse, address and time to fill one row.
 */
package com.brirolor.meiguanggong.activity.wallet;

/**
 * One coin exchange of the user's.
 */
public class ExchangeHistoryBean {
	private int id;
	private String typeName;
	/**
	 * Coins spent; the adapter shows it with a leading minus, e.g. 30 as -30金币.
	 */
	private int coinUse;
	/**
	 * Raw time text, formatted by DataUtils.getYMDHMS before it is shown.
	 */
	private String time;
	private String address;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public int getCoinUse() {
		return coinUse;
	}

	public void setCoinUse(int coinUse) {
		this.coinUse = coinUse;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
