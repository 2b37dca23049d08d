/*
 * Holds one car record as plain text properties, along with a string array of features and two
 * nested CarListModel values. Setters store what they receive, including null, and getters return
 * it unchanged, so no conversion or validation happens anywhere. The one piece of logic,
 * hasEnableInstalments, turns the EnableInstalments text into a boolean. The class implements
 * Serializable, so Java serialization writes the array and the nested values as part of the
 * object. A non-null CarListModel in this object must therefore itself be serializable, or writing
 * the object fails with NotSerializableException.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument constructor creates an instance whose
 * fields are all null until setters, reflection or deserialization fill them.
 */
public class CarDetailSBrandCarListModel implements Serializable{
	/**
	 * Prices are kept as strings and never parsed here. A caller doing arithmetic must parse them
	 * and handle null or non-numeric text itself; for example, a TotalPrice of null passed to
	 * Double.parseDouble throws NullPointerException.
	 */
	private String 		NewCarPrice;
	private String 		TotalPrice;
	/**
	 * Flag-like fields such as this one are plain text with no boolean helper, unlike
	 * EnableInstalments, so each caller decides which values count as true.
	 */
	private String 		IsWarrantyDealer;
	private String      SalingCount;
	private String		Services;
	private String      WapUrl;
	private String		cbLogo;
	private String		DVTId;
	private String		IsIncTransferPirce;
	private String		Identification;
	private String		CompleteRate;
	private String      CheckedTime;
	private String 		TuiHuanClause;
	private String      BaoYangClause;
	private String 		WeiXiuClause;
	private String 		EnvirStandard;
	private String		CarSetting;
	private String      CarLevel;

	private String      Color;
	private String      MaintainRecord;
	private String      VendorAddress;
	private String		OnTheCarYear;
	/**
	 * Separate from the Authenticated field declared further down. Each has its own getter and
	 * setter, and setting one leaves the other untouched.
	 */
	private String		IsAuthenticated;
	private String		MobileArea;
	private String		ReportNumber;
	private String      VendorName;
	private String		FalseInfomationCount;
	private String 		EvaPrice;
	private String		Sex;
	private String		Consumption;
	private String		IsVideoCar;
	private String		CarSource2L;
	/**
	 * Distinct from CarSource1l, declared further down. The two names differ only in the case of
	 * the last letter, but they are separate fields with separate accessors, so reading one never
	 * returns a value stored in the other.
	 */
	private String		CarSource1L;
	private String		GearBoxType;
	private String		GetReferPrice;
	private String		VendorType;
	private String		QualityMonth;
	private String  	NewCarPic;
	private String 		IsExistsSubject;
	private String		MapInfo;
	private String		CurrentPrice;
	private String		IsAppraised;
	private String		ExhaustValue;
	private String 		imgsPath;
	private String 		UserID;
	private String      LicenseLocation;
	private String      CreateTime;
	private String      StatusModifyTime;
	private String      ExamineExpireDate;
	private String      InsuranceExpireDate;
	private String      UcarStatus;
	private String      LinkTel;
	private String      LinkMan;
	private String      LinkTelType;
	private String      ltDays;
	private String		soldCount;
	private String      StateDescription;
	private String      StateDescriptionTip;
	private String 		UserType;
	private String 		ProducerID;
	private String 		ProducerName;
	private String 		HelpBuyUrl;
	private String 		EnginePower;
	/**
	 * The brackets after the name make this the same type as String[] FeatureList. There is no
	 * setter, so the field gets a value only from deserialization or reflection, and it stays null
	 * otherwise.
	 */
	private String		FeatureList[];
	private String		SpName;
	private String		ProduceStatus;
	private String		MarketTime;
	private String      BigImagesUrl;
	/**
	 * SBrandCarList and SPriceCarList have getters but no setters, so like FeatureList they are
	 * filled only by deserialization or reflection.
	 */
	private CarListModel SBrandCarList;
	private CarListModel SPriceCarList;

