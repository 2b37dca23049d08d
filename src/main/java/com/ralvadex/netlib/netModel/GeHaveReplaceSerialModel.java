/*
 * Collects the csid value of every entry in the SerialList array of a response map into a string
 * list, in response order.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 获取置换金车系
 * 
 */
public class GeHaveReplaceSerialModel {

	private List<String> mLists = new ArrayList<String>();
	public static final String SERIALLIST = "SerialList";
	public static final String CSID = "csid";

	public GeHaveReplaceSerialModel(Map<String, Object> resultMap) throws NetException {
		// A null map or an absent SerialList gives an empty list rather than an exception.
		if (resultMap != null) {
			Collection<Map<String, Object>> serialList = (Collection<Map<String, Object>>) resultMap.get(SERIALLIST);
			if (serialList != null) {
				for (Map<String, Object> map : serialList) {
					// A missing csid becomes the text "null" through String.valueOf.
					String csid = String.valueOf(map.get(CSID));
					mLists.add(csid);
				}
			}
		}

	}

	public List<String> getLists() {
		return mLists;
	}

}
