/*
 * Delegates tool item storage to the ToolItemDao singleton: a transactional list insert, a list
 * read, a table clear and a row count.
 */
package com.lorvalix.app.db.biz;

import com.ralvadex.netlib.model.MoreItemListModel;
import com.lorvalix.app.db.dao.ToolItemDao;

import java.util.List;

public class ToolItemBiz {
	private static ToolItemBiz instance;

	private ToolItemBiz() {
	}

	public static ToolItemBiz getInstance() {
		if (instance == null) {
			instance = new ToolItemBiz();
		}
		return instance;
	}

	public boolean insertListByTrans(List<MoreItemListModel> models) {
		return ToolItemDao.getInstance().insertListByTrans(models);
	}

	public List<MoreItemListModel> queryToolItemlList() {
		// The tool item list is read through the DAO method named queryPagelabelList.
		return ToolItemDao.getInstance().queryPagelabelList();
	}

	public void clearTable() {
		ToolItemDao.getInstance().clearTable();
	}

	public int queryCount() {
		return ToolItemDao.getInstance().queryCount();
	}

}
