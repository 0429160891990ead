/*
 * Holds one room record: six String properties plus a list of User objects under the name houses,
 * each read back as last set and null before that.
 */
package com.brirolor.meiguanggong.database.entity;

import java.util.List;

public class Room {

    private String rId;
    private String rCoId;
    private String rCsId;
    private String rName;
    private String rLastmodifytime;
    private String rCreator;
    /**
     * setHouses keeps the caller's list reference itself, so later changes made through either
     * reference show through getHouses. Null is accepted and returned unchanged.
     */
    private List<User> houses;

    public String getRId() {
        return rId;
    }

    public void setRId(String rId) {
        this.rId = rId;
    }

    public String getRCoId() {
        return rCoId;
    }

    public void setRCoId(String rCoId) {
        this.rCoId = rCoId;
    }

    public String getRCsId() {
        return rCsId;
    }

    public void setRCsId(String rCsId) {
        this.rCsId = rCsId;
    }

    public String getRName() {
        return rName;
    }

    public void setRName(String rName) {
        this.rName = rName;
    }

    public String getRLastmodifytime() {
        return rLastmodifytime;
    }

    public void setRLastmodifytime(String rLastmodifytime) {
        this.rLastmodifytime = rLastmodifytime;
    }

    public String getRCreator() {
        return rCreator;
    }

    public void setRCreator(String rCreator) {
        this.rCreator = rCreator;
    }

    public List<User> getHouses() {
        return houses;
    }

    public void setHouses(List<User> houses) {
        this.houses = houses;
    }

}
