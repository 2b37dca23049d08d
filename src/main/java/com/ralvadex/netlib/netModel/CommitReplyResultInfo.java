/*
 * Builds a reply-submission result from a parsed response map by reading the nested Result map for
 * a reply id, a message and a time. A null map is rejected with a NetException. When the Result
 * sub-map is missing, every field keeps its default.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.StringUtil;

import java.util.Map;

/**
 * 提交回复 
 */
public class CommitReplyResultInfo {
	private int replyId;
	/**
	 * This default message is kept when the response has no Result sub-map.
	 */
	private String msg = "提交失败， 请重试！";
	private String dateTime;
	/**
	 * These are the keys looked up in the response: Result names the nested map, and the other
	 * three keys are read from inside it.
	 */
	private String Result = "Result";
	private String Return = "Return";
	private String OutMsg = "OutMsg";
	private String DateTime = "DateTime";

	public CommitReplyResultInfo(Map<String, Object> map) throws NetException {
		if (map == null) {
			throw new NetException(33, "resultMap is null!");
		}
		Map<String, Object> result = (Map<String, Object>) map.get(Result);
		if (result == null) {
			return;
		}
		String reId = String.valueOf(result.get(Return));
		msg = String.valueOf(result.get(OutMsg));
		// Return arrives as an object, so it is first turned into text and then into an int, with
		// 0 passed as the fallback.
		replyId = StringUtil.toInt(reId, 0);
		dateTime = String.valueOf(result.get(DateTime));
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public int getReplyId() {
		return replyId;
	}

	public void setReplyId(int replyId) {
		this.replyId = replyId;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
