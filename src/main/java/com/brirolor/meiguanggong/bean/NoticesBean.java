/*
 * Models a notice or news item stored by ORMLite in tb_news, and is Serializable. Only fields
 * marked @DatabaseField become columns, so imgUrl, plainContent and from live only on the object
 * and come back null when a row is read. The type field is a free string; the TYPE_ constants list
 * the values activity, community, private and system.
 */
package com.brirolor.meiguanggong.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "tb_news")
public class NoticesBean implements Serializable {

	/**
	 * Filled by the database on insert.
	 */
	@DatabaseField(generatedId = true)
	private long id;

	@DatabaseField
	private String signTime;
	@DatabaseField
	private String title;
	@DatabaseField
	private String content;
	@DatabaseField
	private String activeEndTime;
	@DatabaseField
	private String type;

	/**
	 * communityId and homeUserId are stored as longs, unlike the string ids in
	 * CommityMessageRoomBean.
	 */
	@DatabaseField
	private long communityId;
	@DatabaseField
	private long homeUserId;




	private String imgUrl;// 图片路径
	private String plainContent;
	
	private String from;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * setType does not check its argument against these constants, so any string is stored.
	 */
	public static final String TYPE_ACT = "activity"; 
	public static final String TYPE_COM = "community";
	public static final String TYPE_PRI = "private";
	public static final String TYPE_SYS ="system";
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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

	public String getSignTime() {
		return signTime;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}

	public long getCommunityId() {
		return communityId;
	}

	public void setCommunityId(long communityId) {
		this.communityId = communityId;
	}

	public String getActiveEndTime() {
		return activeEndTime;
	}

	public void setActiveEndTime(String activeEndTime) {
		this.activeEndTime = activeEndTime;
	}

	public long getHomeUserId() {
		return homeUserId;
	}

	public void setHomeUserId(long homeUserId) {
		this.homeUserId = homeUserId;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getPlainContent() {
		return plainContent;
	}

	public void setPlainContent(String plainContent) {
		this.plainContent = plainContent;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

}
