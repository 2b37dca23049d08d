/*
 * Maps a text-search suggestion response into AutoTextResultModel entries, one per element of the
 * suggestapp array. It also wraps the same map in a RequestErrorInfo that the caller can inspect.
 * A null map throws NetException, and an absent array gives an empty list.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.netlib.model.AutoTextResultModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 文本搜索
 * 
 */
public class GetAutoTextResultModel {
	private List<AutoTextResultModel> lists = new ArrayList<AutoTextResultModel>();
	private RequestErrorInfo requestErrorInfo;
    public static final String SUGGESTAPP = "suggestapp";
    public static final String NAME = "name";
    public static final String PRICECOUNT ="pricecount";

	public GetAutoTextResultModel(Map<String, Object> resultMap) throws NetException {
		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		// Built from the whole response map before the list, so it exists even when there are no
		// suggestions.
		requestErrorInfo = new RequestErrorInfo(resultMap);
		Collection<Map<String, Object>> collectionList = (Collection<Map<String, Object>>) resultMap.get(SUGGESTAPP);
		if (collectionList != null) {
			for (Map<String, Object> map : collectionList) {
				AutoTextResultModel m = new AutoTextResultModel();
				converToCityModel(map, m);
				lists.add(m);
			}
		}

	}

	/**
	 * The name value goes into the brand name field. Both values are stored as text, and a missing
	 * key becomes "null".
	 */
	public void converToCityModel(Map<String, Object> map, AutoTextResultModel m) {
		String name = String.valueOf(map.get(NAME));
		m.setBrandName(name);
		String pricecount = String.valueOf(map.get(PRICECOUNT));
		m.setPricecount(pricecount);
	}

	public List<AutoTextResultModel> getLists() {
		return lists;
	}

	/**
	 * Replaces the list object, so the list the constructor filled is dropped.
	 */
	public void setLists(List<AutoTextResultModel> lists) {
		this.lists = lists;
	}

	public RequestErrorInfo getRequestErrorInfo() {
		return requestErrorInfo;
	}

	public void setRequestErrorInfo(RequestErrorInfo requestErrorInfo) {
		this.requestErrorInfo = requestErrorInfo;
	}
}
