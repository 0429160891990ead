/*
 * Holds one family member linked to a house: name, phone, avatar, relation, remark, an
 * authorization start and end date, a sex code, and house, user and record ids. It implements
 * Serializable, so a record can be carried through Java serialization. Every field has a plain
 * getter and setter with no checks.
 */
package com.brirolor.meiguanggong.bean;

import java.io.Serializable;

public class FamilyBean implements Serializable {
    private String avatar;
    /**
     * Both dates are raw strings; nothing here parses or checks their format, so any ordering of
     * them follows text order.
     */
    private String familyAuthEndDate;
    private String familyAuthStartDate;
    private String familyName;
    private String familyPhone;
    private String familyRelation;
    /**
     * houseId and houseName are stored separately, and nothing here keeps them consistent.
     */
    private int houseId;
    private String houseName;
    private int id;
    private String remark;
    /**
     * Sex is an int code with no meaning defined here; while unset it reads 0.
     */
    private int sex;
    /**
     * id and userId are separate ints, and neither setter looks at the other.
     */
    private int userId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFamilyAuthEndDate() {
        return familyAuthEndDate;
    }

    public void setFamilyAuthEndDate(String familyAuthEndDate) {
        this.familyAuthEndDate = familyAuthEndDate;
    }

    public String getFamilyAuthStartDate() {
        return familyAuthStartDate;
    }

    public void setFamilyAuthStartDate(String familyAuthStartDate) {
        this.familyAuthStartDate = familyAuthStartDate;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyPhone() {
        return familyPhone;
    }

    public void setFamilyPhone(String familyPhone) {
        this.familyPhone = familyPhone;
    }

    public String getFamilyRelation() {
        return familyRelation;
    }

    public void setFamilyRelation(String familyRelation) {
        this.familyRelation = familyRelation;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
