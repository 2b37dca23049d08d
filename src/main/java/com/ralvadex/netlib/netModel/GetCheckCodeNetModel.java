/*
 * Wraps a response map and rejects null with NetException code 33. getCheckCode returns the map's
 * msg entry cast to String, so a msg value that is not a String throws ClassCastException at that
 * call.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;

import java.util.Map;

public class GetCheckCodeNetModel {
	Map<String, Object> mResultMap;

	private static final String status = "status";
	private static final String msg = "msg";
	private static final String mobile = "mobile";
	private static final String deviceid = "deviceid";

	public GetCheckCodeNetModel(Map<String, Object> resultMap)
			throws NetException {
		super();
		if (resultMap != null) {
			mResultMap = resultMap;
		} else {
			throw new NetException(33,
					"resultMap is null!");
		}
	}

	public String getCheckCode() {
		return (String) mResultMap.get(msg);
	}
}
