/*
 * Copies the Name, PortraitUri and UserId entries of a response map into the ImUserInfoModel
 * created along with this object, and throws NetException code 33 for a null map. Each value
 * passes through String.valueOf, so an absent key is stored as the text "null" rather than as a
 * null reference.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.netlib.model.ImUserInfoModel;

import java.util.Map;

public class GetImUserInfoModel {
	public static final String NAME = "Name";
	public static final String PORTRAITURI = "PortraitUri";
	public static final String USERID = "UserId";

	private ImUserInfoModel imUserInfoModel = new ImUserInfoModel();

	public GetImUserInfoModel(Map<String, Object> resultMap) throws NetException {
		super();
		if (resultMap != null) {
			String name = String.valueOf(resultMap.get(NAME));
			imUserInfoModel.setName(name);
			String portraitUri = String.valueOf(resultMap.get(PORTRAITURI));
			imUserInfoModel.setPortraitUri(portraitUri);
			String userId = String.valueOf(resultMap.get(USERID));
			imUserInfoModel.setUserId(userId);
		} else {
			throw new NetException(33, "resultMap is null!");
		}

	}
	
	public ImUserInfoModel getImUserInfoModel() {
		return imUserInfoModel;
	}
}
