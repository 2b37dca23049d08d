/*
 * Reads the Result collection of a response map into NewSellCarConsignCity entries, one per
 * element in iteration order, each holding city and province ids and names. A null map throws
 * NetException code 33, and a missing Result leaves the list empty.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.NewSellCarConsignCity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetNewSellCarConsignCityModel {
	
	private static final String Result = "Result";
	private static final String ProvinceID = "ProvinceID";
	private static final String ProvinceName = "ProvinceName";
	private static final String CityID = "CityID";
	private static final String CityName = "CityName";
	
	List<NewSellCarConsignCity> list = new ArrayList<NewSellCarConsignCity>();

	public GetNewSellCarConsignCityModel(Map<String, Object> resultMap) throws NetException {
		super();
		if (resultMap != null) {
			Collection<?> resultObject = (Collection<?>) resultMap.get(Result);
			if (resultObject != null) {
				for(Object object : resultObject) {
					// Each element is cast to a map, so an element of another type throws
					// ClassCastException out of the constructor.
					Map<String,Object> map = (Map<String,Object>)object;
					NewSellCarConsignCity newSellCarConsignCity = new NewSellCarConsignCity();
					// Ids fall back to 0. Names keep their String.valueOf form, so an absent name
					// is stored as "null".
					int cityId = NumberUtil.parseInt(String.valueOf(map.get(CityID)), 0);
					newSellCarConsignCity.setCityID(cityId);
					int proId = NumberUtil.parseInt(String.valueOf(map.get(ProvinceID)), 0);
					newSellCarConsignCity.setProId(proId);
					String cityname = String.valueOf(map.get(CityName));
					newSellCarConsignCity.setCityName(cityname);
					String proName = String.valueOf(map.get(ProvinceName));
					newSellCarConsignCity.setProName(proName);
					
					list.add(newSellCarConsignCity);
				}
			}
		} else {
			throw new NetException(33, "resultMap is null!");
		}
	}

	public List<NewSellCarConsignCity> getList() {
		return list;
	}

	/**
	 * Replaces the constructor's list outright; getList then returns the new list.
	 */
	public void setList(List<NewSellCarConsignCity> list) {
		this.list = list;
	}

}
