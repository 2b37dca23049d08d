/*
 * Copies a valuation response (result code, vendor, reference, min and max prices, and a message)
 * into one ValuationModel. A null or empty map returns early, so getValuationModel returns null
 * instead of throwing.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.netlib.model.ValuationModel;

import java.util.Map;

public class GetValuationModel {
	private ValuationModel mValuationModel;

	private static final String Result = "Result";
	private static final String VendorPrice = "VendorPrice";
	private static final String ReferencePrice = "ReferencePrice";
	private static final String MinPrice = "MinPrice";
	private static final String MaxPrice = "MaxPrice";
	private static final String Message = "Message";
	
	public GetValuationModel(Map<String, Object> resultMap) throws NetException{
		if(resultMap == null || resultMap.isEmpty()){
			return;
		}
		mValuationModel = new ValuationModel();
		// The Result value must be present as an Integer, because the cast result is unboxed to
		// int. The price and message values must be Strings or absent, and an absent one is stored
		// as null.
		int result = (Integer) resultMap.get(Result);
		String vendorPrice = (String) resultMap.get(VendorPrice);
		String referencePrice = (String) resultMap.get(ReferencePrice);
		String minPrice = (String) resultMap.get(MinPrice);
		String maxPrice = (String) resultMap.get(MaxPrice);
		String message = (String) resultMap.get(Message);
		
		mValuationModel.setMaxPrice(maxPrice);
		mValuationModel.setMinPrice(minPrice);
		mValuationModel.setResult(result);
		mValuationModel.setMessage(message);
		mValuationModel.setVendorPrice(vendorPrice);
		mValuationModel.setReferencePrice(referencePrice);
	}
	
	public ValuationModel getValuationModel(){
		return mValuationModel;
	}
}
