/*
 * Holds the fields supplied when a member is added to a house: identity, contact and login
 * details, plus switches for how that member can be called. It is a plain mutable bean with no
 * constructor. Every String starts as null, every int as 0 and every boolean as false until a
 * setter runs, and no setter checks its input.
 */
package com.brirolor.smartentry.entity;

/**
 * 家居成员基本信息
 */
public class AddHouseMember {

    private String Name;//用户姓名
    private String Mobile;//电话号码

    private String Password;//密码
    private String Address;//家庭住址

    /**
     * Gender is an int with no listed codes, so an unset value and an explicit 0 read the same.
     */
    private int Gender;//性别
    private String Mail;//邮箱

    private String QQ;
    private String IdentityNo;//常住身份证号码

    /**
     * Kept as a String here, whereas House stores its identity type as an int, so copying between
     * them needs a conversion.
     */
    private String IdentityType;//常住身份证类型
    private String NickName;//昵称

    /**
     * Stored as an int rather than a boolean, so any integer is accepted, and the default is 0.
     */
    private int IsChild;//是否为小孩

    private String R_ID;//房间绑定ID

    /**
     * Under JavaBeans naming, the accessors isShowMKJ and setShowMKJ expose this field as the
     * property showMKJ, not IsShowMKJ. In the same way IsVideoCall is exposed as videoCall.
     */
    private boolean IsShowMKJ;//是否显示门口机

    private boolean AppTalkable;//使用APP通话

    private boolean PhoneTalkable;//使用普通电话通话

    private boolean IsVideoCall;//是否视频通话

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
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

    public String getIdentityType() {
        return IdentityType;
    }

    public void setIdentityType(String identityType) {
        IdentityType = identityType;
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

    /**
     * JavaBeans decapitalization turns this accessor's name into the property name r_ID.
     */
    public String getR_ID() {
        return R_ID;
    }

    public void setR_ID(String r_ID) {
        R_ID = r_ID;
    }

    public boolean isShowMKJ() {
        return IsShowMKJ;
    }

    public void setShowMKJ(boolean showMKJ) {
        IsShowMKJ = showMKJ;
    }

    public boolean isAppTalkable() {
        return AppTalkable;
    }

    public void setAppTalkable(boolean appTalkable) {
        AppTalkable = appTalkable;
    }

    public boolean isPhoneTalkable() {
        return PhoneTalkable;
    }

    public void setPhoneTalkable(boolean phoneTalkable) {
        PhoneTalkable = phoneTalkable;
    }

    public boolean isVideoCall() {
        return IsVideoCall;
    }

    public void setVideoCall(boolean videoCall) {
        IsVideoCall = videoCall;
    }

    @Override
    public String toString() {
        // Every value, numeric and boolean ones included, is wrapped in single quotes, and an
        // unset String prints as the text null. For example, a fresh instance with only Name set
        // to A yields Name='A', Mobile='null', Gender='0' and IsShowMKJ='false'.
        return "AddHouseMember{" +
                "Name='" + Name + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Password='" + Password + '\'' +
                ", Address='" + Address + '\'' +
                ", Gender='" + Gender + '\'' +
                ", Mail='" + Mail + '\'' +
                ", QQ='" + QQ + '\'' +
                ", IdentityNo='" + IdentityNo + '\'' +
                ", IdentityType='" + IdentityType + '\'' +
                ", NickName='" + NickName + '\'' +
                ", IsChild='" + IsChild+ '\'' +
                ", R_ID='" + R_ID + '\'' +
                ", IsShowMKJ='" + IsShowMKJ + '\'' +
                ", AppTalkable='" + AppTalkable + '\'' +
                ", PhoneTalkable='" + PhoneTalkable + '\'' +
                ", IsVideoCall='" + IsVideoCall+ '\'' +
                '}';
    }
}
