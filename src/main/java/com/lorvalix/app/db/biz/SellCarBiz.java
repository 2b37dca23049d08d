/*
 * Reads sell-car rows through SellCarDao, passing a clause that filters out one open_status value
 * and sorts by open_time.
 */
package com.lorvalix.app.db.biz;

import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.db.dao.SellCarDao;

import java.util.List;

/**
 * 卖车业务
 */
public class SellCarBiz {
	private static SellCarBiz instance;

	private SellCarBiz() {
	}

	public static SellCarBiz getInstance() {
		if (instance == null) {
			instance = new SellCarBiz();
		}
		return instance;
	}

	public List<SellCarModel> querySellCarStatusListNoStatus(int not_status) {
		StringBuilder sb = new StringBuilder();
		// The int is concatenated directly. For not_status 2 the clause is " where open_status!=2
		// order by open_time desc", newest open_time first.
		sb.append(" where ").append("open_status").append("!=").append(not_status);
		sb.append(" order by ").append("open_time").append(" desc");
		return SellCarDao.getInstance().queryList(sb.toString());
	}

}
