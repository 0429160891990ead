package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocResponseResult;
import org.ksoap2.serialization.SoapObject;

/**
 * 会话检查: whether the login still holds (on failure Message is the reason code).
 */
public class ValidateSession extends Request<CocResponseResult> {

	public ValidateSession(String curSign, String hAutoId, String loginName, String loginPwd) {
		super("ValidateSession");
		addParam("Cur_Sign", curSign);
		addParam("H_AutoID", hAutoId);
		addParam("H_LoginName", loginName);
		addParam("H_LoginPwd", loginPwd);
	}

	@Override
	protected CocResponseResult parse(SoapObject answer) throws CocException {
		return new CocResponseResult(answer);
	}
}
