/*
 * Carries the editable profile fields of a member for an update, keyed by ID. It has no fields for
 * mobile, password or the calling switches found in AddHouseMember. Ints default to 0 and Strings
 * to null, and the setters store values unchecked.
 */
package com.brirolor.smartentry.entity;

/**
 * 编辑用户信息
 */
public class UpdateMemberInfo {

    private String ID;//居所ID

    private String Name;//用户姓名

    private String Address;//家庭住址

    private int Gender;//性别

    private String Mail;//邮箱

    private String QQ;

    private String IdentityNo;//常住身份证号码

    /**
     * Spelled IdentityTyp, so its accessors are getIdentityTyp and setIdentityTyp and the
     * JavaBeans property is identityTyp, not identityType as in AddHouseMember.
     */
    private String IdentityTyp;//常住身份证类型

    private String NickName;//昵称

    /**
     * An int as in AddHouseMember, so 0 is both the default and a possible explicit value.
     */
    private int IsChild;//是否为小孩

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getMail() {
        return Mail;
    }

    public void setMail(String mail) {
        Mail = mail;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getIdentityNo() {
        return IdentityNo;
    }

    public void setIdentityNo(String identityNo) {
        IdentityNo = identityNo;
    }

    public String getIdentityTyp() {
        return IdentityTyp;
    }

    public void setIdentityTyp(String identityTyp) {
        IdentityTyp = identityTyp;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public int getIsChild() {
        return IsChild;
    }

    public void setIsChild(int isChild) {
        IsChild = isChild;
    }

    @Override
    public String toString() {
        // Strings are quoted and ints printed bare, so a fresh instance shows Gender=0 and
        // IsChild=0, whereas AddHouseMember quotes its ints.
        return "UpdateMemberInfo{" +
                "ID='" + ID + '\'' +
                ", Name='" + Name + '\'' +
                ", Address='" + Address + '\'' +
                ", Gender=" + Gender +
                ", Mail='" + Mail + '\'' +
                ", QQ='" + QQ + '\'' +
                ", IdentityNo='" + IdentityNo + '\'' +
                ", IdentityTyp='" + IdentityTyp + '\'' +
                ", NickName='" + NickName + '\'' +
                ", IsChild=" + IsChild +
                '}';
    }
}
