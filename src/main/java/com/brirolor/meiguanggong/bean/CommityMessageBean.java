/*
 * Holds an id, a name and a tcId string through plain getters and setters. Nothing is derived or
 * validated, so unset strings stay null.
 */
package com.brirolor.meiguanggong.bean;

public class CommityMessageBean {
    private int id;
    private String name;
    private String tcId;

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

    public String getTcId() {
        return tcId;
    }

    public void setTcId(String tcId) {
        this.tcId = tcId;
    }
}
