/*
 * Maps one car listing to a row of the db_ucar_car_item table and defines that table's schema and
 * upgrades. A row is built either from a Cursor or from a network model: CarModel supplies list
 * data and CarDetailModel supplies detail data. The model constructors copy fields through the
 * typed setters, keyed by the column-name constants, and every constructor hands the four static
 * type sets to AbsData. getBaseUri and getContentUri resolve to one provider path for the table.
 * BUILDER creates, drops and upgrades the table step by step, so its column list and its ALTER
 * steps must stay in line with the constants and type sets. Most methods first pass their
 * arguments to PatchProxy.proxy and, when the result reports isSupported, return that result in
 * place of running their own body.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvadex.netlib.model.CarDetailModel;
import com.ralvadex.netlib.model.CarModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;
import com.lorvalix.base_cyderix.BaseApplication;

import java.util.HashSet;
import java.util.Set;

import app.util4.DeviceUtils;

/**
 * 车源Item信息
 */
public class CarItem extends AbsData {

    /**
     * SQL table name used by the statements in BUILDER. CONTENT_NAME below is the separate path
     * segment that getContentUri appends to the provider URI; both hold the same text.
     */
    public static final String TABLE_NAME = "db_ucar_car_item";

    public static final String CONTENT_NAME = "db_ucar_car_item";

    /**
     * Codes for the table_type argument of the model constructors, which store it in
     * car_table_type. That column is NOT NULL in createTable, and it lets rows of different kinds
     * share this one table.
     */
    public final static int CAR_TYPE_HOT_CAR = 1;
    public final static int CAR_TYPE_SEARCH_CAR = 2;
    public final static int CAR_TYPE_COLLECT_CAR = 3;
    public final static int CAR_TYPE_PRIVILEGE_CAR = 4;
    public final static int CAR_TYPE_VALUATION_CAR = 5;
    public final static int CAR_TYPE_OTHER_HOT_CAR = 6;
    public final static int CAR_TYPE_COMPARE = 7;
    public final static int CAR_TYPE_COMMON_PRICE_COMMON_CARTYPE = 8;
    public final static int CAR_TYPE_IS_READ = 9;
    public final static int CAR_TYPE_CAR_SOURCE = 6;
    public final static int CAR_TYPE_IS_CONTACT_HISTORY = 11;
    public final static int CAR_TYPE_DEALER_GOOD_CARS = 10; // 经销商好车
    public final static int CAR_TYPE_PUSH_CARS = 12;//系统推荐车源
    public final static int CAR_TYPE_RECOMMENT = 13;


    /**
     * Column keys. Each string is both the SQL column name used by createTable and updateTable and
     * the key given to setInt, setString and the other typed accessors. Changing a value renames
     * the column only in newly created tables, because updateTable adds columns and never renames
     * them.
     */
    public final static String CAR_ID = "car_id";
    public final static String USER_ID = "user_id";
    public final static String CAR_NAME = "car_name";
    public final static String CITY_NAME = "city_name";
    public final static String FAV_TIME = "fav_time";
    public final static String CAR_PUBLISH_TIME = "car_publish_time";
    public final static String IMAGE_URL = "image_url";
    public final static String PIC2GURL = "pic2gurl";
    public final static String CITY_ID = "city_id";
    public final static String UCARID = "ucarid";
    public final static String CarSource1l = "car_source1l";
    public final static String PURCHASE_MONEY = "purchase_money";
    public final static String MILEAGE = "mileage";
    public final static String ON_THE_CAR_YEAR = "on_the_car_year";
    public final static String CAR_TABLE_TYPE = "car_table_type";
    public final static String AUTHENTICATED = "authenticated";
    public final static String ISDEALERAUTHORIZED = "IsDealerAuthorized";
    public final static String PICTURECOUNT = "picturecount";
    public final static String BRANDNAME = "brandname";
    public final static String SPID = "spid";
    public final static String UPDATETIME = "update_time";
    public final static String ORDER_ID = "order_id";
    public final static String VIDEO_ID = "videoid";
    public final static String VIDEO_UNIQUE = "video_unique";
    public final static String PURCHASE_MONEY_BY_ORDER = "purchase_money_by_order";
    public final static String MILEAGE_BY_ORDER = "mileage_by_order";
    public final static String VENDORPRICE = "vendorprice";
    public final static String DEALERPRICE = "dealerprice";
    public final static String DEALER_ID = "dealerId";
    public final static String SALE_STATUS = "sale_status";
    public final static String SERIALID = "serialid";
    public final static String MINPRICE = "minprice";
    public final static String MAXPRICE = "maxprice";
    public final static String ISREAD = "isread";
    public final static String ISZHIBAO = "iszhibao";
    public final static String CPC = "cpc";
    public final static String CPWT = "cpwt";
    public final static String CARSHORTPUBLISHTIME = "carshortpublishtime";
    public final static String BIGIMAGESURL = "bigimagesurl";
    public final static String CARSERVICE = "CarService";
    public static final String CONTACT_PHONE_HISTORY_TIME = "contact_phone_history"; // 用来记录车源电话联系的时间
    public static final String CONTACT_SMS_HISTORY_TIME = "contact_sms_history";
    public final static String BRAND_ID = "Brandid";
    public static final String IS_TOP = "istop";
    public static final String CONTACT_UPDATE_TIME = "contact_update_time";
    public static final String BUYCARDATENEW = "BuyCarDate_New";// 购新时间
    public static final String IS_ENVIRONS_CAR = "IsEnvironsCar";// 是否周边车源
    public static final String LESS_MILEAGE = "ShowLableLessMileage";// 低公里数标签
    public static final String IS_ACTIVITY = "IsActivity";
    public static final String ACTIVITY_SLOGAN = "ActivitySlogan";// 推广标签
    public static final String CAR_LABEL_LIST = "carLabelList";

