/*
 * Holds a user id, a contact name, a mobile number and an address split into province, city,
 * county and a street line. Each has a plain getter and setter, and no part is checked or joined.
 */
package com.brirolor.meiguanggong.bean;

/**
 * An SF Express pick-up order: contact, mobile and address.
 */
public class SFOrderBean {
	private int userId;
	private String contactName;
	private String mobile;
	/**
	 * The address lives in four separate strings. Joining them into a full address, such as
	 * province + city + county + address, is left to whoever reads them.
	 */
	private String provinceName;
	private String cityName;
	private String countyName;
	private String address;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCountyName() {
		return countyName;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
