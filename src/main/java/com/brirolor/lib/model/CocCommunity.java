/*
 * Holds one community record read from a SOAP response: name, address and contact text, area and
 * provider IDs, coordinates, picture path, enable and delete flags, and CommIsUseMeal. The SOAP
 * constructor copies each property by name. It can throw while parsing CommIsUseMeal, in which
 * case no object is built. The no-argument constructor leaves every field at its default for
 * filling through the setters. The two time-related accessors differ from the rest: the update
 * time passes through CocUtils.formatTime both on construction and in its setter.
 */
package com.brirolor.lib.model;

import com.brirolor.utils.CocUtils;

import java.io.Serializable;

import org.ksoap2.serialization.SoapObject;

public class CocCommunity implements Serializable {
    
    private static final long serialVersionUID = -5714576470191941772L;
    private String                          CommID                      ;
    private String                          CommName                    ;
    private String                          CommAddress                 ;
    private String                          CommTel                     ;
    private String                          CommRemark                  ;
    private String                          CommAreaID                  ;
    private String                          CommCityProviderID          ;
    private String                          CommEnterURL                ;
    /**
     * CommLat and CommLon are kept as the strings read; nothing here parses them into numbers.
     */
    private String                          CommLat                     ;
    private String                          CommLon                     ;
    /**
     * The key "CommUpdteTime" read in the constructor must keep this spelling to match the SOAP
     * property. The field and its accessors reuse the same name.
     */
    private String                          CommUpdteTime               ;
    private boolean                         CommEnable                  ;
    /**
     * Stored exactly as read, with no Base64 decoding in this class.
     */
    private String                          CommBase64PicPath           ;
    private boolean                         CommIsDelete                ;
    /**
     * Held as an int rather than a flag; the constructor parses it with Integer.parseInt.
     */
    private int                             CommIsUseMeal               ;
                                                                        
                                                                        
    public CocCommunity() {
    }
    
    public CocCommunity(SoapObject soapObj) {
        this.CommID = soapObj.getPropertySafelyAsString("CommID");
        this.CommName = soapObj.getPropertySafelyAsString("CommName");
        this.CommAddress = soapObj.getPropertySafelyAsString("CommAddress");
        this.CommTel = soapObj.getPropertySafelyAsString("CommTel");
        this.CommRemark = soapObj.getPropertySafelyAsString("CommRemark");
        this.CommAreaID = soapObj.getPropertySafelyAsString("CommAreaID");
        this.CommCityProviderID = soapObj.getPropertySafelyAsString("CommCityProviderID");
        this.CommEnterURL = soapObj.getPropertySafelyAsString("CommEnterURL");
        this.CommLat = soapObj.getPropertySafelyAsString("CommLat");
        this.CommLon = soapObj.getPropertySafelyAsString("CommLon");
        this.CommUpdteTime = CocUtils.formatTime(soapObj.getPropertySafelyAsString("CommUpdteTime"));
        // Boolean.valueOf gives true only for "true" in any letter case. So "TRUE" sets the flag,
        // while "1", other text or a missing value leave CommEnable and CommIsDelete false.
        this.CommEnable = Boolean.valueOf(soapObj.getPropertySafelyAsString("CommEnable"));
        this.CommBase64PicPath = soapObj.getPropertySafelyAsString("CommBase64PicPath");
        this.CommIsDelete = Boolean.valueOf(soapObj.getPropertySafelyAsString("CommIsDelete"));
        // Integer.parseInt accepts only an optionally signed decimal integer. For example, "1"
        // gives 1, but "1.0" or any non-numeric text throws NumberFormatException out of the
        // constructor.
        this.CommIsUseMeal = Integer.parseInt(soapObj.getPropertySafelyAsString("CommIsUseMeal"));
    }
    
    public String getCommID() {
        return CommID;
    }
    
    public void setCommID(String commID) {
        CommID = commID;
    }
    
    public String getCommName() {
        return CommName;
    }
    
    public void setCommName(String commName) {
        CommName = commName;
    }
    
    public String getCommAddress() {
        return CommAddress;
    }
    
    public void setCommAddress(String commAddress) {
        CommAddress = commAddress;
    }
    
    public String getCommTel() {
        return CommTel;
    }
    
    public void setCommTel(String commTel) {
        CommTel = commTel;
    }
    
    public String getCommRemark() {
        return CommRemark;
    }
    
    public void setCommRemark(String commRemark) {
        CommRemark = commRemark;
    }
    
    public String getCommAreaID() {
        return CommAreaID;
    }
    
    public void setCommAreaID(String commAreaID) {
        CommAreaID = commAreaID;
    }
    
    public String getCommCityProviderID() {
        return CommCityProviderID;
    }
    
    public void setCommCityProviderID(String commCityProviderID) {
        CommCityProviderID = commCityProviderID;
    }
    
    public String getCommEnterURL() {
        return CommEnterURL;
    }
    
    public void setCommEnterURL(String commEnterURL) {
        CommEnterURL = commEnterURL;
    }
    
    public String getCommLat() {
        return CommLat;
    }
    
    public void setCommLat(String commLat) {
        CommLat = commLat;
    }
    
    public String getCommLon() {
        return CommLon;
    }
    
    public void setCommLon(String commLon) {
        CommLon = commLon;
    }
    
    public String getCommUpdteTime() {
        return CommUpdteTime;
    }
    
    /**
     * Runs formatTime just as the constructor does, so the stored time is always formatter output.
     */
    public void setCommUpdteTime(String commUpdteTime) {
        CommUpdteTime = CocUtils.formatTime(commUpdteTime);
    }
    
    public boolean isCommEnable() {
        return CommEnable;
    }
    
    public void setCommEnable(boolean commEnable) {
        CommEnable = commEnable;
    }
    
    public String getCommBase64PicPath() {
        return CommBase64PicPath;
    }
    
    public void setCommBase64PicPath(String commBase64PicPath) {
        CommBase64PicPath = commBase64PicPath;
    }
    
    public boolean isCommIsDelete() {
        return CommIsDelete;
    }
    
    public void setCommIsDelete(boolean commIsDelete) {
        CommIsDelete = commIsDelete;
    }
    
    public int getCommIsUseMeal() {
        return CommIsUseMeal;
    }
    
    public void setCommIsUseMeal(int commIsUseMeal) {
        CommIsUseMeal = commIsUseMeal;
    }
    
}
