/*
 * Holds one bill's fields with plain getters and setters. It is Serializable, so a bill can be put
 * into an Intent extra or a Bundle and read back on another screen.
 */
package com.brirolor.meiguanggong.activity.payproperty;

import java.io.Serializable;

/**
 * A property fee bill: status 0 unpaid, else paid (payType 2 Alipay, 3 WeChat, other offline).
 */
public class PropertyPayBean implements Serializable {
	private int id;
	private String name;
	private String houseAddress;
	private String companyName;
	private String timeStart;
	private String timeEnd;
	/**
	 * Prices and amounts are kept as text, as they were set, and nothing here parses or checks
	 * them.
	 */
	private String unitPrice;
	private String money;
	/**
	 * The status is read together with payType: payType is looked at only when status is non-zero.
	 */
	private int status;
	private String payTime;
	private String mianji;
	private String youHui;
	private String weChatPay;
	private int payType;
	private String aliPay;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHouseAddress() {
		return houseAddress;
	}

	public void setHouseAddress(String houseAddress) {
		this.houseAddress = houseAddress;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getTimeStart() {
		return timeStart;
	}

	public void setTimeStart(String timeStart) {
		this.timeStart = timeStart;
	}

	public String getTimeEnd() {
		return timeEnd;
	}

	public void setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getMianji() {
		return mianji;
	}

	public void setMianji(String mianji) {
		this.mianji = mianji;
	}

	public String getYouHui() {
		return youHui;
	}

	public void setYouHui(String youHui) {
		this.youHui = youHui;
	}

	public String getWeChatPay() {
		return weChatPay;
	}

	public void setWeChatPay(String weChatPay) {
		this.weChatPay = weChatPay;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public String getAliPay() {
		return aliPay;
	}

	public void setAliPay(String aliPay) {
		this.aliPay = aliPay;
	}
}
