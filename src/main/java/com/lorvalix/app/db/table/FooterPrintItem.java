/*
 * Declares the column names of one SQLite table and the DBBuilder that creates, drops and rebuilds
 * it. Most columns are INTEGER codes or low/high bound pairs for price, age, mileage and month,
 * with a few TEXT columns for names, picture references, configuration and search text. The
 * builder is the only code here that touches the database. Callers pass these constants as column
 * names when reading or writing rows, and because an upgrade drops the table, whatever it holds
 * does not survive a schema version change.
 */
package com.lorvalix.app.db.table;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

/**
 * Footerprint数据库表
 */
public class FooterPrintItem implements BaseColumns {

	/**
	 * TABLE_NAME and CONTENT_NAME carry the same string, so either one resolves to the same table.
	 */
	public static final String TABLE_NAME = "db_ucar_footerprint";
	public static final String CONTENT_NAME = "db_ucar_footerprint";
	public static final String AGEID = "ageId";                            //车龄ID
	public static final String GBXID = "gbxId";                            //变速箱类型ID
	public static final String PRICEID = "priceId";                        //价格ID
	public static final String MILEID = "mileId";                          //公里数ID
	public static final String EXHAUSTID = "exhaustId";                    //排放量ID
	public static final String CARLEVELID = "carLevelId";                  //级别ID
	public static final String CARTYPE = "carType";                        //车身结构ID
	public static final String CARCOLOR = "carColor";                      //车身颜色ID
	/**
	 * LPPRICE and HPPRICE, like the LP/HP pairs for age, mileage and month below, hold the lower
	 * and upper ends of one range in two separate INTEGER columns.
	 */
	public static final String LPPRICE = "lpPrice";                        //最低价格
	public static final String HPPRICE = "hpPrice";                        //最高价格
	public static final String COUNTRYID = "countryId";                    //国别ID
	public static final String ISHAVEPIC = "isHavePic";                    //是否有图片
	public static final String ISHAVEVIDEO = "isHaveVideo";                //是否有视频
	public static final String BID = "bid";                                //品牌ID
	public static final String SID = "sid";                                //车系ID
	public static final String CARTYPEID = "carTypeId";                    //车型ID
	public static final String LPAGE = "lpAge";                            //低车龄
	public static final String HPAGE = "hpAge";                            //高车龄
	public static final String LPMILE = "lpMile";                          //低公里
	public static final String HPMILE = "hpMile";                          //高公里
	public static final String LPMONTH = "lpMonth";                          //低时间
	public static final String HPMONTH = "hpMonth";                          //高时间
	public static final String NEWCAR = "newcar";                          //新车
	public static final String USERTYPE = "usertype";                      //用户类型
	public static final String CERTIFICATIONFLAG = "certificationflag";    //认证
	/**
	 * The stored column is named "OriginalGuara", not after the constant, so SQL should use this
	 * constant rather than a hand-typed column name.
	 */
	public static final String ORIGINALGUARANTEE = "OriginalGuara";   //原厂质保
	public static final String PROLONGGUARANTEE = "prolongguarantee";      //延长质保
	public static final String SEVENBACK = "sevenback";                    //七天可退换
	public static final String INSTALLMENT = "installment";        //分期
	public static final String FREEASSIGNED = "freeassigned";              //指定厂家
	public static final String NFLAG = "nflag";                            //新车标识
	public static final String BRANDNAME = "brandName";                    //品牌名称
	public static final String BRANDPIC = "brandPic";                      //品牌logo图片
	public static final String SERIALSPIC = "serialsPic";                  //车系图片
	public static final String CARTYPENAME = "carTypeName";                //车型名称
	public static final String OIL = "oil";
	public static final String ENVIR = "envir";
	public static final String BODY = "body";                              //车身结构
	public static final String DRIVE = "drive";                            //驱动方式
	public static final String ENGINE = "engine";                      //发动机类型
	public static final String MADE = "made";                      //生产方式
	public static final String SEAT = "seat";                      //座位数
	public static final String SEARCH_TEXT = "search_text";                //检索关键字
	public static final String CARCONF = "carconf";         //车型配置
	public static final String BM = "bm";         //标密
	public static final String SERIALSNAME = "serialsName";                    //车系名称
	/**
	 * SQLite matches column names without regard to case, so the capital letters here do not make
	 * this a different column from a lowercase spelling.
	 */
	public static final String ISACTIVITY = "IsActivity";
	/**
	 * This is the one column declared NOT NULL in createTable, so every insert must supply a value
	 * for it or SQLite rejects the row.
	 */
	public static final String TABLE_TYPE = "car_table_type";
	
