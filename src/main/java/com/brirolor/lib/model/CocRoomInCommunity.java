/*
 * Holds a record read by property name from a ksoap2 SoapObject. Six text fields are copied as
 * given, RBC_IsLast is parsed to an int, and the update time is passed through
 * CocUtils.formatTime. The no-argument constructor leaves every String field null and RBC_IsLast
 * at 0 until the setters fill them.
 */
package com.brirolor.lib.model;

import com.brirolor.utils.CocUtils;

import java.io.Serializable;

import org.ksoap2.serialization.SoapObject;

public class CocRoomInCommunity implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable; changing it makes earlier serialized data
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -6070282996450207846L;

	private String RBC_AutoID;
	private String RBC_CO_AutoID;
	private String RBC_CO_Name;
	private String RBC_ParentID;
	private String RBC_Name;
	private String RBC_SignName;
	private int RBC_IsLast;
	private String RBC_UpdateTime;

	public CocRoomInCommunity() {
		super();
	}

	public CocRoomInCommunity(SoapObject soapObj) {
		this.RBC_AutoID = soapObj.getPropertySafelyAsString("RBC_AutoID");
		this.RBC_CO_AutoID = soapObj.getPropertySafelyAsString("RBC_CO_AutoID");
		this.RBC_CO_Name = soapObj.getPropertySafelyAsString("RBC_CO_Name");
		this.RBC_ParentID = soapObj.getPropertySafelyAsString("RBC_ParentID");
		this.RBC_Name = soapObj.getPropertySafelyAsString("RBC_Name");
		this.RBC_SignName = soapObj.getPropertySafelyAsString("RBC_SignName");
		// Throws NumberFormatException unless the property text is a plain decimal integer: "1"
		// gives 1, but "" or "true" fails and the whole object is not built.
		this.RBC_IsLast = Integer.parseInt(soapObj
				.getPropertySafelyAsString("RBC_IsLast"));
		this.RBC_UpdateTime = CocUtils.formatTime(soapObj
				.getPropertySafelyAsString("RBC_UpdateTime"));
	}

	public String getRBC_AutoID() {
		return RBC_AutoID;
	}

	public void setRBC_AutoID(String rBC_AutoID) {
		RBC_AutoID = rBC_AutoID;
	}

	public String getRBC_CO_AutoID() {
		return RBC_CO_AutoID;
	}

	public void setRBC_CO_AutoID(String rBC_CO_AutoID) {
		RBC_CO_AutoID = rBC_CO_AutoID;
	}

	public String getRBC_CO_Name() {
		return RBC_CO_Name;
	}

	public void setRBC_CO_Name(String rBC_CO_Name) {
		RBC_CO_Name = rBC_CO_Name;
	}

	public String getRBC_ParentID() {
		return RBC_ParentID;
	}

	public void setRBC_ParentID(String rBC_ParentID) {
		RBC_ParentID = rBC_ParentID;
	}

	public String getRBC_Name() {
		return RBC_Name;
	}

	public void setRBC_Name(String rBC_Name) {
		RBC_Name = rBC_Name;
	}

	public String getRBC_SignName() {
		return RBC_SignName;
	}

	public void setRBC_SignName(String rBC_SignName) {
		RBC_SignName = rBC_SignName;
	}

	public int getRBC_IsLast() {
		return RBC_IsLast;
	}

	public void setRBC_IsLast(int rBC_IsLast) {
		RBC_IsLast = rBC_IsLast;
	}

	public String getRBC_UpdateTime() {
		return RBC_UpdateTime;
	}

	/**
	 * Applies CocUtils.formatTime just as the SOAP constructor does, so getRBC_UpdateTime returns
	 * formatted text whichever way the value was set.
	 */
	public void setRBC_UpdateTime(String rBC_UpdateTime) {
		RBC_UpdateTime = CocUtils.formatTime(rBC_UpdateTime);
	}


}
