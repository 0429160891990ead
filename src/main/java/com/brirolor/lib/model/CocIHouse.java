/*
 * Wraps the result part of a login reply: the nested House element becomes a CocHouse, and three
 * sibling text values are copied alongside it. Because CocHouse is also Serializable, serializing
 * this object carries the nested record with it.
 */
package com.brirolor.lib.model;

import java.io.Serializable;

import org.ksoap2.serialization.SoapObject;

/**
 * 登录用户信息Result部分
 */
public class CocIHouse implements Serializable {

    private static final long serialVersionUID = 2964721677586807601L;

    /**
     * 地址信息
     */
    private CocHouse House;

    /**
     * 语音系统用户名
     */
    private String H_YZX_UserID;

    /**
     * 语音系统密钥
     */
    private String H_YZX_PWD;

    /**
     * 时间戳
     */
    private String Cur_Sign;

    public CocIHouse(SoapObject obj) {
        // The cast assumes the House property holds a nested SoapObject; a value of any other type
        // throws ClassCastException. When the value is null, House stays null and getHouse returns
        // null.
        SoapObject soapObject = (SoapObject) obj.getProperty("House");
        if (soapObject != null) {
            House = new CocHouse(soapObject);
        }
        H_YZX_UserID = obj.getPropertySafelyAsString("H_YZX_UserID");
        H_YZX_PWD = obj.getPropertySafelyAsString("H_YZX_PWD");
        Cur_Sign = obj.getPropertySafelyAsString("Cur_Sign");

    }

    public CocHouse getHouse() {
        return House;
    }

    public void setHouse(CocHouse house) {
        House = house;
    }

    public String getH_YZX_UserID() {
        return H_YZX_UserID;
    }

    public void setH_YZX_UserID(String h_YZX_UserID) {
        H_YZX_UserID = h_YZX_UserID;
    }

    public String getH_YZX_PWD() {
        return H_YZX_PWD;
    }

    public void setH_YZX_PWD(String h_YZX_PWD) {
        H_YZX_PWD = h_YZX_PWD;
    }

    public String getCur_Sign() {
        return Cur_Sign;
    }

    public void setCur_Sign(String cur_Sign) {
        Cur_Sign = cur_Sign;
    }

    @Override
    public String toString() {
        // House is printed with the inherited Object.toString, since CocHouse does not override
        // it, and the two H_YZX fields are left out of the text.
        return "LGHouseResultInfo [House=" + House + ",  Cur_Sign=" + Cur_Sign + "]";
    }
}
