/*
 * Reads two privilege values and a minimum and maximum price from the Info array of a response
 * into one ExchangeModel. It also builds a RequestErrorInfo from the same map. A null map throws
 * NetException.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.netlib.model.ExchangeModel;

import java.util.Collection;
import java.util.Map;

public class GetChangeCarManufacturerInfoModel {
	public static final String INFO = "Info";
	public static final String DIFFBRANDPRIVILEGE = "DiffBrandPrivilege";
	public static final String SAMEBRANDPRIVILEGE = "SameBrandPrivilege";
	public static final String MAXPRICE = "MaxPrice";
	public static final String MINPRICE = "MinPrice";
	/**
	 * Stays null when Info is absent or empty. With several Info entries, each one replaces the
	 * one before, so the last entry wins.
	 */
	public ExchangeModel mExchangeModel;
	private RequestErrorInfo mRequestErrorInfo;

	public GetChangeCarManufacturerInfoModel(Map<String, Object> resultMap) throws NetException {
		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		mRequestErrorInfo = new RequestErrorInfo(resultMap);
		Collection<Map<String, Object>> info = (Collection<Map<String, Object>>) resultMap.get(INFO);
		if (info != null) {
			for (Map<String, Object> map : info) {
				mExchangeModel = new ExchangeModel();
				mExchangeModel.setDiffBrandPrivilege(toText(map.get(DIFFBRANDPRIVILEGE)));
				mExchangeModel.setSameBrandPrivilege(toText(map.get(SAMEBRANDPRIVILEGE)));
				mExchangeModel.setMaxPrice(toText(map.get(MAXPRICE)));
				mExchangeModel.setMinPrice(toText(map.get(MINPRICE)));
			}
		}
	}

	/**
	 * Maps a missing value to an empty string instead of the "null" text that String.valueOf would
	 * give.
	 */
	private static String toText(Object value) {
		return value == null ? "" : String.valueOf(value);
	}

	public ExchangeModel getExchangeModel() {
		return mExchangeModel;
	}

	public RequestErrorInfo getRequestErrorInfo() {
		return mRequestErrorInfo;
	}

}
