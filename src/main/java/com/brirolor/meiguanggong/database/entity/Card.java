/*
 * Holds one card record as sixteen String properties, each with a getter and a setter. A getter
 * returns exactly what its setter last stored, or null before any set. No value is parsed, checked
 * or derived, so text such as cdAddtime is kept in whatever form the caller gives. User refers to
 * one Card through its card property.
 */
package com.brirolor.meiguanggong.database.entity;

public class Card {
    /**
     * Kept as a String, so no numeric range or format is enforced and "01" and "1" stay distinct
     * values.
     */
    private String cdAutoid;
    private String cdName;
    private String cdNum;
    private String cdCardtype;
    private String cdType;
    private String cdHouseid;
    private String cdAddtime;
    /**
     * Start and end values are independent fields; nothing here checks that a start comes before
     * its end or that both are set.
     */
    private String cdYxsdStart;
    private String cdYxsdEnd;
    private String cdYxqStart;
    private String cdYxqEnd;
    private String cdOwnertype;
    private String cdOwnername;
    private String cdCardlevel;
    private String creater;
    /**
     * No setter in this class updates this value, so callers must set it themselves when they
     * change other fields.
     */
    private String cdLastmodifytime;

    /**
     * Getters hand back the stored reference unchanged; setters accept null and overwrite without
     * any check.
     */
    public String getCdAutoid() {
        return cdAutoid;
    }

    public void setCdAutoid(String cdAutoid) {
        this.cdAutoid = cdAutoid;
    }

    public String getCdName() {
        return cdName;
    }

    public void setCdName(String cdName) {
        this.cdName = cdName;
    }

    public String getCdNum() {
        return cdNum;
    }

    public void setCdNum(String cdNum) {
        this.cdNum = cdNum;
    }

    public String getCdCardtype() {
        return cdCardtype;
    }

    public void setCdCardtype(String cdCardtype) {
        this.cdCardtype = cdCardtype;
    }

    public String getCdType() {
        return cdType;
    }

    public void setCdType(String cdType) {
        this.cdType = cdType;
    }

    public String getCdHouseid() {
        return cdHouseid;
    }

    public void setCdHouseid(String cdHouseid) {
        this.cdHouseid = cdHouseid;
    }

    public String getCdAddtime() {
        return cdAddtime;
    }

    public void setCdAddtime(String cdAddtime) {
        this.cdAddtime = cdAddtime;
    }

    public String getCdYxsdStart() {
        return cdYxsdStart;
    }

    public void setCdYxsdStart(String cdYxsdStart) {
        this.cdYxsdStart = cdYxsdStart;
    }

    public String getCdYxsdEnd() {
        return cdYxsdEnd;
    }

    public void setCdYxsdEnd(String cdYxsdEnd) {
        this.cdYxsdEnd = cdYxsdEnd;
    }

    public String getCdYxqStart() {
        return cdYxqStart;
    }

    public void setCdYxqStart(String cdYxqStart) {
        this.cdYxqStart = cdYxqStart;
    }

    public String getCdYxqEnd() {
        return cdYxqEnd;
    }

    public void setCdYxqEnd(String cdYxqEnd) {
        this.cdYxqEnd = cdYxqEnd;
    }

    public String getCdOwnertype() {
        return cdOwnertype;
    }

    public void setCdOwnertype(String cdOwnertype) {
        this.cdOwnertype = cdOwnertype;
    }

    public String getCdOwnername() {
        return cdOwnername;
    }

    public void setCdOwnername(String cdOwnername) {
        this.cdOwnername = cdOwnername;
    }

    public String getCdCardlevel() {
        return cdCardlevel;
    }

    public void setCdCardlevel(String cdCardlevel) {
        this.cdCardlevel = cdCardlevel;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCdLastmodifytime() {
        return cdLastmodifytime;
    }

    public void setCdLastmodifytime(String cdLastmodifytime) {
        this.cdLastmodifytime = cdLastmodifytime;
    }
}