	/**
	 * Hands the table name and its create, drop and upgrade steps to DBManager; the builder keeps
	 * no state of its own between calls.
	 */
	public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
		@Override
		public String getTableName() {
			return TABLE_NAME;
		}

		@Override
		public void createTable(SQLiteDatabase db) {
			// _ID comes from BaseColumns and is the "_id" key, and AUTOINCREMENT keeps SQLite from
			// reusing the id of a deleted row. Each column constant above appears exactly once in
			// this list, so a new column needs both a constant and an entry here.
			SQLUtility.createTable(db, TABLE_NAME,
					_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
							+  AGEID + " INTEGER, "
							+  GBXID + " INTEGER, "
							+  PRICEID + " INTEGER, "
							+  MILEID + " INTEGER, "
							+  EXHAUSTID + " INTEGER, "
							+  CARLEVELID + " INTEGER, "
							+  CARTYPE + " INTEGER, "
							+  CARCOLOR + " INTEGER, "
							+  LPPRICE + " INTEGER, "
							+  HPPRICE + " INTEGER, "
							+  COUNTRYID + " INTEGER, "
							+  ISHAVEPIC + " INTEGER, "
							+  ISHAVEVIDEO + " INTEGER, "
							+  BID + " INTEGER, "
							+  SID + " INTEGER, "
							+  CARTYPEID + " INTEGER, "
							+  LPAGE + " INTEGER, "
							+  HPAGE + " INTEGER, "
							+  LPMILE + " INTEGER, "
							+  HPMILE + " INTEGER, "
							+  NEWCAR + " INTEGER, "
							+  USERTYPE + " INTEGER, "
							+  CERTIFICATIONFLAG + " INTEGER, "
							+  ORIGINALGUARANTEE + " INTEGER, "
							+  PROLONGGUARANTEE + " INTEGER, "
							+  SEVENBACK + " INTEGER, "
							+  INSTALLMENT + " INTEGER, "
							+  FREEASSIGNED + " INTEGER, "
							+  NFLAG + " INTEGER, "
							+  BRANDNAME + " TEXT, "
							+  BRANDPIC + " TEXT, "
							+  SERIALSPIC + " TEXT, "
							+  CARTYPENAME + " TEXT, "
							+  OIL + " INTEGER, "
							+  ENVIR + " INTEGER, "
							+  BODY + " INTEGER, "
							+  DRIVE + " INTEGER, "
							+  CARCONF + " TEXT, "
							+  SEARCH_TEXT + " TEXT, "
							+  BM + " INTEGER, "
							+  TABLE_TYPE + " INTEGER NOT NULL, "
							+  SERIALSNAME + " TEXT, "
							+  SEAT + " INTEGER, "
							+  MADE + " INTEGER, "
							+  ENGINE + " INTEGER, "
							+  LPMONTH + " INTEGER, "
							+  HPMONTH + " INTEGER, "
							+  ISACTIVITY + " INTEGER ");
		}

		@Override
		public void dropTable(SQLiteDatabase db) {
			// IF EXISTS stops this from failing when the table was never created.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		}

		@Override
		public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
			//重建表
			dropTable(db);
			// The drop runs first so the table is recreated from the current column list. Neither
			// version number is checked, so the old rows are discarded on every upgrade, and true
			// is returned whatever the versions are.
			createTable(db);
			return true;
		}
	};
}
