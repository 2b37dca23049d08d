/*
 * Maps one row of the screen history table to the filter values held in a BuyCarCommonParamsModel.
 * Column names are declared as constants and sorted into type sets, which both constructors hand
 * to the AbsData base class. One constructor reads a Cursor and the other fills values from a
 * model, while getBuyCarCommonParamsModel turns a row back into a model. The table is created
 * either by the static createTable or by BUILDER, and BUILDER also adds the later columns to older
 * tables when updateTable runs. The content Uri is built once and shared by all instances.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

/**
 * @Desc Row of the screen history table
 */
public class ScreenHistoryItem extends AbsData {
    /**
     * Autoincrement primary key; it is also listed in COLUMNS_INT, so it is handled with the other
     * int columns passed to AbsData.
     */
    private final static String COL__ID = "_id";
    /**
     * Used by both createTable versions, by dropTable and by every ALTER TABLE in updateTable, so
     * renaming it changes the table on disk.
     */
    public final static String TABLE_NAME = "db_ucar_screen_history";
    /**
     * Path segment appended to the provider's Uri in getContentUri; it matches TABLE_NAME.
     */
    public final static String CONTENT_NAME = "db_ucar_screen_history";

    /** 车侧参数Model的字段信息 */
    public final static String AGEID = "ageId";
    public final static String GBXID = "gbxId";
    public final static String PRICEID = "priceId";
    public final static String MILEID = "mileId";
    public final static String EXHAUSTID = "exhaustId";
    public final static String CARLEVELID = "carLevelId";
    public final static String CARTYPE = "carType";
    public final static String CARCOLOR = "carColor";
    public final static String LPPRICE = "lpPrice";
    public final static String HPPRICE = "hpPrice";
    public final static String COUNTRYID = "countryId";
    public final static String ISHAVEPIC = "isHavePic";
    public final static String BM = "bm";
    public final static String ISHAVEVIDEO = "isHaveVideo";
    public final static String BID = "bid";
    public final static String SID = "sid";
    public final static String CARTYPEID = "carTypeId";
    public final static String LPAGE = "lpAge";
    public final static String HPAGE = "hpAge";
    public final static String LPMILE = "lpMile";
    public final static String HPMILE = "hpMile";
    public final static String NEWCAR = "newcar";
    public final static String NFLAG = "nflag";
    public final static String BRANDNAME = "brandName";
    public final static String BRANDPIC = "brandPic";
    public final static String SERIALSPIC = "serialsPic";
    public final static String SERIALSNAME = "serialsName";
    public final static String CARTYPENAME = "carTypeName";
    public final static String CERTIFICATIONFLAG = "certificationflag";
	public final static String ORIGINALGUARANTEE = "OriginalGuarantee";
	public final static String PROLONGGUARANTEE = "prolongguarantee";
	public final static String SEVENBACK = "sevenback";
	public final static String INSTALLMENT = "installment";
	public final static String FREEASSIGNED = "freeassigned";


    /** 增加车辆参数信息，环保、驱动、车身、燃料 */
    public final static String ENVIR = "envir";
    /**
     * These four are stored as integers and are copied to and from the model's emissions, driver,
     * carbody and fuel ids.
     */
    public final static String DRIVE = "drive";
    public final static String BODY = "body";
    public final static String OIL = "oil";
    /** 详细车乡参数信息 */
    public final static String CARCONF = "carconf";

