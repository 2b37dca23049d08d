/*
 * Maps one row of the change-car table to a typed key/value record built on AbsData, and describes
 * that table's schema for DBManager. Column names are declared as constants and sorted into an int
 * set and a string set, which go to the AbsData constructors; the long and boolean sets stay
 * empty. A record is built either from a Cursor row or from a ChangeCarModel plus a table type,
 * then written through commitChange against the URI that getContentUri caches. The static BUILDER
 * creates, drops and upgrades the table, and its column types must agree with the sets.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.ChangeCarModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class ChangeCarItem extends AbsData {

	/**
	 * Also the path segment that getContentUri appends to the provider's base URI.
	 */
	public final static String TABLE_NAME = "db_ucar_change_car_item";
	@SuppressWarnings("unused")
	public final static String CONTENT_NAME = "db_ucar_change_car_item";
	public final static String CITY_ID = "city_id";
	public final static String RECAR_ID = "recar_id";
	public final static String RECITY_ID = "recity_id";
	public final static String TABLE_TYPE = "table_type";
	public final static String SERIALS_ID = "serials_id";


	public final static String CITY_NAME = "city_name";
	public final static String RECITY_NAME = "recity_name";
	public final static String CAR_PRICE = "car_price";
	public final static String CAR_USER_NAME = "car_user_name";
	public final static String CAR_NAME = "car_name";
	public final static String CAR_USER_SEX = "car_user_sex";
	public final static String CAR_USER_PHONE = "car_user_phone";
	public final static String RECAR_COLOR = "recar_color";
	public final static String RECAR_PRICE = "recar_price";
	public final static String RECAR_BUY_YEAR = "recar_buy_year";
	/**
	 * The constant name differs from the stored column name: the column is called miles, and it
	 * holds text, not a number.
	 */
	public final static String CAR_MILEAGE="miles";
	public final static String CAR_INSUREDUE_TIME = "car_insuredue_time";
	public final static String CAR_YEAR_DUE_TIME = "car_year_due_time";
	public final static String RECAR_BUY_MONTH ="recar_buy_month";
	public final static String CAR_USE = "car_use";
	public final static String CAR_SCHEDULED_MAINTENANCE =
			"car_scheduled_maintenance";
	public final static String BRAND_NAME = "brand_name";
	public final static String SERIALS_NAME = "serials_name";
	/**
	 * Unlike the other column names this one is camel case; updateTable adds it as an INTEGER
	 * column when upgrading from a version below 8.
	 */
	public final static String BRAND_ID = "brandId";

	public final static String BRAND_PIC = "brand_pic";

	/**
	 * Values stored in TABLE_TYPE, so rows of both kinds share one table; 1 and 2 are the only
	 * values defined here.
	 */
	public static final int TABLE_TYPE_BUY_CAR_CHANGE = 1;
	public static final int TABLE_TYPE_CHANGE_CAR = 2;

	/**
	 * Each column name sits in exactly one of these sets, and that set must agree with its SQL
	 * type in createTable: INT names are INTEGER columns and STR names are TEXT columns. No column
	 * uses the long or boolean sets.
	 */
	private final static Set<String> COLUMNS_INT = new HashSet<String>();
	private final static Set<String> COLUMNS_STR = new HashSet<String>();
	private final static Set<String> COLUMNS_LONG = new HashSet<String>();
	private final static Set<String> COLUMNS_BOOL = new HashSet<String>();
	static {
		COLUMNS_INT.add( _ID );
		COLUMNS_INT.add( CITY_ID );
		COLUMNS_INT.add( RECAR_ID );
		COLUMNS_INT.add( RECITY_ID );
		COLUMNS_INT.add( TABLE_TYPE );
		COLUMNS_INT.add( CAR_USE );
		COLUMNS_INT.add( CAR_SCHEDULED_MAINTENANCE );
		COLUMNS_INT.add(BRAND_ID);
		COLUMNS_INT.add(SERIALS_ID);

		COLUMNS_STR.add( CAR_NAME );
		COLUMNS_STR.add( CAR_USER_NAME );
		COLUMNS_STR.add( CAR_USER_SEX );
		COLUMNS_STR.add( CAR_USER_PHONE );
		COLUMNS_STR.add( RECAR_COLOR );
		COLUMNS_STR.add( RECAR_PRICE );
		COLUMNS_STR.add( RECAR_BUY_YEAR );
		COLUMNS_STR.add(CAR_MILEAGE);
		COLUMNS_STR.add(RECAR_BUY_MONTH);
		COLUMNS_STR.add( CITY_NAME );
		COLUMNS_STR.add( RECITY_NAME );
		COLUMNS_STR.add( CAR_PRICE );
		COLUMNS_STR.add(BRAND_NAME);
		COLUMNS_STR.add(SERIALS_NAME);
		COLUMNS_STR.add(BRAND_PIC);

		COLUMNS_STR.add(CAR_INSUREDUE_TIME);
		COLUMNS_STR.add(CAR_YEAR_DUE_TIME);
	}

	private static Uri sContentUri = null;

	/**
	 * Built on the first call by appending TABLE_NAME to the provider's base URI; every later call
	 * returns that same Uri object.
	 */
	public static Uri getContentUri() {
		if (sContentUri == null) {
			sContentUri = Uri
					.withAppendedPath(KssProvider.getContentUri(), TABLE_NAME);
		}
		return sContentUri;
	}

	/**
	 * Reads a stored row, passing the cursor and the four column sets to AbsData.
	 */
	public ChangeCarItem(Cursor c) {
		super(c, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
	}

	/**
	 * Copies the model's fields into the record with one setter per column, and leaves _ID unset.
	 * table_type is stored as given; for example, TABLE_TYPE_CHANGE_CAR stores 2.
	 */
	public ChangeCarItem(Context context, ChangeCarModel item, int table_type) {
		super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);

		setInt( TABLE_TYPE, table_type );

		setInt( CITY_ID, item.getPlaceOfAbodeCityId());
		setInt( RECAR_ID, item.getCarTypeId());
		setInt( RECITY_ID, item.getCarRegPlaceCityId());
		setInt(CAR_SCHEDULED_MAINTENANCE,item.getCarScheduledMaintenance());
		setInt(CAR_USE,item.getCarUse());
		setInt(BRAND_ID,item.getBrandId());
		setInt(SERIALS_ID,item.getSerialsId());
		setString(CAR_PRICE,item.getCarPrice());

		setString( RECITY_NAME, item.getCarRegPlaceCityName());

		setString( CITY_NAME , item.getPlaceOfAbodeCityName());
		setString( CAR_NAME, item.getCarName());
		setString( CAR_USER_NAME, item.getUserName());
		setString( CAR_USER_SEX, item.getUserSex());
		setString( CAR_USER_PHONE, item.getContactPhone());

		setString( RECAR_COLOR, item.getCarColor());
		setString( RECAR_PRICE, item.getRecarPrice());
		setString( RECAR_BUY_YEAR, item.getOnTheCarYear());
		setString( CAR_MILEAGE, item.getDriveMil());
		setString(RECAR_BUY_MONTH,item.getOnTheCarMonth());
		setString(CAR_INSUREDUE_TIME,item.getCarInsureDue());
		setString(CAR_YEAR_DUE_TIME,item.getCarYearDueTime());
		setString(BRAND_NAME,item.getBrandName());
		setString(SERIALS_NAME,item.getSerialsName());
		setString(BRAND_PIC,item.getBrandPic());
	}

	/**
	 * This override, like the others below that are marked synchronized, only wraps the AbsData
	 * call in a lock on this item, so one thread writing a field and another reading or committing
	 * take turns.
	 */
	@Override
	public synchronized void setString(String key, String value) {
			super.setString(key, value);
	}

	@Override
	public synchronized String getString(final String key) {
		return super.getString(key);
	}

	@Override
	public synchronized void setInt(String key, final int value) {
		super.setInt(key, value);
	}

	@Override
	public synchronized int getInt(String key) {
		return super.getInt(key);
	}

	@Override
	public synchronized void setLong(String key, final long value) {
		super.setLong(key, value);
	}

	@Override
	public long getLong(String key) {
		return super.getLong(key);
	}

	@Override
	public synchronized void setBoolean(String key, Boolean value) {
		super.setBoolean(key, value);
	}

	/**
	 * Returns the cached table URI from getContentUri.
	 */
	@Override
	public Uri getBaseUri() {
		return getContentUri();
	}

	@Override
	public synchronized void commitChange(ContentResolver r) {
		super.commitChange(r);
	}

	/**
	 * Supplies this table's name and its create, drop and upgrade steps through
	 * DBManager.DBBuilder.
	 */
	public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

		@Override
		public String getTableName() {
			return TABLE_NAME;
		}

		@Override
		public void createTable(SQLiteDatabase db) {
			// The column list is passed as one string, with no comma after the last column. Adding
			// a column means adding it here, to one of the type sets, and to updateTable so
			// existing databases get it too.
			SQLUtility.createTable(
					db,
					getTableName(),
					_ID
							+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
							+ CITY_ID + " INTEGER, "
							+ RECAR_ID +" INTEGER, "
							+ RECITY_ID + " INTEGER, "
							+ TABLE_TYPE + " INTEGER, "
							+ CAR_SCHEDULED_MAINTENANCE + " INTEGER, "
							+ CAR_USE + " INTEGER, "
							+ BRAND_ID + " INTEGER, "
							+ SERIALS_ID + " INTEGER, "
							+ CAR_PRICE + " TEXT, "
							+ RECITY_NAME + " TEXT, "
							+ CITY_NAME + " TEXT, "
							+ CAR_NAME + " TEXT, "
							+ CAR_USER_NAME + " TEXT, "
							+ CAR_USER_SEX + " TEXT, "
							+ CAR_USER_PHONE + " TEXT, "
							+ RECAR_COLOR + " TEXT, "
							+ RECAR_PRICE + " TEXT, "
							+ RECAR_BUY_YEAR + " TEXT, "
							+ CAR_MILEAGE + " TEXT, "
							+ CAR_INSUREDUE_TIME + " TEXT, "
							+ CAR_YEAR_DUE_TIME + " TEXT, "
							+ BRAND_NAME + " TEXT, "
							+ SERIALS_NAME + " TEXT, "//string
							+ BRAND_PIC + " TEXT, "//string
							+ RECAR_BUY_MONTH + " TEXT " //string
			);
		}

		@Override
		public void dropTable(SQLiteDatabase db) {
			db.execSQL("DROP TABLE IF EXISTS " + getTableName());
		}

		@Override
		public boolean updateTable(SQLiteDatabase db, int oldVersion,
				int newVersion) {
			// Databases older than version 8 lack the brand and series columns, so each one is
			// added with its own ALTER statement. For example, upgrading from 7 runs all five
			// statements, and upgrading from 8 or later runs none. Rows that already exist get
			// NULL in the new columns.
			if (oldVersion < 8) {
				db.execSQL("ALTER TABLE " + getTableName() + " ADD " + BRAND_ID
						+ " INTEGER; ");
				db.execSQL("ALTER TABLE " + getTableName() + " ADD " + SERIALS_ID
						+ " INTEGER; ");
				db.execSQL("ALTER TABLE " + getTableName() + " ADD " + BRAND_NAME
						+ " text; ");
				db.execSQL("ALTER TABLE " + getTableName() + " ADD " + SERIALS_NAME
						+ " text; ");
				db.execSQL("ALTER TABLE " + getTableName() + " ADD " + BRAND_PIC
						+ " text; ");
			}
			return true;
		}
	};
}
