/*
 * Reads the Result collection of a response map into NewSellCarConsignDealerModel entries, one per
 * element in iteration order. A null map throws NetException code 33, and a missing Result leaves
 * the list empty. getList returns the filled list and setList replaces it.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.NewSellCarConsignDealerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetNewSellCarConsignDealerModel {
	
	private static final String Result = "Result";
	private static final String EpID = "EpID";
	private static final String DealerName = "DealerName";
	private static final String ProvinceID = "ProvinceID";
	private static final String CityID = "CityID";
	private static final String DealerAddress = "DealerAddress";
	private static final String DealerUserName = "DealerUserName";
	private static final String DealerUserTel = "DealerUserTel";
	private static final String DealerUserEmail = "DealerUserEmail";
	private static final String CydeRixSales = "CydeRixSales";
	private static final String CydeRixSalesTel = "CydeRixSalesTel";
	private static final String Remark = "Remark";
	
	/**
	 * Package-visible and filled only by the constructor; getList returns this same instance.
	 */
	List<NewSellCarConsignDealerModel> list = new ArrayList<NewSellCarConsignDealerModel>();

	public GetNewSellCarConsignDealerModel(Map<String, Object> resultMap) throws NetException {
		super();
		if (resultMap != null) {
			Collection<?> resultObject = (Collection<?>) resultMap.get(Result);
			if (resultObject != null) {
				for(Object object : resultObject) {
					// Each element is cast to a map, so an element of another type throws
					// ClassCastException out of the constructor.
					Map<String,Object> map = (Map<String,Object>)object;
					NewSellCarConsignDealerModel newSellCarConsignDealerModel = new NewSellCarConsignDealerModel();
					// CityID, ProvinceID and EpID are parsed with a 0 default, so a missing or
					// non-numeric id becomes 0. Every other field is stored as text, and an absent
					// key becomes the string "null".
					newSellCarConsignDealerModel.setCityID(NumberUtil.parseInt(String.valueOf(map.get(CityID)), 0));
					newSellCarConsignDealerModel.setProId(NumberUtil.parseInt(String.valueOf(map.get(ProvinceID)), 0));
					newSellCarConsignDealerModel.setEpId(NumberUtil.parseInt(String.valueOf(map.get(EpID)), 0));
					newSellCarConsignDealerModel.setDealerAddress(String.valueOf(map.get(DealerAddress)));
					newSellCarConsignDealerModel.setDealerName(String.valueOf(map.get(DealerName)));
					newSellCarConsignDealerModel.setDealerUserEmail(String.valueOf(map.get(DealerUserEmail)));
					newSellCarConsignDealerModel.setDealerUserName(String.valueOf(map.get(DealerUserName)));
					newSellCarConsignDealerModel.setDealerUserTel(String.valueOf(map.get(DealerUserTel)));
					newSellCarConsignDealerModel.setRemark(String.valueOf(map.get(Remark)));
					newSellCarConsignDealerModel.setCydeRixSales(String.valueOf(map.get(CydeRixSales)));
					newSellCarConsignDealerModel.setCydeRixSalesTel(String.valueOf(map.get(CydeRixSalesTel)));
					
					// Appended only after every field is set, one entry per Result element.
					list.add(newSellCarConsignDealerModel);
				}
			}
		} else {
			throw new NetException(33, "resultMap is null!");
		}
	}

	public List<NewSellCarConsignDealerModel> getList() {
		return list;
	}

	public void setList(List<NewSellCarConsignDealerModel> list) {
		this.list = list;
	}

}
