/*
 * Holds search query parameters in a sorted TreeMap, so getParams yields them ordered by key.
 * Every public setter stores its value and then removes the key again when the value is null or
 * empty, so passing null or "" clears that filter. The constructor, getParams and clearAllButCity
 * choose the location the same way: a non-empty locateCity selects cid from cityCid, and otherwise
 * provinecid comes from provinceCid. The constructor and clearAllButCity also set psize from
 * AppConfig's page size. setCustomOrderId turns one CUSTOM_ORDER_BY value into an orderId and
 * ordertype pair.
 */
package com.ralvadex.netlib.netModel;

import android.text.TextUtils;

import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.AppConfig;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class SearchParametersModel implements Serializable {

	/**
	 * Fixed version id for Java serialization of this class and its params map of strings.
	 */
	private static final long serialVersionUID = 1360585330754462996L;
	/**
	 * The setters here never leave a null value in the map, because they remove the key right
	 * after storing an empty value. The keys are the lower-case strings below, except "orderId",
	 * which is mixed case.
	 */
	Map<String, String> params = new TreeMap<String, String>();

	/**
	 * These are the parameter names sent with the query. The setters write the same strings as
	 * literals rather than through these constants, so renaming a key means changing both places.
	 */
	public static final String CID = "cid";
	public static final String PINDEX = "pindex";
	public static final String PSIZE = "psize";
	public static final String PRICEID = "priceid";
	public static final String SPID = "spid";
	public static final String DMID = "dmid";
	public static final String UCARTYPE = "ucartype";
	public static final String UCARID = "ucarid";
	public static final String SID = "sid";
	public static final String BID = "bid";
	public static final String CARID = "carid";
	public static final String UCARIDS = "ucarids";
	public static final String AGEID = "ageid";
	public static final String GBX = "gbx";
	public static final String ORDERID = "orderId";
	public static final String ORDERTYPE = "ordertype";
	public static final String TVAIDS = "tvaids";
	/**
	 * The value is spelled "provinecid", matching the key that setProvinecid and getParams write.
	 */
	public static final String PROVINCEID = "provinecid";
    public static final String TVAID = "tvaid";
    public static final String CARLV = "carlv";
	public static final String MBRAND = "mbrand";

    /**
     * 车辆等级
     */
	public static final String CAR_LEVEL_MINIBUS = "11";// 小巴
	public static final String CAR_LEVEL_PICKUP = "12";// 皮卡
	public static final String CAR_LEVEL_LUXURY_ = "1";// 豪华车
	public static final String CAR_LEVEL_MINICAR = "2";// 微型车
	public static final String CAR_LEVEL_MIDSIZE_CAR = "3";// 中型车
	public static final String CAR_LEVEL_SMALL_CAR = "4";// 小型车
	public static final String CAR_LEVEL_MPV = "5";// MPV
    public static final String CAR_LEVEL_IN_BETWEEN_CAR = "6";// 准中型车
	public static final String CAR_LEVEL_SMALL_FAMILY_CAR = "7";// 紧凑型车
    public static final String CAR_LEVEL_SUV = "8";// SUV
    public static final String CAR_LEVEL_SPORTS_CAR = "9";// 跑车
    public static final String CAR_LEVEL_OTHER = "10";// 其他

	// 价格
	public static final String PRICE_FLAG_3 = "1";// 3万以下
	public static final String PRICE_FLAG_5 = "2";// 5万以下
	public static final String PRICE_FLAG_8 = "3";// 8万以下
	public static final String PRICE_FLAG_12 = "4";// 12万以下
	public static final String PRICE_FLAG_18 = "5";// 18万以下
	public static final String PRICE_FLAG_24 = "6";// 24万以下
	public static final String PRICE_FLAG_35 = "7";// 35万以下
	public static final String PRICE_FLAG_60 = "8";// 60万以下
	public static final String PRICE_FLAG_100 = "9";// 100万以下
	public static final String PRICE_FLAG_100_MORE = "10";// 100万以上
	// 使用年数
	public static final String CAR_YEAR_1 = "1";// 3年以内
	public static final String CAR_YEAR_3 = "2";// 3-5年
	public static final String CAR_YEAR_5 = "3";// 5-8年
	public static final String CAR_YEAR_8 = "4";// 8-10年
	public static final String CAR_YEAR_10 = "5";
	public static final String CAR_YEAR_10_MORE = "6";// 10年以上
	// 行驶里程
	public static final String DRIVE_MILEAGE_1 = "1";// 3万公里以内
	public static final String DRIVE_MILEAGE_3 = "2";// 3-5万公里
	public static final String DRIVE_MILEAGE_5 = "3";// 5-10万公里
	public static final String DRIVE_MILEAGE_10 = "4";// 10万公里以上
	// 排序定义
	public static final String ORDER_BY_PUBLISH_TIME = "5"; // 排序方式：最新发布
	public static final String ORDER_BY_DATA_INTEGRITY = "4"; // 排序方式：最多信息
	public static final String ORDER_BY_SIGN_TIME = "3"; // 排序方式：车龄最小
	public static final String ORDER_BY_DRIVE_MILEAGE = "2"; // 排序方式：里程最少
	public static final String ORDER_BY_PRICE = "1"; // 排序方式：价格排序
	public static final String ORDER_BY_DEFAULT = "0"; //默认排序定义
	public static final String DESC_ORDER = "2"; //逆序定义
	public static final String ASC_ORDER = "1"; //升序定义
	public static final String CAR_RESOUCE_TYPE_DEALER = "1"; // 经销商
	public static final String CAR_RESOUCE_TYPE_PERSONAL = "2"; // 个人
	public static final String CAR_RESOUCE_TYPE_CERTI = "3"; // 认证车
	//自定义排序，包含排序ID和排序方式
	public static final int CUSTOM_ORDER_BY_LASTEST_PUBLISH = 0;//最新发布
	public static final int CUSTOM_ORDER_BY_MORE_MESSGE = 1;//最多信息
	public static final int CUSTOM_ORDER_BY_LOWEST_PRICE = 2;//最低售价
	public static final int CUSTOM_ORDER_BY_HIGER_PRICE = 3;//最高售价
	public static final int CUSTOM_ORDER_BY_LOWEST_MILEAGE = 4;//最小里程
	public static final int CUSTOM_ORDER_BY_LOWEST_YEARS = 5;//最小年限
	
	//变速箱操作
	public static final String SPEED_BOX_MANUAL_OPERATION = "1";//手动
	public static final String SPEED_BOX_AUTO_OPERATION = "2";//自动
	public static final String SPEED_BOX_AUTO_MANUAL_OPERATION = "1";//手自一体
	public static final String SPEED_BOX_MULTITRONIC_OPERATION = "1";//无级变速
	public static final String SPEED_BOX_TWO_OPERATION = "1";//双离合
	

	/**
	 * @param locateCity 定位城市，为空时使用省份
	 * @param cityCid 定位城市的code
	 * @param provinceCid 定位省份的code
	 */
	public SearchParametersModel(String locateCity, String cityCid, String provinceCid) {
		// An empty or null locateCity falls back to the province code, so only one of cid and
		// provinecid is stored.
		if(!StringUtil.isEmpty(locateCity)){
			setCid(cityCid);
		}else{
			setProvinecid(provinceCid);
		}
		// The page size comes from the shared AppConfig instance and is stored as a decimal
		// string; for example, a size of 20 becomes "20".
		setPageSize(String.valueOf(AppConfig.getInstance().getPageSize()));
	}

	/**
	 * Putting the value and then removing it leaves no entry for null or "", so the query never
	 * carries an empty cid.
	 */
	private void setCid(String cid) {
		params.put("cid", cid);
		if(TextUtils.isEmpty(cid)){
			params.remove("cid");
		}
	}

	/**
	 * Returns null for a key that was never set, or that was cleared by an empty value.
	 */
	public String getValue(String key) {
		return params.get(key);
	}

	public void setCarLV(String carlv) {
		params.put("carlv", carlv);
		if (TextUtils.isEmpty(carlv)) {
			params.remove("carlv");
		}
	}

	/**
	 * The constructor does not set pindex, so the map has no page index until a caller supplies
	 * one, and clearAllButCity removes it again.
	 */
	public void setPageIndex(String pindex) {
		params.put("pindex", pindex);
		if (TextUtils.isEmpty(pindex)) {
			params.remove("pindex");
		}
	}

	public void setPageSize(String psize) {
		params.put("psize", psize);
		if (TextUtils.isEmpty(psize)) {
			params.remove("psize");
		}
	}

	public void setPriceId(String priceid) {
		params.put("priceid", priceid);
		if (TextUtils.isEmpty(priceid)) {
			params.remove("priceid");
		}
	}

	public void setSpId(String spid) {
		params.put("spid", spid);
		if (TextUtils.isEmpty(spid)) {
			params.remove("spid");
		}
	}

	public void setDmId(String dmid) {
		params.put("dmid", dmid);
		if (TextUtils.isEmpty(dmid)) {
			params.remove("dmid");
		}
	}

	public void setuCarType(String ucartype) {
		params.put("ucartype", ucartype);
		if (TextUtils.isEmpty(ucartype)) {
			params.remove("ucartype");
		}
	}

	/**
	 * ucarid and ucarids are separate keys, so setting one leaves the other as it was.
	 */
	public void setuCarId(String ucarid) {
		params.put("ucarid", ucarid);
		if (TextUtils.isEmpty(ucarid)) {
			params.remove("ucarid");
		}
	}

	public void setsId(String sid) {
		params.put("sid", sid);
		if (TextUtils.isEmpty(sid)) {
			params.remove("sid");
		}
	}

	public void setbId(String bid) {
		params.put("bid", bid);
		if (TextUtils.isEmpty(bid)) {
			params.remove("bid");
		}
	}

	public void setCarId(String carid) {
		params.put("carid", carid);
		if (TextUtils.isEmpty(carid)) {
			params.remove("carid");
		}
	}

	public void setuCarIds(String ucarids) {
		params.put("ucarids", ucarids);
		if (TextUtils.isEmpty(ucarids)) {
			params.remove("ucarids");
		}
	}

	public void setAgeIds(String ageid) {
		params.put("ageid", ageid);
		if (TextUtils.isEmpty(ageid)) {
			params.remove("ageid");
		}
	}

	public void setGbx(String gbx) {
		params.put("gbx", gbx);
		if (TextUtils.isEmpty(gbx)) {
			params.remove("gbx");
		}
	}

	public void setOrderId(String orderId) {
		params.put("orderId", orderId);
		if (TextUtils.isEmpty(orderId)) {
			params.remove("orderId");
		}
	}

	public void setOrderType(String orderType) {
		params.put("ordertype", orderType);
		if (TextUtils.isEmpty(orderType)) {
			params.remove("ordertype");
		}
	}
	
	/**
	 * For example, CUSTOM_ORDER_BY_HIGER_PRICE (3) sets orderId "1" and ordertype "2".
	 * CUSTOM_ORDER_BY_LOWEST_PRICE (2) uses the same orderId with ordertype "1". A value outside 0
	 * to 5 matches no case and leaves both keys unchanged.
	 */
	public void setCustomOrderId(int order){
		switch(order){
		case CUSTOM_ORDER_BY_LASTEST_PUBLISH:
			setOrderId(ORDER_BY_PUBLISH_TIME);
			setOrderType(DESC_ORDER);
			break;
		case CUSTOM_ORDER_BY_MORE_MESSGE:
			setOrderId(ORDER_BY_DATA_INTEGRITY);
			setOrderType(DESC_ORDER);
			break;
		case CUSTOM_ORDER_BY_LOWEST_PRICE:
			setOrderId(ORDER_BY_PRICE);
			setOrderType(ASC_ORDER);
			break;
		case CUSTOM_ORDER_BY_HIGER_PRICE:
			setOrderId(ORDER_BY_PRICE);
			setOrderType(DESC_ORDER);
			break;
		case CUSTOM_ORDER_BY_LOWEST_MILEAGE:
			setOrderId(ORDER_BY_DRIVE_MILEAGE);
			setOrderType(ASC_ORDER);
			break;
		case CUSTOM_ORDER_BY_LOWEST_YEARS:
			setOrderId(ORDER_BY_SIGN_TIME);
			setOrderType(DESC_ORDER);
			break;
		}
	}
	

	/**
	 * tvaid and tvaids are separate keys, so setting one does not clear the other.
	 */
	public void setTvaId(String tvaId) {
		params.put("tvaid", tvaId);
		if (TextUtils.isEmpty(tvaId)) {
			params.remove("tvaid");
		}
	}

	public void setTvaIds(String tvaIds) {
		params.put("tvaids", tvaIds);
		if (TextUtils.isEmpty(tvaIds)) {
			params.remove("tvaids");
		}
	}

	public void setmBrand(String mBrand) {
		params.put("mbrand", mBrand);
		if (TextUtils.isEmpty(mBrand)) {
			params.remove("mbrand");
		}
	}

	/**
	 * Private, so provinecid changes only through the constructor, getParams and clearAllButCity,
	 * and always as the other side of cid.
	 */
	private void setProvinecid(String provinecid) {
		params.put("provinecid", provinecid);
		if (TextUtils.isEmpty(provinecid)) {
			params.remove("provinecid");
		}
	}

	/**
	 * @param locateCity 定位城市，为空时使用省份
	 * @param cityCid 定位城市的code
	 * @param provinceCid 定位省份的code
	 */
	public Map<String, String> getParams(String locateCity, String cityCid, String provinceCid) {
		// With a located city, provinecid is cleared before cid is set.
		// Without one, cid is cleared before provinecid is set.
		if(!StringUtil.isEmpty(locateCity)){
			setProvinecid(null);
			setCid(cityCid);
		}else{
			setCid(null);
			setProvinecid(provinceCid);
		}
		
		// Returns the internal map itself, not a copy, so later setter calls change what the
		// caller holds, and the caller's edits change this model.
		return params;
	}

	/**
	 * 除了保留城市信息，其余都清空
	 * @param locateCity 定位城市，为空时使用省份
	 * @param cityCid 定位城市的code
	 * @param provinceCid 定位省份的code
	 */
	public void clearAllButCity(String locateCity, String cityCid, String provinceCid) {
		// Drops every filter, the sort keys and pindex, then puts back only the location key and
		// psize. For example, with locateCity empty and provinceCid "5", the map ends up holding
		// provinecid=5 and psize.
		params.clear();
		if(!StringUtil.isEmpty(locateCity)){
			setCid(cityCid);
		}else{
			setProvinecid(provinceCid);
		}
		setPageSize(String.valueOf(AppConfig.getInstance().getPageSize()));
	}
}
