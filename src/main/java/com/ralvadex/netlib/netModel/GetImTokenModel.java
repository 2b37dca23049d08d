/*
 * Turns a response map into an ImTokenModel by copying the Name, PortraitUri, UserId and Token
 * entries as strings. A null map throws NetException with code 33.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.netlib.model.ImTokenModel;

import java.util.Map;

public class GetImTokenModel {
    public static final String USERID = "UserId";
    public static final String NAME = "Name";
    public static final String PORTRAITURI = "PortraitUri";
    public static final String TOKEN = "Token";

    private ImTokenModel imTokenModel;

    public GetImTokenModel(Map<String, Object> resultMap) throws NetException {
        imTokenModel = new ImTokenModel();
        if (resultMap != null) {
            // String.valueOf turns a missing key or a null value into the text "null", so every
            // field is always non-null.
            imTokenModel.setName(String.valueOf(resultMap.get(NAME)));
            imTokenModel.setPortraitUri(String.valueOf(resultMap.get(PORTRAITURI)));
            imTokenModel.setUserId(String.valueOf(resultMap.get(USERID)));
            imTokenModel.setToken(String.valueOf(resultMap.get(TOKEN)));
        } else {
            throw new NetException(33, "resultMap is null!");
        }
    }

	
	public ImTokenModel  getImTokenModel() {
		return imTokenModel;
	}
}
