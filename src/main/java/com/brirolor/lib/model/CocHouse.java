/*
 * Builds one account-and-address record from a SOAP reply element and keeps it as a plain
 * Serializable bean. The constructor reads each field by its element name. It converts text to int
 * or boolean where the field type needs it, and passes the two time fields through
 * CocUtils.formatTime. After construction the object keeps no link to the SoapObject. Getters and
 * setters read and write the fields directly, except that the two time setters apply the same
 * formatting as the constructor.
 */
package com.brirolor.lib.model;

import com.brirolor.utils.CocUtils;

import java.io.Serializable;

import org.ksoap2.serialization.SoapObject;

/**
 * 登录接口返回的实体类
 */
public class CocHouse implements Serializable {

    /**
     * Fixed stream identifier for Java serialization; changing it makes instances written before
     * the change fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = -7588945932426161997L;
    private String H_ZJLX;
    private String H_DZBMSQM;
    // 编号
    private String H_AutoID;
    // 名称
    private String H_Name;
    // 电话
    private String H_Tel;
    // 手机
    private String H_Mobile;
    // 邮箱
    private String H_Mail;
    // qq
    private String H_QQ;
    // 地址
    private String H_Address;
    // 登录名
    private String H_LoginName;
    // 密码
    private String H_LoginPwd;
    // 社区id
    private String H_CommunityID;
    // 配置时间
    private String H_ConfigTime;
    // 更新时间
    private String H_UpdateTime;
    // 是否有效
    private boolean H_Enable;
    // 图片
    private String H_Base64PicPath;
    // 验证手机
    private int H_CheckMobile;
    // 验证邮箱
    private int H_CheckEmail;
    // 对讲名称
    private String H_TalkName;
    // 密码
    private String H_TalkPwd;
    // 类型
    private int H_Type;
    // 名字
    private String H_NickName;

    /**
     * app是否可以对讲
     */
    private boolean H_AppTalkable;
    /**
     * 手机是否可以对讲
     */
    private boolean H_PhoneTalkable;

    /***
     * 呼叫号码
     */
    private String H_CallPhone;
    /**
     * 智能卡最大个数
     */
    private int H_MaxCardCount;
    /**
     * app视频对讲功能
     */
    private boolean H_IsVideoCall;

    /**
     * 时间戳
     */
    private String Cur_Sign;

    /**
     * Fields read without a hasProperty check must be present in a form their conversion accepts,
     * while H_Type, H_NickName and H_MaxCardCount are treated as optional and get fallbacks when
     * absent.
     */
    public CocHouse(SoapObject obj) {
        H_AutoID = obj.getPropertySafelyAsString("H_AutoID");
        H_Name = obj.getPropertySafelyAsString("H_Name");
        H_Tel = obj.getPropertySafelyAsString("H_Tel");
        H_Mobile = obj.getPropertySafelyAsString("H_Mobile");
        H_Mail = obj.getPropertySafelyAsString("H_Mail");
        H_QQ = obj.getPropertySafelyAsString("H_QQ");
        H_Address = obj.getPropertySafelyAsString("H_Address");
        H_LoginName = obj.getPropertySafelyAsString("H_LoginName");
        H_LoginPwd = obj.getPropertySafelyAsString("H_LoginPwd");
        H_CommunityID = obj.getPropertySafelyAsString("H_CommunityID");
        // The reply text goes through CocUtils.formatTime before it is stored; setH_ConfigTime and
        // setH_UpdateTime do the same, so values from the reply and values set later are handled
        // alike.
        H_ConfigTime = CocUtils.formatTime(obj.getPropertySafelyAsString("H_ConfigTime"));
        H_UpdateTime = CocUtils.formatTime(obj.getPropertySafelyAsString("H_UpdateTime"));
        // parseBoolean yields true only for "true" in any letter case; "1", "yes" or empty text
        // all give false rather than an error.
        H_Enable = Boolean.parseBoolean(obj.getPropertySafelyAsString("H_Enable"));
        H_Base64PicPath = obj.getPropertySafelyAsString("H_Base64PicPath");
        // Integer.parseInt throws NumberFormatException for text that is not a decimal integer,
        // such as "" or "1.0", so a bad H_CheckMobile or H_CheckEmail aborts the whole
        // constructor.
        H_CheckMobile = Integer.parseInt(obj.getPropertySafelyAsString("H_CheckMobile"));
        H_CheckEmail = Integer.parseInt(obj.getPropertySafelyAsString("H_CheckEmail"));
        H_TalkName = obj.getPropertySafelyAsString("H_TalkName");
        H_TalkPwd = obj.getPropertySafelyAsString("H_TalkPwd");

        // The hasProperty guard keeps a reply without H_Type away from parseInt, and the field
        // then keeps its default of 0; a present but non-numeric value still throws.
        if (obj.hasProperty("H_Type")) {
            H_Type = Integer.parseInt(obj.getPropertySafelyAsString("H_Type"));
        }
        // A missing nickname is stored as "" instead of being read, so getH_NickName returns a
        // non-null value in that case.
        if (obj.hasProperty("H_NickName")) {
            H_NickName = obj.getPropertySafelyAsString("H_NickName");
        } else {
            H_NickName = "";
        }
        // Boolean.valueOf(String) follows the same rule as parseBoolean, so "TRUE" gives true and
        // "1" gives false; the Boolean result is unboxed into the primitive field.
        H_AppTalkable = Boolean.valueOf(obj.getPropertySafelyAsString("H_AppTalkable"));
        H_PhoneTalkable = Boolean.valueOf(obj.getPropertySafelyAsString("H_PhoneTalkable"));
        H_CallPhone = obj.getPropertySafelyAsString("H_CallPhone");
        // Same pattern as H_Type: when absent the count stays 0, and when present it must parse as
        // an int, e.g. "5" gives 5.
        if (obj.hasProperty("H_MaxCardCount")) {
            H_MaxCardCount = Integer.parseInt(obj.getPropertySafelyAsString("H_MaxCardCount"));
        }
        H_IsVideoCall = Boolean.valueOf(obj.getPropertySafelyAsString("H_IsVideoCall"));
    }

