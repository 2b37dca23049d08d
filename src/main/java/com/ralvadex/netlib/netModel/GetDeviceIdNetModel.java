/*
 * Accepts a response map and an int type, and throws NetException code 33 only when the map is
 * null. The constructor reads neither the map's entries nor the type. getList returns the list
 * field, which is created empty when the object is constructed.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.netlib.model.SellCarModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetDeviceIdNetModel {

	private List<SellCarModel> list = new ArrayList<SellCarModel>();

	public GetDeviceIdNetModel(Map<String, Object> resultMap,int type) throws NetException {
		super();
		if (resultMap != null) {
		} else {
			throw new NetException(33, "resultMap is null!");
		}
	}

	private static final String yidaid = "yidaid";
	private static final String deviceid = "deviceid";
	private static final String msg = "msg";
	private static final String data = "data";
	private static final String status = "status";

	public void initSellCarlistData() {
	}

	public List<SellCarModel> getList() {
		return list;
	}
}
