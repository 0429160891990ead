/*
 * Looks up GetRoom by RoomName and reads each element of Result as a CocRoom; a Result with no
 * child elements gives an empty list.
 */
package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocRoom;
import java.util.List;
import org.ksoap2.serialization.SoapObject;

/**
 * The rooms of that name.
 */
public class RoomRequest extends Request<List<CocRoom>> {

	public RoomRequest(String roomName) {
		super("GetRoom");
		addParam("RoomName", roomName);
	}

	@Override
	protected List<CocRoom> parse(SoapObject answer) throws CocException {
		return resultList(answer, CocRoom::new);
	}
}