    /**
     * More column keys, used in the schema, the upgrade steps and the type sets in the same way as
     * the constants above.
     */
    public static String IS_CYDERIX_AUTH_CAR = "IsCyderixAuthCar";// 是否是淘车认证车源
    public static String ENABLE_INSTALMENTS = "EnableInstalments";// 是否是可分期
    public static String DOWN_PAYMENT = "DownPayment";// 首付
    public static String DAILY_PAYMENTS = "DailyPayments";// 日供
    public static String IS_STORE_CAR_SOURCE = "isStoreCarSource";
    public static String IS_QUA_SI_NEW = "IsQuasiNew";// 是否是准新车
    public static String IS_NEW_CAR = "IsNewCar";// 是否是新车
    public static String IS_TAO_CHE_WY = "IsCyderixWY";
    public static String USER_ID_NEW = "UserID";// 用户Id
    public static String USER_TYPE = "UserType";// 车源商家类型
    public static String VENDOR_NAME = "VendorName";
    public static String UNIFIED_NUMBER = "UnifiedNumber";// 车源编号
    public static String NEW_CAR_PRICE = "NewCarPrice";// 新车指导价
    public static String MONTHLY_PAYMENTS = "MonthlyPayments";// 月供
    public static String FINANCIAL_PRICE = "FinancialPrice";// 分期价
    public static String YDG_CITY_NAME = "YdgCityName";

    public static final String SHOWPUBLISTIME = "ShowPublisTime";


    public static final int ORDER_BY_DEFAULT = 0;
    public static final int ORDER_BY_PUBLISH_TIME = 1;
    public static final int ORDER_BY_PRICE = 2;
    public static final int ORDER_BY_MILE = 3;
    public static final int ORDER_BY_CAR_AGE = 4;

    public static final int ORDER_ASC = 0;
    public static final int ORDER_DESC = 2;

