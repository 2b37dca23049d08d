/*
 * Turns the "cars" collection of a response map into a list of SeriesModel entries, one per
 * element in collection order. getmSerialsModelList returns that list. Each entry takes its series
 * name from EName, plus the image, series id, brand id from ParentId, and first letter.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.SeriesModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetVendorandcarsResultModel {

	/**
	 * Allocated before the null check; it holds one entry per element of "cars".
	 */
	private List<SeriesModel> mSerialsModelList;
	
	private static final String NAME = "Name";//车系名称
	private static final String REFERPRICE = "ReferPrice";//车系参考价格
	private static final String PV = "PV";//车系成交量
	private static final String IMAGE = "Image";//车系图片
	private static final String SERIALS_ID = "Id";//车系Id
	private static final String MASTERID = "MasterId";
	private static final String ENAME = "EName";
	private static final String PRICESORT = "PriceSort";
	private static final String LEVEL = "Level";
	private static final String MINVALUE = "MinValue";
	private static final String MAXVALUE = "MaxValue";
	private static final String FIRSTLETTER = "FirstLetter";
	private static final String PARENTID = "ParentId";
	private static final String ALLSPELL = "AllSpell";
	private static final String CARS = "cars";

	public GetVendorandcarsResultModel(Map<String, Object> resultMap)
			throws NetException {
		mSerialsModelList = new ArrayList<SeriesModel>();
		
		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		
		if (resultMap != null) {
			//获得当前品牌旗下车型
			Collection<Map> list = (Collection<Map>) resultMap.get(CARS);
			for (Map map2 : list) {
				SeriesModel model = new SeriesModel();
				
				// The series name is taken from the "EName" value; the image and first letter are
				// stored as String.valueOf text.
				model.setCarSerialsName(String.valueOf(map2.get(ENAME)));
				model.setUrlImg(String.valueOf(map2.get(IMAGE)));
				// Id and ParentId go through StringUtil.toInt with default 0, and ParentId is
				// stored as the brand id.
				model.setCarSerialsId(StringUtil.toInt(String.valueOf(map2.get(SERIALS_ID)), 0));
				model.setBrandId(StringUtil.toInt(String.valueOf(map2.get(PARENTID)), 0));
				model.setFirstLetter(String.valueOf(map2.get(FIRSTLETTER)));
				
				mSerialsModelList.add(model);
			}
		}
	}

	/**
	 * 获取车系列表
	 */
	public List<SeriesModel> getmSerialsModelList() {
		return mSerialsModelList;
	}
}
