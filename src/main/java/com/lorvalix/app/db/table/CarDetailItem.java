/*
 * Holds one used-car detail record as a set of named column values and defines the SQLite table
 * `db_ucar_car_detail` that stores it. A record is filled from either of two network models, or
 * read back from a Cursor row. Four static sets sort every column name into int, string, long or
 * boolean, and each constructor passes them to the AbsData base. The static BUILDER creates, drops
 * and rebuilds the table. getContentUri builds the provider URI for the table once and caches it.
 * The accessor overrides add locking on the instance around the base class calls.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.model.CarDetailModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

import app.util3.AppUtils;

import app.util4.DeviceUtils;

/**
 * Row model for the car-detail table. Keys are the column-name constants declared below, and
 * values are kept by type through the base class setters and getters.
 */
public class CarDetailItem extends AbsData {
	/**
	 * Column names whose values are ints. The static block fills this set and the other three, and
	 * all instances share them. They are declared above the static block, so they already exist
	 * when it runs. Every constructor passes the same four sets to the base.
	 */
	private final static Set<String> COLUMNS_INT = new HashSet<String>();
	private final static Set<String> COLUMNS_STR = new HashSet<String>();
	/**
	 * Nothing in this class adds to the long set or calls setLong, so it stays empty here.
	 */
	private final static Set<String> COLUMNS_LONG = new HashSet<String>();
	private final static Set<String> COLUMNS_BOOL = new HashSet<String>();

	/**
	 * Uses CAR_TABLE_TYPE_DEFAULT, so a row built this way is stored with table type 0.
	 */
	public CarDetailItem(Context context, CarDetailModel model) {
		this(context, model, CAR_TABLE_TYPE_DEFAULT);
	}

