/*
 * Adds a search text and a table type to the common buy-car filter so that one object carries
 * both. The inherited clean() leaves these two fields unchanged.
 */
package com.lorvalix.app.buy.model;

import java.io.Serializable;

/**
 * 搜索足迹参数实体
 */
public class FooterPrintParamsModel extends BuyCarCommonParamsModel implements Serializable  {

	private  String searchTxt;
	private int tableType;

	public String getSearchTxt() {
		return searchTxt;
	}

	public void setSearchTxt(String searchTxt) {
		this.searchTxt = searchTxt;
	}

	public int getTableType() {
		return tableType;
	}

	public void setTableType(int tableType) {
		this.tableType = tableType;
	}
	
}
