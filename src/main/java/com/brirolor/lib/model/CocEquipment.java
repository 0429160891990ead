/*
 * Holds one device record read from a SOAP response: its ID, name, type code, address, add time
 * and talk name. There is only the SOAP constructor, so every instance starts from a SoapObject,
 * and later changes go through the setters.
 */
package com.brirolor.lib.model;

import com.brirolor.utils.CocUtils;

import java.io.Serializable;

import org.ksoap2.serialization.SoapObject;

public class CocEquipment implements Serializable {
    
    private static final long serialVersionUID = 3881675875452313983L;
    
    /**
     * 设备autoID
     */
    private String            EQ_AutoID;
    
    /**
     * 设备别名
     */
    private String            EQ_Name;
    
    /**
     * 所属房间ID
     */
    private String            EQ_HouseID;
    
    /**
     * 设备类型
     */
    private int               EQ_Type;
    
    /**
     * 设备地址
     */
    private String            EQ_Address;
    
    /**
     * 添加时间
     */
    private String            EQ_AddTime;
    
    /**
     * 设备对讲名称
     */
    private String            EQ_TalkName;
    
    /**
     * EQ_HouseID is not read here; it stays null until setEQ_HouseID is called.
     */
    public CocEquipment(SoapObject equipment) {
        this.EQ_AutoID = equipment.getPropertySafelyAsString("EQ_AutoID");
        this.EQ_Name = equipment.getPropertySafelyAsString("EQ_Name");
        // EQ_Type must be a decimal integer such as "2". Other text makes the constructor throw
        // NumberFormatException, and no instance is built.
        this.EQ_Type = Integer.parseInt(equipment.getPropertySafelyAsString("EQ_Type"));
        this.EQ_Address = equipment.getPropertySafelyAsString("EQ_Address");
        this.EQ_AddTime = CocUtils.formatTime(equipment.getPropertySafelyAsString("EQ_AddTime"));
        this.EQ_TalkName = equipment.getPropertySafelyAsString("EQ_TalkName");
    }
    
    public String getEQ_AutoID() {
        return EQ_AutoID;
    }
    
    public void setEQ_AutoID(String eQ_AutoID) {
        EQ_AutoID = eQ_AutoID;
    }
    
    public String getEQ_Name() {
        return EQ_Name;
    }
    
    public void setEQ_Name(String eQ_Name) {
        EQ_Name = eQ_Name;
    }
    
    public String getEQ_HouseID() {
        return EQ_HouseID;
    }
    
    public void setEQ_HouseID(String eQ_HouseID) {
        EQ_HouseID = eQ_HouseID;
    }
    
    public int getEQ_Type() {
        return EQ_Type;
    }
    
    public void setEQ_Type(int eQ_Type) {
        EQ_Type = eQ_Type;
    }
    
    public String getEQ_Address() {
        return EQ_Address;
    }
    
    public void setEQ_Address(String eQ_Address) {
        EQ_Address = eQ_Address;
    }
    
    public String getEQ_AddTime() {
        return EQ_AddTime;
    }
    
    /**
     * Like the constructor, the setter passes the time through CocUtils.formatTime, so the field
     * always holds formatter output.
     */
    public void setEQ_AddTime(String eQ_AddTime) {
        EQ_AddTime = CocUtils.formatTime(eQ_AddTime);
    }
    
    public String getEQ_TalkName() {
        return EQ_TalkName;
    }
    
    public void setEQ_TalkName(String eQ_TalkName) {
        EQ_TalkName = eQ_TalkName;
    }
    
}
