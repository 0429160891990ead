/*
 * Requests Count notices from GetNotices starting at CurIndex for the signed-in house, and reads
 * each element under Result as a CocNotice; the ints go as decimal text, and a refused answer
 * throws instead.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocNotice;
import java.util.List;
import org.ksoap2.serialization.SoapObject;

/**
 * 通知列表: one page of the house's notices.
 */
public class NoticeRequestAnalysis extends Request<List<CocNotice>> {

	public NoticeRequestAnalysis(String curSign, String hAutoId, int curIndex, int count) {
		super("GetNotices");
		addParam("Cur_Sign", curSign);
		addParam("H_AutoID", hAutoId);
		addParam("CurIndex", curIndex);
		addParam("Count", count);
	}

	@Override
	protected List<CocNotice> parse(SoapObject answer) throws CocException {
		return resultList(answer, CocNotice::new);
	}
}
