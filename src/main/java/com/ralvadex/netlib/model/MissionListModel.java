/*
 * Named group of MissionInfoModel entries; the list is stored and returned as the same reference
 * and is never copied.
 */
package com.ralvadex.netlib.model;

import java.util.List;

public class MissionListModel {

	private List<MissionInfoModel> ItemList;
	private String Name;

	public List<MissionInfoModel> getItemList() {
		return ItemList;
	}

	public String getName() {
		return Name;
	}

	public void setItemList(List<MissionInfoModel> itemList) {
		ItemList = itemList;
	}

	public void setName(String name) {
		Name = name;
	}

}
