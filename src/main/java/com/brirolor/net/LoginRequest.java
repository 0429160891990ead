/*
 * Posts the login name and password as H_LoginName and H_LoginPwd to Login; a refused answer
 * throws its Message, otherwise the answer's Result is wrapped in a CocIHouse.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocIHouse;
import org.ksoap2.serialization.SoapObject;

/**
 * 登录: the householder's house, sign and talk accounts.
 */
public class LoginRequest extends Request<CocIHouse> {

	public LoginRequest(String loginName, String password) {
		super("Login");
		addParam("H_LoginName", loginName);
		addParam("H_LoginPwd", password);
	}

	@Override
	protected CocIHouse parse(SoapObject answer) throws CocException {
		return new CocIHouse(result(answer));
	}
}
