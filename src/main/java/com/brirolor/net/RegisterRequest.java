/*
 * Posts a CocRegister's fields and the room name to Register, in the order added, which is also
 * their order in the form body.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocRegister;
import com.brirolor.lib.model.CocResponseResult;
import org.ksoap2.serialization.SoapObject;

/**
 * 注册: a new householder in a room.
 */
public class RegisterRequest extends Request<CocResponseResult> {

	public RegisterRequest(CocRegister info, String roomName) {
		super("Register");
		addParam("AccountSid", info.getAccountSid());
		addParam("H_Name", info.getH_Name());
		addParam("H_LoginName", info.getH_LoginName());
		addParam("H_LoginPwd", info.getH_LoginPwd());
		addParam("H_CommunityID", info.getH_CommunityID());
		addParam("H_Mobile", info.getH_Mobile());
		addParam("H_IdentityCard", info.getH_IdentityCard());
		addParam("H_Address", info.getH_Address());
		addParam("H_Type", info.getH_Type());
		addParam("H_NickName", info.getH_NickName());
		addParam("H_CallPhone", info.getH_CallPhone());
		addParam("H_ZJLX", info.getH_ZJLX());
		addParam("RoomName", roomName);
	}

	@Override
	protected CocResponseResult parse(SoapObject answer) throws CocException {
		// parse does not call result, so IsOK is not checked here; the whole answer, Message
		// included, goes to CocResponseResult.
		return new CocResponseResult(answer);
	}
}
