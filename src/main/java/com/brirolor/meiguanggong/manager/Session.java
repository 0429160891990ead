/*
 * Holds the details of one logged-in user: the token, IDs, contact data, call flags, and the
 * account and password used to log in. TCSessionManager.setSession builds it from a CocHouse plus
 * the account and password. Code such as TCCSDKManager.getClientStatu reads the token and user ID
 * back through the getters. Every field can be replaced afterwards through a plain setter, with no
 * checks.
 */
package com.brirolor.meiguanggong.manager;

/** 
 * 保存用户登录成功后的信息
 *
 */
public class Session {

    /**
     * 当前令牌 
     */
    private String Cur_Sign;
    
    /**
     * 用户ID 
     */
    private String H_AutoID;

    /**
     * 用户名称 
     */
    private String H_Name;

    /**
     * 昵称 
     */
    private String H_NikeName;
    
    /**
     * 用户手机 
     */
    private String H_Mobile;

    /**
     * 用户地址 
     */
    private String H_Address;

    /**
     * 小区ID 
     */
    private String H_CommunityID;

    /**
     * 第一次登陆默认设置的密码
     */
    private boolean H_Enable;

    /**
     * 用户名 
     */
    private String H_TalkName;
    
    /**
     * 用户类型
     */
    private int H_Type;
    
    /**
     * 手机能否接听app的通话 
     */
    private boolean H_AppTalkable;
    
    /**
     * app能否接听手机的通话
     */
    private boolean H_PhoneTalkable;

    /**
    *是否开启视频 
    */
    private boolean H_IsVideoCall;
    
    /**
     * 登录信息
     */
    private String account;
    /**
     * Unlike the other fields, account and pwd are not copied from the house record; they hold
     * whatever the caller passed to setSession.
     */
    private String pwd;
    
    /**
     * 构造函数
     */
    public Session(String cur_Sign, String h_AutoID, String h_Name,
            String h_NikeName, String h_Mobile, String h_Address,
            String h_CommunityID, boolean h_Enable, String h_TalkName,
            int h_Type, boolean h_AppTalkable, boolean h_PhoneTalkable, boolean h_IsVideoCall, String account, String pwd) {
        // Fields are assigned one to one from the fifteen parameters, so argument order matters:
        // many neighbours share a type (for example h_Name and h_NikeName are both String), and
        // swapping two of them still compiles and silently stores values in the wrong fields.
        Cur_Sign = cur_Sign;
        H_AutoID = h_AutoID;
        H_Name = h_Name;
        H_NikeName = h_NikeName;
        H_Mobile = h_Mobile;
        H_Address = h_Address;
        H_CommunityID = h_CommunityID;
        H_Enable = h_Enable;
        H_TalkName = h_TalkName;
        H_Type = h_Type;
        H_AppTalkable = h_AppTalkable;
        H_PhoneTalkable = h_PhoneTalkable;
        H_IsVideoCall = h_IsVideoCall;
        this.account = account;
        this.pwd = pwd;
    }    

    /**
     * 当前令牌 
     */
    public String getCur_Sign() {
        // Paired with getH_AutoID when asking the SDK for this user's equipment list.
        return Cur_Sign;
    }

    /**
     * Setters store the value as given, null included, with no validation; the same holds for
     * every setter below.
     */
    public void setCur_Sign(String cur_Sign) {
        Cur_Sign = cur_Sign;
    }

    /**
     * 用户ID 
     */
    public String getH_AutoID() {
        return H_AutoID;
    }

    public void setH_AutoID(String h_AutoID) {
        H_AutoID = h_AutoID;
    }

    /**
     * 用户名称  
     */
    public String getH_Name() {
        return H_Name;
    }

    public void setH_Name(String h_Name) {
        H_Name = h_Name;
    }
    
    /**
     * 用户手机 
     */
    public String getH_Mobile() {
        return H_Mobile;
    }

    public void setH_Mobile(String h_Mobile) {
        H_Mobile = h_Mobile;
    }

    /**
     * 用户地址
     */
    public String getH_Address() {
        return H_Address;
    }

    public void setH_Address(String h_Address) {
        H_Address = h_Address;
    }

    /**
     * 小区ID
     */
    public String getH_CommunityID() {
        return H_CommunityID;
    }

    public void setH_CommunityID(String h_CommunityID) {
        H_CommunityID = h_CommunityID;
    }

    /**
     * 第一次登陆默认设置的密码 
     */
    public boolean isH_Enable() {
        // Returns exactly the boolean passed at construction or by the setter; the session derives
        // nothing from it.
        return H_Enable;
    }

    public void setH_Enable(boolean h_Enable) {
        H_Enable = h_Enable;
    }

    /**
     * 用户名   
     */
    public String getH_TalkName() {
        return H_TalkName;
    }

    public void setH_TalkName(String h_TalkName) {
        H_TalkName = h_TalkName;
    }

    /**
     * 用户类型
     */
    public int getH_Type() {
        return H_Type;
    }

    public void setH_Type(int h_Type) {
        H_Type = h_Type;
    }

    /**
     * 昵称  
     */
    public String getH_NikeName() {
        return H_NikeName;
    }

    public void setH_NikeName(String h_NikeName) {
        H_NikeName = h_NikeName;
    }

    /**
     * 手机能否接听app的通话
     */
    public boolean isH_AppTalkable() {
        return H_AppTalkable;
    }

    public void setH_AppTalkable(boolean h_AppTalkable) {
        H_AppTalkable = h_AppTalkable;
    }

    /**
     * app能否接听手机的通话
     */
    public boolean isH_PhoneTalkable() {
        return H_PhoneTalkable;
    }

    public void setH_PhoneTalkable(boolean h_PhoneTalkable) {
        H_PhoneTalkable = h_PhoneTalkable;
    }
    
    /**
     * Returns the account string passed in at login, not a value taken from the house record.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * The video-call accessors come last although their field is declared before account; position
     * in the file has no effect, but constructor parameter order does.
     */
    public boolean isH_IsVideoCall() {
        return H_IsVideoCall;
    }

    public void setH_IsVideoCall(boolean h_IsVideoCall) {
        H_IsVideoCall = h_IsVideoCall;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order as name=value pairs, including account and
        // pwd; null fields print as null.
        return "Session [Cur_Sign=" + Cur_Sign + ", H_AutoID=" + H_AutoID + ", H_Name=" + H_Name + ", H_NikeName="
                + H_NikeName + ", H_Mobile=" + H_Mobile + ", H_Address=" + H_Address + ", H_CommunityID="
                + H_CommunityID + ", H_Enable=" + H_Enable + ", H_TalkName=" + H_TalkName + ", H_Type=" + H_Type
                + ", H_AppTalkable=" + H_AppTalkable + ", H_PhoneTalkable=" + H_PhoneTalkable + ", H_IsVideoCall="
                + H_IsVideoCall + ", account=" + account + ", pwd=" + pwd + "]";
    }   
    
}
