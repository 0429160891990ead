/*
 * Serializable holder for one home-screen function entry as the server describes it. MainFragment
 * switches on its menuCode to choose a screen, opens jumpUrl for the web-backed entries and
 * reports id after a tap. Implementing Serializable lets an instance be put into a Bundle or an
 * Intent extra.
 */
package com.brirolor.meiguanggong.activity.fragment;

import java.io.Serializable;

/**
 * app应用列表项
 */
public class MainAppItem implements Serializable {
    /**
     * menuName : 小区公告
     * img2Url :
     * img1Url :
     * menuCode : 108
     * jumpUrl :
     * isNeedLogin : 0
     * id : 20022
     */

    private String menuName;
    private String img2Url;
    private String img1Url;
    /**
     * Compared as an exact string in MainFragment.onSelectFunction, so "108" matches, but a value
     * with padding or spaces matches no case and opens no screen.
     */
    private String menuCode;
    private String jumpUrl;
    private int isNeedLogin;
    /**
     * Passed to DataManager.getMenuPv after each tap in MainFragment that does not first redirect
     * to login.
     */
    private int id;

    public MainAppItem() {
    }

    public MainAppItem(String menuName, String img2Url, String img1Url, String menuCode, String jumpUrl, int isNeedLogin, int id) {
        this.menuName = menuName;
        this.img2Url = img2Url;
        this.img1Url = img1Url;
        this.menuCode = menuCode;
        this.jumpUrl = jumpUrl;
        this.isNeedLogin = isNeedLogin;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg2Url() {
        return img2Url;
    }

    public void setImg2Url(String img2Url) {
        this.img2Url = img2Url;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getIsNeedLogin() {
        return isNeedLogin;
    }

    public void setIsNeedLogin(int isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getImg1Url() {
        return img1Url;
    }

    public void setImg1Url(String img1Url) {
        this.img1Url = img1Url;
    }
}
