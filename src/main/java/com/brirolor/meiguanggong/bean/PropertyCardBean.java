/*
 * Holds a voucher's id, name, notes, face price and the coin count it needs, all with plain
 * accessors. The coin cost is stored, not derived from the price.
 */
package com.brirolor.meiguanggong.bean;

/**
 * A property-fee voucher that coins can be exchanged for.
 */
public class PropertyCardBean {
	private int id;
	private String name;
	private int price;
	/**
	 * An int, so a cost such as 500 coins is whole; while unset it reads 0.
	 */
	private int needCoinNum;
	private String notes;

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

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getNeedCoinNum() {
		return needCoinNum;
	}

	public void setNeedCoinNum(int needCoinNum) {
		this.needCoinNum = needCoinNum;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}
}
