/*
 * Parses a two-level response. Each map in "ZhiShiList" becomes a SenseModel with an id and a
 * short name, and each map in that entry's own "ArticleList" becomes a SenseItemModel added to
 * that SenseModel. getList returns the SenseModels in collection order, each holding its articles
 * in order.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.SenseItemModel;
import com.ralvadex.netlib.model.SenseModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetSenseModel {
	private List<SenseModel> list;
	/**
	 * Serves only as the current group while looping; after construction it points at the last
	 * SenseModel added, and no getter here returns it.
	 */
	private SenseModel mSenseModel;

	private static final String ZhiShiList = "ZhiShiList";

	private static final String ID = "id";
	private static final String ShortName = "ShortName";
	private static final String ArticleList = "ArticleList";

	private static final String Aid = "Aid";
	private static final String ShortTitle = "ShortTitle";
	private static final String FullTitle = "FullTitle";

	public GetSenseModel(Map<String, Object> resultMap) throws NetException {
		list = new ArrayList<SenseModel>();

		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		//品牌列表
		Collection<Map> datas = (Collection<Map>) resultMap.get(ZhiShiList);
		if (datas != null) {
			for (Map map : datas) {
				mSenseModel = new SenseModel();
				// The group id is read from the lowercase "id" key, while the article keys are
				// capitalised.
				mSenseModel.setId(NumberUtil.parseInt(String.valueOf(map.get(ID)), 0));//品牌id
				mSenseModel.setShortName(String.valueOf(map.get(ShortName)));//品牌短名
				//品牌的对应的文章列表
				Collection<Map> articles = (Collection<Map>) map.get(ArticleList);
				if (articles != null) {
					for (Map article : articles) {
						SenseItemModel itemModel = new SenseItemModel();
						itemModel.setAid(NumberUtil.parseInt(String.valueOf(article.get(Aid)), 0));
						itemModel.setShorttitle(String.valueOf(article.get(ShortTitle)));
						itemModel.setFulltitle(String.valueOf(article.get(FullTitle)));
						
						mSenseModel.addSenseItemModel(itemModel);
					}
				}
				list.add(mSenseModel);
			}
		}
	}

	/**
	 * 获取list
	 */
	public List<SenseModel> getList() {
		return list;
	}
}