    /**
     * Read by every PatchProxy.proxy call in CarItem itself. A method runs its own body only when
     * the returned result does not report isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Column keys grouped by the Java type their values are kept as. Every constructor passes the
     * same four sets to AbsData, so the set a key is in is the type information AbsData receives
     * for that column.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

    static {
        // Keys held as int. Every key here after _ID has an INTEGER column in createTable.
        COLUMNS_INT.add(_ID);
        COLUMNS_INT.add(UCARID);
        COLUMNS_INT.add(SALE_STATUS);
        COLUMNS_INT.add(CITY_ID);
        COLUMNS_INT.add(CAR_ID);
        COLUMNS_INT.add(USER_ID);
        COLUMNS_INT.add(CarSource1l);
        COLUMNS_INT.add(CAR_TABLE_TYPE);
        COLUMNS_INT.add(PICTURECOUNT);
        COLUMNS_INT.add(SPID);
        COLUMNS_INT.add(ORDER_ID);
        COLUMNS_INT.add(SERIALID);
        COLUMNS_INT.add(VIDEO_ID);
        COLUMNS_INT.add(ISREAD);
        COLUMNS_INT.add(DEALER_ID);
        COLUMNS_INT.add(CPC);
        COLUMNS_INT.add(SHOWPUBLISTIME);
        COLUMNS_INT.add(CARSERVICE);
        COLUMNS_INT.add(BRAND_ID);
        COLUMNS_INT.add(IS_TOP);
        COLUMNS_INT.add(IS_STORE_CAR_SOURCE);
        COLUMNS_INT.add(IS_QUA_SI_NEW);
        COLUMNS_INT.add(IS_NEW_CAR);
        COLUMNS_INT.add(IS_TAO_CHE_WY);
        COLUMNS_INT.add(USER_ID_NEW);
        COLUMNS_INT.add(USER_TYPE);


        // Keys held as long: the epoch-millisecond contact times and the price and mileage values
        // scaled by 10000 for ordering. A millisecond timestamp is far above Integer.MAX_VALUE,
        // and SQLite INTEGER columns store 64-bit values, so these keys need long.
        COLUMNS_LONG.add(CONTACT_PHONE_HISTORY_TIME); // 用来记录车源电话联系的时间
        COLUMNS_LONG.add(CONTACT_SMS_HISTORY_TIME);
        COLUMNS_LONG.add(PURCHASE_MONEY_BY_ORDER);
        COLUMNS_LONG.add(MILEAGE_BY_ORDER);
        COLUMNS_LONG.add(CONTACT_UPDATE_TIME);

        // Keys held as text. PURCHASE_MONEY and MILEAGE keep the model's text unchanged, and their
        // numeric forms for sorting sit in the scaled long columns.
        COLUMNS_STR.add(PURCHASE_MONEY);
        COLUMNS_STR.add(UPDATETIME);
        COLUMNS_STR.add(CAR_NAME);
        COLUMNS_STR.add(FAV_TIME);
        COLUMNS_STR.add(IMAGE_URL);
        COLUMNS_STR.add(CITY_NAME);
        COLUMNS_STR.add(MILEAGE);
        COLUMNS_STR.add(ON_THE_CAR_YEAR);
        COLUMNS_STR.add(AUTHENTICATED);
        COLUMNS_STR.add(ISDEALERAUTHORIZED);
        COLUMNS_STR.add(BRANDNAME);
        COLUMNS_STR.add(PIC2GURL);
        COLUMNS_STR.add(VIDEO_UNIQUE);
        COLUMNS_STR.add(CAR_PUBLISH_TIME);
        COLUMNS_STR.add(VENDORPRICE);
        COLUMNS_STR.add(DEALERPRICE);
        COLUMNS_STR.add(MINPRICE);
        COLUMNS_STR.add(MAXPRICE);
        COLUMNS_STR.add(ISZHIBAO);
        COLUMNS_STR.add(CPWT);
        COLUMNS_STR.add(CARSHORTPUBLISHTIME);
        COLUMNS_STR.add(BIGIMAGESURL);
        COLUMNS_STR.add(BUYCARDATENEW);
        COLUMNS_STR.add(IS_ENVIRONS_CAR);
        COLUMNS_STR.add(LESS_MILEAGE);
        COLUMNS_STR.add(ACTIVITY_SLOGAN);
        COLUMNS_STR.add(CAR_LABEL_LIST);
        COLUMNS_STR.add(IS_CYDERIX_AUTH_CAR);
        COLUMNS_STR.add(ENABLE_INSTALMENTS);
        COLUMNS_STR.add(DOWN_PAYMENT);
        COLUMNS_STR.add(DAILY_PAYMENTS);
        COLUMNS_STR.add(VENDOR_NAME);
        COLUMNS_STR.add(NEW_CAR_PRICE);
        COLUMNS_STR.add(MONTHLY_PAYMENTS);
        COLUMNS_STR.add(UNIFIED_NUMBER);
        COLUMNS_STR.add(FINANCIAL_PRICE);
        COLUMNS_STR.add(YDG_CITY_NAME);

    }

    /**
     * Holds null until the first getContentUri call, which fills it.
     */
    private static Uri sContentUri = null;

