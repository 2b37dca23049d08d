/*
 * Builds the JSON request text for a car-exchange lead from contact data in a ChangeCarModel plus
 * a used-car id. Either constructor computes it once, and getMjson reads it. The result has the
 * shape {"CarInfo":[{...}]}: one object holding phone, used-car id, contact name, sex, device id,
 * car type id and token type. One constructor takes the used-car id from a CarModel, the other
 * takes it as an int.
 */
package com.ralvadex.netlib.netModel;

import android.content.Context;

import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.AppConfig;
import com.ralvadex.netlib.model.CarModel;
import com.ralvadex.netlib.model.ChangeCarModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HuanGouJsonModel {
	private Context mContext;
	private CarModel mCarCarModel;
	private ChangeCarModel mChangeCarModel;
	private int mUCarId;
	
	private final String PHONE = "Phone";
	private final String CARID = "CarID";
	private final String LINKMAN = "LinkMan";
	private final String SEX = "sex";
	private final String PHONEID = "PhoneID";
	private final String MBCARID = "MbCarID";
	private String TokenType = "TokenType";

	/**
	 * Empty until getJson runs; both constructors call it last, after every field it reads is set.
	 */
	private String mJson = "";
	
	public HuanGouJsonModel(Context mContext,CarModel carmodel,ChangeCarModel changecarmodel){
		this.mContext = mContext;
		this.mCarCarModel = carmodel;
		this.mChangeCarModel = changecarmodel;
		getJson();
	}
	
	public HuanGouJsonModel(Context mContext,int ucarid,ChangeCarModel changecarmodel){
		this.mContext = mContext;
		this.mUCarId = ucarid;
		this.mChangeCarModel = changecarmodel;
		getJson();
	}
	
	public String getMjson(){
		return mJson;
	}
	
	private void getJson() {
		JSONObject json = new JSONObject();
		JSONArray jsonArray = new JSONArray();
			try {
				JSONObject jsonTemp = new JSONObject();
				jsonTemp.put(PHONE, mChangeCarModel.getContactPhone());//联系电话
				// A CarModel, when given, supplies the used-car id; otherwise mUCarId from the int
				// constructor is used. For example, new HuanGouJsonModel(ctx, 123, m) writes
				// MbCarID 123.
				if(mCarCarModel!=null){
					jsonTemp.put(MBCARID, mCarCarModel.getUcarid()); //二手车车辆id
				}else{
					jsonTemp.put(MBCARID, mUCarId); //二手车车辆id
				}
				jsonTemp.put(LINKMAN, mChangeCarModel.getUserName());//联系人姓名
				jsonTemp.put(SEX, mChangeCarModel.getUserSex());//联系人性别
				jsonTemp.put(PHONEID, StringUtil.formatDeviceId(AppConfig.getInstance().getDeviceId()));//设备id
				jsonTemp.put(CARID, mChangeCarModel.getCarTypeId());//车型id
				jsonTemp.put(TokenType, AppConfig.getInstance().getTokenType());
				jsonArray.put(jsonTemp);
				json.put("CarInfo", jsonArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Runs even after a JSONException, so mJson holds whatever was put into json by then,
			// for example "{}" if the failure came before CarInfo was added.
			mJson = json.toString();
	}
}
