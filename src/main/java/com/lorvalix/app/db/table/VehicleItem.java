/*
 * Maps rows of a five-field table (province, city, name, phone and address) onto AbsData records,
 * and supplies the schema through a DBManager.DBBuilder. A record is built either from a Cursor or
 * from a VehicleModel. Its fields are then read and written through synchronized overrides of the
 * AbsData accessors, and changes are handed to commitChange with a ContentResolver. The upgrade
 * for versions below 23 drops and recreates the table, discarding stored rows.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.VehicleModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

/**
 * 车辆表
 * @see AbsData
 *
 */
public class VehicleItem extends AbsData {
	
	public static final String TABLE_NAME = "db_ucar_vehicle";

	public static final String CITY_NAME = "city_name";// 城市
	public static final String PVC_NAME = "pvc_name";// 省份
	public static final String VEHICLE_NAME = "vehicle_name";// 商家名
	public static final String PHONE = "phone"; //联系电话
	public static final String ADDRESS = "address"; //联系地址

	public static final String CONTENT_NAME = "db_ucar_vehicle";
	
	/**
	 * These sets group column names by type and are passed to the AbsData constructors: _ID is the
	 * only integer column, the five names are strings, and the long and boolean sets stay empty.
	 */
	private static final Set<String> COLUMNS_INT = new HashSet<String>();
	private static final Set<String> COLUMNS_STR = new HashSet<String>();
	private static final Set<String> COLUMNS_LONG = new HashSet<String>();
	private static final Set<String> COLUMNS_BOOL = new HashSet<String>();
	
	static {
		COLUMNS_INT.add(_ID);
		
		COLUMNS_STR.add(CITY_NAME);
		COLUMNS_STR.add(PVC_NAME);
		COLUMNS_STR.add(VEHICLE_NAME);
		COLUMNS_STR.add(PHONE);
		COLUMNS_STR.add(ADDRESS);
	}
	
	/**
	 * Reads a record from the cursor's current row, handing over all four type sets, including the
	 * empty long and boolean ones.
	 */
	public VehicleItem(Cursor cursor) {
		super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
	}
	
	/**
	 * Copies the five text fields from the model; null is passed for the long and boolean sets
	 * since this table has no such columns.
	 */
	public VehicleItem(Context context,VehicleModel vehicleItem) {
		super(true, COLUMNS_STR, COLUMNS_INT, null, null);
		setString(VehicleItem.PVC_NAME, vehicleItem.getProName());
		setString(VehicleItem.CITY_NAME, vehicleItem.getCityName());
		setString(VehicleItem.VEHICLE_NAME, vehicleItem.getVehicleName());
		setString(VehicleItem.PHONE, vehicleItem.getPhone());
		setString(VehicleItem.ADDRESS, vehicleItem.getAddress());
	}
	
	/**
	 * Built on first use from the provider's base Uri plus CONTENT_NAME, then reused on later
	 * calls.
	 */
	private static Uri sContentUri = null;
	
	/** 返回Uri */
	public static Uri getContentUri() {
		if (sContentUri == null) {
			sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
		}
		return sContentUri;
	}
	
	/** @see com.lorvalix.app.db.table.AbsData#getBaseUri() */
	@Override
	public Uri getBaseUri() {
		return getContentUri();
	}

	/** @see com.lorvalix.app.db.table.AbsData#getInt(java.lang.String) */
	@Override
	public synchronized int getInt(String key) {
		return super.getInt(key);
	}

	/** @see com.lorvalix.app.db.table.AbsData#getLong(java.lang.String) */
	@Override
	public long getLong(String key) {
		return super.getLong(key);
	}

	/** @see com.lorvalix.app.db.table.AbsData#getString(java.lang.String) */
	@Override
	public synchronized String getString(String key) {
		return super.getString(key);
	}

	/** @see com.lorvalix.app.db.table.AbsData#commitChange(android.content.ContentResolver) */
	@Override
	public synchronized void commitChange(ContentResolver resolver) {
		super.commitChange(resolver);
	}

	/** @see com.lorvalix.app.db.table.AbsData#setBoolean(java.lang.String, java.lang.Boolean) */
	@Override
	public synchronized void setBoolean(String key, Boolean value) {
		super.setBoolean(key, value);
	}

	/** @see com.lorvalix.app.db.table.AbsData#setInt(java.lang.String, int) */
	@Override
	public synchronized void setInt(String key, int value) {
		super.setInt(key, value);
	}

	/** @see com.lorvalix.app.db.table.AbsData#setLong(java.lang.String, long) */
	@Override
	public synchronized void setLong(String key, long value) {
		super.setLong(key, value);
	}

	/** @see com.lorvalix.app.db.table.AbsData#setString(java.lang.String, java.lang.String) */
	@Override
	public synchronized void setString(String key, String value) {
		super.setString(key, value);
	}
	
	public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        /** @see com.lorvalix.app.db.helper.DBManager.DBBuilder#updateTable(android.database.sqlite.SQLiteDatabase, int, int) */
        @Override
        public boolean updateTable(SQLiteDatabase database, int oldVersion, int newVersion) {
            // For oldVersion 22 the table is dropped and recreated empty, so existing rows are
            // lost. Dropping first lets the new NOT NULL layout replace whatever table an older
            // version left.
            if (oldVersion < 23) {
            	dropTable(database);
                createTable(database);
            }
            return true;
        }
        
        /** @see com.lorvalix.app.db.helper.DBManager.DBBuilder#createTable(android.database.sqlite.SQLiteDatabase) */
        @Override
		public void createTable(SQLiteDatabase database) {
			// All five text columns are NOT NULL, so SQLite rejects a row with a null in any of
			// them.
			SQLUtility.createTable(database, TABLE_NAME,
					_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ PVC_NAME + " TEXT NOT NULL, "
					+ VEHICLE_NAME + " TEXT NOT NULL, "
					+ CITY_NAME + " TEXT NOT NULL, "
					+ PHONE + " TEXT NOT NULL, "
					+ ADDRESS + " TEXT NOT NULL ");
        }
        /** @see com.lorvalix.app.db.helper.DBManager.DBBuilder#dropTable(android.database.sqlite.SQLiteDatabase) */
        @Override
        public void dropTable(SQLiteDatabase database) {
        	// IF EXISTS makes the drop harmless when no table exists yet, since updateTable calls
        	// it before the table may ever have been created.
        	database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
		public String getTableName() {
			return TABLE_NAME;
		}
	};
}
