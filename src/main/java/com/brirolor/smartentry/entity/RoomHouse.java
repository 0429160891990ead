/*
 * Links a room (R_ID) to a residence (H_ID), with flags and codes for calling options, audit state
 * and a power start and end time. Every field is a String or a boolean with no constructor, so
 * Strings start null and booleans false. No setter validates or cross-checks its value.
 */
package com.brirolor.smartentry.entity;

/**
 * 房间实体
 */
public class RoomHouse {

    /**
     * This ID is separate from R_ID and H_ID, so the record keeps its own id as well as both link
     * ids.
     */
    private String ID;

    private String R_ID;// 房间id

    private String H_ID;// 居所ID

    private String LastModifyTime;// 最后一次修改时间

    private String AccountSid;// 账号

    /**
     * The accessor isRHIsAudited keeps the full field name, so the JavaBeans property is
     * RHIsAudited, unlike the House flag, which is exposed as audited.
     */
    private boolean RHIsAudited;

    private String Creator;

    /**
     * Exposed through isShowMKJ and setShowMKJ as the property showMKJ, matching AddHouseMember,
     * which carries the same four calling switches.
     */
    private boolean IsShowMKJ;

    private boolean AppTalkable;

    private boolean PhoneTalkable;

    private boolean IsVideoCall;

    /**
     * Start and end are both Strings, so neither a time format nor start-before-end is enforced
     * here.
     */
    private String PowerStartTime;

    private String PowerEndTime;

    /**
     * A String, as in FamilyMember, rather than a boolean.
     */
    private String IsHouseHolder;

    private String AddrAuthCode;

    private String FingerPrintCode1;

    private String StdAddress;

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getR_ID() {
        return R_ID;
    }

    public void setR_ID(String r_ID) {
        R_ID = r_ID;
    }

    /**
     * These accessors give the JavaBeans property h_ID with a lowercase h, since the second
     * character is an underscore rather than a capital.
     */
    public String getH_ID() {
        return H_ID;
    }

    public void setH_ID(String h_ID) {
        H_ID = h_ID;
    }

    public String getLastModifyTime() {
        return LastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        LastModifyTime = lastModifyTime;
    }

    public String getAccountSid() {
        return AccountSid;
    }

    public void setAccountSid(String accountSid) {
        AccountSid = accountSid;
    }

    public boolean isRHIsAudited() {
        return RHIsAudited;
    }

    public void setRHIsAudited(boolean rHIsAudited) {
        RHIsAudited = rHIsAudited;
    }

    public String getCreator() {
        return Creator;
    }

    public void setCreator(String creator) {
        Creator = creator;
    }

    public boolean isShowMKJ() {
        return IsShowMKJ;
    }

    public void setShowMKJ(boolean isShowMKJ) {
        IsShowMKJ = isShowMKJ;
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

    public void setVideoCall(boolean isVideoCall) {
        IsVideoCall = isVideoCall;
    }

    public String getPowerStartTime() {
        return PowerStartTime;
    }

    public void setPowerStartTime(String powerStartTime) {
        PowerStartTime = powerStartTime;
    }

    public String getPowerEndTime() {
        return PowerEndTime;
    }

    public void setPowerEndTime(String powerEndTime) {
        PowerEndTime = powerEndTime;
    }

    public String getIsHouseHolder() {
        return IsHouseHolder;
    }

    public void setIsHouseHolder(String IsHouseHolder) {
        this.IsHouseHolder = IsHouseHolder;
    }

    public String getAddrAuthCode() {
        return AddrAuthCode;
    }

    public void setAddrAuthCode(String addrAuthCode) {
        AddrAuthCode = addrAuthCode;
    }

    public String getFingerPrintCode1() {
        return FingerPrintCode1;
    }

    public void setFingerPrintCode1(String fingerPrintCode1) {
        FingerPrintCode1 = fingerPrintCode1;
    }

    public String getStdAddress() {
        return StdAddress;
    }

    public void setStdAddress(String stdAddress) {
        StdAddress = stdAddress;
    }

    @Override
    public String toString() {
        // Strings are quoted and booleans printed bare, so a fresh instance shows ID='null' and
        // RHIsAudited=false.
        return "RoomHouse{" + "ID='" + ID + '\'' +
                ", R_ID='" + R_ID + '\'' +
                ", H_ID='" + H_ID + '\'' +
                ", LastModifyTime='" + LastModifyTime + '\'' +
                ", AccountSid='" + AccountSid + '\'' +
                ", RHIsAudited=" + RHIsAudited +
                ", Creator='" + Creator + '\'' +
                ", IsShowMKJ=" + IsShowMKJ +
                ", AppTalkable=" + AppTalkable +
                ", PhoneTalkable=" + PhoneTalkable +
                ", IsVideoCall=" + IsVideoCall +
                ", PowerStartTime='" + PowerStartTime + '\'' +
                ", PowerEndTime='" + PowerEndTime + '\'' +
                ", IsHouseHolder='" + IsHouseHolder + '\'' +
                ", AddrAuthCode='" + AddrAuthCode + '\'' +
                ", FingerPrintCode1='" + FingerPrintCode1 + '\'' +
                ", StdAddress='" + StdAddress + '\'' +
                '}';
    }
}
