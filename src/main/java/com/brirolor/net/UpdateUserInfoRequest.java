/*
 * Sends the house's nickname and video-call flag to UpdateUserInfo, signed by Cur_Sign and
 * H_AutoID, and wraps the whole answer unchecked in CocResponseResult.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocResponseResult;
import com.brirolor.lib.model.CocUpdateUserInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * 修改用户信息: nickname and whether calls come as video.
 */
public class UpdateUserInfoRequest extends Request<CocResponseResult> {

	public UpdateUserInfoRequest(String curSign, String hAutoId, CocUpdateUserInfo info) {
		super("UpdateUserInfo");
		addParam("Cur_Sign", curSign);
		addParam("H_AutoID", hAutoId);
		addParam("H_NickName", info.getH_NickName());
		// The boolean is sent as the text "true" or "false" through addParam's String.valueOf.
		addParam("H_IsVideoCall", info.isH_IsVideoCall());
	}

	@Override
	protected CocResponseResult parse(SoapObject answer) throws CocException {
		return new CocResponseResult(answer);
	}
}