	/**
	 * Builds a row from the string-typed info model. Each numeric field is parsed with
	 * Integer.parseInt only when DeviceUtils reports it as not blank or null; otherwise that
	 * column is left unset. For example, getUcarID() "1024" stores UCARID 1024, while "" stores
	 * nothing. Non-numeric text such as "12a" makes parseInt throw NumberFormatException, and the
	 * constructor fails.
	 */
	public CarDetailItem(Context context, CarDetailInfoModel model,
			int table_type) {
		super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
		if (!DeviceUtils.isBlankOrNull(model.getUcarID())) {
			setInt(UCARID, Integer.parseInt(model.getUcarID()));
		}
		// USER_ID is the one parsed field that falls back to 0 when blank. The schema declares it
		// INTEGER NOT NULL.
		if (!DeviceUtils.isBlankOrNull(model.getUserID())) {
			setInt(USER_ID, Integer.parseInt(model.getUserID()));
		} else {
			setInt(USER_ID, 0);
		}
		if (!DeviceUtils.isBlankOrNull(model.getProvinceID())) {
			setInt(PROVINCE_ID, Integer.parseInt(model.getProvinceID()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getUcarLocation())) {
			setInt(UCAR_LOCATION_CITY_ID,
					Integer.parseInt(model.getUcarLocation()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getUcarStatus())) {
			setInt(UCAR_STATUS, Integer.parseInt(model.getUcarStatus()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getPictureCount())) {
			setInt(PICTURE_COUNT, Integer.parseInt(model.getPictureCount()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getMainBrandId())) {
			setInt(MAIN_BRAND_ID, Integer.parseInt(model.getMainBrandId()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getBrandId())) {
			setInt(BRAND_ID, Integer.parseInt(model.getBrandId()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getCarID())) {
			setInt(CAR_ID, Integer.parseInt(model.getCarID()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getVideoId())) {
			setInt(VIDEO_ID, Integer.parseInt(model.getVideoId()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getSex())) {
			setInt(SEX, Integer.parseInt(model.getSex()));
		}
		// The table type comes from the caller, not the model, so the same car can be stored once
		// per table type.
		setInt(CAR_TABLE_TYPE, table_type);
		if (!DeviceUtils.isBlankOrNull(model.getCanIM())) {
			setInt(CAN_IM, Integer.parseInt(model.getCanIM()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getSoldCount())) {
			setInt(SOLD_COUNT, Integer.parseInt(model.getSoldCount()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getSalingCount())) {
			setInt(SALING_COUNT, Integer.parseInt(model.getSalingCount()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getIsWarrantyDealer())) {
			setInt(IS_WARRANTTY_DEALER,
					Integer.parseInt(model.getIsWarrantyDealer()));
		}
		// Boolean.parseBoolean gives true only for "true" in any letter case. Null, "1" or "yes"
		// all store false.
		setBoolean(ISAPPRAISED, Boolean.parseBoolean(model.getIsAppraised()));
		setBoolean(ISVIDEOCAR, Boolean.parseBoolean(model.getIsVideoCar()));
		setString(MAINTAIN_RECORD, model.getMaintainRecord());
		setString(UCAR_SERIAL_NUMBER, model.getUcarSerialNumber());
		setString(COLOR, model.getColor());
		setString(PROVINCE_NAME, model.getProvinceName());
		setString(CITY_NAME, model.getCityName());
		setString(DRIVING_MILEAGE, model.getDrivingMileage());
		setString(CAR_TYPE, model.getCarType());
		setString(CAR_SETTING, model.getCarSetting());
		setString(GEAR_BOX_TYPE, model.getGearBoxType());
		setString(EXHAUST_VALUE, model.getExhaustValue());
		setString(CAR_NAME, model.getCarName());
		setString(CAR_PUBLISH_TIME, model.getCarPublishTime());
		setString(ON_THE_CAR_YEAR, model.getOnTheCarYear());
		setString(DISPLAY_PRICE, model.getDisPlayPrice());
		setString(NEW_CAR_PRICE, model.getNewCarPrice());
		setString(EVA_PRICE, model.getEvaPrice());
		// Vendor name, vendor address, link man, link tel, state description and its tip go
		// through AppUtils.nullToEmpty. The other strings are stored exactly as the model returns
		// them.
		setString(VENDOR_NAME, AppUtils.nullToEmpty(model.getVendorName()));
		setString(VENDOR_ADDRESS,
				AppUtils.nullToEmpty(model.getVendorAddress()));
		setString(MAP_INFO, model.getMapInfo());
		setString(LINK_MAN, AppUtils.nullToEmpty(model.getLinkMan()));
		setString(LT_DAYS, model.getLtDays());
		setString(IMGS_PATH, model.getImgsPath());
		setString(BRAND_NAME, model.getBrandName());
		setString(CAR_SOURCE, model.getCarSource());
		setString(IS_AUTHENTICATED, model.getIsAuthenticated());
		setString(EXAMINE_EXPIRE_DATE, model.getExamineExpireDate());
		setString(INSURANCE_EXPIRE_DATE, model.getInsuranceExpireDate());
		setString(CAR_SOURCE_STATUS, model.getCarSourceStatus());
		setString(STATE_DESCRIPTION,
				AppUtils.nullToEmpty(model.getStateDescription()));
		setString(BUY_CAR_DATE, model.getBuyCarDate());
		setString(CHECK_TIME, model.getCheckedTime());
		setString(LINK_TEL, AppUtils.nullToEmpty(model.getLinkTel()));
		setString(CREATE_TIME, model.getCreateTime());
		setString(STATUS_MODIFY_TIME, model.getStatusModifyTime());
		setString(USER_TYPE, model.getUserType());
		setString(MAIN_BRAND_NAME, model.getMainBrandName());
		setString(EXHAUST, model.getExhaust());
		setString(CAR_SOURCE1L, model.getCarSource1L());
		setString(CAR_SOURCE2L, model.getCarSource2L());
		setString(COMPLETE_RATE, model.getCompleteRate());
		setString(LINK_TEL_TYPE, model.getLinkTelType());
		setString(VENDOR_TYPE, model.getVendorType());
		setString(VIDEO_UNIQUE, model.getVideoUnique());
		setString(NEW_CAR_PIC, model.getNewCarPic());
		// In this path PIC_2G_URL is taken from getSGImgs. The CarDetailModel constructor takes it
		// from getPic2GUrl.
		setString(PIC_2G_URL, model.getSGImgs());
		setString(ISINCTRANSFERPIRCE, model.getIsIncTransferPirce());
		setString(SPNAME, model.getSpName());
		setString(IDENTIFICATION, model.getIdentification());
		setString(BIGIMAGESURL, model.getBigImagesUrl());

		// These two are parsed into int columns, matching their place in COLUMNS_INT and their
		// INTEGER type in the schema.
		if (!DeviceUtils.isBlankOrNull(model.getFalseInfomationCount())) {
			setInt(FALSEINFOMATIONCOUNT,
					Integer.parseInt(model.getFalseInfomationCount()));
		}
		if (!DeviceUtils.isBlankOrNull(model.getIsDealerAuthorized())) {
			setInt(ISDEALERAUTHORIZED,
					Integer.parseInt(model.getIsDealerAuthorized()));
		}

		setString(MARKETTIME, model.getMarketTime());
		setString(PRODUCESTATUS, model.getProduceStatus());
		setString(MOBILEAREA, model.getMobileArea());
		setString(ENVIRSTANDARD, model.getEnvirStandard());
		setString(GET_REFERPRICE, model.getGetReferPrice());
		setString(WEIXIUCLAUSE, model.getWeiXiuClause());
		setString(BAOYANGCLAUSE, model.getBaoYangClause());

		setString(TUIHUANCLAUSE, model.getTuiHuanClause());
		setString(WAPURL, model.getWapUrl());
		setString(CAR_LEVEL, model.getCarLevel());
		setString(CAR_BRIGHT_SPOT, model.getBrightSpot());
		setString(SERVICES, model.getServices());
		setString(STATEDESCRIPTIONTIP,
				AppUtils.nullToEmpty(model.getStateDescriptionTip()));
		setString(CAR_SERVICE, model.getCarService());
		setString(CBLOGO, model.getCbLogo());
		setString(BUY_CAR_DATE_NEW, model.getBuyCarDate_New());
		setString(TOTAL_PRI, model.getTotalPrice());
		setString(CURRENT_PRI, model.getCurrentPrice());
		// ISEXISTSSUBJECT, HELPBUYURL and PURCHASE_TAX are filled only by this constructor. The
		// CarDetailModel path leaves them unset.
		setString(ISEXISTSSUBJECT, model.getIsExistsSubject());
		setString(HELPBUYURL, model.getHelpBuyUrl());
		setString(PURCHASE_TAX, model.getPurchasetax());

	}

	/**
	 * Builds a row from the typed CarDetailModel. Ints and booleans are copied directly with no
	 * blank check, so every int column it touches gets a value, including 0. Strings are stored
	 * without nullToEmpty.
	 */
	public CarDetailItem(Context context, CarDetailModel model, int table_type) {

		super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);

		setInt(UCARID, model.getUcarId());
		setInt(USER_ID, model.getUserId());
		setInt(PROVINCE_ID, model.getProvinceId());
		// CAR_TYPE_ID, LICENSE_LOCATION_CITY_ID, the privilege, favourite and sale-with-license
		// flags, IMAGE_SRC, CAR_END_TIME, CAR_OIL_WEAR and CARSHORTPUBLISHTIME are set only here,
		// not by the info-model constructor.
		setInt(CAR_TYPE_ID, model.getCarTypeId());
		setInt(LICENSE_LOCATION_CITY_ID, model.getLicenseLocationCityId());
		setInt(UCAR_LOCATION_CITY_ID, model.getUcarLocationCityId());
		setInt(UCAR_STATUS, model.getUcarStatus());
		setInt(PICTURE_COUNT, model.getPictureCount());
		setInt(MAIN_BRAND_ID, model.getMainBrandId());
		setInt(BRAND_ID, model.getBrandId());
		setInt(CAR_ID, model.getCarId());
		setInt(VIDEO_ID, model.getVideoId());
		setInt(SEX, model.getSex());
		setInt(CAR_TABLE_TYPE, table_type);
		setInt(CAN_IM, model.getCanIM());
		setInt(SOLD_COUNT, model.getSoldCount());
		setInt(SALING_COUNT, model.getSalingCount());
		setInt(IS_WARRANTTY_DEALER, model.getIsWarrantyDealer());
		setBoolean(ISPRIVILEGECAR, model.isPrivilege());
		setBoolean(ISFAVOURITE, model.isFavourite());
		setBoolean(IS_SALE_WITH_LICENSE, model.isSaleWithLicense());
		setBoolean(ISAPPRAISED, model.isAppraised());
		setBoolean(ISVIDEOCAR, model.isVideoCar());
		setString(MAINTAIN_RECORD, model.getMaintainRecord());
		setString(IMAGE_SRC, model.getImageSrc());
		setString(UCAR_SERIAL_NUMBER, model.getUcarSerialNumber());
		setString(COLOR, model.getColor());
		setString(PROVINCE_NAME, model.getProvinceName());
		setString(CITY_NAME, model.getCityName());
		setString(DRIVING_MILEAGE, model.getDrivingMileage());
		setString(CAR_TYPE, model.getCarType());
		setString(CAR_SETTING, model.getCarSetting());
		setString(GEAR_BOX_TYPE, model.getGearBoxType());
		setString(EXHAUST_VALUE, model.getExhaustValue());
		setString(CAR_NAME, model.getCarName());
		setString(CAR_PUBLISH_TIME, model.getCarPublishTime());
		setString(ON_THE_CAR_YEAR, model.getOnTheCarYear());
		setString(DISPLAY_PRICE, model.getDisplayPrice());
		setString(NEW_CAR_PRICE, model.getNewCarPrice());
		setString(EVA_PRICE, model.getEvaPrice());
		setString(VENDOR_NAME, model.getVendorName());
		setString(VENDOR_ADDRESS, model.getVendorAddress());
		setString(MAP_INFO, model.getMapInfo());
		setString(LINK_MAN, model.getLinkMan());
		setString(LT_DAYS, model.getLtDays());
		setString(IMGS_PATH, model.getImgsPath());
		setString(BRAND_NAME, model.getBrandName());
		setString(CAR_SOURCE, model.getCarSource());
		setString(IS_AUTHENTICATED, model.getIsAuthenticated());
		setString(EXAMINE_EXPIRE_DATE, model.getExamineExpireDate());
		setString(INSURANCE_EXPIRE_DATE, model.getInsuranceExpireDate());
		setString(CAR_SOURCE_STATUS, model.getCarSourceStatus());
		setString(STATE_DESCRIPTION, model.getStateDescription());
		setString(BUY_CAR_DATE, model.getBuyCarDate());
		setString(CHECK_TIME, model.getCheckTime());
		setString(LINK_TEL, model.getLinkTel());
		setString(CREATE_TIME, model.getCreateTime());
		setString(STATUS_MODIFY_TIME, model.getStatusModifyTime());
		setString(USER_TYPE, model.getUserType());
		setString(MAIN_BRAND_NAME, model.getMainBrandName());
		setString(EXHAUST, model.getExhaust());
		setString(CAR_END_TIME, model.getCarEndTime());
		setString(CAR_SOURCE1L, model.getCarSource1l());
		setString(CAR_SOURCE2L, model.getCarSource2l());
		setString(COMPLETE_RATE, model.getCompleteRate());
		setString(LINK_TEL_TYPE, model.getLinkTelType());
		setString(VENDOR_TYPE, model.getVendorType());
		setString(VIDEO_UNIQUE, model.getVideoUnique());
		setString(NEW_CAR_PIC, model.getNewCarPic());
		setString(PIC_2G_URL, model.getPic2GUrl());
		setString(ISINCTRANSFERPIRCE, model.getIsIncTransferPirce());
		setString(SPNAME, model.getSpName());
		setString(IDENTIFICATION, model.getIdentification());
		setString(BIGIMAGESURL, model.getBigImagesUrl());

		setInt(FALSEINFOMATIONCOUNT, model.getFalseInfomationCount());
		setInt(ISDEALERAUTHORIZED, model.getIsDealerAuthorized());

		setString(MARKETTIME, model.getMarketTime());
		setString(PRODUCESTATUS, model.getProduceStatus());
		setString(MOBILEAREA, model.getMobilearea());
		setString(ENVIRSTANDARD, model.getEnvirstandard());
		setString(GET_REFERPRICE, model.getGetReferPrice());
		setString(WEIXIUCLAUSE, model.getWeiXiuClause());
		setString(BAOYANGCLAUSE, model.getBaoYangClause());

		setString(TUIHUANCLAUSE, model.getTuiHuanClause());
		setString(WAPURL, model.getWapUrl());
		setString(CAR_LEVEL, model.getCarLevel());
		setString(CAR_BRIGHT_SPOT, model.getCarBrightSpot());
		setString(CAR_OIL_WEAR, model.getCarOilWear());
		setString(SERVICES, model.getServices());
		setString(CARSHORTPUBLISHTIME, model.getCarShortPublishtime());
		setString(STATEDESCRIPTIONTIP, model.getStateDescriptionTip());
		setString(CAR_SERVICE, model.getCarService());
		setString(CBLOGO, model.getCbLogo());
		setString(BUY_CAR_DATE_NEW, model.getBuyCarDateNew());
		setString(TOTAL_PRI, model.getTotalPri());
		setString(CURRENT_PRI, model.getCurrentPri());
	}

	/**
	 * Rebuilds an item from the cursor's current row. It passes the same four column sets as the
	 * model constructors, so reading and writing use one type map.
	 */
	public CarDetailItem(Cursor cursor) {
		super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);

	}

	/**
	 * Content URI of this table, built lazily.
	 */
	private static Uri sContentUri = null;
	/**
	 * Table name.
	 */
	public static final String TABLE_NAME = "db_ucar_car_detail";
	/**
	 * Same string as TABLE_NAME, kept under a second name.
	 */
	public static final String CONTENT_NAME = TABLE_NAME;

	/**
	 * Each column-name constant is used in the type sets of the static block, in the schema built
	 * by BUILDER.createTable and in the constructors' set calls. Renaming a value changes the
	 * stored column name everywhere at once.
	 */
	public static final String CARSHORTPUBLISHTIME = "carshortpublishtime";
	public static final String STATEDESCRIPTIONTIP = "StateDescriptionTip";
	public static final String CAR_SERVICE = "car_service";
	public static final String CBLOGO = "cblogo";
	public static final String FALSEINFOMATIONCOUNT = "falseinfomationcount";
	public static final String IS_WARRANTTY_DEALER = "IsWarrantyDealer";
	public static final String SOLD_COUNT = "soldCount";
	public static final String SALING_COUNT = "SalingCount";
	public static final String MARKETTIME = "markettime";
	public static final String PRODUCESTATUS = "producestatus";
	public static final String ENVIRSTANDARD = "envirstandard";
	public static final String MOBILEAREA = "mobilearea";
	public static final String GET_REFERPRICE = "get_referprice";
	public static final String WEIXIUCLAUSE = "weixiuclause";
	public static final String BAOYANGCLAUSE = "baoyangclause";
	public static final String TUIHUANCLAUSE = "tuihuanclause";
	public static final String WAPURL = "wapurl";
	public static final String CAR_LEVEL = "car_level";
	public static final String CAR_BRIGHT_SPOT = "car_bright_spot";
	public static final String CAR_OIL_WEAR = "car_oil_wear";
	public static final String SERVICES = "services";
	/**
	 * These SERVICES_* values are not column names: none of them appears in the column sets or in
	 * the schema.
	 */
	public static final String SERVICES_EXTEND_ZHIBAO = "\u5ef6\u957f\u8d28\u4fdd";
	public static final String SERVICES_FREE_ZHIBAO = "\u514d\u8d39\u8fc7\u6237";
	public static final String SERVICES_INSTALLMENT_ZHIBAO = "\u5206\u671f\u4ed8\u6b3e";
	public static final String SERVICES_ORIGINAL_ZHIBAO = "\u539f\u5382\u8d28\u4fdd";
	public static final String SERVICES_SEVEN_ZHIBAO = "7\u5929\u53ef\u9000";
	public static final String MAINTAIN_RECORD = "maintain_record";
	public static final String CAR_SOURCE1L = "car_source1l";
	public static final String CAR_SOURCE2L = "car_source2l";
	public static final String COMPLETE_RATE = "complete_rate";
	public static final String LINK_TEL_TYPE = "link_tel_type";
	public static final String VENDOR_TYPE = "vendor_type";
	public static final String VIDEO_UNIQUE = "video_unique";
	public static final String NEW_CAR_PIC = "new_car_pic";
	public static final String ISINCTRANSFERPIRCE = "isinctransferpirce";
	public static final String PIC_2G_URL = "pic_2g_url";
	public static final String SPNAME = "spname";
	public static final String ISDEALERAUTHORIZED = "IsDealerAuthorized";
	public static final String BIGIMAGESURL = "bigimagesurl";
	public static final String CAN_IM = "canIm";
	public static final String IDENTIFICATION = "Identification";

	// 购车日期
	public static final String BUY_CAR_DATE_NEW = "buy_car_date_new";

	// 总价格
	public static final String TOTAL_PRI = "TotalPrice";

	// 当前进价
	public static final String CURRENT_PRI = "CurrentPrice";

	public static final String ISEXISTSSUBJECT = "IsExistsSubject";

	public static final String HELPBUYURL = "HelpBuyUrl";
	
	/*** 购置税 ***/
	public static final String PURCHASE_TAX = "purchasetax";

	/**
	 * The two NOT NULL columns of the schema are declared here. UCARID is the first and USER_ID
	 * the second.
	 */
	public static final String UCARID = "ucarid";
	public static final String USER_ID = "user_id";
	public static final String PROVINCE_ID = "province_id";
	public static final String CAR_TYPE_ID = "car_type_id";
	public static final String LICENSE_LOCATION_CITY_ID = "license_location_city_id";
	public static final String UCAR_LOCATION_CITY_ID = "ucar_location_city_id";
	public static final String UCAR_STATUS = "ucar_status";
	public static final String PICTURE_COUNT = "picture_count";
	public static final String MAIN_BRAND_ID = "main_brand_id";
	public static final String BRAND_ID = "brand_id";
	public static final String CAR_ID = "car_id";
	public static final String VIDEO_ID = "video_id";
	public static final String SEX = "sex";
	public static final String ISPRIVILEGECAR = "is_privilege_car";
	public static final String ISFAVOURITE = "is_favourite";
	public static final String IS_SALE_WITH_LICENSE = "is_sale_with_license";
	public static final String ISAPPRAISED = "is_appraised";
	public static final String ISVIDEOCAR = "is_video_car";
	public static final String IMAGE_SRC = "image_src";
	public static final String UCAR_SERIAL_NUMBER = "ucar_serial_number";
	public static final String COLOR = "color";
	public static final String PROVINCE_NAME = "province_name";
	public static final String CITY_NAME = "city_name";
	public static final String DRIVING_MILEAGE = "driving_mileage";
	public static final String CAR_TYPE = "car_type";
	public static final String CAR_SETTING = "car_setting";
	public static final String GEAR_BOX_TYPE = "gear_box_type";
	public static final String EXHAUST_VALUE = "exhaust_value";
	public static final String CAR_NAME = "car_name";
	public static final String CAR_PUBLISH_TIME = "car_publish_time";
	public static final String ON_THE_CAR_YEAR = "on_the_car_year";
	public static final String DISPLAY_PRICE = "display_price";
	public static final String NEW_CAR_PRICE = "new_car_price";
	public static final String EVA_PRICE = "eva_price";
	public static final String VENDOR_NAME = "vendor_name";
	public static final String VENDOR_ADDRESS = "vendor_address";
	public static final String MAP_INFO = "map_info";
	public static final String LINK_MAN = "link_man";
	public static final String LT_DAYS = "lt_days";
	public static final String IMGS_PATH = "imgs_path";
	public static final String BRAND_NAME = "brand_name";
	public static final String CAR_SOURCE = "car_source";
	public static final String IS_AUTHENTICATED = "is_authenticated";
	public static final String EXAMINE_EXPIRE_DATE = "examine_expire_date";
	public static final String INSURANCE_EXPIRE_DATE = "insurance_expire_date";
	public static final String CAR_SOURCE_STATUS = "car_source_status";
	public static final String STATE_DESCRIPTION = "state_description";
	public static final String BUY_CAR_DATE = "buy_car_date";
	public static final String CHECK_TIME = "check_time";
	public static final String LINK_TEL = "link_tel";
	public static final String CREATE_TIME = "create_time";
	public static final String STATUS_MODIFY_TIME = "status_modify_time";
	public static final String USER_TYPE = "user_type";
	public static final String MAIN_BRAND_NAME = "main_brand_name";
	public static final String EXHAUST = "exhaust";
	public static final String CAR_END_TIME = "car_end_time";
	/**
	 * Every model constructor writes this column from its table_type argument.
	 */
	public static final String CAR_TABLE_TYPE = "car_table_type";

	/**
	 * 0 代表默认表 1 代表点击对比车款列表表
	 */
	public static final int CAR_TABLE_TYPE_DEFAULT = 0;
	/**
	 * This value reaches a row only when a caller passes it to one of the three-argument
	 * constructors. The two-argument constructor always stores the default.
	 */
	public static final int CAR_TABLE_TYPE_COMPARE = 1;

	static {
		// Runs once, when the class is first initialised. It fills the sets before any constructor
		// can hand them to the base. HashSet ignores duplicate adds and keeps no order, so the
		// order of the adds here has no effect. Column order in the table comes from createTable
		// alone.
		COLUMNS_BOOL.add(IS_SALE_WITH_LICENSE);
		COLUMNS_BOOL.add(ISAPPRAISED);
		COLUMNS_BOOL.add(ISVIDEOCAR);
		COLUMNS_BOOL.add(ISFAVOURITE);
		COLUMNS_BOOL.add(ISPRIVILEGECAR);

		// The auto-increment key is listed as an int, so it is handled with the int columns when
		// rows are read or written.
		COLUMNS_INT.add(BaseColumns._ID);
		COLUMNS_INT.add(UCARID);
		COLUMNS_INT.add(USER_ID);
		COLUMNS_INT.add(PROVINCE_ID);
		COLUMNS_INT.add(CAR_TYPE_ID);
		COLUMNS_INT.add(LICENSE_LOCATION_CITY_ID);
		COLUMNS_INT.add(UCAR_LOCATION_CITY_ID);
		COLUMNS_INT.add(UCAR_STATUS);
		COLUMNS_INT.add(PICTURE_COUNT);

		COLUMNS_INT.add(MAIN_BRAND_ID);
		COLUMNS_INT.add(BRAND_ID);
		COLUMNS_INT.add(CAR_ID);

		COLUMNS_INT.add(VIDEO_ID);
		COLUMNS_INT.add(SEX);

		COLUMNS_INT.add(CAR_TABLE_TYPE);
		COLUMNS_INT.add(CAN_IM);

		COLUMNS_STR.add(MAINTAIN_RECORD);
		COLUMNS_STR.add(IMAGE_SRC);
		COLUMNS_STR.add(UCAR_SERIAL_NUMBER);
		COLUMNS_STR.add(COLOR);
		COLUMNS_STR.add(PROVINCE_NAME);
		COLUMNS_STR.add(CITY_NAME);
		COLUMNS_STR.add(DRIVING_MILEAGE);
		COLUMNS_STR.add(CAR_TYPE);
		COLUMNS_STR.add(CAR_SETTING);

		COLUMNS_STR.add(GEAR_BOX_TYPE);
		COLUMNS_STR.add(EXHAUST_VALUE);
		COLUMNS_STR.add(CAR_NAME);
		COLUMNS_STR.add(CAR_PUBLISH_TIME);
		COLUMNS_STR.add(ON_THE_CAR_YEAR);

		COLUMNS_STR.add(DISPLAY_PRICE);
		COLUMNS_STR.add(NEW_CAR_PRICE);
		COLUMNS_STR.add(EVA_PRICE);
		COLUMNS_STR.add(VENDOR_NAME);
		COLUMNS_STR.add(VENDOR_ADDRESS);

		COLUMNS_STR.add(MAP_INFO);
		COLUMNS_STR.add(LINK_MAN);
		COLUMNS_STR.add(LT_DAYS);
		COLUMNS_STR.add(IMGS_PATH);
		COLUMNS_STR.add(BRAND_NAME);
		COLUMNS_STR.add(CAR_SOURCE);
		COLUMNS_STR.add(IS_AUTHENTICATED);
		COLUMNS_STR.add(EXAMINE_EXPIRE_DATE);
		COLUMNS_STR.add(INSURANCE_EXPIRE_DATE);

		COLUMNS_STR.add(CAR_SOURCE_STATUS);
		COLUMNS_STR.add(STATE_DESCRIPTION);

		COLUMNS_STR.add(BUY_CAR_DATE);
		COLUMNS_STR.add(CHECK_TIME);
		COLUMNS_STR.add(LINK_TEL);

		COLUMNS_STR.add(CREATE_TIME);
		COLUMNS_STR.add(STATUS_MODIFY_TIME);
		COLUMNS_STR.add(USER_TYPE);
		COLUMNS_STR.add(MAIN_BRAND_NAME);
		COLUMNS_STR.add(EXHAUST);
		COLUMNS_STR.add(CAR_END_TIME);
		COLUMNS_STR.add(CAR_SOURCE1L);
		COLUMNS_STR.add(CAR_SOURCE2L);
		COLUMNS_STR.add(COMPLETE_RATE);

		COLUMNS_STR.add(LINK_TEL_TYPE);
		COLUMNS_STR.add(VENDOR_TYPE);
		COLUMNS_STR.add(VIDEO_UNIQUE);
		COLUMNS_STR.add(NEW_CAR_PIC);
		COLUMNS_STR.add(ISINCTRANSFERPIRCE);
		COLUMNS_STR.add(PIC_2G_URL);
		COLUMNS_STR.add(SPNAME);

		COLUMNS_STR.add(BIGIMAGESURL);

		// These two counts and flags are ints here, unlike the string columns around them. This
		// matches how both constructors set them and their INTEGER schema type.
		COLUMNS_INT.add(FALSEINFOMATIONCOUNT);
		COLUMNS_INT.add(ISDEALERAUTHORIZED);
		COLUMNS_STR.add(IDENTIFICATION);

		COLUMNS_STR.add(MARKETTIME);
		COLUMNS_STR.add(PRODUCESTATUS);
		COLUMNS_STR.add(ENVIRSTANDARD);
		COLUMNS_STR.add(MOBILEAREA);
		COLUMNS_STR.add(GET_REFERPRICE);
		COLUMNS_STR.add(WEIXIUCLAUSE);
		COLUMNS_STR.add(BAOYANGCLAUSE);

		COLUMNS_STR.add(TUIHUANCLAUSE);
		COLUMNS_STR.add(WAPURL);
		COLUMNS_STR.add(CAR_LEVEL);
		COLUMNS_STR.add(CAR_BRIGHT_SPOT);
		COLUMNS_STR.add(CAR_OIL_WEAR);
		COLUMNS_STR.add(SERVICES);

		COLUMNS_STR.add(CARSHORTPUBLISHTIME);
		COLUMNS_STR.add(STATEDESCRIPTIONTIP);
		COLUMNS_STR.add(CAR_SERVICE);
		COLUMNS_STR.add(CBLOGO);

		// Sold and selling counts and the warranty-dealer flag are int columns. The info-model
		// constructor fills them only when the source strings are non-blank.
		COLUMNS_INT.add(SOLD_COUNT);
		COLUMNS_INT.add(SALING_COUNT);
		COLUMNS_INT.add(IS_WARRANTTY_DEALER);

		COLUMNS_STR.add(BUY_CAR_DATE_NEW);
		COLUMNS_STR.add(TOTAL_PRI);
		COLUMNS_STR.add(CURRENT_PRI);
		COLUMNS_STR.add(ISEXISTSSUBJECT);
		COLUMNS_STR.add(HELPBUYURL);
		COLUMNS_STR.add(PURCHASE_TAX);
	}

	/**
	 * On the first call, appends TABLE_NAME as a path segment to KssProvider's base URI, giving
	 * <base>/db_ucar_car_detail. Later calls return the cached instance.
	 */
	public static Uri getContentUri() {
		if (sContentUri == null) {
			sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(),
					TABLE_NAME);
		}
		return sContentUri;
	}

	/**
	 * Every instance reports the same table URI, taken from the shared static value.
	 */
	@Override
	public Uri getBaseUri() {
		return getContentUri();
	}

	/**
	 * Schema callbacks for DBManager: create, drop, table name and version upgrade, all tied to
	 * TABLE_NAME.
	 */
	public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

		@Override
		public void createTable(SQLiteDatabase db) {
			// Builds a single comma-separated list of column definitions and passes it to
			// SQLUtility.createTable. Every entry ends in ", " except the last one. A new column
			// must therefore go before ISEXISTSSUBJECT, or the final entry needs its own trailing
			// comma.
			StringBuilder sb = new StringBuilder();
			// With AUTOINCREMENT, SQLite hands out increasing row ids and does not reuse those of
			// deleted rows.
			String primaryKey = BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
			sb.append(primaryKey);
			// An insert that leaves UCARID or USER_ID without a value is rejected by SQLite's NOT
			// NULL constraint.
			sb.append(UCARID).append(" INTEGER NOT NULL, ");
			sb.append(USER_ID).append(" INTEGER NOT NULL, ");
			sb.append(PROVINCE_ID).append(" INTEGER, ");
			sb.append(CAR_TYPE_ID).append(" INTEGER, ");
			sb.append(LICENSE_LOCATION_CITY_ID).append(" INTEGER, ");
			sb.append(UCAR_LOCATION_CITY_ID).append(" INTEGERL, ");
			sb.append(UCAR_STATUS).append(" INTEGER, ");
			sb.append(PICTURE_COUNT).append(" INTEGER, ");
			sb.append(MAIN_BRAND_ID).append(" INTEGER, ");
			sb.append(BRAND_ID).append(" INTEGER, ");
			sb.append(CAR_ID).append(" INTEGER, ");
			sb.append(VIDEO_ID).append(" INTEGER, ");
			sb.append(SEX).append(" INTEGER, ");
			sb.append(CAR_TABLE_TYPE).append(" INTEGER, ");
			// SQLite has no boolean storage class. A column declared BOOLEAN gets NUMERIC
			// affinity, and the five flag columns are typed that way.
			sb.append(ISPRIVILEGECAR).append(" BOOLEAN, ");
			sb.append(ISFAVOURITE).append(" BOOLEAN, ");
			sb.append(IS_SALE_WITH_LICENSE).append(" BOOLEAN, ");
			sb.append(ISAPPRAISED).append(" BOOLEAN, ");
			sb.append(ISVIDEOCAR).append(" BOOLEAN, ");

			sb.append(MAINTAIN_RECORD).append(" TEXT, ");
			sb.append(IMAGE_SRC).append(" TEXT, ");
			sb.append(MARKETTIME).append(" TEXT, ");
			sb.append(PRODUCESTATUS).append(" TEXT, ");
			sb.append(UCAR_SERIAL_NUMBER).append(" TEXT, ");
			sb.append(COLOR).append(" TEXT, ");
			sb.append(PROVINCE_NAME).append(" TEXT, ");
			sb.append(CITY_NAME).append(" TEXT, ");
			sb.append(DRIVING_MILEAGE).append(" TEXT, ");
			sb.append(CAR_TYPE).append(" TEXT, ");
			sb.append(CAR_SETTING).append(" TEXT, ");
			sb.append(GEAR_BOX_TYPE).append(" TEXT, ");
			sb.append(EXHAUST_VALUE).append(" TEXT, ");
			sb.append(ENVIRSTANDARD).append(" TEXT, ");
			sb.append(MOBILEAREA).append(" TEXT, ");
			sb.append(GET_REFERPRICE).append(" TEXT, ");
			sb.append(WEIXIUCLAUSE).append(" TEXT, ");
			sb.append(BAOYANGCLAUSE).append(" TEXT, ");

			sb.append(TUIHUANCLAUSE).append(" TEXT, ");
			sb.append(WAPURL).append(" TEXT, ");
			sb.append(CAR_NAME).append(" TEXT, ");
			sb.append(CAR_PUBLISH_TIME).append(" TEXT, ");
			sb.append(ON_THE_CAR_YEAR).append(" TEXT, ");
			sb.append(DISPLAY_PRICE).append(" TEXT, ");
			sb.append(NEW_CAR_PRICE).append(" TEXT, ");
			sb.append(EVA_PRICE).append(" TEXT, ");
			sb.append(VENDOR_NAME).append(" TEXT, ");
			sb.append(VENDOR_ADDRESS).append(" TEXT, ");
			sb.append(MAP_INFO).append(" TEXT, ");
			sb.append(LINK_MAN).append(" TEXT, ");
			sb.append(LT_DAYS).append(" TEXT, ");
			sb.append(IMGS_PATH).append(" TEXT, ");
			sb.append(BRAND_NAME).append(" TEXT, ");
			sb.append(CAR_SOURCE).append(" TEXT, ");
			sb.append(IS_AUTHENTICATED).append(" TEXT, ");
			sb.append(EXAMINE_EXPIRE_DATE).append(" TEXT, ");
			sb.append(INSURANCE_EXPIRE_DATE).append(" TEXT, ");
			sb.append(CAR_SOURCE_STATUS).append(" TEXT, ");
			sb.append(BUY_CAR_DATE).append(" TEXT, ");
			sb.append(CHECK_TIME).append(" TEXT, ");
			sb.append(LINK_TEL).append(" TEXT, ");
			sb.append(CREATE_TIME).append(" TEXT, ");
			sb.append(STATUS_MODIFY_TIME).append(" TEXT, ");
			sb.append(USER_TYPE).append(" TEXT, ");
			sb.append(MAIN_BRAND_NAME).append(" TEXT, ");
			sb.append(EXHAUST).append(" TEXT, ");
			sb.append(CAR_END_TIME).append(" TEXT, ");
			sb.append(CAR_SOURCE1L).append(" TEXT, ");
			sb.append(CAR_SOURCE2L).append(" TEXT, ");
			sb.append(COMPLETE_RATE).append(" TEXT, ");
			sb.append(LINK_TEL_TYPE).append(" TEXT, ");
			sb.append(VENDOR_TYPE).append(" TEXT, ");
			sb.append(VIDEO_UNIQUE).append(" TEXT, ");
			sb.append(NEW_CAR_PIC).append(" TEXT, ");
			sb.append(PIC_2G_URL).append(" TEXT, "); // 2G图片地址
			sb.append(STATE_DESCRIPTION).append(" TEXT, ");
			sb.append(ISINCTRANSFERPIRCE).append(" TEXT, ");
			sb.append(CAR_LEVEL).append(" TEXT, ");
			sb.append(CAR_BRIGHT_SPOT).append(" TEXT, ");
			sb.append(CAR_OIL_WEAR).append(" TEXT, ");

			sb.append(SPNAME).append(" TEXT, ");

			sb.append(IDENTIFICATION).append(" TEXT, ");

			sb.append(BIGIMAGESURL).append(" TEXT, ");

			sb.append(SERVICES).append(" TEXT, ");

			sb.append(CARSHORTPUBLISHTIME).append(" TEXT, ");

			sb.append(STATEDESCRIPTIONTIP).append(" TEXT, ");

			// FALSEINFOMATIONCOUNT, CAN_IM, ISDEALERAUTHORIZED, SOLD_COUNT, SALING_COUNT and
			// IS_WARRANTTY_DEALER are INTEGER in the schema, in line with COLUMNS_INT.
			sb.append(FALSEINFOMATIONCOUNT).append(" INTEGER, ");

			sb.append(CAR_SERVICE).append(" TEXT, ");

			sb.append(CBLOGO).append(" TEXT, ");

			sb.append(CAN_IM).append(" INTEGER, ");

			sb.append(ISDEALERAUTHORIZED).append(" INTEGER, ");

			sb.append(SOLD_COUNT).append(" INTEGER, ");

			sb.append(SALING_COUNT).append(" INTEGER, ");

			sb.append(IS_WARRANTTY_DEALER).append(" INTEGER, ");

			sb.append(BUY_CAR_DATE_NEW).append(" TEXT, ");

			sb.append(TOTAL_PRI).append(" TEXT, ");

			sb.append(CURRENT_PRI).append(" TEXT, ");

			sb.append(HELPBUYURL).append(" TEXT, ");
			
			sb.append(PURCHASE_TAX).append(" TEXT, ");

			// This is the final column, written without a trailing comma, so the list closes
			// cleanly.
			sb.append(ISEXISTSSUBJECT).append(" TEXT ");

			// Only the table name and the column list are passed. The surrounding CREATE TABLE
			// syntax is left to SQLUtility.
			SQLUtility.createTable(db, TABLE_NAME, sb.toString());
		}

		@Override
		public void dropTable(SQLiteDatabase db) {
			// IF EXISTS makes the drop succeed even when the table was never created, so
			// updateTable can call it unconditionally.
			String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;
			db.execSQL(sql);
		}

		@Override
		public String getTableName() {

			return TABLE_NAME;
		}

		@Override
		public boolean updateTable(SQLiteDatabase db, int oldVersion,
				int newVersion) {
			// Any database older than version 23 loses this table's rows: the table is dropped and
			// rebuilt with the current schema. For example, oldVersion 22 gets a fresh empty
			// table, while oldVersion 23 or later is left as it is. The method returns true in
			// every case.
			if (oldVersion < 23) {
				dropTable(db);
				createTable(db);
			}

			return true;
		}
	};

	/**
	 * The setter and getter overrides here are synchronized on the item itself. A write and a read
	 * on the same item from different threads therefore take turns on one monitor.
	 */
	@Override
	public synchronized void setInt(String key, int value) {

		super.setInt(key, value);
	}

	@Override
	public synchronized void setBoolean(String key, Boolean value) {

		super.setBoolean(key, value);
	}

	/**
	 * A synchronized block on this is the same monitor that the synchronized methods use, so
	 * setString is serialised with them.
	 */
	@Override
	public void setString(String key, String value) {
		synchronized (this) {
			super.setString(key, value);
		}
	}

	@Override
	public synchronized int getInt(String key) {

		return super.getInt(key);
	}

	/**
	 * Calls straight through to the base class, without taking the instance lock that the other
	 * overrides take.
	 */
	@Override
	public long getLong(String key) {

		return super.getLong(key);
	}

	/**
	 * Holding the instance lock means a commit cannot run while another thread is in one of the
	 * locked setters on the same item.
	 */
	@Override
	public synchronized void commitChange(ContentResolver resolver) {

		super.commitChange(resolver);
	}

	@Override
	public synchronized void setLong(String key, long value) {
		super.setLong(key, value);
	}

	@Override
	public synchronized String getString(String key) {

		return super.getString(key);
	}

}
