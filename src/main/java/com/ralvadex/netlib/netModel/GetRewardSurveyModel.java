/*
 * Reads a survey's name, URL and show flag straight from the top level of a response map into one
 * RewardSurveyModel, rejecting a null map with error code 33.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.RewardSurveyModel;

import java.util.Map;

public class GetRewardSurveyModel {

    public static final String SURVEY = "Survey";
    public static final String NAME = "Name";
    public static final String URL = "URL";

    private RewardSurveyModel mRewardSurveyModel;

    public GetRewardSurveyModel(Map<String, Object> resultMap) throws NetException {
        if (resultMap == null) {
            throw new NetException(33, "resultMap is null!");
        }
        mRewardSurveyModel = new RewardSurveyModel();

        mRewardSurveyModel.setName(String.valueOf(resultMap.get(NAME)));
        mRewardSurveyModel.setUrl(String.valueOf(resultMap.get(URL)));
        // The "Survey" value is parsed as an int with 0 as the second argument and stored as the
        // show flag.
        mRewardSurveyModel.setIsShow(NumberUtil.parseInt(String.valueOf(resultMap.get(SURVEY)), 0));
    }

    public RewardSurveyModel getRewardSurveyModel() {
        return mRewardSurveyModel;
    }

}
