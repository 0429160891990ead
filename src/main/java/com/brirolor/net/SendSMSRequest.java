package com.brirolor.net;

import com.brirolor.lib.CocException;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取短信验证码: the SMS's id, to send with the code.
 */
public class SendSMSRequest extends Request<String> {

	public SendSMSRequest(String phone, String verificationCode) {
		super("SendSMS");
		addParam("Mobile", phone);
		addParam("VerificationCode", verificationCode);
	}

	@Override
	protected String parse(SoapObject answer) throws CocException {
		return resultText(answer);
	}
}
