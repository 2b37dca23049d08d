/*
 * Serializable holder for one listing row: every field, including prices, ids and the IsAd flag,
 * is a string with a plain getter and setter, and nothing is parsed or checked here. Callers read
 * the fields once the object is filled.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a member changes it, and copies serialized earlier then fail to read back.
 */
public class NewCarListModel implements Serializable {

	private String CarId;
	/**
	 * CarPrice and ReferPrice are held as text, so any arithmetic needs a parse in the caller,
	 * which must cope with null or non-numeric strings.
	 */
	private String CarPrice;
	private String CarSerialAllSpell;
	private String CarSerialId;
	private String CarSerialImgUrl;
	private String CarSerialShowName;
	private String DownPaymentText;
	private String IsAd;
	private String MLabelBottom;
	private String MonthlyPaymentText;
	private String NavigatorUrl;
	private String PaymentPeriodText;
	private String ProductId;
	private String ReferPrice;
	private String RemainTimeText;
	private String Title;

	public String getCarId() {
		return CarId;
	}

	public String getCarPrice() {
		return CarPrice;
	}

	public String getCarSerialAllSpell() {
		return CarSerialAllSpell;
	}

	public String getCarSerialId() {
		return CarSerialId;
	}

	public String getCarSerialImgUrl() {
		return CarSerialImgUrl;
	}

	public String getCarSerialShowName() {
		return CarSerialShowName;
	}

	public String getDownPaymentText() {
		return DownPaymentText;
	}

	/**
	 * IsAd is a string flag, so a check must compare text and treat null as a separate case.
	 */
	public String getIsAd() {
		return IsAd;
	}

	public String getMLabelBottom() {
		return MLabelBottom;
	}

	public String getMonthlyPaymentText() {
		return MonthlyPaymentText;
	}

	public String getNavigatorUrl() {
		return NavigatorUrl;
	}

	public String getPaymentPeriodText() {
		return PaymentPeriodText;
	}

	public String getProductId() {
		return ProductId;
	}

	public String getReferPrice() {
		return ReferPrice;
	}

	public String getRemainTimeText() {
		return RemainTimeText;
	}

	public String getTitle() {
		return Title;
	}

	public void setCarId(String carId) {
		CarId = carId;
	}

	public void setCarPrice(String carPrice) {
		CarPrice = carPrice;
	}

	public void setCarSerialAllSpell(String carSerialAllSpell) {
		CarSerialAllSpell = carSerialAllSpell;
	}

	public void setCarSerialId(String carSerialId) {
		CarSerialId = carSerialId;
	}

	public void setCarSerialImgUrl(String carSerialImgUrl) {
		CarSerialImgUrl = carSerialImgUrl;
	}

	public void setCarSerialShowName(String carSerialShowName) {
		CarSerialShowName = carSerialShowName;
	}

	public void setDownPaymentText(String downPaymentText) {
		DownPaymentText = downPaymentText;
	}

	public void setIsAd(String isAd) {
		IsAd = isAd;
	}

	/**
	 * The parameter mLabelBottom is assigned to the field MLabelBottom, and the getter name
	 * getMLabelBottom keeps the capital M.
	 */
	public void setMLabelBottom(String mLabelBottom) {
		MLabelBottom = mLabelBottom;
	}

	public void setMonthlyPaymentText(String monthlyPaymentText) {
		MonthlyPaymentText = monthlyPaymentText;
	}

	public void setNavigatorUrl(String navigatorUrl) {
		NavigatorUrl = navigatorUrl;
	}

	public void setPaymentPeriodText(String paymentPeriodText) {
		PaymentPeriodText = paymentPeriodText;
	}

	public void setProductId(String productId) {
		ProductId = productId;
	}

	public void setReferPrice(String referPrice) {
		ReferPrice = referPrice;
	}

	public void setRemainTimeText(String remainTimeText) {
		RemainTimeText = remainTimeText;
	}

	public void setTitle(String title) {
		Title = title;
	}

}
