/*
 * Asks GetEquipment for the door units of the house given by Cur_Sign and H_AutoID, and reads each
 * element under Result as a CocEquipment; a refused answer throws CocException carrying its
 * Message.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocEquipment;
import java.util.List;
import org.ksoap2.serialization.SoapObject;

/**
 * The door units the house may call and open.
 */
public class EquipmentRequest extends Request<List<CocEquipment>> {

	public EquipmentRequest(String curSign, String hAutoId) {
		super("GetEquipment");
		addParam("Cur_Sign", curSign);
		addParam("H_AutoID", hAutoId);
	}

	@Override
	protected List<CocEquipment> parse(SoapObject answer) throws CocException {
		return resultList(answer, CocEquipment::new);
	}
}
