/*
 * Fetches one notice by NoticeID for the house given by Cur_Sign and H_AutoID; a refused answer
 * throws CocException with its Message, otherwise Result becomes a CocNotice.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocNotice;
import org.ksoap2.serialization.SoapObject;

/**
 * 通知详情.
 */
public class NoticeDetailsRequestAnalysis extends Request<CocNotice> {

	public NoticeDetailsRequestAnalysis(String curSign, String hAutoId, String noticeId) {
		super("GetNoticeDetails");
		addParam("Cur_Sign", curSign);
		addParam("H_AutoID", hAutoId);
		addParam("NoticeID", noticeId);
	}

	@Override
	protected CocNotice parse(SoapObject answer) throws CocException {
		return new CocNotice(result(answer));
	}
}