    /** 按类型分组的字段 */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    /**
     * Columns holding text values; all four sets are handed to AbsData by both constructors.
     */
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    /**
     * COLUMNS_LONG and COLUMNS_BOOL receive no entries in the static block below, so every column
     * of this table is either int or text.
     */
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();
    static {
        // Each column created as INTEGER is registered here and each TEXT column goes into
        // COLUMNS_STR; a new column must be added to a set as well as to createTable,
        // BUILDER.createTable and updateTable.
        COLUMNS_INT.add(COL__ID);
        COLUMNS_INT.add(AGEID);
        COLUMNS_INT.add(GBXID);
        COLUMNS_INT.add(PRICEID);
        COLUMNS_INT.add(MILEID);
        COLUMNS_INT.add(EXHAUSTID);
        COLUMNS_INT.add(CARLEVELID);
        COLUMNS_INT.add(CARTYPE);
        COLUMNS_INT.add(CARCOLOR);
        COLUMNS_INT.add(LPPRICE);
        COLUMNS_INT.add(HPPRICE);
        COLUMNS_INT.add(COUNTRYID);
        COLUMNS_INT.add(ISHAVEPIC);
        COLUMNS_INT.add(BM);
        COLUMNS_INT.add(ISHAVEVIDEO);
        COLUMNS_INT.add(BID);
        COLUMNS_INT.add(SID);
        COLUMNS_INT.add(CARTYPEID);
        COLUMNS_INT.add(HPAGE);
        COLUMNS_INT.add(LPAGE);
        COLUMNS_INT.add(HPMILE);
        COLUMNS_INT.add(LPMILE);
        COLUMNS_INT.add(NEWCAR);
        COLUMNS_INT.add(CERTIFICATIONFLAG);
		COLUMNS_INT.add(ORIGINALGUARANTEE);
		COLUMNS_INT.add(PROLONGGUARANTEE);
		COLUMNS_INT.add(SEVENBACK);
		COLUMNS_INT.add(INSTALLMENT);
		COLUMNS_INT.add(FREEASSIGNED);
        COLUMNS_INT.add(NFLAG);
        
        COLUMNS_STR.add(BRANDNAME);
        COLUMNS_STR.add(BRANDPIC);
        COLUMNS_STR.add(SERIALSPIC);
        COLUMNS_STR.add(SERIALSNAME);
        COLUMNS_STR.add(CARTYPENAME);
        // envir, drive, body and oil go into the int set even though they follow the text entries.
        COLUMNS_INT.add(ENVIR);
        COLUMNS_INT.add(DRIVE);
        COLUMNS_INT.add(BODY);
        COLUMNS_INT.add(OIL);
        COLUMNS_STR.add(CARCONF);
    }

