/*
 * Keeps the current user's data in one process-wide instance, created on the first getInstance
 * call. Fields cover the access token, name and contact data, house data, a coin count and several
 * int or boolean flags, read and written through plain accessors. Nothing here replaces or resets
 * the instance, so values stay until they are overwritten.
 */
package com.brirolor.meiguanggong.bean;

public class UserInfo {
    private static UserInfo instance;

    /**
     * Synchronized, so two threads calling at the same time both get the one object.
     */
    public static synchronized UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    /**
     * The token is a plain string field; nothing in this class stores it anywhere else.
     */
    private String accessToken;
    private String addr;
    private boolean aduit;
    private String avatar;
    private int coin;
    private int houseId;
    /**
     * An int rather than a boolean, and any value is accepted.
     */
    private int is_householder;
    private String mobile;
    private String nickname;
    private String realName;
    private int sex;
    private String tccLoginName;
    private String tccName;
    private String uname;
    /**
     * Defaults to -1 instead of 0, so getUserId returns -1 until setUserId runs, while other ints
     * such as coin and houseId start at 0.
     */
    private int userId = -1;
    private int vedioReq;
    private String communityTel;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public boolean isAduit() {
        return aduit;
    }

    public void setAduit(boolean aduit) {
        this.aduit = aduit;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCoin() {
        return coin;
    }

    /**
     * Overwrites the count, so any adding or subtracting of coins is done by the caller.
     */
    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getIs_householder() {
        return is_householder;
    }

    public void setIs_householder(int is_householder) {
        this.is_householder = is_householder;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTccLoginName() {
        return tccLoginName;
    }

    public void setTccLoginName(String tccLoginName) {
        this.tccLoginName = tccLoginName;
    }

    public String getTccName() {
        return tccName;
    }

    public void setTccName(String tccName) {
        this.tccName = tccName;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getVedioReq() {
        return vedioReq;
    }

    public void setVedioReq(int vedioReq) {
        this.vedioReq = vedioReq;
    }

    public String getCommunityTel() {
        return communityTel;
    }
}
