/*
 * Holds the status and message text of a submission response map; a null map throws
 * IllegalStateException.
 */
package com.ralvadex.netlib.netModel;

import java.util.Map;

/**
 * 提交询价结果
 */
public class GetChangeCarResult {
	public static final String STATUS_SUCCESS = "2";
	private static final String MESSAGE = "Message";
	private static final String STATUS = "Status";

	private String status;
	private String msg;

	public GetChangeCarResult(Map<String, Object> resultMap) {
		if (resultMap == null) {
			throw new IllegalStateException("'reslutErrorMap' don't be null!");
		}
		// The status is kept as text, so it equals STATUS_SUCCESS only as the string "2"; missing
		// keys become "null".
		status = String.valueOf(resultMap.get(STATUS));
		msg = String.valueOf(resultMap.get(MESSAGE));
	}

	public String getStatus() {
		return status;
	}

	public String getMsg() {
		return msg;
	}

}
