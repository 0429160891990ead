/*
 * Carries the values a registration request sends, filled by one constructor and the setters, with
 * no parsing or formatting of its own. The constructor fixes H_Type to "0" and leaves AccountSid
 * null; setAccountSid is the only way to give it a value. toString prints every field.
 */
package com.brirolor.lib.model;

import java.io.Serializable;

/**
 * 注册参数实体类
 */
public class CocRegister implements Serializable{
	/**
	 * Fixed identifier for Java serialization; changing it breaks reading instances serialized
	 * before the change.
	 */
	private static final long serialVersionUID = -4900515855971059085L;
	// 名称
    private String H_Name;
    // 登录名
    private String H_LoginName;
    // 密码
    private String H_LoginPwd;
    // 社区ID
    private String H_CommunityID;
    // 手机
    private String H_Mobile;
    // 身份证号码
    private String H_IdentityCard;
    // 地址
    private String H_Address;
    // 类型
    private String H_Type;

    /**
     * 昵称
     */
    private String H_NickName;

    /**
     * 隐私号
     */
    private String H_CallPhone;
    private String H_ZJLX;
    private String AccountSid;

    /**
     * Ten String parameters in a row, so an argument placed in the wrong slot still compiles;
     * their order follows the field declarations with H_Type skipped.
     */
    public CocRegister(String h_Name, String h_LoginName, String h_LoginPwd, String h_CommunityID, String h_Mobile, String h_IdentityCard, String h_Address,String nickName,String h_CallPhone,String H_ZJLX) {
        super();
        H_Name = h_Name;
        H_LoginName = h_LoginName;
        H_LoginPwd = h_LoginPwd;
        H_CommunityID = h_CommunityID;
        H_Mobile = h_Mobile;
        H_IdentityCard = h_IdentityCard;
        H_Address = h_Address;
        // Every new instance starts with type "0"; setH_Type is the only way to change it.
        H_Type = "0";
        this.H_NickName=nickName;
        this.H_CallPhone=h_CallPhone;
        // The parameter H_ZJLX shadows the field, so the this. prefix is required; without it the
        // statement would assign the parameter to itself and leave the field null.
        this.H_ZJLX=H_ZJLX;
    }

    public String getH_Name() {
        return H_Name;
    }

    public void setH_Name(String h_Name) {
        H_Name = h_Name;
    }

    public String getH_LoginName() {
        return H_LoginName;
    }

    public void setH_LoginName(String h_LoginName) {
        H_LoginName = h_LoginName;
    }

    public String getH_LoginPwd() {
        return H_LoginPwd;
    }

    public void setH_LoginPwd(String h_LoginPwd) {
        H_LoginPwd = h_LoginPwd;
    }

    public String getH_CommunityID() {
        return H_CommunityID;
    }

    public void setH_CommunityID(String h_CommunityID) {
        H_CommunityID = h_CommunityID;
    }

    public String getH_Mobile() {
        return H_Mobile;
    }

    public void setH_Mobile(String h_Mobile) {
        H_Mobile = h_Mobile;
    }

    public String getH_IdentityCard() {
        return H_IdentityCard;
    }

    public void setH_IdentityCard(String h_IdentityCard) {
        H_IdentityCard = h_IdentityCard;
    }

    public String getH_Address() {
        return H_Address;
    }

    public void setH_Address(String h_Address) {
        H_Address = h_Address;
    }

    public String getH_Type() {
        return H_Type;
    }

    public void setH_Type(String h_Type) {
        // H_Type is kept as a String here, while CocHouse holds its H_Type as an int parsed from
        // the reply.
        H_Type = h_Type;
    }

    public String getH_NickName() {
        return H_NickName;
    }

    public void setH_NickName(String h_NickName) {
        H_NickName = h_NickName;
    }

    public String getH_CallPhone() {
        return H_CallPhone;
    }

    public void setH_CallPhone(String h_CallPhone) {
        H_CallPhone = h_CallPhone;
    }

    public String getH_ZJLX() {
        return H_ZJLX;
    }

    public void setH_ZJLX(String h_ZJLX) {
        H_ZJLX = h_ZJLX;
    }

    public String getAccountSid() {
        return AccountSid;
    }

    public void setAccountSid(String accountSid) {
        // AccountSid is not a constructor argument; until this is called the field stays null and
        // toString shows "AccountSid=null".
        AccountSid = accountSid;
    }

    @Override
    public String toString() {
        // Concatenates all twelve instance fields in declaration order, H_LoginPwd and
        // H_IdentityCard among them.
        return "CocRegister [H_Name=" + H_Name + ", H_LoginName=" + H_LoginName + ", H_LoginPwd=" + H_LoginPwd + ", H_CommunityID=" + H_CommunityID + ", H_Mobile=" + H_Mobile + ", H_IdentityCard=" + H_IdentityCard
                + ", H_Address=" + H_Address + ", H_Type=" + H_Type + ", H_NickName=" + H_NickName + ", H_CallPhone=" + H_CallPhone + ", H_ZJLX=" + H_ZJLX + ", AccountSid=" + AccountSid + "]";
    }
}
