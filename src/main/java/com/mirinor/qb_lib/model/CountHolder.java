package com.mirinor.qb_lib.model;

/**
 * Names the store a show count is kept under.
 */
public class CountHolder {
    public String id;

    public CountHolder(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
