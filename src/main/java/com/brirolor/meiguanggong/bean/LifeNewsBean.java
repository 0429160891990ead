/*
 * Holds one news item: title, second title, content, source, time, image url and remark, plus an
 * int id. It is Serializable, and each field has an unchecked getter and setter.
 */
package com.brirolor.meiguanggong.bean;

import java.io.Serializable;

public class LifeNewsBean implements Serializable {
    /**
     * The content is kept whole as one string with no length limit.
     */
    private String content;
    private String from;
    private int id;
    private String imageUrl;
    private String remark;
    private String secondTitle;
    /**
     * Time is a raw string that nothing here parses, so sorting by it follows string order rather
     * than time order.
     */
    private String time;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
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
}
