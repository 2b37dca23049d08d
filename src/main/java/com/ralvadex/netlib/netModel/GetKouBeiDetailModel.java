/*
 * Copies the fields of one detail response map into a KoubeiDetail at construction time, so
 * getKoubeiDetail returns an object that is already filled; a null map throws NetException with
 * code 33 instead.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NetUtil;
import com.ralvadex.netlib.model.KoubeiDetail;

import java.util.Map;

/**
 * 获取口碑详情信息
 */
public class GetKouBeiDetailModel {
    /*
     * 结果Key
     */
    private static final String TOPICTITLE = "TopicTitle";
    private static final String TOPICID = "TopicID";
    private static final String USERNAME = "UserName";
    private static final String RatingValue = "RatingValue";
    private static final String CARTITLE = "CarTitle";
    private static final String DEC = "Dec";
    private static final String CREATETIME = "CreateTime";
    /**
     * Created together with the object; after construction, each call to getKoubeiDetail returns
     * this same instance.
     */
    private KoubeiDetail mKoubeiDetail = new KoubeiDetail();

    public GetKouBeiDetailModel(Map<String, Object> resultMap) throws NetException {
        if (resultMap == null) {
            throw new NetException(33, "resultMap is null!");
        } else {
            // Every value passes through String.valueOf, so an absent key is stored as the text
            // "null"; only TopicID is turned into an int, with 0 given as the fallback.
            mKoubeiDetail.setCarTitle(String.valueOf(resultMap.get(CARTITLE)));
            mKoubeiDetail.setCreateTime(String.valueOf(resultMap.get(CREATETIME)));
            mKoubeiDetail.setTopicID(NetUtil.getValueOfInt(String.valueOf(resultMap.get(TOPICID)), 0));
            mKoubeiDetail.setTopicTitle(String.valueOf(resultMap.get(TOPICTITLE)));
            mKoubeiDetail.setUserName(String.valueOf(resultMap.get(USERNAME)));
            mKoubeiDetail.setRating(String.valueOf(resultMap.get(RatingValue)));
            mKoubeiDetail.setDec(String.valueOf(resultMap.get(DEC)));
        }
    }

    public KoubeiDetail getKoubeiDetail() {
        return mKoubeiDetail;
    }

}
