/*
 * Holds a reply made of titled text items. Data wraps a list of Item objects, each with a Title
 * and a Content string, all read and set through plain accessors.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetLicenseModel extends BaseBean {
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}


	public class Data{
		private List<Item> ItemList;

		public List<Item> getItemList() {
			return ItemList;
		}

		public void setItemList(List<Item> ItemList) {
			this.ItemList = ItemList;
		}
	}

	/**
	 * Non-static and declared beside Data rather than inside it, so an Item is tied to the outer
	 * object, not to a Data.
	 */
	public class Item{
		private String Content;
		private String Title;

		public String getContent() {
			return Content;
		}

		public String getTitle() {
			return Title;
		}

		public void setContent(String content) {
			Content = content;
		}

		public void setTitle(String title) {
			Title = title;
		}
	}
}
