/*
 * Turns the ZhiHuan and JiMai entries of a response map into Boolean flags, stored in a map under
 * the same keys, and throws NetException code 33 for a null map. After construction both keys are
 * always present.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;

import java.util.HashMap;
import java.util.Map;

public class GetMaichebaoSwitchModel {
	public static final String ZHIHUAN = "ZhiHuan";
	public static final String JIMAI = "JiMai";

	private Map<String,Boolean> map = new HashMap<String, Boolean>();

	public GetMaichebaoSwitchModel(Map<String, Object> resultMap)
			throws NetException {
		super();
		if (resultMap != null) {
			int zhihuan = NumberUtil.parseInt(String.valueOf(resultMap.get(ZHIHUAN)), 0);
			// Only a value that parses to 1 gives true. A 2, a missing key or text that cannot be
			// parsed all give false.
			map.put(ZHIHUAN, zhihuan == 1 ? true : false);

			int jimai = NumberUtil.parseInt(String.valueOf(resultMap.get(JIMAI)), 0);
			map.put(JIMAI, jimai == 1 ? true : false);
		} else {
			throw new NetException(33,
					"resultMap is null!");
		}

	}

	public Map<String,Boolean> getLists() {
		return map;
	}

	public void setLists(Map<String,Boolean> map) {
		this.map = map;
	}
}
