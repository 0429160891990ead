/*
 * Holds one banner entry: an int id, an image string, a title and a url. Each field has a plain
 * getter and setter, and nothing is checked, so null strings pass through unchanged.
 */
package com.brirolor.meiguanggong.bean;

public class BannerBean {
    private int id;
    private String image;
    private String title;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
