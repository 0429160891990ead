/*
 * Holds one equipment record as forty-one String properties, each with a plain getter and setter
 * and no other logic. Values that read like numbers, times or yes/no flags are all kept as text.
 * Any parsing, range checking or comparison therefore has to happen in the code that reads them.
 * Every property is null until its setter runs, and setting one never affects another.
 */
package com.brirolor.meiguanggong.database.entity;

public class Equipment {
    /**
     * Kept as text, so identifiers are compared only as Strings by whoever reads them; "5" and
     * "05" are different values here.
     */
    private String eqAutoid;
    private String eqName;
    private String eqCommunityid;
    private String eqNum;
    private String eqUsername;
    private String eqUserpwd;
    private String eqType;
    private String eqCsId;
    private String eqTalkname;
    private String eqTalkpwd;
    private String eqBell;
    private String eqMediaday;
    private String eqMedianight;
    /**
     * The night window start and end are each split into separate hour and minute strings. Nothing
     * combines them or checks their range, so a caller wanting 22:30 must join "22" and "30"
     * itself, and a value like "25" is stored as given.
     */
    private String eqNightstarthour;
    private String eqNightstartminute;
    private String eqNightendhour;
    private String eqNightendminute;
    /**
     * Flag-like fields are Strings rather than booleans. Any text is accepted, null is a separate
     * state from every value, and readers must agree on which text means on or off.
     */
    private String eqIsplayimage;
    private String eqIsplayvideo;
    /**
     * Interval, delay and volume values are stored as text, so no arithmetic or bounds check
     * happens in this class.
     */
    private String eqImageinterval;
    private String eqCallpriority;
    /**
     * Time values are opaque strings here; nothing orders, formats or compares them.
     */
    private String eqStarttime;
    private String eqAlarmtimedelay;
    private String eqSystempwd;
    private String eqSharepwd;
    private String eqVolume;
    private String eqModelnumber;
    private String eqKernelversion;
    private String eqSoftwareversion;
    /**
     * Like the other flags, these four status values are plain text with no default; an unset one
     * reads back as null, not as false.
     */
    private String eqIsclosed;
    private String eqIsonline;
    private String eqIsenable;
    private String eqIsneedpwd;
    private String eqCalibratetime;
    private String eqPolicerecordid;
    private String eqLastopentime;
    private String eqOpenbyidcard;
    private String eqOpenbybluetooth;
    private String eqIsdoorstatecheck;
    /**
     * Kept exactly as set, with no format check or case normalisation, so two spellings of the
     * same address compare unequal as Strings.
     */
    private String eqMac;
    /**
     * Same name as the field in Card, but a separate value; nothing links the two.
     */
    private String creater;

    /**
     * Each getter returns the stored reference as is. Each setter replaces it without validation,
     * null included.
     */
    public String getEqAutoid() {
        return eqAutoid;
    }

    public void setEqAutoid(String eqAutoid) {
        this.eqAutoid = eqAutoid;
    }

    public String getEqName() {
        return eqName;
    }

    public void setEqName(String eqName) {
        this.eqName = eqName;
    }

    public String getEqCommunityid() {
        return eqCommunityid;
    }

    public void setEqCommunityid(String eqCommunityid) {
        this.eqCommunityid = eqCommunityid;
    }

    public String getEqNum() {
        return eqNum;
    }

    public void setEqNum(String eqNum) {
        this.eqNum = eqNum;
    }

    public String getEqUsername() {
        return eqUsername;
    }

    public void setEqUsername(String eqUsername) {
        this.eqUsername = eqUsername;
    }

    public String getEqUserpwd() {
        return eqUserpwd;
    }

    public void setEqUserpwd(String eqUserpwd) {
        this.eqUserpwd = eqUserpwd;
    }

    public String getEqType() {
        return eqType;
    }

    public void setEqType(String eqType) {
        this.eqType = eqType;
    }

    public String getEqCsId() {
        return eqCsId;
    }

    public void setEqCsId(String eqCsId) {
        this.eqCsId = eqCsId;
    }

    public String getEqTalkname() {
        return eqTalkname;
    }

    public void setEqTalkname(String eqTalkname) {
        this.eqTalkname = eqTalkname;
    }

    public String getEqTalkpwd() {
        return eqTalkpwd;
    }

    public void setEqTalkpwd(String eqTalkpwd) {
        this.eqTalkpwd = eqTalkpwd;
    }

    public String getEqBell() {
        return eqBell;
    }

    public void setEqBell(String eqBell) {
        this.eqBell = eqBell;
    }

    public String getEqMediaday() {
        return eqMediaday;
    }

    public void setEqMediaday(String eqMediaday) {
        this.eqMediaday = eqMediaday;
    }

    public String getEqMedianight() {
        return eqMedianight;
    }

    public void setEqMedianight(String eqMedianight) {
        this.eqMedianight = eqMedianight;
    }

    public String getEqNightstarthour() {
        return eqNightstarthour;
    }

    public void setEqNightstarthour(String eqNightstarthour) {
        this.eqNightstarthour = eqNightstarthour;
    }