    /**
     * Cached Uri, filled on the first getContentUri call.
     */
    private static Uri sContentUri = null;
    /**
     * Builds the column list as one comma-separated string and hands it, with TABLE_NAME, to
     * SQLUtility.createTable; it defines the same columns as BUILDER.createTable, only with bm
     * placed earlier.
     */
    public static void createTable(SQLiteDatabase db) {
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append(COL__ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
        sqlBuilder.append(AGEID).append(" INTEGER, ");
        sqlBuilder.append(GBXID).append(" INTEGER, ");
        sqlBuilder.append(PRICEID).append(" INTEGER, ");
        sqlBuilder.append(MILEID).append(" INTEGER, ");
        sqlBuilder.append(EXHAUSTID).append(" INTEGER, ");
        sqlBuilder.append(CARLEVELID).append(" INTEGER, ");
        sqlBuilder.append(CARTYPE).append(" INTEGER, ");
        sqlBuilder.append(CARCOLOR).append(" INTEGER, ");
        sqlBuilder.append(LPPRICE).append(" INTEGER, ");
        sqlBuilder.append(HPPRICE).append(" INTEGER, ");
        sqlBuilder.append(COUNTRYID).append(" INTEGER, ");
        sqlBuilder.append(ISHAVEPIC).append(" INTEGER, ");
        sqlBuilder.append(BM).append(" INTEGER, ");
        sqlBuilder.append(ISHAVEVIDEO).append(" INTEGER, ");
        sqlBuilder.append(BID).append(" INTEGER, ");
        sqlBuilder.append(SID).append(" INTEGER, ");
        sqlBuilder.append(CARTYPEID).append(" INTEGER, ");
        sqlBuilder.append(LPAGE).append(" INTEGER, ");
        sqlBuilder.append(HPAGE).append(" INTEGER, ");
        sqlBuilder.append(LPMILE).append(" INTEGER, ");
        sqlBuilder.append(HPMILE).append(" INTEGER, ");
        sqlBuilder.append(NEWCAR).append(" INTEGER, ");
        sqlBuilder.append(CERTIFICATIONFLAG).append(" INTEGER, ");
        sqlBuilder.append(ORIGINALGUARANTEE).append(" INTEGER, ");
        sqlBuilder.append(PROLONGGUARANTEE).append(" INTEGER, ");
        sqlBuilder.append(SEVENBACK).append(" INTEGER, ");
        sqlBuilder.append(INSTALLMENT).append(" INTEGER, ");
        sqlBuilder.append(FREEASSIGNED).append(" INTEGER, ");
        sqlBuilder.append(NFLAG).append(" INTEGER, ");
        sqlBuilder.append(BRANDNAME).append(" TEXT, ");
        sqlBuilder.append(BRANDPIC).append(" TEXT, ");
        sqlBuilder.append(SERIALSPIC).append(" TEXT, ");
        sqlBuilder.append(CARTYPENAME).append(" TEXT, ");

        sqlBuilder.append(OIL).append(" INTEGER, ");
        sqlBuilder.append(ENVIR).append(" INTEGER, ");
        sqlBuilder.append(BODY).append(" INTEGER, ");
        sqlBuilder.append(DRIVE).append(" INTEGER, ");
        sqlBuilder.append(CARCONF).append(" TEXT, ");

        // The last column has no trailing comma, so a column appended after it needs a comma added
        // to this entry.
        sqlBuilder.append(SERIALSNAME).append(" TEXT ");
        SQLUtility.createTable(db, TABLE_NAME, sqlBuilder.toString());
    }

    /**
     * Reads a stored row: the cursor goes to AbsData together with the same four column sets the
     * other constructor uses.
     */
    public ScreenHistoryItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * Builds a row from a filter model: each getter's value goes into the column of matching name,
     * except the emissions, driver, carbody, fuel and configure values, which go into envir,
     * drive, body, oil and carconf.
     */
    public ScreenHistoryItem(BuyCarCommonParamsModel commonParams) {
        super(COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(AGEID, commonParams.getAgeId());
        setInt(GBXID, commonParams.getGbxId());
        setInt(PRICEID, commonParams.getPriceId());
        setInt(MILEID, commonParams.getMileId());
        setInt(EXHAUSTID, commonParams.getExhaustId());
        setInt(CARLEVELID, commonParams.getCarLevelId());
        setInt(CARTYPE, commonParams.getCarType());
        setInt(CARCOLOR, commonParams.getCarColor());
        setInt(LPPRICE, commonParams.getLpPrice());
        setInt(HPPRICE, commonParams.getHpPrice());
        setInt(COUNTRYID, commonParams.getCountryId());
        setInt(ISHAVEPIC, commonParams.getIsHavePic());
        setInt(ISHAVEVIDEO, commonParams.getIsHaveVideo());
        setInt(BID, commonParams.getBid());
        setInt(SID, commonParams.getSid());
        setInt(CARTYPEID, commonParams.getCarTypeId());
        setInt(HPAGE, commonParams.getHpAge());
        setInt(LPAGE, commonParams.getLpAge());
        setInt(HPMILE, commonParams.getHpMile());
        setInt(LPMILE, commonParams.getLpMile());
        setInt(NEWCAR, commonParams.getNewCar());
        setInt(NFLAG, commonParams.getNflag());

        setString(BRANDNAME, commonParams.getBrandName());
        setString(BRANDPIC, commonParams.getBrandPic());
        setString(SERIALSPIC, commonParams.getSerialsPic());
        setString(SERIALSNAME, commonParams.getSerialsName());
        setString(CARTYPENAME, commonParams.getCarTypeName());

        setInt(ENVIR, commonParams.getEmissionsId());
        setInt(DRIVE, commonParams.getDriverId());
        setInt(BODY, commonParams.getCarbodyId());
        setInt(OIL, commonParams.getFuelId());
        setString(CARCONF, commonParams.getConfigure());
    }

    /**
     * 获取BuyCarCommonParamsModel
     */
    public BuyCarCommonParamsModel getBuyCarCommonParamsModel(){
        // Reverse of the model constructor: a new model is filled from this row's int and text
        // columns, mapping envir, oil, body and drive back to the emissions, fuel, carbody and
        // driver ids, and carconf back to the configure string.
        BuyCarCommonParamsModel commonParams = new BuyCarCommonParamsModel();
        commonParams.setAgeId(getInt(AGEID));
        commonParams.setBid(getInt(BID));
        commonParams.setBrandName(getString(BRANDNAME));
        commonParams.setBrandPic(getString(BRANDPIC));
        commonParams.setCarColor(getInt(CARCOLOR));
        commonParams.setCarLevelId(getInt(CARLEVELID));
        commonParams.setCarType(getInt(CARTYPE));
        commonParams.setCarTypeId(getInt(CARTYPEID));
        commonParams.setCountryId(getInt(COUNTRYID));
        commonParams.setExhaustId(getInt(EXHAUSTID));
        commonParams.setGbxId(getInt(GBXID));
        commonParams.setHpPrice(getInt(HPPRICE));
        commonParams.setIsHavePic(getInt(ISHAVEPIC));
        commonParams.setBm(getInt(BM));
        commonParams.setIsHaveVideo(getInt(ISHAVEVIDEO));
        commonParams.setLpPrice(getInt(LPPRICE));
        commonParams.setMileId(getInt(MILEID));
        commonParams.setPriceId(getInt(PRICEID));
        commonParams.setSerialsName(getString(SERIALSNAME));
        commonParams.setSerialsPic(getString(SERIALSPIC));
        commonParams.setSid(getInt(SID));
        commonParams.setCarTypeName(getString(CARTYPENAME));
        commonParams.setHpAge(getInt(HPAGE));
        commonParams.setLpAge(getInt(LPAGE));
        commonParams.setHpMile(getInt(HPMILE));
        commonParams.setLpMile(getInt(LPMILE));
        commonParams.setNewCar(getInt(NEWCAR));
        commonParams.setNflag(getInt(NFLAG));

        commonParams.setEmissionsId(getInt(ENVIR));
        commonParams.setFuelId(getInt(OIL));
        commonParams.setCarbodyId(getInt(BODY));
        commonParams.setDriverId(getInt(DRIVE));
        commonParams.setConfigure(getString(CARCONF));
        return commonParams;
    }

    /**
     * These overrides only delegate to AbsData, but they are synchronized on this item, so a
     * setter and a getter called from different threads on the same row do not run at once.
     */
    @Override
    public synchronized void setString(String key, String value) {
        super.setString(key, value);
    }

    @Override
    public synchronized String getString(String key) {
        return super.getString(key);
    }

    @Override
    public synchronized void setLong(String key, long value) {
        super.setLong(key, value);
    }

    @Override
    public long getLong(String key) {
        return super.getLong(key);
    }

    @Override
    public synchronized void setInt(String key, int value) {
        super.setInt(key, value);
    }

    @Override
    public synchronized int getInt(String key) {
        return super.getInt(key);
    }

    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        super.setBoolean(key, value);
    }

    /**
     * Delegates to AbsData while holding the same lock as the setters, so those setters cannot
     * change values in the middle of committing them through the resolver.
     */
    @Override
    public synchronized void commitChange(ContentResolver resolver) {
        super.commitChange(resolver);
    }

    /**
     * Every instance reports the shared table Uri from getContentUri.
     */
    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    /** @return the Uri of the screen history table */
    public static Uri getContentUri() {
        // The Uri is built once, from the provider's Uri plus CONTENT_NAME, and later calls return
        // the cached object.
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }

        return sContentUri;
    }

