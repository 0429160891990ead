/*
 * Holds one area record read from a SOAP response: IDs, name, server ID, a city flag and an update
 * time. The SOAP constructor fills every field; the no-argument constructor leaves them at
 * defaults for the setters.
 */
package com.brirolor.lib.model;

import com.brirolor.utils.CocUtils;

import java.io.Serializable;

import org.ksoap2.serialization.SoapObject;

public class CocArea implements Serializable {
    
    private static final long serialVersionUID = -7740203390880579613L;
    private String  AreaID          ;
    private String  AreaParentID    ;
    private String  AreaName        ;
    private String  AreaServerID    ;
    private boolean AreaIsCity      ;
    private String  AreaUpdateTime  ;
    
    public CocArea() {
    }
    
    public CocArea(SoapObject soap) {
        this.AreaID = soap.getPropertySafelyAsString("AreaID");
        this.AreaParentID = soap.getPropertySafelyAsString("AreaParentID");
        this.AreaName = soap.getPropertySafelyAsString("AreaName");
        this.AreaServerID = soap.getPropertySafelyAsString("AreaServerID");
        // Boolean.valueOf gives true only for the text "true" in any letter case. Any other value,
        // or null, makes AreaIsCity false.
        this.AreaIsCity = Boolean.valueOf(soap.getPropertySafelyAsString("AreaIsCity"));
        this.AreaUpdateTime = CocUtils.formatTime(soap.getPropertySafelyAsString("AreaUpdateTime"));
    }
    
    public String getAreaID() {
        return AreaID;
    }
    
    public void setAreaID(String areaID) {
        AreaID = areaID;
    }
    
    public String getAreaParentID() {
        return AreaParentID;
    }
    
    public void setAreaParentID(String areaParentID) {
        AreaParentID = areaParentID;
    }
    
    public String getAreaName() {
        return AreaName;
    }
    
    public void setAreaName(String areaName) {
        AreaName = areaName;
    }
    
    public String getAreaServerID() {
        return AreaServerID;
    }
    
    public void setAreaServerID(String areaServerID) {
        AreaServerID = areaServerID;
    }
    
    public boolean isAreaIsCity() {
        return AreaIsCity;
    }
    
    public void setAreaIsCity(boolean areaIsCity) {
        AreaIsCity = areaIsCity;
    }
    
    public String getAreaUpdateTime() {
        return AreaUpdateTime;
    }
    
    /**
     * The setter also runs formatTime, so the field always holds formatter output, whether it was
     * set here or by the constructor.
     */
    public void setAreaUpdateTime(String areaUpdateTime) {
        AreaUpdateTime = CocUtils.formatTime(areaUpdateTime);
    }
    
}
