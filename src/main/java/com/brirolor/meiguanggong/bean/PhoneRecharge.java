package com.brirolor.meiguanggong.bean;

/**
 * One phone top-up choice: its amount (dyre, in type: yuan or M of data) and price.
 */
public class PhoneRecharge {
	private String type;
	private String dyre;
	private String price;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDyre() {
		return dyre;
	}

	public void setDyre(String dyre) {
		this.dyre = dyre;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
