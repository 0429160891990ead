/*
 * Holds a callable contact as an id, a name and a phone string. Its getters and setters store
 * values without checks, null included.
 */
package com.brirolor.meiguanggong.bean;

public class CallNumberBean {
    private int id;
    private String name;
    private String phone;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
