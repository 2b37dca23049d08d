/*
 * Gathers the inputs of a valuation search (purchase date, city code, car id, mileage and phone),
 * all as Strings, with one unchecked getter and setter per field.
 */
package com.ralvadex.netlib.model;

/**
 * 估值师搜索对象
 */
public class ValuationObj {
    private String mBuyCarDate;//购车日期
    private String mCarCity;//城市编码
    private String mCarId;//车的id
    /**
     * Mileage is held as text, so any numeric check or arithmetic must parse it first.
     */
    private String mDrivinmileage;//行程公里
    private String mPhone;//估值用户的手机号码
    
	public String getCarCity() {
		return mCarCity;
	}
	public void setCarCity(String mCarCity) {
		this.mCarCity = mCarCity;
	}
	public String getCarId() {
		return mCarId;
	}
	public void setCarId(String mCarId) {
		this.mCarId = mCarId;
	}
	public String getDrivinmileage() {
		return mDrivinmileage;
	}
	public void setDrivinmileage(String mDrivinmileage) {
		this.mDrivinmileage = mDrivinmileage;
	}
	public String getPhone() {
		return mPhone;
	}
	public void setPhone(String mPhone) {
		this.mPhone = mPhone;
	}
	public String getBuyCarDate() {
		return mBuyCarDate;
	}
	public void setBuyCarDate(String mBuyCarDate) {
		this.mBuyCarDate = mBuyCarDate;
	}
}
