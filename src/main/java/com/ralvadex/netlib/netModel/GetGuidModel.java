/*
 * Extracts the GUID entry of a response map and throws NetException code 33 for a null map. A
 * non-null value is converted through String.valueOf, so a number becomes its decimal text, and
 * getmGuid returns the stored value.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;

import java.util.Map;

public class GetGuidModel {
	public static final String GUID = "GUID";
	private String mGuid;

	public GetGuidModel(Map<String, Object> resultMap) throws NetException {
		super();
		if (resultMap != null) {
			// A missing GUID yields a null reference.
			mGuid = resultMap.get(GUID) == null ? null : String.valueOf(resultMap.get(GUID));
		} else {
			throw new NetException(33,
					"resultMap is null!");
		}

	}

	public String getmGuid() {
		return mGuid;
	}
}
