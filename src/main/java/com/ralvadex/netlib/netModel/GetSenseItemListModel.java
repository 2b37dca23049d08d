/*
 * Converts the "ZhiShiList" collection of a response map into a list of SenseItemModel rows, each
 * holding Aid, short title and full title. Rows keep collection order and are returned by getList.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.SenseItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetSenseItemListModel {
	private List<SenseItemModel> list;

	private static final String ZhiShiList = "ZhiShiList";

	private static final String Aid = "Aid";
	private static final String ShortTitle = "ShortTitle";
	private static final String FullTitle = "FullTitle";

	public GetSenseItemListModel(Map<String, Object> resultMap)
			throws NetException {
		// Allocated before the checks, so a map without "ZhiShiList" yields an empty list rather
		// than null.
		list = new ArrayList<SenseItemModel>();

		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		// 文章列表
		Collection<Map> datas = (Collection<Map>) resultMap.get(ZhiShiList);
		if (datas != null) {
			for (Map map : datas) {
				SenseItemModel model = new SenseItemModel();
				// Aid goes through NumberUtil.parseInt with default 0; the titles are stored as
				// String.valueOf text.
				model.setAid(NumberUtil.parseInt(String.valueOf(map.get(Aid)), 0));
				model.setShorttitle(String.valueOf(map.get(ShortTitle)));
				model.setFulltitle(String.valueOf(map.get(FullTitle)));
				list.add(model);
			}
		}
	}

	/**
	 * 获取list
	 */
	public List<SenseItemModel> getList() {
		return list;
	}
}
