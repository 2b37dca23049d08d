/*
 * Passes page label reads, table clears and inserts straight to the PagelabeDao singleton. Its
 * only own logic is a loop that inserts a list one model at a time.
 */
package com.lorvalix.app.db.biz;

import com.ralvadex.netlib.model.PageLabelListModel;
import com.lorvalix.app.db.dao.PagelabeDao;

import java.util.List;

public class PagelabeBiz {
	private static PagelabeBiz instance;

	private PagelabeBiz() {
	}

	public static PagelabeBiz getInstance() {
		if (instance == null) {
			instance = new PagelabeBiz();
		}
		return instance;
	}

	public List<PageLabelListModel> queryPagelabelList() {
		return PagelabeDao.getInstance().queryPagelabelList();
	}

	/**
	 * 清空表
	 */
	public int clearTable() {
		return PagelabeDao.getInstance().clearTable();
	}

	/**
	 * 插入列表
	 *
	 * @return 插入的条数
	 */
	public int insertList(List<PageLabelListModel> pagelabelLists) {
		// Counts every model handed to insertBean without checking the DAO result, so the value is
		// the list size, or 0 for a null list.
		int count = 0;
		if (pagelabelLists != null) {
			for (PageLabelListModel model : pagelabelLists) {
				PagelabeDao.getInstance().insertBean(model);
				count++;
			}
		}
		return count;
	}

}