    /**
     * Returns the provider URI for this table: the provider's base URI with CONTENT_NAME appended
     * as the last path segment. It is static, so callers can reach the table without a row
     * instance.
     */
    public static Uri getContentUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2728,
                new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }

        // Built on the first call only; later calls return the cached value without asking the
        // provider again.
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CarItem.CONTENT_NAME);
        }

        return sContentUri;
    }

    /**
     * Wraps an existing row: it hands the cursor and the four type sets to AbsData, and this class
     * sets no field of its own here.
     */
    public CarItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * The overrides below forward to AbsData unless the PatchProxy result reports isSupported. For
     * commitChange that means the write to the resolver is skipped entirely.
     */
    @Override
    public synchronized void commitChange(ContentResolver contentResolver) {
        if (PatchProxy.proxy(new Object[]{contentResolver}, this, changeQuickRedirect, false, 2736,
                new Class[]{ContentResolver.class}, void.class).isSupported) {
            return;
        }

        super.commitChange(contentResolver);
    }

    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2735,
                new Class[]{String.class, Boolean.class}, void.class).isSupported) {
            return;
        }
        super.setBoolean(key, value);
    }

    @Override
    public synchronized void setInt(String key, int value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2733,
                new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        super.setInt(key, value);
    }

    @Override
    public synchronized void setLong(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2731,
                new Class[]{String.class, long.class}, void.class).isSupported) {
            return;
        }
        super.setLong(key, value);
    }

    @Override
    public synchronized void setString(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2729,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        super.setString(key, value);
    }

    @Override
    public synchronized int getInt(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2734,
                new Class[]{String.class}, int.class);
        if (result.isSupported) {
            // The proxy returns an Object, so the value is unboxed from Integer; a null result
            // would throw NullPointerException at this cast.
            return (Integer) result.result;
        }
        return super.getInt(key);
    }

    @Override
    public long getLong(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2732,
                new Class[]{String.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return super.getLong(key);
    }

    @Override
    public synchronized String getString(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2730,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getString(key);
    }

    /**
     * 由车源列表数据构建CarItem
     *
     * @param context    使用上下文
     * @param data       车源数据
     * @param table_type 车源类型
     */
    public CarItem(Context context, CarModel data, int table_type) {
        // Starts an empty row with the shared type sets. Every later value is copied from the list
        // model through the overridden setters, so each write also passes through the PatchProxy
        // check.
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        // Int fields are copied exactly as the model returns them, with no range or zero checks.
        setInt(UCARID, data.getUcarid());
        setInt(SALE_STATUS, data.getSaleStatus());
        setInt(CITY_ID, data.getCityId());
        setInt(CAR_ID, data.getCarId());
        setInt(USER_ID, data.getUserId());
        setInt(CarSource1l, data.getCarSource1l());
        // The caller's table_type fills car_table_type. It has to be set because that column is
        // NOT NULL.
        setInt(CAR_TABLE_TYPE, table_type);
        setInt(PICTURECOUNT, data.getPictureCount());
        setInt(SPID, data.getSpid());
        setInt(SERIALID, data.getSerialid());
        setInt(SHOWPUBLISTIME, data.getShowPublistime());
        setInt(BRAND_ID, data.getBrandId());
        setInt(IS_TOP, data.getIsTop());

        // Both scaled values share one try block. If the price fails to parse, the mileage line
        // never runs and neither sort column is set. Float.parseFloat throws NumberFormatException
        // for non-numeric text and NullPointerException for null, and both are caught here.
        try {
            // The text is scaled by 10000 and truncated to a long, so "12.5" becomes 125000 and
            // "6.5" becomes 65000. This turns decimal strings into integers that sort numerically.
            setLong(PURCHASE_MONEY_BY_ORDER, (long) (Float.parseFloat(data.getPurchaseMoney()) * 10000));
            setLong(MILEAGE_BY_ORDER, (long) (Float.parseFloat(data.getMileage()) * 10000));
        } catch (Exception e) {
        }

        // Written as the model's raw text even when the scaled parse above failed, so a row can
        // carry display text without its sort value.
        setString(PURCHASE_MONEY, data.getPurchaseMoney());
        // The time this row was built locally, formatted as text by DeviceUtils; it does not come
        // from the model.
        setString(UPDATETIME, DeviceUtils.formatDateTime(System.currentTimeMillis()));
        setString(CAR_NAME, data.getCarName());
        setString(FAV_TIME, data.getFavTime());

        // Only the first of several '|'-separated URLs is kept, so "a.jpg|b.jpg" stores "a.jpg".
        // split takes a regular expression, which is why the bar is escaped. An empty or null URL
        // leaves the column unset. Text that starts with '|' yields an empty first piece, and that
        // empty string is stored.
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            if (data.getImageUrl().contains("|")) {
                setString(IMAGE_URL, data.getImageUrl().split("\\|")[0]);
            } else {
                setString(IMAGE_URL, data.getImageUrl());
            }
        }

        setString(CITY_NAME, data.getCityName());
        setString(MILEAGE, data.getMileage());
        setString(ON_THE_CAR_YEAR, data.getOnTheCarYear());
        setString(AUTHENTICATED, data.getAuthenticated());
        setString(ISDEALERAUTHORIZED, data.getIsdealerauthorized());
        setString(BRANDNAME, data.getBrandName());
        setString(CAR_PUBLISH_TIME, data.getCarPublishTime());
        setString(VENDORPRICE, data.getVendorprice());
        setString(DEALERPRICE, data.getDealerprice());

        // Applies the same first-segment rule as IMAGE_URL to getPic2gUrl. An empty value leaves
        // PIC2GURL unset.
        if (!TextUtils.isEmpty(data.getPic2gUrl())) {
            if (data.getPic2gUrl().contains("|")) {
                setString(PIC2GURL, data.getPic2gUrl().split("\\|")[0]);
            } else {
                setString(PIC2GURL, data.getPic2gUrl());
            }
        }

        setInt(VIDEO_ID, data.getVideoId());
        setString(VIDEO_UNIQUE, data.getVideoUnique());
        setString(MINPRICE, data.getMinPrice());
        setString(MAXPRICE, data.getMaxPrice());

        setInt(ISREAD, data.getIsRead());
        setString(ISZHIBAO, data.getIsZhiBao());
        setInt(CPC, data.getCpc());
        setString(CPWT, data.getCpwt());
        setString(CARSHORTPUBLISHTIME, data.getCarShortPublishTime());

        // Applies the same first-segment rule to getBigImagesUrl, so the column keeps one URL, not
        // the whole list.
        if (!TextUtils.isEmpty(data.getBigImagesUrl())) {
            if (data.getBigImagesUrl().contains("|")) {
                setString(BIGIMAGESURL, data.getBigImagesUrl().split("\\|")[0]);
            } else {
                setString(BIGIMAGESURL, data.getBigImagesUrl());
            }
        }

        setInt(CARSERVICE, data.getCarService());
        // BuyCarDate_New is filled from getOnTheCarYear, the same source as on_the_car_year, so
        // rows built here hold equal text in both columns.
        setString(BUYCARDATENEW, data.getOnTheCarYear());
    }

    /** A list row kept under the list order it was loaded for (order_id). */
    public CarItem(Context context, CarModel data, int table_type, int ordinal) {
        // Lets the list constructor copy everything first, then adds ORDER_ID as the only extra
        // column.
        this(context, data, table_type);
        setInt(ORDER_ID, ordinal);
    }

    /** A contact-history row: when the seller was last called and sent a message. */
    public CarItem(Context context, CarModel data, int table_type, long callHistory, long smsHistory) {
        // Builds the list row first, then stores the two contact times given by the caller.
        // CONTACT_UPDATE_TIME gets the current epoch milliseconds at construction.
        this(context, data, table_type);
        setLong(CONTACT_PHONE_HISTORY_TIME, callHistory);
        setLong(CONTACT_SMS_HISTORY_TIME, smsHistory);
        setLong(CONTACT_UPDATE_TIME, System.currentTimeMillis());
    }

    /**
     * 由车源详情数据构建CarItem
     *
     * @param context    使用上下文
     * @param data       车源详情数据
     * @param table_type 车源类型
     * @param iszhibao   是否质保
     */
    public CarItem(Context context, CarDetailModel data, int table_type, String iszhibao) {
        // Builds from detail data, which has different getters and formats from the list model,
        // and some of its fields arrive as text and are parsed. Several columns that the list
        // constructor fills are left unset here, such as spid, min and max price, isread, cpc,
        // fav_time and the big-image URL.
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        // ISZHIBAO comes from the caller's argument, not from the detail model.
        setString(ISZHIBAO, iszhibao);
        setInt(UCARID, data.getUcarId());
        setInt(SALE_STATUS, data.getUcarStatus());
        setInt(CITY_ID, data.getUcarLocationCityId());
        setInt(CAR_ID, data.getCarId());
        setInt(USER_ID, data.getUserId());
        setInt(BRAND_ID, data.getBrandId());

        try {
            // The detail model gives this value as text. Null or non-numeric text leaves
            // car_source1l unset instead of failing the constructor.
            setInt(CarSource1l, Integer.parseInt(data.getCarSource1l()));
        } catch (Exception e) {
        }

        setInt(CAR_TABLE_TYPE, table_type);
        setInt(PICTURECOUNT, data.getPictureCount());
        setInt(SERIALID, data.getBrandId());

        try {
            // Same ×10000 scaling as the list constructor, taken from the display price and
            // driving mileage: "20" becomes 200000 and "3.5" becomes 35000. A parse failure in
            // either leaves both sort columns unset.
            setLong(PURCHASE_MONEY_BY_ORDER, (long) (Float.parseFloat(data.getDisplayPrice()) * 10000));
            setLong(MILEAGE_BY_ORDER, (long) (Float.parseFloat(data.getDrivingMileage()) * 10000));
        } catch (Exception e) {
        }

        setString(PURCHASE_MONEY, data.getDisplayPrice());
        setString(UPDATETIME, DeviceUtils.formatDateTime(System.currentTimeMillis()));
        setString(CAR_NAME, data.getCarName());
        setString(CITY_NAME, data.getCityName());
        setString(MILEAGE, data.getDrivingMileage());
        setString(ON_THE_CAR_YEAR, data.getOnTheCarYear());

        // Maps the detail flag text to one of two fixed labels. Only an exact match counts, and a
        // null flag takes the second branch because equals is called on the literal.
        if ("认证".equals(data.getIsAuthenticated())) {
            setString(AUTHENTICATED, "厂商认证");
        } else {
            setString(AUTHENTICATED, "非厂商认证");
        }

        // Only the value 1 writes the dealer-authorization label, which is resolved from string
        // resources through BaseApplication.mContext. Any other value leaves the column unset.
        if (data.getIsDealerAuthorized() == 1) {
            setString(ISDEALERAUTHORIZED, BaseApplication.mContext.getString(R.string.ucar_dealer_authorization));
        }

        setString(BRANDNAME, data.getBrandName());
        setString(CAR_PUBLISH_TIME, data.getCarPublishTime());

        // Picks the first non-empty value among getPic2GUrl, getImageSrc and getImgsPath, keeps
        // its first '|'-separated URL, and writes that one URL to both PIC2GURL and IMAGE_URL. For
        // example, an empty getPic2GUrl with an image source of "x.jpg|y.jpg" stores "x.jpg" in
        // both columns. When all three are empty, neither column is set.
        if (!TextUtils.isEmpty(data.getPic2GUrl())) {
            if (data.getPic2GUrl().contains("|")) {
                String[] re = data.getPic2GUrl().split("\\|");
                setString(PIC2GURL, re[0]);
                setString(IMAGE_URL, re[0]);
            } else {
                setString(PIC2GURL, data.getPic2GUrl());
                setString(IMAGE_URL, data.getPic2GUrl());
            }
        } else if (!TextUtils.isEmpty(data.getImageSrc())) {
            if (data.getImageSrc().contains("|")) {
                String[] re = data.getImageSrc().split("\\|");
                setString(PIC2GURL, re[0]);
                setString(IMAGE_URL, re[0]);
            } else {
                setString(PIC2GURL, data.getImageSrc());
                setString(IMAGE_URL, data.getImageSrc());
            }
        } else if (!TextUtils.isEmpty(data.getImgsPath())) {
            if (data.getImgsPath().contains("|")) {
                String[] re = data.getImgsPath().split("\\|");
                setString(PIC2GURL, re[0]);
                setString(IMAGE_URL, re[0]);
            } else {
                setString(PIC2GURL, data.getImgsPath());
                setString(IMAGE_URL, data.getImgsPath());
            }
        }

        setInt(VIDEO_ID, data.getVideoId());
        setString(VIDEO_UNIQUE, data.getVideoUnique());
        // Detail rows take BuyCarDate_New from its own getter, while list rows reuse the
        // on-the-car year.
        setString(BUYCARDATENEW, data.getBuyCarDateNew());

    }

    /**
     * Resolves to the static content URI from getContentUri, so every CarItem shares one provider
     * path whatever its car_table_type.
     */
    @Override
    public Uri getBaseUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2737,
                new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        return getContentUri();
    }

    /**
     * Schema hooks for this table, handed to DBManager: create, drop, table name and version
     * upgrades. It holds no state apart from its own changeQuickRedirect.
     */
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        // Belongs to the anonymous builder and is separate from CarItem.changeQuickRedirect. The
        // builder methods that call PatchProxy pass this field.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void createTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2738,
                    new Class[]{SQLiteDatabase.class}, void.class).isSupported) {
                return;
            }
            // Holds only the column definitions, joined with ", " and with no comma after the last
            // one; SQLUtility.createTable receives the table name separately. Every column added
            // here also needs an ALTER step in updateTable under a new oldVersion bound, because
            // databases created earlier get new columns only from there. car_table_type is the
            // only NOT NULL column, so an insert without it fails.
            final String sql = "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + SPID
                    + " INTEGER, "
                    + UCARID
                    + " INTEGER, "
                    + CITY_ID
                    + " INTEGER, "
                    + CAR_ID
                    + " INTEGER, "
                    + USER_ID
                    + " INTEGER, "
                    + CarSource1l
                    + " INTEGER, "
                    + SALE_STATUS
                    + " INTEGER, "
                    + PICTURECOUNT
                    + " INTEGER, "
                    + ORDER_ID
                    + " INTEGER, "
                    + SERIALID
                    + " INTEGER, "
                    + CAR_TABLE_TYPE
                    + " INTEGER NOT NULL, "
                    + VIDEO_ID
                    + " INTEGER, "
                    + PURCHASE_MONEY_BY_ORDER
                    + " INTEGER, "
                    + MILEAGE_BY_ORDER
                    + " INTEGER, "
                    + ISREAD
                    + " INTEGER, "
                    + DEALER_ID
                    + " INTEGER, "
                    + CPC
                    + " INTEGER, "
                    + SHOWPUBLISTIME
                    + " INTEGER, "
                    + PURCHASE_MONEY
                    + " TEXT, "
                    + UPDATETIME
                    + " TEXT, "
                    + CAR_NAME
                    + " TEXT, "
                    + FAV_TIME
                    + " TEXT, "
                    + IMAGE_URL
                    + " TEXT, "
                    + CITY_NAME
                    + " TEXT, "
                    + MILEAGE
                    + " TEXT, "
                    + ON_THE_CAR_YEAR
                    + " TEXT, "
                    + BRANDNAME
                    + " TEXT, "
                    + PIC2GURL
                    + " TEXT, "
                    + VIDEO_UNIQUE
                    + " TEXT, "
                    + ISDEALERAUTHORIZED
                    + " TEXT, "
                    + CAR_PUBLISH_TIME
                    + " TEXT, "
                    + VENDORPRICE
                    + " TEXT, "
                    + DEALERPRICE
                    + " TEXT, "
                    + MINPRICE
                    + " TEXT, "
                    + MAXPRICE
                    + " TEXT, "
                    + ISZHIBAO
                    + " TEXT, "
                    + CPWT
                    + " TEXT, "
                    + CARSHORTPUBLISHTIME
                    + " TEXT, "
                    + BIGIMAGESURL
                    + " TEXT, "
                    + CARSERVICE
                    + " INTEGER, "
                    + CONTACT_PHONE_HISTORY_TIME
                    + " INTEGER, "
                    + CONTACT_SMS_HISTORY_TIME
                    + " INTEGER, "
                    + BRAND_ID
                    + " INTEGER, "
                    + IS_TOP
                    + " INTEGER, "
                    + CONTACT_UPDATE_TIME
                    + " INTEGER, "
                    + BUYCARDATENEW
                    + " TEXT, "
                    + IS_ENVIRONS_CAR
                    + " TEXT, "
                    + LESS_MILEAGE
                    + " TEXT, "
                    + IS_ACTIVITY
                    + " TEXT, "
                    + ACTIVITY_SLOGAN
                    + " TEXT, "
                    + CAR_LABEL_LIST
                    + " TEXT, "
                    + IS_CYDERIX_AUTH_CAR
                    + " TEXT, "
                    + ENABLE_INSTALMENTS
                    + " TEXT, "
                    + DOWN_PAYMENT
                    + " TEXT, "
                    + DAILY_PAYMENTS
                    + " TEXT, "
                    + IS_STORE_CAR_SOURCE
                    + " INTEGER, "
                    + IS_QUA_SI_NEW
                    + " INTEGER, "
                    + IS_NEW_CAR
                    + " INTEGER, "
                    + IS_TAO_CHE_WY
                    + " INTEGER, "
                    + VENDOR_NAME
                    + " TEXT, "
                    + NEW_CAR_PRICE
                    + " TEXT, "
                    + MONTHLY_PAYMENTS
                    + " TEXT, "
                    + USER_ID_NEW
                    + " INTEGER, "
                    + USER_TYPE
                    + " INTEGER, "
                    + UNIFIED_NUMBER
                    + " TEXT, "
                    + FINANCIAL_PRICE
                    + " TEXT, "
                    + YDG_CITY_NAME
                    + " TEXT, "
                    + AUTHENTICATED
                    + " TEXT ";
            SQLUtility.createTable(db, TABLE_NAME, sql);
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2739,
                    new Class[]{SQLiteDatabase.class}, void.class).isSupported) {
                return;
            }
            // IF EXISTS makes the drop a no-op when the table is absent.
            final String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;
            db.execSQL(sql);
        }

        @Override
        public String getTableName() {
            // Returns the constant directly, with no PatchProxy check. The upgrade steps use it
            // interchangeably with TABLE_NAME.
            return TABLE_NAME;
        }

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Returns the patched boolean when the result is supported; otherwise runs the steps
            // below and reports true.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{db, oldVersion, newVersion}, this,
                    changeQuickRedirect, false, 2740,
                    new Class[]{SQLiteDatabase.class, int.class, int.class}, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }

            // The guards are separate ifs, not else-ifs, so an older database runs every step
            // whose bound is above its version, in ascending order. For example, oldVersion 44
            // skips every block bounded 43 or lower, then runs the "< 45", "< 46" and "< 48"
            // blocks and adds eight columns. Only oldVersion is read; newVersion does not affect
            // which steps run.
            if (oldVersion < 7) {
                db.execSQL("ALTER TABLE " + getTableName() + " ADD " + PIC2GURL + " text; ");
            }

            // SQLite rejects ADD for a column that already exists, so each bound has to be the
            // version that first had the column. Moving a column to a later bound would make the
            // upgrade fail on databases that already contain it.
            if (oldVersion < 8) {
                db.execSQL("ALTER TABLE " + getTableName() + " ADD " + ORDER_ID + " INTEGER; ");

                db.execSQL("ALTER TABLE " + getTableName() + " ADD " + SERIALID + " INTEGER; ");

                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + VIDEO_ID + " INTEGER; ");

                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + VIDEO_UNIQUE + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + ISDEALERAUTHORIZED + " text; ");
            }

            if (oldVersion < 9) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + PURCHASE_MONEY_BY_ORDER + " INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + MILEAGE_BY_ORDER + " INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + CAR_PUBLISH_TIME + " text; ");
            }

            if (oldVersion < 10) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + VENDORPRICE + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + DEALERPRICE + " text; ");
            }

            if (oldVersion < 11) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + MINPRICE + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + MAXPRICE + " text; ");
            }

            if (oldVersion < 12) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + ISREAD + " INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + ISZHIBAO + " text; ");
            }

            if (oldVersion < 13) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + DEALER_ID + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + CONTACT_PHONE_HISTORY_TIME + " INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + CONTACT_SMS_HISTORY_TIME + " INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + CONTACT_UPDATE_TIME + " INTEGER; ");
            }

            // No bound equals 14 or 15, so a database at version 13 and one at 15 receive the same
            // steps from here on. The same holds for the gaps at 18 and at 20 to 23.
            if (oldVersion < 16) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + CPC + " INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + SHOWPUBLISTIME + " INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + CPWT + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + CARSHORTPUBLISHTIME + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + BIGIMAGESURL + " text; ");
            }

            if (oldVersion < 17) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + CARSERVICE + " INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + BRAND_ID + " INTEGER; ");
            }

            if (oldVersion < 19) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + IS_TOP + " INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + BUYCARDATENEW + " text; ");
            }

            if (oldVersion < 24) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + IS_ENVIRONS_CAR + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + LESS_MILEAGE + " text; ");
            }
            if (oldVersion < 25) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + IS_ACTIVITY + " text; ");
            }

            if (oldVersion < 28) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + ACTIVITY_SLOGAN + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + CAR_LABEL_LIST + " text; ");
            }

            if (oldVersion < 31) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + IS_CYDERIX_AUTH_CAR + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + ENABLE_INSTALMENTS + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + DOWN_PAYMENT + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + DAILY_PAYMENTS + " text; ");
            }

            if (oldVersion < 42) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + IS_STORE_CAR_SOURCE + " INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + IS_QUA_SI_NEW + " INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + IS_NEW_CAR + " INTEGER; ");
            }
            if (oldVersion < 43) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + IS_TAO_CHE_WY + " INTEGER; ");
            }
            if (oldVersion < 45) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + VENDOR_NAME + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + NEW_CAR_PRICE + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + MONTHLY_PAYMENTS + " text; ");
            }
            if (oldVersion < 46) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + USER_ID_NEW + " INTEGER; ");
            }
            // This is the newest step. A database already at version 48 or above runs none of
            // these statements and only gets the true result.
            if (oldVersion < 48) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + UNIFIED_NUMBER + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + FINANCIAL_PRICE + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + YDG_CITY_NAME + " text; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + USER_TYPE + " INTEGER; ");
            }
            // Every path that reaches this line returns true. A failing ALTER surfaces as an
            // exception thrown by execSQL, not as a false return.
            return true;
        }
    };
}