	/**
	 * Returns the stored array itself rather than a copy, so writing an element through the result
	 * changes this object. The result is null when nothing was ever filled in.
	 */
	public String[] getFeatureList() {
		return FeatureList;
	}

	/**
	 * EnginePower has no matching setter in this class, so this getter reads a value set only by
	 * deserialization or reflection.
	 */
	public String getEnginePower() {
		return EnginePower;
	}

	/**
	 * Reads NewCarScore, which is declared near the end of the class; a field's position in the
	 * class body does not matter in Java. There is no setter for it.
	 */
	public String getNewCarScore() {
		return NewCarScore;
	}

	public CarListModel getSBrandCarList() {
		return SBrandCarList;
	}

	public CarListModel getSPriceCarList() {
		return SPriceCarList;
	}

	/**
	 * ReportNumber is read-only here as well, because no setter is declared for it.
	 */
	public String getReportNumber() {
		return ReportNumber;
	}
	public String getHelpBuyUrl() {
		return HelpBuyUrl;
	}

	public void setHelpBuyUrl(String helpBuyUrl) {
		HelpBuyUrl = helpBuyUrl;
	}

	public String getIsExistsSubject() {
		return IsExistsSubject;
	}

	public void setIsExistsSubject(String isExistsSubject) {
		IsExistsSubject = isExistsSubject;
	}
	/**
	 * UcarLocation is declared just after this setter; the accessors compile wherever the field
	 * appears in the class body.
	 */
	public String getUcarLocation() {
		return UcarLocation;
	}

	public void setUcarLocation(String ucarLocation) {
		UcarLocation = ucarLocation;
	}

	private String 		UcarLocation;
	public String getCarSource1L() {
		return CarSource1L;
	}

	public void setCarSource1L(String carSource1L) {
		CarSource1L = carSource1L;
	}

	/**
	 * The field imgsPath starts with a lowercase letter, the same as the parameter, so the setter
	 * needs this. to assign to the field instead of to the parameter.
	 */
	public String getImgsPath() {
		return imgsPath;
	}

	public void setImgsPath(String imgsPath) {
		this.imgsPath = imgsPath;
	}

	/**
	 * Reads IsAuthenticated, not Authenticated; use getAuthenticated for the other field.
	 */
	public String getIsAuthenticated() {
		return IsAuthenticated;
	}

	public void setIsAuthenticated(String isAuthenticated) {
		IsAuthenticated = isAuthenticated;
	}

	public String getUserID() {
		return UserID;
	}

	/**
	 * Like the other setters, stores the reference as given, with no null, trim or format check.
	 */
	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getColor() {
		return Color;
	}

	public void setColor(String color) {
		Color = color;
	}

	public String getLicenseLocation() {
		return LicenseLocation;
	}

	public void setLicenseLocation(String licenseLocation) {
		LicenseLocation = licenseLocation;
	}

	public String getCarType() {
		return CarType;
	}

