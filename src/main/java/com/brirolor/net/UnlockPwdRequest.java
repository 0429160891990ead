/*
 * Asks ApplyUnlockPwd for a password for door EQ_AutoID on behalf of the signed-in house and
 * returns Result as text; a refused answer throws its Message.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;

import org.ksoap2.serialization.SoapObject;

/**
 * 申请开锁密码: a temporary password for a door unit.
 */
public class UnlockPwdRequest extends Request<String> {

	public UnlockPwdRequest(String curSign, String hAutoId, String doorAutoId) {
		super("ApplyUnlockPwd");
		addParam("Cur_Sign", curSign);
		addParam("H_AutoID", hAutoId);
		addParam("EQ_AutoID", doorAutoId);
	}

	@Override
	protected String parse(SoapObject answer) throws CocException {
		return resultText(answer);
	}
}
