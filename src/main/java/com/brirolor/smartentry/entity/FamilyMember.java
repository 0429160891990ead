/*
 * A plain mutable bean for one family member of a residence identified by HID, with name, phone,
 * householder flag and form of address. All fields start null, and the setters store values
 * unchecked.
 */
package com.brirolor.smartentry.entity;

public class FamilyMember {

    private String HID;//居所ID
    private String Name;//家庭成员姓名
    private String Phone;//电话号码

    /**
     * Held as a String rather than a boolean, so no particular text values are enforced here.
     */
    private String IsHouseHolder;//是否是业主

    private String CallAddress;//称呼地址



    public String getHID() {
        return HID;
    }

    public void setHID(String HID) {
        this.HID = HID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getIsHouseHolder() {
        return IsHouseHolder;
    }

    public void setIsHouseHolder(String isHouseHolder) {
        IsHouseHolder = isHouseHolder;
    }

    public String getCallAddress() {
        return CallAddress;
    }

    public void setCallAddress(String callAddress) {
        CallAddress = callAddress;
    }

    @Override
    public String toString() {
        // Each field is quoted, and a null field prints as 'null'.
        return "FamilyMember{" +
                "HID='" + HID + '\'' +
                ", Name='" + Name + '\'' +
                ", Phone='" + Phone + '\'' +
                ", IsHouseHolder='" + IsHouseHolder + '\'' +
                ", CallAddress='" + CallAddress + '\'' +
                '}';
    }
}
