/*
 * Holds one feedback item: the sender's phone, house and community, a title, content and images,
 * the send time, a reply and reply time, a status code and a score. It implements Serializable,
 * and every field has an unchecked getter and setter.
 */
package com.brirolor.meiguanggong.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A complaint or suggestion sent to the property company, with its reply and score: status 0 sent, 1 replied, 2 closed.
 */
public class SuggestBean implements Serializable {
	private int id;
	private String phone;
	private String house;
	private String time;
	private String title;
	private String content;
	/**
	 * Status and score are ints stored as given; nothing here limits their range.
	 */
	private int status;
	private String community;
	/**
	 * Both reply fields stay null until they are set.
	 */
	private String receiveMsg;
	private String receiveTime;
	private int score;
	/**
	 * The list is stored and returned by reference, so changes made through getImages show up in
	 * this object. An ArrayList of Strings keeps the whole bean serializable.
	 */
	private ArrayList<String> images;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getHouse() {
		return house;
	}

	public void setHouse(String house) {
		this.house = house;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getCommunity() {
		return community;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public String getReceiveMsg() {
		return receiveMsg;
	}

	public void setReceiveMsg(String receiveMsg) {
		this.receiveMsg = receiveMsg;
	}

	public String getReceiveTime() {
		return receiveTime;
	}

	public void setReceiveTime(String receiveTime) {
		this.receiveTime = receiveTime;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public ArrayList<String> getImages() {
		return images;
	}

	public void setImages(ArrayList<String> images) {
		this.images = images;
	}
}
