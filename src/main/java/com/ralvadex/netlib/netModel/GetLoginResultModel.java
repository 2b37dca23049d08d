/*
 * Builds a LoginResultModel from a response map, reading Status and Message at the top level and
 * uid and uname from the nested Data map. A null map throws NetException code 33.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.LoginResultModel;

import java.util.Map;

public class GetLoginResultModel {
	
	private static final String MESSAGE = "Message";
	private static final String DATA = "Data";
	private static final String UID = "uid";
	private static final String STATUS = "Status";
	private static final String UNAME = "uname";
	
    private LoginResultModel resultModel;
	
	public GetLoginResultModel(Map<String, Object> resultMap) throws NetException  {
		super();
		if (resultMap != null) {
			Map<String, Object> data = (Map<String, Object>) resultMap.get(DATA);
			// These empty strings remain when Data is missing. When Data exists but lacks a key,
			// String.valueOf stores the text "null" instead.
			String uid ="";
			String uname = "";
			if (data != null) {
				uid = String.valueOf(data.get(UID));
				uname = String.valueOf(data.get(UNAME));
			}
			// Status falls back to 1, not 0, when it is missing or cannot be parsed.
			int status = NumberUtil.parseInt(String.valueOf(resultMap.get(STATUS)), 1);
			String message = String.valueOf(resultMap.get(MESSAGE));
			resultModel = new LoginResultModel();
			resultModel.setMessage(message);
			resultModel.setStatus(status);
			resultModel.setUid(uid);
			resultModel.setUsername(uname);
			
		} else {
			throw new NetException(33,
					"resultMap is null!");
		}

	}
	
	public LoginResultModel getModel() {
		return resultModel;
	}
}