    public String getEqNightstartminute() {
        return eqNightstartminute;
    }

    public void setEqNightstartminute(String eqNightstartminute) {
        this.eqNightstartminute = eqNightstartminute;
    }

    public String getEqNightendhour() {
        return eqNightendhour;
    }

    public void setEqNightendhour(String eqNightendhour) {
        this.eqNightendhour = eqNightendhour;
    }

    public String getEqNightendminute() {
        return eqNightendminute;
    }

    public void setEqNightendminute(String eqNightendminute) {
        this.eqNightendminute = eqNightendminute;
    }

    public String getEqIsplayimage() {
        return eqIsplayimage;
    }

    public void setEqIsplayimage(String eqIsplayimage) {
        this.eqIsplayimage = eqIsplayimage;
    }

    public String getEqIsplayvideo() {
        return eqIsplayvideo;
    }

    public void setEqIsplayvideo(String eqIsplayvideo) {
        this.eqIsplayvideo = eqIsplayvideo;
    }

    public String getEqImageinterval() {
        return eqImageinterval;
    }

    public void setEqImageinterval(String eqImageinterval) {
        this.eqImageinterval = eqImageinterval;
    }

    public String getEqCallpriority() {
        return eqCallpriority;
    }

    public void setEqCallpriority(String eqCallpriority) {
        this.eqCallpriority = eqCallpriority;
    }

    public String getEqStarttime() {
        return eqStarttime;
    }

    public void setEqStarttime(String eqStarttime) {
        this.eqStarttime = eqStarttime;
    }

    public String getEqAlarmtimedelay() {
        return eqAlarmtimedelay;
    }

    public void setEqAlarmtimedelay(String eqAlarmtimedelay) {
        this.eqAlarmtimedelay = eqAlarmtimedelay;
    }

    public String getEqSystempwd() {
        return eqSystempwd;
    }

    public void setEqSystempwd(String eqSystempwd) {
        this.eqSystempwd = eqSystempwd;
    }

    public String getEqSharepwd() {
        return eqSharepwd;
    }

    public void setEqSharepwd(String eqSharepwd) {
        this.eqSharepwd = eqSharepwd;
    }

    public String getEqVolume() {
        return eqVolume;
    }

    public void setEqVolume(String eqVolume) {
        this.eqVolume = eqVolume;
    }

    public String getEqModelnumber() {
        return eqModelnumber;
    }

    public void setEqModelnumber(String eqModelnumber) {
        this.eqModelnumber = eqModelnumber;
    }

    public String getEqKernelversion() {
        return eqKernelversion;
    }

    public void setEqKernelversion(String eqKernelversion) {
        this.eqKernelversion = eqKernelversion;
    }

    public String getEqSoftwareversion() {
        return eqSoftwareversion;
    }

    public void setEqSoftwareversion(String eqSoftwareversion) {
        this.eqSoftwareversion = eqSoftwareversion;
    }

    public String getEqIsclosed() {
        return eqIsclosed;
    }

    public void setEqIsclosed(String eqIsclosed) {
        this.eqIsclosed = eqIsclosed;
    }

    public String getEqIsonline() {
        return eqIsonline;
    }

    public void setEqIsonline(String eqIsonline) {
        this.eqIsonline = eqIsonline;
    }

    public String getEqIsenable() {
        return eqIsenable;
    }

    public void setEqIsenable(String eqIsenable) {
        this.eqIsenable = eqIsenable;
    }

    public String getEqIsneedpwd() {
        return eqIsneedpwd;
    }

    public void setEqIsneedpwd(String eqIsneedpwd) {
        this.eqIsneedpwd = eqIsneedpwd;
    }

    public String getEqCalibratetime() {
        return eqCalibratetime;
    }

    public void setEqCalibratetime(String eqCalibratetime) {
        this.eqCalibratetime = eqCalibratetime;
    }

    public String getEqPolicerecordid() {
        return eqPolicerecordid;
    }

    public void setEqPolicerecordid(String eqPolicerecordid) {
        this.eqPolicerecordid = eqPolicerecordid;
    }

    public String getEqLastopentime() {
        return eqLastopentime;
    }

    public void setEqLastopentime(String eqLastopentime) {
        this.eqLastopentime = eqLastopentime;
    }

    public String getEqOpenbyidcard() {
        return eqOpenbyidcard;
    }

    public void setEqOpenbyidcard(String eqOpenbyidcard) {
        this.eqOpenbyidcard = eqOpenbyidcard;
    }

    public String getEqOpenbybluetooth() {
        return eqOpenbybluetooth;
    }

    public void setEqOpenbybluetooth(String eqOpenbybluetooth) {
        this.eqOpenbybluetooth = eqOpenbybluetooth;
    }

    public String getEqIsdoorstatecheck() {
        return eqIsdoorstatecheck;
    }

    public void setEqIsdoorstatecheck(String eqIsdoorstatecheck) {
        this.eqIsdoorstatecheck = eqIsdoorstatecheck;
    }

    public String getEqMac() {
        return eqMac;
    }

    public void setEqMac(String eqMac) {
        this.eqMac = eqMac;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }
}
