/*
 * Collects the SuggestItems entries of a response map as strings, in iteration order, into the
 * list returned by getLists. A null map throws NetException code 33, and a missing SuggestItems
 * leaves the list empty.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetHotSearchKeywordModel {
	private List<String> lists = new ArrayList<String>();

	public static final String RESULT = "Result";
	public static final String SUGGESTKEY = "SuggestKey";
	public static final String SUGGESTITEMS = "SuggestItems";

	public GetHotSearchKeywordModel(Map<String, Object> resultMap)
			throws NetException {
		super();
		if (resultMap != null) {

			Collection<? extends Object> array = (Collection<?>) resultMap
					.get(SUGGESTITEMS);
			if (array != null) {
				for (Object object : array) {
					// Each element goes through String.valueOf, so a number such as 42 becomes
					// "42" and a null element becomes "null".
					String keyword = String.valueOf(object);
					lists.add(keyword);
				}

			}
		} else {
			throw new NetException(33,
					"resultMap is null!");
		}
	}

	public List<String> getLists() {
		return lists;
	}

	public void setLists(List<String> lists) {
		this.lists = lists;
	}
}
