package com.brirolor.lib.model;

import org.ksoap2.serialization.SoapObject;

/**
 * 请求结果: the tenant server's answer to a command, ok or not, with its message (on failure the
 * server's reason code).
 */
public class CocResponseResult {
	private boolean ok;
	private String message;

	public CocResponseResult(SoapObject obj) {
		ok = Boolean.parseBoolean(obj.getPropertySafelyAsString("IsOK"));
		message = obj.getPropertySafelyAsString("Message");
	}

	public boolean isOk() {
		return ok;
	}

	public String getMessage() {
		return message;
	}
}
