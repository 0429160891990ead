/*
 * Holds one order: two ids, create and pay times, a status code, a type string and int order type,
 * and the buyer's name, phone and address. Money amounts are kept as strings, next to a pay-way
 * code and two payment-provider strings. Every field has a plain getter and setter, so nothing
 * here checks the status or the amounts.
 */
package com.brirolor.meiguanggong.bean;

/**
 * An order of the user's (list and detail): status 0 unpaid, 1 paid, 2 expired, 3 cancelled, 9 abnormal.
 */
public class OrderBean {
	/**
	 * orderId is an int and id is a string; they are separate fields, set independently.
	 */
	private int orderId;
	private String id;
	private String payTime;
	/**
	 * Takes any int; a value outside the listed codes is stored as given.
	 */
	private int status;
	/**
	 * Times are raw strings and are neither parsed nor checked.
	 */
	private String orderCreatTime;
	private String type;
	private String userName;
	private String phoneNum;
	private String addres;
	private int orderType;
	/**
	 * Amounts are strings, so no arithmetic happens here. To subtract preferentialPrice from fee,
	 * a caller must first parse values such as "12.50" and "2.00".
	 */
	private String fee;
	private String preferentialPrice;
	private String pricePay;
	/**
	 * payWay is an int code next to the aliPay and wechatPay strings; nothing here ties them
	 * together.
	 */
	private int payWay;
	private String aliPay;
	private String wechatPay;

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getOrderCreatTime() {
		return orderCreatTime;
	}

	public void setOrderCreatTime(String orderCreatTime) {
		this.orderCreatTime = orderCreatTime;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getAddres() {
		return addres;
	}

	public void setAddres(String addres) {
		this.addres = addres;
	}

	public int getOrderType() {
		return orderType;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getPreferentialPrice() {
		return preferentialPrice;
	}

	public void setPreferentialPrice(String preferentialPrice) {
		this.preferentialPrice = preferentialPrice;
	}

	public String getPricePay() {
		return pricePay;
	}

	public void setPricePay(String pricePay) {
		this.pricePay = pricePay;
	}

	public int getPayWay() {
		return payWay;
	}

	public void setPayWay(int payWay) {
		this.payWay = payWay;
	}

	public String getAliPay() {
		return aliPay;
	}

	public void setAliPay(String aliPay) {
		this.aliPay = aliPay;
	}

	public String getWechatPay() {
		return wechatPay;
	}

	public void setWechatPay(String wechatPay) {
		this.wechatPay = wechatPay;
	}
}
