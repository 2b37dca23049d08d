/*
 * Reads a consultation-submission result from a parsed response map, where the nested Result map
 * supplies a numeric code and a message. A null map throws NetException.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.StringUtil;

import java.util.Map;

/**
 * 提交咨询结果
 */
public class ConsultResultInfo {

	/**
	 * The value stays -1 only when the Result sub-map is absent; once that map is present, the
	 * code is parsed with 0 as the fallback.
	 */
	private int result = -1;
	private String msg = "提交失败， 请重试！";
	private String Result = "Result";
	private String Return = "Return";
	private String Msg = "OutMsg";

	public ConsultResultInfo(Map<String, Object> map) throws NetException {
		if (map == null) {
			throw new NetException(33, "resultMap is null!");
		}
		Map<String, Object> result = (Map<String, Object>) map.get(Result);
		if (result == null) {
			return;
		}
		String reId = String.valueOf(result.get(Return));
		// A missing OutMsg key gives the text "null", which replaces the default message.
		msg = String.valueOf(result.get(Msg));
		this.result = StringUtil.toInt(reId, 0);
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
