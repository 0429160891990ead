/*
 * Sends the SMS id, login name, new password and received code to UpdatePwd; parse does not check
 * IsOK but wraps the whole answer in a CocResponseResult.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocResponseResult;
import org.ksoap2.serialization.SoapObject;

/**
 * 重置密码 with an SMS code.
 */
public class UpdatePwdRequest extends Request<CocResponseResult> {

	public UpdatePwdRequest(String smsID, String user, String newPwd, String smsCode) {
		super("UpdatePwd");
		addParam("SmsID", smsID);
		addParam("H_LoginName", user);
		addParam("NewPwd", newPwd);
		addParam("SmsCode", smsCode);
	}

	@Override
	protected CocResponseResult parse(SoapObject answer) throws CocException {
		return new CocResponseResult(answer);
	}
}
