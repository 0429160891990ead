/*
 * Asks SdkVerified whether an AccountSid and Token pair is accepted; a refused call throws its
 * Message.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;

import org.ksoap2.serialization.SoapObject;

/**
 * SDK认证: checks the developer account and its token.
 */
public class SdkVerifiedRequest extends Request<Boolean> {

	public SdkVerifiedRequest(String accountSid, String token) {
		super("SdkVerified");
		addParam("AccountSid", accountSid);
		addParam("Token", token);
	}

	@Override
	protected Boolean parse(SoapObject answer) throws CocException {
		// Boolean.valueOf is true only for the text "true", in any case; any other Result text
		// gives false.
		return Boolean.valueOf(resultText(answer));
	}
}
