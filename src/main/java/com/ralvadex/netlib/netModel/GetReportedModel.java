/*
 * Parses a response map into ReportedModel entries from its "CarFalseInfoList" list, plus the
 * top-level "AllCount" total. The constructor only stores the map; initHotcarlistData must be
 * called before getList or getCount return data, and each call appends to the list again.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.netlib.model.ReportedModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetReportedModel {
	private List<ReportedModel> list;
	Map<String, Object> mResultMap;

	private String AllCount = "AllCount";
	private String CarFalseInfoList = "CarFalseInfoList";
	private String TypeName = "TypeName";
	private String Remark = "Remark";
	private String CreateTime = "CreateTime";
	private String SourceType = "SourceType";

	/**
	 * Stays 0 until initHotcarlistData runs.
	 */
	private int allCount;

	public GetReportedModel(Map<String, Object> resultMap) throws NetException {
		list = new ArrayList<ReportedModel>();
		if (resultMap == null) {
			throw new NetException(33,
					"resultMap is null!");
		} else {
			this.mResultMap = resultMap;
		}
	}

	@SuppressWarnings({ "unchecked" })
	public void initHotcarlistData() {
		Collection<Map<String, Object>> dataList = (Collection<Map<String, Object>>) mResultMap
				.get(CarFalseInfoList);
		// Integer.valueOf throws NumberFormatException for any non-integer text, including the
		// "null" made from a missing AllCount, and this runs before any item is parsed.
		allCount = Integer.valueOf(String.valueOf(mResultMap.get(AllCount)));

		if (dataList != null) {
			for (Map<String, Object> carModel : dataList) {
				ReportedModel model = new ReportedModel();

				converToCarModel(carModel, model);
				list.add(model);
			}
		}
	}

	/**
	 * Copies four fields as String.valueOf text, so missing keys become "null".
	 */
	private void converToCarModel(Map<String, Object> carModel,
			ReportedModel model) {
		model.setTypeName(String.valueOf(carModel.get(TypeName)));
		model.setRemark(String.valueOf(carModel.get(Remark)));
		model.setCreateTime(String.valueOf(carModel.get(CreateTime)));
		model.setSourceType(String.valueOf(carModel.get(SourceType)));

	}

	/**
	 * 获取数据list
	 * 
	 * @return
	 */
	public List<ReportedModel> getList() {
		return list;
	}

	public int getCount() {
		return allCount;

	}

}
