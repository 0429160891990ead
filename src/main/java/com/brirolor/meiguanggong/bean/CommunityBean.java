/*
 * Holds a community's id, name and address. It implements Serializable, so instances can go
 * through Java serialization, and its setters store values unchecked.
 */
package com.brirolor.meiguanggong.bean;

import java.io.Serializable;

public class CommunityBean implements Serializable {
    private String address;
    private int id;
    private String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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
}
