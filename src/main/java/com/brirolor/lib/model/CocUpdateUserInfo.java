/*
 * Carries a nickname and a video-call flag as a serializable pair, set together in the constructor
 * and changeable through the setters.
 */
package com.brirolor.lib.model;

import java.io.Serializable;

public class CocUpdateUserInfo implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable; changing it breaks earlier serialized
	 * data.
	 */
	private static final long serialVersionUID = -3356676725964707296L;

	private String H_NickName;
	private boolean H_IsVideoCall;
	

	public CocUpdateUserInfo(String h_NickName, boolean h_IsVideoCall) {
		super();
		H_NickName = h_NickName;
		H_IsVideoCall = h_IsVideoCall;
	}

	public String getH_NickName() {
		return H_NickName;
	}

	public void setH_NickName(String h_NickName) {
		H_NickName = h_NickName;
	}

	public boolean isH_IsVideoCall() {
		return H_IsVideoCall;
	}

	public void setH_IsVideoCall(boolean h_IsVideoCall) {
		H_IsVideoCall = h_IsVideoCall;
	}

}
