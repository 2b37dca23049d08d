/*
 * Holds one vehicle listing as plain mutable fields, with getters and setters that only read or
 * write their field, so whatever a caller stores is returned unchanged. Numeric ids and counts are
 * int. Prices, times, mileage and several other values are kept as String, so any parsing or
 * formatting is left to the code that reads them. The class is Serializable with a fixed
 * serialVersionUID, so instances can go through Java object serialization or anywhere a
 * Serializable is required. toString renders a chosen subset of fields for logging.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class CarModel implements Serializable{

	/**
	 * Java serialization compares this id when reading an object back. While it stays unchanged,
	 * streams written before a field was added or removed still load, and new fields are left at
	 * their defaults. Changing it makes such streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -4131033818463838253L;
	/**
	 * Int fields start at 0 when never set, so a reader cannot tell an explicit 0 from a missing
	 * value; carSource1l is the one int here with a different initial value.
	 */
	private int id;
	private int ucarid;
	private int saleStatus;
	private int carId;
	private int userId;
	private int cityId;
	/**
	 * Starts at 1 rather than 0, so an instance that never receives setCarSource1l still reports 1
	 * from getCarSource1l.
	 */
	private int carSource1l = 1;
	private int pictureCount;
	private int spid;
	private int serialid;
	/**
	 * String fields start as null, so getters such as getUpdateTime return null until their setter
	 * runs, and callers that concatenate or parse them must handle that.
	 */
	private String updateTime;
	/**
	 * Money, mileage and the price fields below are Strings, so no numeric range is enforced and
	 * any text is stored exactly as given.
	 */
	private String purchaseMoney;
	private String onTheCarYear;
	private String carName;
	
	private String favTime;
	
	private String imageUrl;
	private String cityName;
	private String mileage;
	private String authenticated;
	private String brandName;
	
	private String pic2gUrl;
	private int videoId;
	private String videoUnique;
	
	private String isdealerauthorized;
	
	private String maxPrice;
	
	private String minPrice;
	
	
	private String carPublishTime;
	private String carShortPublishTime;
	private String bigImagesUrl;
	
	private int brandId;
	
	private String vendorprice;
	
	private String dealerprice;
	
	private String cpwt;
	
	/**
	 * isTop, cpc, carService, isRead and showPublistime are plain ints with no range check; any
	 * int set is returned unchanged.
	 */
	private int isTop;
	
	private int cpc;
	
	private int carService;
	
	private int isRead;

	private int showPublistime;
	
	private String buyCarDateNew;
	
	/**
	 * Unlike the int fields isTop and isRead, this is a String, so its getter returns null rather
	 * than 0 when unset.
	 */
	private String isZhiBao;

	public String getAuthenticated() {
		return authenticated;
	}

	public String getBigImagesUrl() {
		return bigImagesUrl;
	}

	public int getBrandId() {
		return brandId;
	}
	public String getBrandName() {
		return brandName;
	}

	public String getBuyCarDateNew() {
		return buyCarDateNew;
	}

	public int getCarId() {
		return carId;
	}

	public String getCarName() {
		return carName;
	}

	public String getCarPublishTime() {
		return carPublishTime;
	}

	public int getCarService() {
		return carService;
	}
	public String getCarShortPublishTime() {
		return carShortPublishTime;
	}

	public int getCarSource1l() {
		return carSource1l;
	}

	public int getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public int getCpc() {
		return cpc;
	}
	public String getCpwt() {
		return cpwt;
	}
	public String getDealerprice() {
		return dealerprice;
	}
	public String getFavTime() {
		return favTime;
	}
	public int getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getIsRead() {
		return isRead;
	}

	public int getIsTop() {
		return isTop;
	}


	public String getIsZhiBao() {
		return isZhiBao;
	}
	

	public String getIsdealerauthorized() {
		return isdealerauthorized;
	}

	public String getMaxPrice() {
		return maxPrice;
	}
	

	public String getMileage() {
		return mileage;
	}
	public String getMinPrice() {
		return minPrice;
	}
	public String getOnTheCarYear() {
		return onTheCarYear;
	}
	
	public String getPic2gUrl() {
		return pic2gUrl;
	}

	public int getPictureCount() {
		return pictureCount;
	}

	public String getPurchaseMoney() {
		return purchaseMoney;
	}

	public int getSaleStatus() {
		return saleStatus;
	}

	public int getSerialid() {
		return serialid;
	}

	public int getShowPublistime() {
		return showPublistime;
	}

	public int getSpid() {
		return spid;
	}

	public int getUcarid() {
		return ucarid;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public int getUserId() {
		return userId;
	}
	public String getVendorprice() {
		return vendorprice;
	}
	
	public int getVideoId() {
		return videoId;
	}
	public String getVideoUnique() {
		return videoUnique;
	}
	public void setAuthenticated(String authenticated) {
		this.authenticated = authenticated;
	}
	public void setBigImagesUrl(String bigImagesUrl) {
		this.bigImagesUrl = bigImagesUrl;
	}
	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public void setBuyCarDateNew(String buyCarDateNew) {
		this.buyCarDateNew = buyCarDateNew;
	}
	public void setCarId(int carId) {
		this.carId = carId;
	}
	public void setCarName(String carName) {
		this.carName = carName;
	}
	public void setCarPublishTime(String carPublishTime) {
		this.carPublishTime = carPublishTime;
	}
	public void setCarService(int carService) {
		this.carService = carService;
	}
	public void setCarShortPublishTime(String carShortPublishTime) {
		this.carShortPublishTime = carShortPublishTime;
	}
	/**
	 * Replaces the initial 1 from the field declaration.
	 */
	public void setCarSource1l(int carSource1l) {
		this.carSource1l = carSource1l;
	}
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public void setCpc(int cpc) {
		this.cpc = cpc;
	}
	
	public void setCpwt(String cpwt) {
		this.cpwt = cpwt;
	}
	public void setDealerprice(String dealerprice) {
		this.dealerprice = dealerprice;
	}
	public void setFavTime(String favTime) {
		this.favTime = favTime;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}	
	
	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}

	public void setIsTop(int isTop) {
		this.isTop = isTop;
	}
	public void setIsZhiBao(String isZhiBao) {
		this.isZhiBao = isZhiBao;
	}
	public void setIsdealerauthorized(String isdealerauthorized) {
		this.isdealerauthorized = isdealerauthorized;
	}
	
	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}
	
	public void setMileage(String mileage) {
		this.mileage = mileage;
	}
	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}
	public void setOnTheCarYear(String onTheCarYear) {
		this.onTheCarYear = onTheCarYear;
	}
	public void setPic2gUrl(String pic2gUrl) {
		this.pic2gUrl = pic2gUrl;
	}
	
	public void setPictureCount(int pictureCount) {
		this.pictureCount = pictureCount;
	}
	public void setPurchaseMoney(String purchaseMoney) {
		this.purchaseMoney = purchaseMoney;
	}
	public void setSaleStatus(int saleStatus) {
		this.saleStatus = saleStatus;
	}
	public void setSerialid(int serialid) {
		this.serialid = serialid;
	}
	public void setShowPublistime(int showPublistime) {
		this.showPublistime = showPublistime;
	}
	public void setSpid(int spid) {
		this.spid = spid;
	}
	public void setUcarid(int ucarid) {
		this.ucarid = ucarid;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setVendorprice(String vendorprice) {
		this.vendorprice = vendorprice;
	}
	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}
	public void setVideoUnique(String videoUnique) {
		this.videoUnique = videoUnique;
	}
	/**
	 * Concatenates the fields from id through dealerprice in the order written, printing null
	 * Strings as "null". maxPrice, minPrice, carShortPublishTime, bigImagesUrl, brandId, cpwt,
	 * isTop, cpc, carService, isRead, showPublistime, buyCarDateNew and isZhiBao are not printed,
	 * so they show up only if added here. For a fresh instance the output begins "CarModel [id=0,
	 * ucarid=0, saleStatus=0", and later contains "carSource1l=1".
	 */
	@Override
	public String toString() {
		return "CarModel [id=" + id + ", ucarid=" + ucarid + ", saleStatus=" + saleStatus + ", carId=" + carId
				+ ", userId=" + userId + ", cityId=" + cityId + ", carSource1l=" + carSource1l + ", pictureCount="
				+ pictureCount + ", spid=" + spid + ", serialid=" + serialid + ", updateTime=" + updateTime
				+ ", purchaseMoney=" + purchaseMoney + ", onTheCarYear=" + onTheCarYear + ", carName=" + carName
				+ ", favTime=" + favTime + ", imageUrl=" + imageUrl + ", cityName=" + cityName + ", mileage=" + mileage
				+ ", authenticated=" + authenticated + ", brandName=" + brandName + ", pic2gUrl=" + pic2gUrl
				+ ", videoId=" + videoId + ", videoUnique=" + videoUnique + ", isdealerauthorized=" + isdealerauthorized
				+ ", carPublishTime=" + carPublishTime + ", vendorprice=" + vendorprice + ", dealerprice=" + dealerprice
				+ "]";
	}
	
	
	

	
}
