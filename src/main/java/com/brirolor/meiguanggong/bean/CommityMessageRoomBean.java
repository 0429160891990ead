/*
 * Holds the identifiers and display name of one selectable community location. It implements
 * Serializable and has two constructors: one with no arguments and one that fills every field.
 */
package com.brirolor.meiguanggong.bean;

import java.io.Serializable;

/**
 * 用于选择小区所属楼栋、单元号、房间号。
 */
public class CommityMessageRoomBean implements Serializable {
	/**
	 * The ids here are strings except managerId, an int that stays 0 when the no-argument
	 * constructor is used.
	 */
	private String id;
	private String name;
	private String roomNo;
	private String communityRoomId;
	private String communityId;
	private int managerId;

	public CommityMessageRoomBean() {

	}

	/**
	 * The arguments follow the field order. communityRoomId and communityId are both strings, so
	 * swapping them still compiles.
	 */
	public CommityMessageRoomBean(String id, String name, String roomNo,
			String communityRoomId, String communityId, int managerId) {
		this.id = id;
		this.name = name;
		this.roomNo = roomNo;
		this.communityRoomId = communityRoomId;
		this.communityId = communityId;
		this.managerId = managerId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRoomNo() {
		return roomNo;
	}

	public void setRoomNo(String roomNo) {
		this.roomNo = roomNo;
	}

	public String getCommunityRoomId() {
		return communityRoomId;
	}

	public void setCommunityRoomId(String communityRoomId) {
		this.communityRoomId = communityRoomId;
	}

	public String getCommunityId() {
		return communityId;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public int getManagerId() {
		return managerId;
	}

	public void setManagerId(int managerId) {
		this.managerId = managerId;
	}
}