    /**
     * Table definition handed to DBManager: its createTable builds the current schema, and its
     * updateTable brings a table made under an older database version up to that schema.
     */
    public final static DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        @Override
        public void createTable(SQLiteDatabase db) {
            // Same columns as the static createTable, with bm appended near the end, just before
            // serialsName.
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append(COL__ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
            sqlBuilder.append(AGEID).append(" INTEGER, ");
            sqlBuilder.append(GBXID).append(" INTEGER, ");
            sqlBuilder.append(PRICEID).append(" INTEGER, ");
            sqlBuilder.append(MILEID).append(" INTEGER, ");
            sqlBuilder.append(EXHAUSTID).append(" INTEGER, ");
            sqlBuilder.append(CARLEVELID).append(" INTEGER, ");
            sqlBuilder.append(CARTYPE).append(" INTEGER, ");
            sqlBuilder.append(CARCOLOR).append(" INTEGER, ");
            sqlBuilder.append(LPPRICE).append(" INTEGER, ");
            sqlBuilder.append(HPPRICE).append(" INTEGER, ");
            sqlBuilder.append(COUNTRYID).append(" INTEGER, ");
            sqlBuilder.append(ISHAVEPIC).append(" INTEGER, ");
            sqlBuilder.append(ISHAVEVIDEO).append(" INTEGER, ");
            sqlBuilder.append(BID).append(" INTEGER, ");
            sqlBuilder.append(SID).append(" INTEGER, ");
            sqlBuilder.append(CARTYPEID).append(" INTEGER, ");
            sqlBuilder.append(LPAGE).append(" INTEGER, ");
            sqlBuilder.append(HPAGE).append(" INTEGER, ");
            sqlBuilder.append(LPMILE).append(" INTEGER, ");
            sqlBuilder.append(HPMILE).append(" INTEGER, ");
            sqlBuilder.append(NEWCAR).append(" INTEGER, ");
            sqlBuilder.append(CERTIFICATIONFLAG).append(" INTEGER, ");
            sqlBuilder.append(ORIGINALGUARANTEE).append(" INTEGER, ");
            sqlBuilder.append(PROLONGGUARANTEE).append(" INTEGER, ");
            sqlBuilder.append(SEVENBACK).append(" INTEGER, ");
            sqlBuilder.append(INSTALLMENT).append(" INTEGER, ");
            sqlBuilder.append(FREEASSIGNED).append(" INTEGER, ");
            sqlBuilder.append(NFLAG).append(" INTEGER, ");
            sqlBuilder.append(BRANDNAME).append(" TEXT, ");
            sqlBuilder.append(BRANDPIC).append(" TEXT, ");
            sqlBuilder.append(SERIALSPIC).append(" TEXT, ");
            sqlBuilder.append(CARTYPENAME).append(" TEXT, ");

            sqlBuilder.append(OIL).append(" INTEGER, ");
            sqlBuilder.append(ENVIR).append(" INTEGER, ");
            sqlBuilder.append(BODY).append(" INTEGER, ");
            sqlBuilder.append(DRIVE).append(" INTEGER, ");
            sqlBuilder.append(CARCONF).append(" TEXT, ");
            sqlBuilder.append(BM).append(" INTEGER, ");
            sqlBuilder.append(SERIALSNAME).append(" TEXT ");
            SQLUtility.createTable(db, TABLE_NAME, sqlBuilder.toString());
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            // IF EXISTS lets the drop run even when the table was never created.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion,
                                   int newVersion) {
            // The steps add up by version: from oldVersion 18 both blocks run, adding oil, envir,
            // body, drive and carconf and then bm; from 22 only bm is added; from 24 or later
            // nothing changes. Rows that existed before the first step read -1 in the four int
            // columns, while carconf and bm are left null.
            if (oldVersion < 20) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + OIL + " INTEGER DEFAULT(-1); ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + ENVIR + " INTEGER DEFAULT(-1); ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + BODY + " INTEGER DEFAULT(-1); ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + DRIVE + " INTEGER DEFAULT(-1); ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + CARCONF + " text; ");
            }

            if (oldVersion < 24) {
                // bm is checked on its own, so a table already at version 20 to 23 still gains it.
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + BM + " INTEGER; ");
            }
            
            // Always reports success; a failing ALTER TABLE throws an SQLException from execSQL
            // instead of returning false.
            return true;
        }

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }
    };

}