    public String getH_AutoID() {
        return H_AutoID;
    }

    public void setH_AutoID(String h_AutoID) {
        H_AutoID = h_AutoID;
    }

    public String getH_Name() {
        return H_Name;
    }

    public void setH_Name(String h_Name) {
        H_Name = h_Name;
    }

    public String getH_Tel() {
        return H_Tel;
    }

    public void setH_Tel(String h_Tel) {
        H_Tel = h_Tel;
    }

    public String getH_Mobile() {
        return H_Mobile;
    }

    public void setH_Mobile(String h_Mobile) {
        H_Mobile = h_Mobile;
    }

    public String getH_Mail() {
        return H_Mail;
    }

    public void setH_Mail(String h_Mail) {
        H_Mail = h_Mail;
    }

    public String getH_QQ() {
        return H_QQ;
    }

    public void setH_QQ(String h_QQ) {
        H_QQ = h_QQ;
    }

    public String getH_Address() {
        return H_Address;
    }

    public void setH_Address(String h_Address) {
        H_Address = h_Address;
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

    public String getH_ConfigTime() {
        return H_ConfigTime;
    }

    /**
     * Runs the argument through CocUtils.formatTime, as the constructor does, so getH_ConfigTime
     * returns what formatTime produced from the argument.
     */
    public void setH_ConfigTime(String h_ConfigTime) {
        H_ConfigTime = CocUtils.formatTime(h_ConfigTime);
    }

    public String getH_UpdateTime() {
        return H_UpdateTime;
    }

    /**
     * Same formatting step as setH_ConfigTime and the constructor, so update times are stored in
     * one form whichever path set them.
     */
    public void setH_UpdateTime(String h_UpdateTime) {
        H_UpdateTime = CocUtils.formatTime(h_UpdateTime);
    }

    public boolean isH_Enable() {
        return H_Enable;
    }

    /**
     * The boolean setters store the value as given; only the constructor applies the
     * text-to-boolean rule.
     */
    public void setH_Enable(boolean h_Enable) {
        H_Enable = h_Enable;
    }

    public String getH_Base64PicPath() {
        return H_Base64PicPath;
    }

    public void setH_Base64PicPath(String h_Base64PicPath) {
        H_Base64PicPath = h_Base64PicPath;
    }

    public int getH_CheckMobile() {
        return H_CheckMobile;
    }

    public void setH_CheckMobile(int h_CheckMobile) {
        H_CheckMobile = h_CheckMobile;
    }

    public int getH_CheckEmail() {
        return H_CheckEmail;
    }

    public void setH_CheckEmail(int h_CheckEmail) {
        H_CheckEmail = h_CheckEmail;
    }

    public String getH_TalkName() {
        return H_TalkName;
    }

    public void setH_TalkName(String h_TalkName) {
        H_TalkName = h_TalkName;
    }

    public String getH_TalkPwd() {
        return H_TalkPwd;
    }

    public void setH_TalkPwd(String h_TalkPwd) {
        H_TalkPwd = h_TalkPwd;
    }

    public int getH_Type() {
        return H_Type;
    }

    /**
     * A value of 0 set here looks the same as a reply that had no H_Type, so the two cases cannot
     * be told apart afterwards.
     */
    public void setH_Type(int h_Type) {
        H_Type = h_Type;
    }

    public String getH_NickName() {
        return H_NickName;
    }

    public void setH_NickName(String h_NickName) {
        H_NickName = h_NickName;
    }

    public boolean isH_AppTalkable() {
        return H_AppTalkable;
    }

    public void setH_AppTalkable(boolean h_AppTalkable) {
        H_AppTalkable = h_AppTalkable;
    }

    public boolean isH_PhoneTalkable() {
        return H_PhoneTalkable;
    }

    public void setH_PhoneTalkable(boolean h_PhoneTalkable) {
        H_PhoneTalkable = h_PhoneTalkable;
    }

    public String getH_CallPhone() {
        return H_CallPhone;
    }

    public void setH_CallPhone(String h_CallPhone) {
        H_CallPhone = h_CallPhone;
    }

    public int getH_MaxCardCount() {
        return H_MaxCardCount;
    }

    /**
     * Stored as given; 0 is also what the constructor leaves when the reply has no H_MaxCardCount.
     */
    public void setH_MaxCardCount(int h_MaxCardCount) {
        H_MaxCardCount = h_MaxCardCount;
    }

    public boolean isH_IsVideoCall() {
        return H_IsVideoCall;
    }

    public void setH_IsVideoCall(boolean h_IsVideoCall) {
        H_IsVideoCall = h_IsVideoCall;
    }

    public String getCur_Sign() {
        return Cur_Sign;
    }

    /**
     * Cur_Sign is assigned only through this setter; the constructor does not read it from the
     * reply.
     */
    public void setCur_Sign(String cur_Sign) {
        Cur_Sign = cur_Sign;
    }

}
