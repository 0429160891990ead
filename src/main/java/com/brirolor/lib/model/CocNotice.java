/*
 * Holds one community notice, built from a SOAP reply element or from eleven explicit strings, or
 * left empty by the no-argument constructor. All values stay text, including the enable flag. Only
 * the create and update times change on the way in, through CocUtils.formatTime, in both filling
 * constructors and in their setters. toString prints every field.
 */
package com.brirolor.lib.model;

import com.brirolor.utils.CocUtils;

import java.io.Serializable;

import org.ksoap2.serialization.SoapObject;

public class CocNotice implements Serializable {
    /**
     * Fixed identifier for Java serialization; changing it breaks reading instances serialized
     * before the change.
     */
    private static final long serialVersionUID = 6175202403642711141L;

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order; a field that was never set prints as
        // "null".
        return "CocNotice [CC_AutoID=" + CC_AutoID + ", CC_CTTypeID=" + CC_CTTypeID + ", CC_Caption=" + CC_Caption + ", CC_Context=" + CC_Context + ", CC_CreateTime=" + CC_CreateTime + ", CC_UpdateTime=" + CC_UpdateTime + ", CC_Enable=" + CC_Enable + ", CC_CommuntityID=" + CC_CommuntityID + ", CC_AreaType="
                + CC_AreaType + ", CC_AreaName=" + CC_AreaName + ", CT_SortName=" + CT_SortName + "]";
    }

    // 公告编号
    private String CC_AutoID;
    // 公告类型
    private String CC_CTTypeID;
    // 公告标题
    private String CC_Caption;
    // 公告内容
    private String CC_Context;
    // 创建时间
    private String CC_CreateTime;
    // 修改时间
    private String CC_UpdateTime;
    // 是否有效
    private String CC_Enable;
    // 社区ID
    private String CC_CommuntityID;
    // 区域类型
    private String CC_AreaType;
    // 区域名称
    private String CC_AreaName;
    // 公告类型名称
    private String CT_SortName;

    /**
     * Leaves every field null; values come only through the setters afterwards, whose two time
     * setters still apply formatTime.
     */
    public CocNotice() {
        super();
    }

    /**
     * All parameters are Strings in field order, so the compiler cannot catch swapped arguments;
     * passing caption and content in reverse order compiles and stores them crossed.
     */
    public CocNotice(String cC_AutoID, String cC_CTTypeID, String cC_Caption, String cC_Context, String cC_CreateTime, String cC_UpdateTime, String cC_Enable, String cC_CommuntityID, String cC_AreaType, String cC_AreaName, String cT_SortName) {
        super();
        CC_AutoID = cC_AutoID;
        CC_CTTypeID = cC_CTTypeID;
        CC_Caption = cC_Caption;
        CC_Context = cC_Context;
        // Formatting applies here as in the SoapObject constructor, so both constructors store
        // times the same way.
        CC_CreateTime = CocUtils.formatTime(cC_CreateTime);
        CC_UpdateTime = CocUtils.formatTime(cC_UpdateTime);
        CC_Enable = cC_Enable;
        CC_CommuntityID = cC_CommuntityID;
        CC_AreaType = cC_AreaType;
        CC_AreaName = cC_AreaName;
        CT_SortName = cT_SortName;
    }

    /**
     * Reads values by element name with no type conversion, so unlike CocHouse nothing here can
     * throw NumberFormatException; only the two time values are changed, by formatTime.
     */
    public CocNotice(SoapObject obj) {
        super();
        CC_AutoID = obj.getPropertySafelyAsString("CC_AutoID");
        CC_CTTypeID = obj.getPropertySafelyAsString("CC_CTTypeID");
        CC_Caption = obj.getPropertySafelyAsString("CC_Caption");
        CC_Context = obj.getPropertySafelyAsString("CC_Context");
        CC_CreateTime = CocUtils.formatTime(obj.getPropertySafelyAsString("CC_CreateTime"));
        CC_UpdateTime = CocUtils.formatTime(obj.getPropertySafelyAsString("CC_UpdateTime"));
        // Kept as the raw reply text rather than parsed as in CocHouse, so "true" and "True"
        // remain different values.
        CC_Enable = obj.getPropertySafelyAsString("CC_Enable");
        CC_AreaType = obj.getPropertySafelyAsString("CC_AreaType");
        CC_AreaName = obj.getPropertySafelyAsString("CC_AreaName");
        CT_SortName = obj.getPropertySafelyAsString("CT_SortName");
    }

    public String getCT_SortName() {
        return CT_SortName;
    }

    public void setCT_SortName(String cT_SortName) {
        CT_SortName = cT_SortName;
    }

    public String getCC_AutoID() {
        return CC_AutoID;
    }

    public void setCC_AutoID(String cC_AutoID) {
        CC_AutoID = cC_AutoID;
    }

    public String getCC_CTTypeID() {
        return CC_CTTypeID;
    }

    public void setCC_CTTypeID(String cC_CTTypeID) {
        CC_CTTypeID = cC_CTTypeID;
    }

    public String getCC_Caption() {
        return CC_Caption;
    }

    public void setCC_Caption(String cC_Caption) {
        CC_Caption = cC_Caption;
    }

    public String getCC_Context() {
        return CC_Context;
    }

    public void setCC_Context(String cC_Context) {
        CC_Context = cC_Context;
    }

    public String getCC_CreateTime() {
        return CC_CreateTime;
    }

    public void setCC_CreateTime(String cC_CreateTime) {
        // Formats the argument like both filling constructors, so getCC_CreateTime returns
        // formatTime's output.
        CC_CreateTime = CocUtils.formatTime(cC_CreateTime);
    }

    public String getCC_UpdateTime() {
        return CC_UpdateTime;
    }

    public void setCC_UpdateTime(String cC_UpdateTime) {
        // Same formatting as setCC_CreateTime, keeping the update time in the form the
        // constructors store.
        CC_UpdateTime = CocUtils.formatTime(cC_UpdateTime);
    }

    public String getCC_Enable() {
        return CC_Enable;
    }

    public void setCC_Enable(String cC_Enable) {
        // Accepts any string unchecked, since the flag is never converted to a boolean in this
        // class.
        CC_Enable = cC_Enable;
    }

    public String getCC_CommuntityID() {
        return CC_CommuntityID;
    }

    public void setCC_CommuntityID(String cC_CommuntityID) {
        CC_CommuntityID = cC_CommuntityID;
    }

    public String getCC_AreaType() {
        return CC_AreaType;
    }

    public void setCC_AreaType(String cC_AreaType) {
        CC_AreaType = cC_AreaType;
    }

    public String getCC_AreaName() {
        return CC_AreaName;
    }

    public void setCC_AreaName(String cC_AreaName) {
        CC_AreaName = cC_AreaName;
    }

}
