/*
 * Flattens a decoded response map into a list of review items and copies the top-level rating and
 * counts into every item. All parsing happens in the constructor; the getters only return what it
 * stored.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NetUtil;
import com.ralvadex.netlib.model.KouBeiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 获取口碑
 * 
 */
public class GetKouBeiModel {
	private static final String RESULT = "Result";
	private static final String CARTITLE = "CarTitle";
	private static final String CREATETIME = "CreateTime";
	private static final String RATING = "Rating";
	private static final String RATINGVALUE = "RatingValue";
	private static final String TOPICCOUNT = "TopicCount";
	private static final String TOPICID = "TopicID";
	private static final String TOPICTITLE = "TopicTitle";
	private static final String TOTALCOUNT = "TotalCount";
	private static final String USERNAME = "UserName";

	private List<KouBeiModel> mList = null;
	private String rating;
	private int topicCount;
	private int totalCount;

	/**
	 * Fields missing from a map become the text "null" through String.valueOf, not a Java null;
	 * counts go through NetUtil.getValueOfInt with 0 passed as the fallback.
	 */
	public GetKouBeiModel(Map<String, Object> resultMap) throws NetException {
		mList = new ArrayList<KouBeiModel>();
		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		rating = String.valueOf(resultMap.get(RATING));
		topicCount = NetUtil.getValueOfInt(String.valueOf(resultMap.get(TOPICCOUNT)), 0);
		totalCount = NetUtil.getValueOfInt(String.valueOf(resultMap.get(TOTALCOUNT)), 0);
		// Result must hold a collection of maps, or the casts fail with ClassCastException; a
		// missing Result just leaves the list empty.
		Collection<Map<String, Object>> newsModels = (Collection<Map<String, Object>>) resultMap.get(RESULT);
		if (newsModels != null) {
			Iterator<Map<String, Object>> iterator = newsModels.iterator();
			Map<String, Object> map;
			KouBeiModel kouBeiModel;
			while (iterator.hasNext()) {
				map = iterator.next();
				kouBeiModel = new KouBeiModel();
				kouBeiModel.setCarTitle(String.valueOf(map.get(CARTITLE)));
				kouBeiModel.setCreateTime(String.valueOf(map.get(CREATETIME)));
				kouBeiModel.setTopicId(NetUtil.getValueOfInt(String.valueOf(map.get(TOPICID)), 0));
				// Each item stores the same top-level rating and counts, while RatingValue
				// supplies the item's own score.
				kouBeiModel.setRatingTotalScore(rating);
				kouBeiModel.setTopicCount(topicCount);
				kouBeiModel.setTopicTitle(String.valueOf(map.get(TOPICTITLE)));
				kouBeiModel.setTotalCount(totalCount);
				kouBeiModel.setUserName(String.valueOf(map.get(USERNAME)));
				kouBeiModel.setRatingScore(String.valueOf(map.get(RATINGVALUE)));
				mList.add(kouBeiModel);
			}
		}
	}

	/**
	 * Returns the live list, which is never null after construction, so callers that change it
	 * change this object's state.
	 */
	public List<KouBeiModel> getList() {
		return mList;
	}

	public String getRating() {
		return rating;
	}

	public int getTopicCount() {
		return topicCount;
	}

	public int getTotalCount() {
		return totalCount;
	}
}
