/*
 * Holds the schema for stored car valuations: brand, series, product and city fields, price
 * figures, range bounds, result flags and three URLs. All are TEXT except the required integer
 * ValuationId. Its DBManager.DBBuilder creates the table for databases older than version 22 and
 * adds the three URL columns in place for version 22. It also offers a drop that removes the table
 * if present.
 */
package com.lorvalix.app.db.table;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

public class ValuationItem implements BaseColumns {

	public static final String TABLE_NAME = "db_ucar_valuation";
	
	public static final String VALUATION_ID = "ValuationId";
	public static final String TYPE = "Type";
	public static final String BRAND_ID = "BrandId";
	public static final String BRAND_NAME = "BrandName";
    public static final String SERIAL_ID = "SerialId";
    public static final String SERIAL_NAME = "SerialName";
	public static final String PRODUCT_ID = "ProductId";
	public static final String PRODUCT_NAME = "ProductName";
	public static final String CITY_ID = "CityId";
	public static final String CITY_NAME = "CityName";
	public static final String IAMGE = "Image";
	public static final String MILEAGE = "Mileage";
	public static final String LICENCE_DATE = "LicenceDate";
	public static final String EVALUATION_DATE = "EvaluationDate";
	public static final String MID_PRICE = "MidPrice";
	public static final String MIN_PRICE = "MinPrice";
	public static final String MAX_PRICE = "MaxPrice";
	public static final String BUSINESS_PRICE = "BusinessPrice";
	public static final String CUSTOMER_PRICE = "CustomerPrice";
	public static final String NEW_CAR_PRICE = "NewCarPrice";
	public static final String TAXATION = "Taxation";
	public static final String RANGE_STARTS = "RangeStarts";
	public static final String RANGE_MIN_PRICE = "RangeMinPrice";
	public static final String RANGE_MAX_PRICE = "RangeMaxPrice";
	public static final String RANGE_ENDS = "RangeEnds";
	public static final String SUCCEED = "Succeed";
	public static final String RANGE_SUCCEED = "RangeSucceed";
	public static final String HELP_ME_BUY_CAR_URL = "HelpMeBuyCarUrl";
	public static final String SHARED_URL = "SharedUrl";
    public static final String HELP_ME_SELL_CAR_URL = "HelpMeSellCarUrl";
	
	public static final String RANGE_MESSAGE = "RangeMessage";
	
	public static final String CONTENT_NAME = "db_ucar_valuation";
	
	public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        /** @see com.lorvalix.app.db.helper.DBManager.DBBuilder#updateTable(android.database.sqlite.SQLiteDatabase, int, int) */
        @Override
        public boolean updateTable(SQLiteDatabase database, int oldVersion, int newVersion) {
            // The branches are exclusive. oldVersion 21 runs only createTable, whose column list
            // already includes the three URL columns, so no ALTER is needed. oldVersion 22 keeps
            // its rows and gets the URL columns through ALTER. Version 23 or later changes
            // nothing.
            if (oldVersion < 22) {
                createTable(database);
            }else if(oldVersion < 23){
            	// Each statement adds one nullable text column, because SQLite's ALTER TABLE adds
            	// a single column per statement; existing rows read null for the new URL fields.
            	database.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " +HELP_ME_BUY_CAR_URL+" text; ");
            	database.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " +SHARED_URL+" text; ");
                database.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " +HELP_ME_SELL_CAR_URL+" text; ");
            }
            // True is returned on every branch, including when nothing was changed.
            return true;
        }
        
        /** @see com.lorvalix.app.db.helper.DBManager.DBBuilder#createTable(android.database.sqlite.SQLiteDatabase) */
        @Override
        public void createTable(SQLiteDatabase database) {
        	// ValuationId is the only NOT NULL column, so an insert must supply it. Every other
        	// field, prices included, is TEXT, so numbers are stored and returned as strings.
        	SQLUtility.createTable(database, TABLE_NAME, _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
        			+ VALUATION_ID + " INTEGER NOT NULL, "
        			+ TYPE + " TEXT, "
        			+ BRAND_ID + " TEXT, "
        			+ BRAND_NAME + " TEXT, "
        			+ SERIAL_ID + " TEXT, "
        			+ SERIAL_NAME + " TEXT, "
        			+ PRODUCT_ID + " TEXT, "
        			+ PRODUCT_NAME + " TEXT, "
        			+ CITY_ID + " TEXT, "
        			+ CITY_NAME + " TEXT, "
        			+ IAMGE + " TEXT, "
        			+ MILEAGE + " TEXT, "
        			+ LICENCE_DATE + " TEXT, "
        			+ EVALUATION_DATE + " TEXT, "
        			+ MID_PRICE + " TEXT, "
        			+ MIN_PRICE + " TEXT, "
        			+ MAX_PRICE + " TEXT, "
        			+ BUSINESS_PRICE + " TEXT, "
        			+ CUSTOMER_PRICE + " TEXT, "
        			+ NEW_CAR_PRICE + " TEXT, "
        			+ TAXATION + " TEXT, "
        			+ RANGE_STARTS + " TEXT, "
        			+ RANGE_MIN_PRICE + " TEXT, "
        			+ RANGE_MAX_PRICE + " TEXT, "
        			+ RANGE_ENDS + " TEXT, "
        			+ SUCCEED + " TEXT, "
        			+ RANGE_SUCCEED + " TEXT, "
        			+ HELP_ME_BUY_CAR_URL + " TEXT, "
        			+ SHARED_URL + " TEXT, "
        			+ HELP_ME_SELL_CAR_URL + " TEXT, "
        			+ RANGE_MESSAGE + " TEXT ");
        }
        /** @see com.lorvalix.app.db.helper.DBManager.DBBuilder#dropTable(android.database.sqlite.SQLiteDatabase) */
        @Override
        public void dropTable(SQLiteDatabase database) {
        	// IF EXISTS lets this run against a database where the table was never created without
        	// raising an error.
        	database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
		public String getTableName() {
			return TABLE_NAME;
		}
	};


}
