/*
 * Holds one buy-car list filter as a serializable object: ids and low/high bounds for price, age
 * and mileage, the chosen brand, series and model with their names and images, an 18-character
 * condition string, and the chosen services and province. The constructor runs clean(), which sets
 * each filter to its unset value: 0 for most ints, and -1 for brand, series, model, emissions,
 * drive, body and fuel. isEmpty() and isEmptyForFooter() test the fields against those same
 * values, so changing a default means changing those checks too. The get...Pos methods map stored
 * ids to positions, and getConfCheck() and getServceStr() turn the stored choices into lists or
 * strings.
 */
package com.lorvalix.app.buy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyCarCommonParamsModel implements Serializable {
	private static final long serialVersionUID = 4274935562809434890L;
	
	/**是否有图片*/
	private int isHavePic;
	
	/**是否有视频*/
	private int isHaveVideo;
	
	/**车型国别*/
	private int countryId;
	
	/**最低价格*/
	private int lpPrice;
	
	/**最高价格*/
	private int hpPrice;
	
	
	/**车型车龄Id*/
	private int ageId;
	

	/**最低车龄**/
	private int lpAge;
	/**最高车龄**/
	private int hpAge;
	
	/**车型变速箱Id*/
	private int gbxId;
	
	/**价格Id*/
	private int priceId;
	
	/**里程Id*/
	private int mileId;
	
	/**最低里程**/
	private int lpMile;
	/**最高里程**/
	private int hpMile;
	
	
	/**排量Id*/
	private int exhaustId;
	
	/**车系级别Id*/
	private int carLevelId;
	
	/**车型一级*/
	private int carType;
	
	/**车型车辆颜色*/
    private int carColor;
	
	/**
	 * clean() resets this to 0, but neither empty check reads it, so a carId set on its own still
	 * counts as empty.
	 */
	private int carId;
	
	/**车系Id,-1表示不指定车系*/
	private int sid;
	
	/**品牌Id*/
	private int bid;
	/**品牌名称*/
	private String brandName;
	/**品牌图片*/
	private String brandPic;
	
	/**车系名称*/
	private String serialsName;
	
	/**车系图片*/
	private String serialsPic;
	
	/**车型名称*/
	private String carTypeName;

	/**车型年份*/
	private String carYear;
	
	/**车型Id*/
	private int carTypeId;
	
	/**
	 * The empty checks treat this as set only when it is above 0.
	 */
	private int newCar;
	
	/**
	 * -1 means unset here because 0 is a real choice: getCarbodyPos maps 0 to position 1. That is
	 * why the empty checks test it with < 0, not <= 0.
	 */
	private int carbodyId;
	
	/**
	 * Uses the same -1-unset rule as carbodyId, since getFuelPos maps id 0 to position 1.
	 */
	private int fuelId;

	/**
	 * Starts at -1 from clean(), and any id outside 1-9 makes getEmissionsPos return 0.
	 */
	private int emissionsId;

	/**
	 * Starts at -1 from clean(), and getDriverPos maps only 1, 2 and 252.
	 */
	private int driverId;

	/**
	 * clean() resets this, but neither empty check reads it.
	 */
	private int cia =0;
	
	
	
	/**二手车车况选择**/
	private String configure;
	/**
	 * getConfCheck() clears and refills this same list on every call, so a list it returned
	 * earlier changes on the next call.
	 */
	private List<String> configureSelectedLists = new ArrayList<>();

	/**
	 * isEmptyForFooter() counts the value 3 as unset, while isEmpty() does not.
	 */
	private int nFlag;

	/**
	 * Set only here, not in clean(), so the chosen sort survives a reset of the filters.
	 */
	private int sortKey = -1;
	private String sortName;
	
	private int bm;
	
	/**默认值为0*/
	private int referrer=0;
	
	
	public int getCountryId() {
		return countryId;
	}
	/**
	 * Maps the level id to a position in a fixed, non-numeric order, for example 2 to 1, 7 to 3,
	 * 12 to 10 and 11 to 11; the unset 0 and any other id give 0.
	 */
	public int getCarLevelPos() {
		int pos = 0;
		switch (carLevelId) {
		case 2:
			pos = 1;
			break;
		case 4:
			pos = 2;
			break;
		case 7:
			pos = 3;
			break;
		case 6:
			pos = 4;
			break;
		case 3:
			pos = 5;
			break;
		case 1:
			pos = 6;
			break;
		case 5:
			pos = 7;
			break;
		case 8:
			pos = 8;
			break;
		case 9:
			pos = 9;
			break;
		case 12:
			pos = 10;
			break;
		case 11:
			pos = 11;
			break;
		default:
			break;
		}

		return pos;

	}
	/**
	 * Maps country ids to positions in a fixed order, for example 2 to 1, 12 to 2 and 1 to 9; the
	 * unset 0 and unlisted ids give 0.
	 */
	public int getCountryPos() {
		int pos = 0;
		switch (countryId) {
		case 2:
			pos = 1;
			break;
		case 12:
			pos = 2;
			break;
		case 10:
			pos = 3;
			break;
		case 13:
			pos = 4;
			break;
		case 6:
			pos = 5;
			break;
		case 8:
			pos = 6;
			break;
		case 7:
			pos = 7;
			break;
		case 11:
			pos = 8;
			break;
		case 1:
			pos = 9;
			break;
		default:
			break;
		}

		return pos;

	}
	/**
	 * Runs clean() so the -1 fields and the condition string start at their unset values instead
	 * of Java's zero and null defaults.
	 */
	public BuyCarCommonParamsModel() {
		clean();
	}
	
	/**
	 * Clears only the brand, series and model choice with its names and images; the other filters
	 * and carId stay as they are.
	 */
	public void cleanBrand() {
		bid=-1;
		sid=-1;
		carTypeId = -1;
		brandName=null;
		brandPic = null;
		serialsPic=null;
		serialsName=null;
		carTypeName=null;
		carYear=null;
		
	}
	
	/**
	 * Does not touch sortKey, sortName, id, flag, the five service fields or pid, so those keep
	 * their values across a reset.
	 */
	public void clean(){
		bm=0;
		isHavePic=0;
		isHaveVideo=0;
		countryId=0;
		lpPrice=0;
		hpPrice=0;
		lpMile=0;
		hpMile=0;
		lpAge=0;
		hpAge=0;
		ageId=0;
		gbxId=0;
		priceId=0;
		mileId=0;
		exhaustId=0;
		carLevelId=0;
		carType=0;
		carColor=0;
		bid=-1;
		sid=-1;
		newCar = 0;
		nFlag=0;
		carTypeId = -1;
		emissionsId = -1;
		driverId = -1;
		carbodyId=-1;
		fuelId = -1;
		cia=0;
		// Eighteen dashes, one per condition slot. Both empty checks compare configure against
		// this exact string, and getConfCheck reads 18 characters.
		configure = "------------------";
		referrer=0;
		carId=0;
		brandName=null;
		brandPic = null;
		serialsPic=null;
		serialsName=null;
		carTypeName=null;
		carYear=null;
	}
	
	
	
	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}
	
	
	public String getBrandPic() {
		return brandPic;
	}
	public void setBrandPic(String brandPic) {
		this.brandPic = brandPic;
	}
	public String getSerialsPic() {
		return serialsPic;
	}
	public void setSerialsPic(String serialsPic) {
		this.serialsPic = serialsPic;
	}
	public int getCarTypeId() {
		return carTypeId;
	}
	public int getNflag() {
		return nFlag;
	}
	public void setNflag(int flag) {
		this.nFlag = flag;
	}
	public void setCarTypeId(int carTypeId) {
		this.carTypeId = carTypeId;
	}
	public String getCarTypeName() {
		return carTypeName;
	}
	public void setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
	}
	public int getAgeId() {
		return ageId;
	}
	public void setAgeId(int ageId) {
		this.ageId = ageId;
	}
	public int getGbxId() {
		return gbxId;
	}
	public void setGbxId(int gbxId) {
		this.gbxId = gbxId;
	}
	public int getPriceId() {
		return priceId;
	}
	public void setPriceId(int priceId) {
		this.priceId = priceId;
	}
	
	public int getLpPrice() {
		return lpPrice;
	}
	public void setLpPrice(int lpPrice) {
		this.lpPrice = lpPrice;
	}
	public int getHpPrice() {
		return hpPrice;
	}
	public void setHpPrice(int hpPrice) {
		this.hpPrice = hpPrice;
	}
	public int getMileId() {
		return mileId;
	}
	public void setMileId(int mileId) {
		this.mileId = mileId;
	}
	public int getExhaustId() {
		return exhaustId;
	}
	public void setExhaustId(int exhaustId) {
		this.exhaustId = exhaustId;
	}
	public int getCarLevelId() {
		return carLevelId;
	}
	public void setCarLevelId(int carLevelId) {
		this.carLevelId = carLevelId;
	}
	public int getIsHavePic() {
		return isHavePic;
	}
	public void setIsHavePic(int isHavePic) {
		this.isHavePic = isHavePic;
	}
	public int getBm() {
		return bm;
	}
	public void setBm(int bm) {
		this.bm = bm;
	}
	public int getIsHaveVideo() {
		return isHaveVideo;
	}
	public void setIsHaveVideo(int isHaveVideo) {
		this.isHaveVideo = isHaveVideo;
	}
	public int getBid() {
		return bid;
	}
	public void setBid(int bid) {
		this.bid = bid;
	}
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
		this.sid = sid;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public String getSerialsName() {
		return serialsName;
	}
	public void setSerialsName(String serialsName) {
		this.serialsName = serialsName;
	}
	public int getCarType() {
		return carType;
	}
	public void setCarType(int carType) {
		this.carType = carType;
	}
	public int getCarColor() {
		return carColor;
	}
	public void setCarColor(int carColor) {
		this.carColor = carColor;
	}
	
	
	public int getLpMile() {
		return lpMile;
	}
	public void setLpMile(int lpMile) {
		this.lpMile = lpMile;
	}
	public int getHpMile() {
		return hpMile;
	}
	public void setHpMile(int hpMile) {
		this.hpMile = hpMile;
	}
	public int getLpAge() {
		return lpAge;
	}
	public void setLpAge(int lpAge) {
		this.lpAge = lpAge;
	}
	public int getHpAge() {
		return hpAge;
	}
	public void setHpAge(int hpAge) {
		this.hpAge = hpAge;
	}
	public int getNewCar() {
		return newCar;
	}
	public void setNewCar(int newCar) {
		this.newCar = newCar;
	}
	
	public int getEmissionsId() {
		return emissionsId;
	}
	public void setEmissionsId(int emissionsId) {
		this.emissionsId = emissionsId;
	}
	
	
	
	public int getSortKey() {
		return sortKey;
	}
	public void setSortKey(int sortKey) {
		this.sortKey = sortKey;
	}
	
	
	public String getSortName() {
		return sortName;
	}
	public void setSortName(String sortName) {
		this.sortName = sortName;
	}
	/**
	 * Maps the ids in reverse, 9 to 1 through 1 to 9; the -1 default and other ids give 0.
	 */
	public int getEmissionsPos() {
		int pos = 0;
		switch (emissionsId) {
		case 9:
			pos = 1;
			break;
		case 8:
			pos=2;
			break;
		case 7:
			pos=3;
			break;
		case 6:
			pos=4;
			break;
		case 5:
			pos=5;
			break;
		case 4:
			pos=6;
			break;
		case 3:
			pos=7;
			break;
		case 2:
			pos=8;
			break;
		case 1:
			pos=9;
			break;
		default:
			break;
		}
		return pos;

	}
	public int getDriverId() {
		return driverId;
	}
	public void setDriverId(int driverId) {
		this.driverId = driverId;
	}
	/**
	 * 1 gives 1, 2 gives 2 and 252 gives 3; the -1 default and other ids give 0.
	 */
	public int getDriverPos() {
		int pos = 0;
		switch (driverId) {
		case 1:
			pos = 1;
			break;
		case 2:
			pos=2;
			break;
		case 252:
			pos=3;
			break;

		default:
			break;
		}
		return pos;
	}
	public int getCarbodyId() {
		return carbodyId;
	}
	public void setCarbodyId(int carbodyId) {
		this.carbodyId = carbodyId;
	}
	/**
	 * Shifts ids 0-2 up by one to positions 1-3; the -1 default gives 0.
	 */
	public int getCarbodyPos() {
		int pos = 0;
		switch (carbodyId) {
		case 0:
			pos = 1;
			break;
		case 1:
			pos = 2;
			break;
		case 2:
			pos = 3;
			break;
		default:
			break;
		}
		return pos;
	}
	
	public int getCarId() {
		return carId;
	}
	public void setCarId(int carId) {
		this.carId = carId;
	}
	public String getCarYear() {
		return carYear;
	}
	public void setCarYear(String carYear) {
		this.carYear = carYear;
	}
	public int getFuelId() {
		return fuelId;
	}
	public void setFuelId(int fuelId) {
		this.fuelId = fuelId;
	}
	public int getReferrer() {
		return referrer;
	}
	public void setReferrer(int referrer) {
		this.referrer=referrer;
	}
	   
	/**
	 * Ids 0 and 1 map to 1 and 2, but 2, 3 and 4 map in reverse to 5, 4 and 3. The -1 default
	 * gives 0.
	 */
	public int getFuelPos() {
		int pos = 0;
		switch (fuelId) {
		case 0:
			pos = 1;
			break;
		case 1:
			pos = 2;
			break;
		case 2:
			pos = 5;
			break;
		case 3:
			pos = 4;
			break;
		case 4:
			pos = 3;
			break;

		default:
			break;
		}
		return pos;
	}

	/**二手车车况**/
	public String getConfigure() {
		return configure;
	}
	public void setConfigure(String configure) {
		this.configure = configure;
	}
	
	/**
	 * Returns the 1-based number of each slot holding '1'. For example, "1-1" followed by 15
	 * dashes gives ["1", "3"], and a null configure gives an empty list. A non-null configure must
	 * have at least 18 characters, because the loop reads indexes 0-17.
	 */
	public List<String> getConfCheck() {
		configureSelectedLists.clear();
		if (configure != null) {
			char[] confs = configure.toCharArray();
			for (int i = 0; i < 18; i++) {
				if (confs[i]=='1') {
					configureSelectedLists.add(""+(i+1));					
				}
			}
		}
		return configureSelectedLists;
	}
	/**
	 * Returns true only when every listed filter is unset. The fields that default to 0 must be <=
	 * 0, the four that default to -1 must be < 0, configure must equal the 18-dash default, and bm
	 * and nFlag must be <= 0. bid and sid use <= 0, so 0 also counts as unset for them.
	 */
	public boolean isEmpty() {
		if(isHavePic<=0&&isHaveVideo<=0&&countryId<=0&&lpPrice<=0&&hpPrice<=0&&ageId<=0
				&&lpAge<=0&&hpAge<=0&&gbxId<=0&&priceId<=0&&mileId<=0&&lpMile<=0&&hpMile<=0
				&&exhaustId<=0&&carLevelId<=0&&carType<=0&&carColor<=0&&bid<=0&&sid<=0&&newCar<=0
				&&carbodyId<0&&fuelId<0&&emissionsId<0&&driverId<0&&configure.equals("------------------")
				&&bm<=0&&nFlag<=0){
		
			return true;
		}
		return false;
		
	}
	
	/**
	 * Same test as isEmpty(), except that nFlag 3 also counts as empty.
	 */
	public boolean isEmptyForFooter() {
		if(isHavePic<=0&&isHaveVideo<=0&&countryId<=0&&lpPrice<=0&&hpPrice<=0&&ageId<=0
				&&lpAge<=0&&hpAge<=0&&gbxId<=0&&priceId<=0&&mileId<=0&&lpMile<=0&&hpMile<=0
				&&exhaustId<=0&&carLevelId<=0&&carType<=0&&carColor<=0&&bid<=0&&sid<=0&&newCar<=0
				&&carbodyId<0&&fuelId<0&&emissionsId<0&&driverId<0&&configure.equals("------------------")
				&&bm<=0&&(nFlag<=0||nFlag==3)){
		
			return true;
		}
		return false;
		
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	public int getCia() {
		return cia;
	}

	public void setCia(int cia) {
		this.cia = cia;
	}
	/**
	 * clean() does not reset this field.
	 */
	private int id;

	// The zhibao (quality-assured) screen's choices: a list flag, each service 1 when picked or 0,
	// and the province picked with them.
	private int flag;
	private int serviceExtend;
	private int serviceFree;
	private int serviceInstallment;
	private int serviceOrigin;
	private int serviceSeven;
	private int pid;

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getServiceExtend() {
		return serviceExtend;
	}

	public void setServiceExtend(int serviceExtend) {
		this.serviceExtend = serviceExtend;
	}

	public int getServiceFree() {
		return serviceFree;
	}

	public void setServiceFree(int serviceFree) {
		this.serviceFree = serviceFree;
	}

	public int getServiceInstallment() {
		return serviceInstallment;
	}

	public void setServiceInstallment(int serviceInstallment) {
		this.serviceInstallment = serviceInstallment;
	}

	public int getServiceOrigin() {
		return serviceOrigin;
	}

	public void setServiceOrigin(int serviceOrigin) {
		this.serviceOrigin = serviceOrigin;
	}

	public int getServiceSeven() {
		return serviceSeven;
	}

	public void setServiceSeven(int serviceSeven) {
		this.serviceSeven = serviceSeven;
	}

	public int getPid() {
		return pid;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	/** The picked services as the list request takes them: their numbers 1-5, comma separated. */
	public String getServceStr() {
		// The array order fixes each service's number: extend 1, free 2, installment 3, origin 4,
		// seven 5. For example, free and seven picked give "2,5", and none picked gives "".
		int[] services = {serviceExtend, serviceFree, serviceInstallment, serviceOrigin, serviceSeven};
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < services.length; i++) {
			if (services[i] > 0) {
				// The comma goes before every entry after the first, so the string has no leading
				// or trailing comma.
				if (sb.length() > 0) {
					sb.append(',');
				}
				sb.append(i + 1);
			}
		}
		return sb.toString();
	}
}
