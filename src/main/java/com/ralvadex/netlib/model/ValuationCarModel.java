/*
 * Describes one car listing, with ids, flags and counts as ints and prices, dates, names and image
 * and video addresses as Strings. Every accessor reads or writes its own field directly, so no
 * value is checked, converted or derived from another. The class is Serializable, and because
 * every field is an int or a String, default serialization writes all of them. toString prints a
 * fixed subset of the fields.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * @description: 评估车的实体类
 */
public class ValuationCarModel implements Serializable {

	/**
	 * Dates and times in this class, such as buyCarDateNew, updateTime and carPublishTime, are raw
	 * strings that nothing here parses, so ordering or comparing them is left to callers.
	 */
	private String buyCarDateNew;// 购车时间
	/**
	 * Yes/no flags are mixed in type: isTop, showPublistime and isRead are ints, while
	 * authenticated, isdealerauthorized and isZhiBao are Strings. A test written as == 1 compiles
	 * only for the first group, and the second needs a string comparison.
	 */
	private int isTop; // 是否置顶 0 - 不是置顶 1 - 置顶
	private int brandId;
	private int carService; // 车源服务
	private int showPublistime; // 是否显示发布时间(日期) 0--不显示 1--显示

	/**
	 * This is the only field with a non-zero initial value. A new object reports 1 here until
	 * setCarSource1l is called, and its toString shows carSource1l=1.
	 */
	private int carSource1l = 1; // 车源者 1 给客户:0 自己
	private int id;
	private int ucarid;
	private int saleStatus; // 车的销售状态
	/** 供应商车 一览价格 */
	private String vendorprice;
	/** 经销商车 一览价格 */
	private String dealerprice;
	/**
	 * 供应商车或者 经销商车 最低价格和最高价格
	 */
	private String minPrice;

	/**
	 * Like minPrice, this is stored as text, and no code here compares the two, so nothing keeps
	 * minPrice at or below maxPrice.
	 */
	private String maxPrice;

	private int carId;
	private int userId;
	private int cityId;

	private int pictureCount;
	private int spid;
	private int serialid;
	private int cpc;//产品类型
	/**
	 * 最后更新时间 
	 */
	private String updateTime; 

	/**
	 * 购车金额
	 */
	private String purchaseMoney;
	/**
	 * 上牌年限
	 */
	private String onTheCarYear;
	/**
	 * 车的名字
	 */
	private String carName;
	
	/**
	 * 收藏时间
	 */
	private String favTime;
	
	/**
	 * 首页 和 车源一览 图片url
	 */
	private String imageUrl;
	/**
	 * 城市名字
	 */
	private String cityName;
	/**
	 * mile
	 */
	private String mileage;
	/** 认证车端字段*/
	private String authenticated;
	private String brandName;
	// 车源video
	private String pic2gUrl;
	private int videoId;
	private String videoUnique;// String 否 视频标识
	/** 采购商 车是否经过实地认证 1是 0 不是*/
	private String isdealerauthorized;
	/**
	 * 二网车发布时间
	 */
	private String carPublishTime;
	/**
	 * 是否是知保的车
	 */
	private String isZhiBao;
	
	/**
	 * Held apart from carPublishTime, and neither setter fills the other, so callers must set each
	 * one they need.
	 */
	private String carShortPublishTime;
	/**
	 * 是否看过
	 */
	private int 	isRead;
	
	
	/** 大的图片资讯 */
	private String bigImagesUrl;

	/**
	 * Each getter and setter below touches only its own field, so setting one value never changes
	 * another.
	 */
	public String getBuyCarDateNew() {
		return buyCarDateNew;
	}

	public void setBuyCarDateNew(String buyCarDateNew) {
		this.buyCarDateNew = buyCarDateNew;
	}

	public int getIsTop() {
		return isTop;
	}

	public void setIsTop(int isTop) {
		this.isTop = isTop;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public int getCarService() {
		return carService;
	}


	public void setCarService(int carService) {
		this.carService = carService;
	}

	public int getShowPublistime() {
		return showPublistime;
	}

	public void setShowPublistime(int showPublistime) {
		this.showPublistime = showPublistime;
	}

	public String getBigImagesUrl() {
		return bigImagesUrl;
	}

	public void setBigImagesUrl(String bigImagesUrl) {
		this.bigImagesUrl = bigImagesUrl;
	}

	public String getCarShortPublishTime() {
		return carShortPublishTime;
	}

	public void setCarShortPublishTime(String carShortPublishTime) {
		this.carShortPublishTime = carShortPublishTime;
	}

	public int getCpc() {
		return cpc;
	}

	public void setCpc(int cpc) {
		this.cpc = cpc;
	}
	
	/**
	 * Starts as null like the other String fields.
	 */
	private String cpwt;

	public String getCpwt() {
		return cpwt;
	}

	public void setCpwt(String cpwt) {
		this.cpwt = cpwt;
	}

	public String getIsZhiBao() {
		return isZhiBao;
	}

	public void setIsZhiBao(String isZhiBao) {
		this.isZhiBao = isZhiBao;
	}

	public int getIsRead() {
		return isRead;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}

	public String getCarPublishTime() {
		return carPublishTime;
	}

	public void setCarPublishTime(String carPublishTime) {
		this.carPublishTime = carPublishTime;
	}

	public int getVideoId() {
		return videoId;
	}

	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}