	public void setCarType(String carType) {
		CarType = carType;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getStatusModifyTime() {
		return StatusModifyTime;
	}

	public void setStatusModifyTime(String statusModifyTime) {
		StatusModifyTime = statusModifyTime;
	}

	public String getUserType() {
		return UserType;
	}

	public void setUserType(String userType) {
		UserType = userType;
	}

	public String getProducerID() {
		return ProducerID;
	}

	public void setProducerID(String producerID) {
		ProducerID = producerID;
	}

	public String getProducerName() {
		return ProducerName;
	}

	public void setProducerName(String producerName) {
		ProducerName = producerName;
	}

	public String getCarSetting() {
		return CarSetting;
	}

	public void setCarSetting(String carSetting) {
		CarSetting = carSetting;
	}

	public String getGearBoxType() {
		return GearBoxType;
	}

	public void setGearBoxType(String gearBoxType) {
		GearBoxType = gearBoxType;
	}

	public String getCheckedTime() {
		return CheckedTime;
	}

	public void setCheckedTime(String checkedTime) {
		CheckedTime = checkedTime;
	}

	public String getIsAppraised() {
		return IsAppraised;
	}

	public void setIsAppraised(String isAppraised) {
		IsAppraised = isAppraised;
	}

	public String getExhaustValue() {
		return ExhaustValue;
	}

	public void setExhaustValue(String exhaustValue) {
		ExhaustValue = exhaustValue;
	}

	public String getCarSource2L() {
		return CarSource2L;
	}

	public void setCarSource2L(String carSource2L) {
		CarSource2L = carSource2L;
	}

	public String getUcarStatus() {
		return UcarStatus;
	}

	public void setUcarStatus(String ucarStatus) {
		UcarStatus = ucarStatus;
	}

	public String getLinkTel() {
		return LinkTel;
	}

	public void setLinkTel(String linkTel) {
		LinkTel = linkTel;
	}

	public String getLinkMan() {
		return LinkMan;
	}

	public void setLinkMan(String linkMan) {
		LinkMan = linkMan;
	}

	public String getLinkTelType() {
		return LinkTelType;
	}

	public void setLinkTelType(String linkTelType) {
		LinkTelType = linkTelType;
	}

	public String getLtDays() {
		return ltDays;
	}

	/**
	 * The parameter and the field are both named ltDays, so this. is what makes the assignment
	 * reach the field.
	 */
	public void setLtDays(String ltDays) {
		this.ltDays = ltDays;
	}

	public String getExamineExpireDate() {
		return ExamineExpireDate;
	}

	public void setExamineExpireDate(String examineExpireDate) {
		ExamineExpireDate = examineExpireDate;
	}

	public String getInsuranceExpireDate() {
		return InsuranceExpireDate;
	}

	public void setInsuranceExpireDate(String insuranceExpireDate) {
		InsuranceExpireDate = insuranceExpireDate;
	}

	public String getMaintainRecord() {
		return MaintainRecord;
	}

	public void setMaintainRecord(String maintainRecord) {
		MaintainRecord = maintainRecord;
	}

	/**
	 * Reads CarSourceStatus, which is declared near the end of the class together with CarSource.
	 */
	public String getCarSourceStatus() {
		return CarSourceStatus;
	}

	public void setCarSourceStatus(String carSourceStatus) {
		CarSourceStatus = carSourceStatus;
	}

	/**
	 * Reads CarSource, a field separate from CarSource1L, CarSource1l and CarSource2L.
	 */
	public String getCarSource() {
		return CarSource;
	}
	public void setCarSource(String carSource) {
		CarSource = carSource;
	}
	
	public String getStateDescription() {
		return StateDescription;
	}

	public void setStateDescription(String stateDescription) {
		StateDescription = stateDescription;
	}

	public String getStateDescriptionTip() {
		return StateDescriptionTip;
	}

	public void setStateDescriptionTip(String stateDescriptionTip) {
		StateDescriptionTip = stateDescriptionTip;
	}

	public String getCompleteRate() {
		return CompleteRate;
	}

	public void setCompleteRate(String completeRate) {
		CompleteRate = completeRate;
	}

	public String getOnTheCarYear() {
		return OnTheCarYear;
	}

	public void setOnTheCarYear(String onTheCarYear) {
		OnTheCarYear = onTheCarYear;
	}

	public String getIsVideoCar() {
		return IsVideoCar;
	}

	public void setIsVideoCar(String isVideoCar) {
		IsVideoCar = isVideoCar;
	}

	public String getSex() {
		return Sex;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public String getIsIncTransferPirce() {
		return IsIncTransferPirce;
	}

	public void setIsIncTransferPirce(String isIncTransferPirce) {
		IsIncTransferPirce = isIncTransferPirce;
	}

	/**
	 * QualityMileage is declared here between accessors, and its getter and setter follow
	 * directly.
	 */
	private String 		QualityMileage;	

	public String getQualityMileage() {
		return QualityMileage;
	}

	public void setQualityMileage(String qualityMileage) {
		QualityMileage = qualityMileage;
	}

	public String getQualityMonth() {
		return QualityMonth;
	}

	public void setQualityMonth(String qualityMonth) {
		QualityMonth = qualityMonth;
	}

	public String getConsumption() {
		return Consumption;
	}

	public void setConsumption(String consumption) {
		Consumption = consumption;
	}

	public String getBrightSpot() {
		return BrightSpot;
	}

	public void setBrightSpot(String brightSpot) {
		BrightSpot = brightSpot;
	}

	/**
	 * BrightSpot is declared after its accessors; this has no effect on how they behave.
	 */
	private String 		BrightSpot;

	public String getCarLevel() {
		return CarLevel;
	}

	public void setCarLevel(String carLevel) {
		CarLevel = carLevel;
	}

	public String getSoldCount() {
		return soldCount;
	}

	public void setSoldCount(String soldCount) {
		this.soldCount = soldCount;
	}

	public String getSalingCount() {
		return SalingCount;
	}

	public void setSalingCount(String salingCount) {
		SalingCount = salingCount;
	}

	public String getIsWarrantyDealer() {
		return IsWarrantyDealer;
	}

	public void setIsWarrantyDealer(String isWarrantyDealer) {
		IsWarrantyDealer = isWarrantyDealer;
	}

	public String getVendorType() {
		return VendorType;
	}

	public void setVendorType(String vendorType) {
		VendorType = vendorType;
	}

	public String getVendorName() {
		return VendorName;
	}

	public void setVendorName(String vendorName) {
		VendorName = vendorName;
	}

	public String getVendorAddress() {
		return VendorAddress;
	}

	public void setVendorAddress(String vendorAddress) {
		VendorAddress = vendorAddress;
	}
	
	public String getNewCarPrice() {
		return NewCarPrice;
	}

	public void setNewCarPrice(String newCarPrice) {
		NewCarPrice = newCarPrice;
	}

	public String getEvaPrice() {
		return EvaPrice;
	}

	public void setEvaPrice(String evaPrice) {
		EvaPrice = evaPrice;
	}

	public String getTotalPrice() {
		return TotalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		TotalPrice = totalPrice;
	}

	public String getCurrentPrice() {
		return CurrentPrice;
	}

	public void setCurrentPrice(String currentPrice) {
		CurrentPrice = currentPrice;
	}

	public String getMapInfo() {
		return MapInfo;
	}

	public void setMapInfo(String mapInfo) {
		MapInfo = mapInfo;
	}

	public String getNewCarPic() {
		return NewCarPic;
	}

	public void setNewCarPic(String newCarPic) {
		NewCarPic = newCarPic;
	}

	public String getServices() {
		return Services;
	}

	public void setServices(String services) {
		Services = services;
	}

	public String getIdentification() {
		return Identification;
	}

	public void setIdentification(String identification) {
		Identification = identification;
	}

	public String getSpName() {
		return SpName;
	}

	public void setSpName(String spName) {
		SpName = spName;
	}

	public String getBigImagesUrl() {
		return BigImagesUrl;
	}

	public void setBigImagesUrl(String bigImagesUrl) {
		BigImagesUrl = bigImagesUrl;
	}

	public String getFalseInfomationCount() {
		return FalseInfomationCount;
	}

	public void setFalseInfomationCount(String falseInfomationCount) {
		FalseInfomationCount = falseInfomationCount;
	}

	public String getMarketTime() {
		return MarketTime;
	}

	public void setMarketTime(String marketTime) {
		MarketTime = marketTime;
	}

	public String getProduceStatus() {
		return ProduceStatus;
	}

	public void setProduceStatus(String produceStatus) {
		ProduceStatus = produceStatus;
	}

	public String getMobileArea() {
		return MobileArea;
	}

	public void setMobileArea(String mobileArea) {
		MobileArea = mobileArea;
	}

	public String getEnvirStandard() {
		return EnvirStandard;
	}

	public void setEnvirStandard(String envirStandard) {
		EnvirStandard = envirStandard;
	}

	public String getWeiXiuClause() {
		return WeiXiuClause;
	}

	public void setWeiXiuClause(String weiXiuClause) {
		WeiXiuClause = weiXiuClause;
	}

	public String getBaoYangClause() {
		return BaoYangClause;
	}

	public void setBaoYangClause(String baoYangClause) {
		BaoYangClause = baoYangClause;
	}

	public String getTuiHuanClause() {
		return TuiHuanClause;
	}

	public void setTuiHuanClause(String tuiHuanClause) {
		TuiHuanClause = tuiHuanClause;
	}

	public String getWapUrl() {
		return WapUrl;
	}

	public void setWapUrl(String wapUrl) {
		WapUrl = wapUrl;
	}

	public String getCarPublishTimeShort() {
		return CarPublishTimeShort;
	}

	public void setCarPublishTimeShort(String carPublishTimeShort) {
		CarPublishTimeShort = carPublishTimeShort;
	}
	/**
	 * canIM starts with a lowercase letter like imgsPath and ltDays, so its setter also needs
	 * this. to reach the field.
	 */
	private String		canIM;

	public String getCanIM() {
		return canIM;
	}

	public void setCanIM(String canIM) {
		this.canIM = canIM;
	}

	public String getCbLogo() {
		return cbLogo;
	}

	public void setCbLogo(String cbLogo) {
		this.cbLogo = cbLogo;
	}

	public String getDVTId() {
		return DVTId;
	}

	/**
	 * The parameter is dVTId while the field is DVTId. Because the case differs, the plain
	 * assignment already writes to the field.
	 */
	public void setDVTId(String dVTId) {
		DVTId = dVTId;
	}

	public String getGetReferPrice() {
		return GetReferPrice;
	}

	public void setGetReferPrice(String getReferPrice) {
		GetReferPrice = getReferPrice;
	}

	/**
	 * Reads purchasetax, which is declared near the end of the class.
	 */
	public String getPurchasetax() {
		return purchasetax;
	}

	public void setPurchasetax(String purchasetax) {
		this.purchasetax = purchasetax;
	}

	public String getUcarID() {
		return UcarID;
	}

	public void setUcarID(String ucarID) {
		UcarID = ucarID;
	}

	public String getCityID() {
		return CityID;
	}

	public void setCityID(String cityID) {
		CityID = cityID;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getProvinceID() {
		return ProvinceID;
	}

	public void setProvinceID(String provinceID) {
		ProvinceID = provinceID;
	}

	public String getProvinceName() {
		return ProvinceName;
	}

	public void setProvinceName(String provinceName) {
		ProvinceName = provinceName;
	}

	public String getMainBrandId() {
		return MainBrandId;
	}

	public void setMainBrandId(String mainBrandId) {
		MainBrandId = mainBrandId;
	}

	public String getMainBrandName() {
		return MainBrandName;
	}

	public void setMainBrandName(String mainBrandName) {
		MainBrandName = mainBrandName;
	}

	public String getBrandId() {
		return BrandId;
	}

	public void setBrandId(String brandId) {
		BrandId = brandId;
	}

	public String getBrandName() {
		return BrandName;
	}

	public void setBrandName(String brandName) {
		BrandName = brandName;
	}

	public String getCarID() {
		return CarID;
	}

	public void setCarID(String carID) {
		CarID = carID;
	}

	public String getCarName() {
		return CarName;
	}

	public void setCarName(String carName) {
		CarName = carName;
	}

	public String getExhaust() {
		return Exhaust;
	}

	public void setExhaust(String exhaust) {
		Exhaust = exhaust;
	}

	public String getCarPublishTime() {
		return CarPublishTime;
	}

	public void setCarPublishTime(String carPublishTime) {
		CarPublishTime = carPublishTime;
	}

	public String getPictureCount() {
		return PictureCount;
	}

	public void setPictureCount(String pictureCount) {
		PictureCount = pictureCount;
	}

	public String getBuyCarDate() {
		return BuyCarDate;
	}

	public void setBuyCarDate(String buyCarDate) {
		BuyCarDate = buyCarDate;
	}

	public String getDisPlayPrice() {
		return DisPlayPrice;
	}

	public void setDisPlayPrice(String disPlayPrice) {
		DisPlayPrice = disPlayPrice;
	}

	public String getDrivingMileage() {
		return DrivingMileage;
	}

	public void setDrivingMileage(String drivingMileage) {
		DrivingMileage = drivingMileage;
	}

	/**
	 * Reads CarSource1l, not CarSource1L. A caller picking a getter by name must match the exact
	 * case.
	 */
	public String getCarSource1l() {
		return CarSource1l;
	}

	public void setCarSource1l(String carSource1l) {
		CarSource1l = carSource1l;
	}

	public String getUcarSerialNumber() {
		return UcarSerialNumber;
	}

	public void setUcarSerialNumber(String ucarSerialNumber) {
		UcarSerialNumber = ucarSerialNumber;
	}

	public String getSGImgs() {
		return SGImgs;
	}

	public void setSGImgs(String sGImgs) {
		SGImgs = sGImgs;
	}

	public String getImageURL() {
		return ImageURL;
	}

	public void setImageURL(String imageURL) {
		ImageURL = imageURL;
	}

	/**
	 * Returns Authenticated, which is independent of IsAuthenticated, the field read by
	 * getIsAuthenticated.
	 */
	public String getAuthenticated() {
		return Authenticated;
	}

	public void setAuthenticated(String authenticated) {
		Authenticated = authenticated;
	}

	public String getIsDealerAuthorized() {
		return IsDealerAuthorized;
	}

	public void setIsDealerAuthorized(String isDealerAuthorized) {
		IsDealerAuthorized = isDealerAuthorized;
	}

	public String getVideoId() {
		return VideoId;
	}

	public void setVideoId(String videoId) {
		VideoId = videoId;
	}

	public String getVideoUnique() {
		return VideoUnique;
	}

	public void setVideoUnique(String videoUnique) {
		VideoUnique = videoUnique;
	}

	public String getCarService() {
		return CarService;
	}

	public void setCarService(String carService) {
		CarService = carService;
	}

	/**
	 * BuyCarDate_New is a separate field from BuyCarDate, and the setters do not keep the two in
	 * sync.
	 */
	public String getBuyCarDate_New() {
		return BuyCarDate_New;
	}

	public void setBuyCarDate_New(String buyCarDate_New) {
		BuyCarDate_New = buyCarDate_New;
	}

	public String getIsCached() {
		return IsCached;
	}

	public void setIsCached(String isCached) {
		IsCached = isCached;
	}

	/**二手车ID*/
	private String 		UcarID;
	/**城市ID*/
	private String 		CityID;
	/**城市名称*/
	private String 		CityName;
	/**省份ID*/
	private String 		ProvinceID;
	/**省份名称*/
	private String 		ProvinceName;
	/**车系主品牌ID*/
	private String 		MainBrandId;
	/**车系主品牌名称*/
	private String 		MainBrandName;
	/**品牌ID*/
	private String 		BrandId;
	/**品牌名称*/
	private String 		BrandName;
	/**车ID*/
	private String 		CarID;
	/**车型名称*/
	private String 		CarName;
	/**车类型*/
	private String 		CarType;
	/**排气量*/
	private String 		Exhaust;
	/**车发布时间*/
	private String 		CarPublishTime;
	/**车发布时间(缩略)*/
	private String 		CarPublishTimeShort;

	/**
	 * Stored as text rather than a number; converting it to a count is left to callers.
	 */
	private String 		PictureCount;
	
	/**展示车价格*/
	private String 		DisPlayPrice;
	
	/**购买车日期*/
	private String 		BuyCarDate;
	/**
	 * Kept next to BuyCarDate, but only setBuyCarDate_New writes it.
	 */
	private String 		BuyCarDate_New;

	/**里程*/
	private String 		DrivingMileage;
	
	/**
	 * The lowercase-l twin of CarSource1L. It has its own accessor pair, getCarSource1l and
	 * setCarSource1l.
	 */
	private String 		CarSource1l;
	
	/**车源*/
	private String 		CarSource;
	/**车辆状态*/
	private String 		CarSourceStatus;

	/**
	 * NewCarScore is exposed only through getNewCarScore.
	 */
	private String      NewCarScore;
	
	/**二手车序列号*/
	private String 		UcarSerialNumber;	
	
	/**车辆组图*/
	private String 		SGImgs;	
	
	/**车辆图片*/
	private String 		ImageURL;	
	
	/**
	 * Independent of IsAuthenticated; the two are read through getAuthenticated and
	 * getIsAuthenticated.
	 */
	private String 		Authenticated;
		
	/**
	 * Separate from IsWarrantyDealer; each flag has its own accessors and holds raw text.
	 */
	private String 		IsDealerAuthorized;
	
	/**
	 * VideoId and VideoUnique are kept apart from the IsVideoCar flag; setting one does not change
	 * the others.
	 */
	private String 		VideoId;
		
	private String 		VideoUnique;

	/**
	 * CarService is a separate field from Services; each is reached only through its own accessor
	 * pair.
	 */
	private String 		CarService;
	
	/**
	 * The IsCached flag is plain text with no boolean helper.
	 */
	private String		 IsCached;

	/**
	 * purchasetax begins with a lowercase letter, so its setter writes through this.purchasetax.
	 */
	private String   purchasetax;

	/**
	 * Stored as received; no unit or format is applied here.
	 */
	private String SpendTime;

	public String getSpendTime() {
		return SpendTime;
	}

	public void setSpendTime(String spendTime) {
		SpendTime = spendTime;
	}

	/**
	 * EnableInstalments is the raw switch that hasEnableInstalments reads. DownPayment,
	 * MonthlyPayments and InstalmentsUrl hold the related values as text.
	 */
	private String   EnableInstalments;

	private String   DownPayment;

	private String   MonthlyPayments;

	private String   InstalmentsUrl;

	/**
	 * The literal is the receiver, so a null flag returns false instead of throwing. Only the
	 * exact string "1" counts: "1" gives true, while "0", " 1", "true" and null all give false.
	 */
	public boolean hasEnableInstalments(){
        return "1".equals(EnableInstalments);
    }

    /**
     * Returns the raw text, so a caller can tell an absent flag (null) from an explicit value that
     * is not "1", even though hasEnableInstalments reports false for both.
     */
    public String getEnableInstalments() {
        return EnableInstalments;
    }

    /**
     * Stores the value untrimmed, so setting " 1" makes hasEnableInstalments return false.
     */
    public void setEnableInstalments(String enableInstalments) {
        EnableInstalments = enableInstalments;
    }

    public String getDownPayment() {
        return DownPayment;
    }

    /**
     * Down payment and monthly payment are kept as text, the same as the prices; callers parse
     * them if needed.
     */
    public void setDownPayment(String downPayment) {
        DownPayment = downPayment;
    }

    public String getMonthlyPayments() {
        return MonthlyPayments;
    }

    public void setMonthlyPayments(String monthlyPayments) {
        MonthlyPayments = monthlyPayments;
    }

    public String getInstalmentsUrl() {
        return InstalmentsUrl;
    }

    /**
     * The instalment link is stored as given, with no URL check.
     */
    public void setInstalmentsUrl(String instalmentsUrl) {
        InstalmentsUrl = instalmentsUrl;
    }
}
