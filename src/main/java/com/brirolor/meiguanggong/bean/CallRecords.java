/*
 * Persists one call log entry as an ORMLite row in tb_callrecords. Each row records the call's
 * direction, the other party, when it happened, whether the door was opened, whether the call was
 * answered, hung up or video, and the duration text. Every value is a plain column with a getter
 * and setter, and nothing is checked or derived here.
 */
package com.brirolor.meiguanggong.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_callrecords")
public class CallRecords {

	/**
	 * The database assigns this on insert; a new record keeps 0 until then.
	 */
	@DatabaseField(generatedId = true)
	private int id;

	@DatabaseField
	private boolean isCallIn = false;

	@DatabaseField
	private String name;
	
	/**
	 * Date and time are separate strings, so sorting or filtering by them compares text rather
	 * than instants.
	 */
	@DatabaseField(columnName = "date")
	private String date;
	@DatabaseField
	private String time;
	
	@DatabaseField
	private String userID;
	@DatabaseField
	private String inId;
	@DatabaseField
	private boolean isOpenDoor = false;
	@DatabaseField
	private boolean isSpeak = false;// 是否接通
	@DatabaseField
	private boolean isOver = false;// 是否挂断
	
	/**
	 * Defaults to true, so a record counts as a video call unless setVedio(false) is called.
	 */
	@DatabaseField
	private boolean isVedio = true;// 是否视频通话
	@DatabaseField
	private String speakTime;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isCallIn() {
		return isCallIn;
	}

	public void setCallIn(boolean isCallIn) {
		this.isCallIn = isCallIn;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getInId() {
		return inId;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}

	public boolean isOpenDoor() {
		return isOpenDoor;
	}

	public void setOpenDoor(boolean isOpenDoor) {
		this.isOpenDoor = isOpenDoor;
	}

	public boolean isSpeak() {
		return isSpeak;
	}

	public void setSpeak(boolean isSpeak) {
		this.isSpeak = isSpeak;
	}

	public boolean isVedio() {
		return isVedio;
	}

	public void setVedio(boolean isVedio) {
		this.isVedio = isVedio;
	}

	public String getSpeakTime() {
		return speakTime;
	}

	public void setSpeakTime(String speakTime) {
		this.speakTime = speakTime;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public boolean isOver() {
		return isOver;
	}

	public void setOver(boolean isOver) {
		this.isOver = isOver;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
	

	
}
