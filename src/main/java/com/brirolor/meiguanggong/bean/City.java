/*
 * Holds a city's area id, string id and name, and orders cities by their string ids.
 */
package com.brirolor.meiguanggong.bean;

public class City implements Comparable<City> {
    private int areaId;
    private String id;
    private String name;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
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

    /** 按拼音排序 */
    @Override
    public int compareTo(City other) {
        // Uses lexicographic String order on id, so "110" sorts before "12". A null id on either
        // side throws NullPointerException.
        return id.compareTo(other.id);
    }
}
