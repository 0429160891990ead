/*
 * Requests GetAllArea with no parameters and reads each element under the answer's Result as a
 * CocArea; a refused answer throws CocException instead.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocArea;
import java.util.List;
import org.ksoap2.serialization.SoapObject;

/**
 * 省市区列表.
 */
public class AreaRequest extends Request<List<CocArea>> {

	public AreaRequest() {
		super("GetAllArea");

	}

	@Override
	protected List<CocArea> parse(SoapObject answer) throws CocException {
		return resultList(answer, CocArea::new);
	}
}
