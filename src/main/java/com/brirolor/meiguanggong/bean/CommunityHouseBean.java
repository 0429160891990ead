/*
 * Holds one house entry: two ids, three name strings, an int status and two boolean flags. Each
 * field has a plain getter and setter, and the booleans use is-prefixed getters. Unset numbers
 * read 0 and unset flags read false.
 */
package com.brirolor.meiguanggong.bean;

public class CommunityHouseBean {
    /**
     * A mutable flag kept alongside the data. It starts false, and within this class only setCheck
     * changes it.
     */
    private boolean check;
    private int communityId;
    private String houseName;
    private int id;
    private boolean myHouse;
    private String name;
    /**
     * A plain int code. This class gives its values no meaning and accepts any number.
     */
    private int status;
    private String tccLoginName;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isMyHouse() {
        return myHouse;
    }

    public void setMyHouse(boolean myHouse) {
        this.myHouse = myHouse;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTccLoginName() {
        return tccLoginName;
    }

    public void setTccLoginName(String tccLoginName) {
        this.tccLoginName = tccLoginName;
    }
}
