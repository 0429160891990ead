/*
 * A resident's profile values, from account and password to nickName, exposed through getters
 * only.
 */
package com.brirolor.mobileapi.pri;

/**
 * A resident's details to bind or change on the private cloud; a null field is left as it is.
 */
public class UpdateHouse {
    private String account;
    private String password;
    private String defaultRoomId;
    private String name;
    private String gender;
    /**
     * The one int field, so it cannot be null and reads 0 when unset, unlike the strings.
     */
    private int identityType;
    private String identityNo;
    private String address;
    private String mail;
    /**
     * An upper-case field whose getter is getQQ.
     */
    private String QQ;
    /**
     * Held as a plain string, with no date format enforced here.
     */
    private String birthDay;
    private String nickName;

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getDefaultRoomId() {
        return defaultRoomId;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public int getIdentityType() {
        return identityType;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getAddress() {
        return address;
    }

    public String getMail() {
        return mail;
    }

    public String getQQ() {
        return QQ;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getNickName() {
        return nickName;
    }
}