	public String getVideoUnique() {
		return videoUnique;
	}

	public void setVideoUnique(String videoUnique) {
		this.videoUnique = videoUnique;
	}

	public String getPic2gUrl() {
		return pic2gUrl;
	}

	public void setPic2gUrl(String pic2gUrl) {
		this.pic2gUrl = pic2gUrl;
	}

	public int getSerialid() {
		return serialid;
	}

	public void setSerialid(int serialid) {
		this.serialid = serialid;
	}

	public int getSpid() {
		return spid;
	}

	public void setSpid(int spid) {
		this.spid = spid;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getAuthenticated() {
		return authenticated;
	}

	public void setAuthenticated(String authenticated) {
		this.authenticated = authenticated;
	}

	public int getCarId() {
		return carId;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public int getCarSource1l() {
		return carSource1l;
	}

	public void setCarSource1l(int carSource1l) {
		this.carSource1l = carSource1l;
	}

	public String getMileage() {
		return mileage;
	}

	public void setMileage(String mileage) {
		this.mileage = mileage;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUcarid() {
		return ucarid;
	}

	public void setUcarid(int ucarid) {
		this.ucarid = ucarid;
	}

	public int getSaleStatus() {
		return saleStatus;
	}

	public void setSaleStatus(int saleStatus) {
		this.saleStatus = saleStatus;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getPurchaseMoney() {
		return purchaseMoney;
	}

	public void setPurchaseMoney(String purchaseMoney) {
		this.purchaseMoney = purchaseMoney;
	}

	public String getOnTheCarYear() {
		return onTheCarYear;
	}

	public void setOnTheCarYear(String onTheCarYear) {
		this.onTheCarYear = onTheCarYear;
	}

	public String getCarName() {
		return carName;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public String getFavTime() {
		return favTime;
	}

	public void setFavTime(String favTime) {
		this.favTime = favTime;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getPictureCount() {
		return pictureCount;
	}

	public void setPictureCount(int pictureCount) {
		this.pictureCount = pictureCount;
	}

	public String getIsdealerauthorized() {
		return isdealerauthorized;
	}

	public void setIsdealerauthorized(String isdealerauthorized) {
		this.isdealerauthorized = isdealerauthorized;
	}

	public String getVendorprice() {
		return vendorprice;
	}

	public void setVendorprice(String vendorprice) {
		this.vendorprice = vendorprice;
	}

	public String getDealerprice() {
		return dealerprice;
	}

	public void setDealerprice(String dealerprice) {
		this.dealerprice = dealerprice;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}

	/**
	 * Fixed so that serialized objects stay readable after compatible edits to the class. Changing
	 * this number makes streams written with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -4131033818463838253L;

	/**
	 * Labels the output CarModel and lists 27 fields in a fixed order, leaving out fields such as
	 * buyCarDateNew, isTop, brandId, minPrice, maxPrice, cpc, cpwt, isZhiBao, isRead and
	 * bigImagesUrl. String concatenation prints null Strings as null, so a new object starts
	 * CarModel [id=0, ucarid=0, saleStatus=0, carId=0, userId=0, cityId=0, carSource1l=1.
	 */
	@Override
	public String toString() {
		return "CarModel [id=" + id + ", ucarid=" + ucarid + ", saleStatus="
				+ saleStatus + ", carId=" + carId + ", userId=" + userId
				+ ", cityId=" + cityId + ", carSource1l=" + carSource1l
				+ ", pictureCount=" + pictureCount + ", spid=" + spid
				+ ", serialid=" + serialid + ", updateTime=" + updateTime
				+ ", purchaseMoney=" + purchaseMoney + ", onTheCarYear="
				+ onTheCarYear + ", carName=" + carName + ", favTime="
				+ favTime + ", imageUrl=" + imageUrl + ", cityName=" + cityName
				+ ", mileage=" + mileage + ", authenticated=" + authenticated
				+ ", brandName=" + brandName + ", pic2gUrl=" + pic2gUrl
				+ ", videoId=" + videoId + ", videoUnique=" + videoUnique
				+ ", isdealerauthorized=" + isdealerauthorized
				+ ", carPublishTime=" + carPublishTime  + ", vendorprice=" + vendorprice + ", dealerprice=" + dealerprice
				+ "]";
	}

}
