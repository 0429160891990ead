/*
 * Requests GetAllCommunity with no parameters and reads each element under the answer's Result as
 * a CocCommunity; an answer with IsOK not true throws CocException with its Message.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocCommunity;
import java.util.List;
import org.ksoap2.serialization.SoapObject;

/**
 * 小区列表.
 */
public class CommunityRequest extends Request<List<CocCommunity>> {

	public CommunityRequest() {
		super("GetAllCommunity");

	}

	@Override
	protected List<CocCommunity> parse(SoapObject answer) throws CocException {
		return resultList(answer, CocCommunity::new);
	}
}
