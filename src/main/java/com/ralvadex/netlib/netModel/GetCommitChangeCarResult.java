/*
 * Reads the nested Result map of a response into a message and an integer return id. The same
 * NetException code 33 is thrown whether the map is null or merely has no Result entry, so the
 * message does not tell the two cases apart.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;

import java.util.Map;

public class GetCommitChangeCarResult {

	public static final String RESULT = "Result";
	public static final String MSG = "Msg";
	public static final String RETURN = "Return";

	public GetCommitChangeCarResult(Map<String, Object> resultMap)
			throws NetException {
		super();
		if (resultMap != null && resultMap.get(RESULT) != null) {
			Map<String, Object> resultO = (Map<String, Object>) resultMap
					.get(RESULT);
			this.msg = String.valueOf(resultO.get(MSG));
			// Return is parsed with 0 as the default, so a missing or non-numeric value yields 0.
			this.returnId = NumberUtil.parseInt(String.valueOf(resultO.get(RETURN)), 0);
		} else {
			throw new NetException(33,
					"resultMap is null!");
		}

	}

	private int returnId;
	private String msg;

	public int getReturnId() {
		return returnId;
	}

	public String getMsg() {
		return msg;
	}
}
