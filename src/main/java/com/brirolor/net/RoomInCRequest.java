package com.brirolor.net;

import com.brirolor.lib.CocException;
import com.brirolor.lib.model.CocRoomInCommunity;
import java.util.List;
import org.ksoap2.serialization.SoapObject;

/**
 * The rooms directly under a community (top) or under a room.
 */
public class RoomInCRequest extends Request<List<CocRoomInCommunity>> {

	public RoomInCRequest(String id, boolean top) {
		super("GetRoomInCommunity");
		addParam(top ? "CommID" : "RoomID", id);
	}

	@Override
	protected List<CocRoomInCommunity> parse(SoapObject answer) throws CocException {
		return resultList(answer, CocRoomInCommunity::new);
	}
}
