/*
 * Turns a response map into an ImBActiveUserInfoModel by copying the UserId, Name and PortraitUri
 * entries as strings. A null map throws NetException with code 33.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.netlib.model.ImBActiveUserInfoModel;

import java.util.Map;

public class GetImBActiveUserInfoModel {
    public static final String USERID = "UserId";
    public static final String NAME = "Name";
    public static final String PORTRAITURI = "PortraitUri";

    private ImBActiveUserInfoModel imUserInfoModel;

    public GetImBActiveUserInfoModel(Map<String, Object> resultMap) throws NetException {
        imUserInfoModel = new ImBActiveUserInfoModel();
        if (resultMap != null) {
            // String.valueOf turns a missing key or a null value into the text "null", not a null
            // reference.
            imUserInfoModel.setUserId(String.valueOf(resultMap.get(USERID)));
            imUserInfoModel.setName(String.valueOf(resultMap.get(NAME)));
            imUserInfoModel.setPortraitUri(String.valueOf(resultMap.get(PORTRAITURI)));
        } else {
            throw new NetException(33, "resultMap is null!");
        }
    }

    public ImBActiveUserInfoModel getImUserInfoModel() {
        return imUserInfoModel;
    }
}
