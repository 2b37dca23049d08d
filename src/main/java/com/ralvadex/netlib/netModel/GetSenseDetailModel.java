/*
 * Reads a news detail (title, publish time, content) from the "News" collection of a response map
 * into a SenseDetailContentModel returned by getModel. Each element replaces the previous model,
 * so only the last one is kept. getModel returns null when "News" is absent or empty.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.netlib.model.SenseDetailContentModel;

import java.util.Collection;
import java.util.Map;

public class GetSenseDetailModel {
	private static final String News = "News";
	/**
	 * Key texts for the three fields read from each "News" element.
	 */
	private String news_title = "news_title";
	private String news_pubtime = "news_pubtime";
	private String news_content = "news_content";
	private SenseDetailContentModel mSenseDetailContentModel;
	
	public GetSenseDetailModel(Map<String, Object> resultMap) throws NetException {
		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		
		Collection<Map> datas = (Collection<Map>) resultMap.get(News);
		if (datas != null) {
			for (Map map : datas) {
				mSenseDetailContentModel = new SenseDetailContentModel();
				mSenseDetailContentModel.setNews_content(String.valueOf(map.get(news_content)));
				mSenseDetailContentModel.setNews_pubtime(String.valueOf(map.get(news_pubtime)));
				mSenseDetailContentModel.setNews_title(String.valueOf(map.get(news_title)));
				
			}
		}
	}
	
	public SenseDetailContentModel getModel() {
		return mSenseDetailContentModel;
	}
}
