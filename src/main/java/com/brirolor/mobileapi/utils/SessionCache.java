package com.brirolor.mobileapi.utils;

import com.brirolor.mobileapi.pri.HouseAndRoom;
import com.brirolor.mobileapi.pub.Login;
import com.brirolor.smartentry.entity.House;

/**
 * The cloud session of this run: the public sign-in names the private cloud, the private sign-in
 * gives the token and the resident; the intercom module's host is set once it is found.
 */
public class SessionCache {
    private static final SessionCache INSTANCE = new SessionCache();

    private String token = "";
    private String priUrl;
    private String smartEntryUrl;
    private String account;
    private String pwd;
    private House house;

    public static SessionCache get() {
        return INSTANCE;
    }

    public void loginPubSuccessful(Login login, String account, String pwd) {
        this.token = login.getToken() == null ? "" : login.getToken();
        this.priUrl = login.getPriUrl();
        this.account = account;
        this.pwd = pwd;
    }

    public void loginPriSuccessful(HouseAndRoom data, String priUrl, String account, String pwd) {
        this.token = data.getToken() == null ? "" : data.getToken();
        this.house = data.getHouse();
        this.priUrl = priUrl;
        this.account = account;
        this.pwd = pwd;
    }

    public String getToken() {
        return token;
    }

    public String getPriUrl() {
        return priUrl;
    }

    public String getSmartEntryUrl() {
        return smartEntryUrl;
    }

    public void setSmartEntryUrl(String smartEntryUrl) {
        this.smartEntryUrl = smartEntryUrl;
    }

    public String getAccount() {
        return account;
    }

    public String getPwd() {
        return pwd;
    }

    public House getHouse() {
        return house;
    }
}
