/*
 * Carries the full account record of a residence owner: identity, login, contact, audit and
 * timestamp fields, plus a default room id. It is a mutable bean with no constructor or
 * validation, so Strings default to null, ints to 0 and the boolean to false. Times and the
 * birthday are plain Strings, so no format or ordering is checked. HouseAndRoomHouse pairs one of
 * these with a RoomHouse.
 */
package com.brirolor.smartentry.entity;

/**
 家居基本信息实体
 */

public class House {

    /**
     * Through getID and setID this field is the JavaBeans property ID, because decapitalization
     * leaves a name alone when its first two letters are capitals.
     */
    private String ID;//居所id

    private String Name;//用户姓名

    private String Mobile;//电话号码

    private String Account;//账号

    private String Password;//密码

    private String Address;//家庭住址

    /**
     * An int with no listed codes, so an unset value reads as 0.
     */
    private int RegMethod;//注册方式

    /**
     * A String, so any text is stored, and nothing compares it with CreateTime.
     */
    private String LastModifyTime;//最后修改时间

    private int Gender;//性别

    private String Mail;//邮箱

    private String QQ;

    private String HeadImage;//头像

    private String IdentityNo;//常住身份证号码

    private String BirthDay;//生日

    private String NickName;//昵称

    private String Creator;//创建人

    /**
     * An int here, while AddHouseMember and UpdateMemberInfo carry the identity type as a String,
     * so values must be converted when copying between them.
     */
    private int IdentityType;//证件类型

    /**
     * The accessors isAudited and setAudited drop the Is prefix, so the bean property is audited.
     */
    private boolean IsAudited;//高级审核

    private String AccountSid;

    /**
     * Any String is accepted, and no link to a RoomHouse is checked here.
     */
    private String DefaultRoomId;//默认房屋id

    private String UHomePassword;//居所管理密码

    private String CreateTime;//创建时间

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

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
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

    public int getRegMethod() {
        return RegMethod;
    }

    public void setRegMethod(int regMethod) {
        RegMethod = regMethod;
    }

    public String getLastModifyTime() {
        return LastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        LastModifyTime = lastModifyTime;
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

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public String getIdentityNo() {
        return IdentityNo;
    }

    public void setIdentityNo(String identityNo) {
        IdentityNo = identityNo;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String birthDay) {
        BirthDay = birthDay;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getCreator() {
        return Creator;
    }

    public void setCreator(String creator) {
        Creator = creator;
    }

    public int getIdentityType() {
        return IdentityType;
    }

    public void setIdentityType(int identityType) {
        IdentityType = identityType;
    }

    public boolean isAudited() {
        return IsAudited;
    }

    public void setAudited(boolean audited) {
        IsAudited = audited;
    }

    public String getAccountSid() {
        return AccountSid;
    }

    public void setAccountSid(String accountSid) {
        AccountSid = accountSid;
    }

    public String getDefaultRoomId() {
        return DefaultRoomId;
    }

    public void setDefaultRoomId(String defaultRoomId) {
        DefaultRoomId = defaultRoomId;
    }

    public String getUHomePassword() {
        return UHomePassword;
    }

    /**
     * Under JavaBeans naming the property stays UHomePassword, kept capitalized because its first
     * two letters are capitals.
     */
    public void setUHomePassword(String UHomePassword) {
        this.UHomePassword = UHomePassword;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    @Override
    public String toString() {
        // Gender, IdentityType and IsAudited are printed without quotes, while RegMethod, also an
        // int, is quoted. A fresh instance therefore shows RegMethod='0' but Gender=0.
        return "House{" +
                "ID='" + ID + '\'' +
                ", Name='" + Name + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Account='" + Account + '\'' +
                ", Password='" + Password + '\'' +
                ", Address='" + Address  + '\'' +
                ", RegMethod='" + RegMethod+ '\'' +
                ", LastModifyTime='" + LastModifyTime + '\'' +
                ", Gender=" + Gender +
                ", Mail='" + Mail + '\'' +
                ", QQ='" + QQ + '\'' +
                ", HeadImage='" + HeadImage + '\'' +
                ", IdentityNo='" + IdentityNo + '\'' +
                ", BirthDay='" + BirthDay + '\'' +
                ", NickName='" + NickName + '\'' +
                ", Creator='" + Creator + '\'' +
                ", IdentityType=" + IdentityType +
                ", IsAudited=" + IsAudited +
                ", AccountSid='" + AccountSid + '\'' +
                ", DefaultRoomId='" + DefaultRoomId+ '\'' +
                ", UHomePassword='" + UHomePassword + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                '}';
    }
}
