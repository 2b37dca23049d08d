/*
 * Maps one row of the change-car article table to a typed record built on AbsData and holds that
 * table's schema for DBManager. Column names are split into int, long and string sets that go to
 * AbsData. A record is filled from a Cursor row or from a ChangeNewCarModel plus a status value.
 * getContentUri supplies the cached table URI that getBaseUri returns, and BUILDER creates, drops
 * and rebuilds the table.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.ChangeNewCarModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class ChangeNewCarItem extends AbsData {

	public final static String TABLE_NAME = "db_ucar_change_new_car";// 表名
	@SuppressWarnings("unused")
	public final static String CONTENT_NAME = "db_ucar_change_new_car";// 也是表名
	// 车置换文章id
	public final static String CHANGE_CAR_ID = "change_car_id";
	// 新闻id
	public final static String NEWS_ID = "news_id";
	// 发布日期
	public final static String PUBLISHTIME = "publishTime";
	// 总浏览量
	public final static String TOTAL_PV_COUNT = "total_pv_count";
	// 标题
	public final static String TITLE = "title";
	// 车系id
	public final static String CSID = "csid";
	// 车系名称
	public final static String CSNAME = "csName";
	// 城市id
	public final static String CITYID = "cityid";
	// 时间
	public final static String TIME = "time";
	// 状态
	public final static String STATUE = "statue";

	/**
	 * Values stored in the STATUE column, so latest rows (0) and hot rows (1) share one table.
	 */
	public static final int STATUE_LASTEST = 0;
	public static final int STATUE_HOT = 1;

	private final static Set<String> COLUMNS_INT = new HashSet<String>();
	private final static Set<String> COLUMNS_STR = new HashSet<String>();
	private final static Set<String> COLUMNS_LONG = new HashSet<String>();
	private final static Set<String> COLUMNS_BOOL = new HashSet<String>();
	static {
		COLUMNS_INT.add(_ID);
		COLUMNS_INT.add(CHANGE_CAR_ID);
		COLUMNS_INT.add(NEWS_ID);
		COLUMNS_INT.add(TOTAL_PV_COUNT);
		COLUMNS_INT.add(CSID);
		COLUMNS_INT.add(CITYID);
		COLUMNS_INT.add(STATUE);

		// TIME is the only long column; its SQL type is INTEGER, which SQLite stores in up to 64
		// bits, so a Java long fits.
		COLUMNS_LONG.add(TIME);

		COLUMNS_STR.add(PUBLISHTIME);
		COLUMNS_STR.add(TITLE);
		COLUMNS_STR.add(CSNAME);

	}

	private static Uri sContentUri = null;

	/**
	 * Created on the first call from the provider's base URI plus TABLE_NAME, then reused on every
	 * later call.
	 */
	public static Uri getContentUri() {
		if (sContentUri == null) {
			sContentUri = Uri
					.withAppendedPath(KssProvider.getContentUri(), TABLE_NAME);
		}
		return sContentUri;
	}

	public ChangeNewCarItem(Cursor c) {
		super(c, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
	}

	/**
	 * statue is stored as given; for example, STATUE_HOT stores 1. The other fields come straight
	 * from the model, and _ID is left unset.
	 */
	public ChangeNewCarItem(Context context, ChangeNewCarModel item,
			int statue) {
		super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
		setInt(CHANGE_CAR_ID, item.getChangeCarId());
		setInt(NEWS_ID, item.getNewsId());
		setInt(TOTAL_PV_COUNT, item.getTotalPvCount());
		setInt(CSID, item.getCsId());
		setInt(CITYID, item.getCityId());
		setInt(STATUE, statue);

		setLong(TIME, item.getTime());

		setString(PUBLISHTIME, item.getPublishTime());
		setString(TITLE, item.getTitle());
		setString(CSNAME, item.getCsName());
	}

	/**
	 * Where marked synchronized, the overrides below only add a lock on this item around the
	 * AbsData call.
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

	@Override
	public Uri getBaseUri() {
		return getContentUri();
	}

	@Override
	public synchronized void commitChange(ContentResolver r) {
		super.commitChange(r);
	}

	public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

		@Override
		public String getTableName() {
			return TABLE_NAME;
		}

		@Override
		public void createTable(SQLiteDatabase db) {
			// Column SQL types follow the sets above: the INT names and TIME are INTEGER columns,
			// and the string names are TEXT columns.
			SQLUtility.createTable(db, getTableName(), _ID
					+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + CHANGE_CAR_ID
					+ " INTEGER, " + NEWS_ID + " INTEGER, " + TOTAL_PV_COUNT
					+ " INTEGER, " + CSID
					+ " INTEGER, "
					+ CITYID
					+ " INTEGER, "
					+

					STATUE + " INTEGER, "

					+ TIME + " INTEGER, "

					+ PUBLISHTIME + " TEXT, " + TITLE + " TEXT, " + CSNAME
					+ " TEXT ");

		}

		@Override
		public void dropTable(SQLiteDatabase db) {
			db.execSQL("DROP TABLE IF EXISTS " + getTableName());
		}

		@Override
		public boolean updateTable(SQLiteDatabase db, int oldVersion,
				int newVersion) {
			// Below version 23 the table is dropped and created again rather than altered, so
			// every stored row is discarded. For example, upgrading from 22 leaves the table
			// empty, and from 23 on nothing changes.
			if (oldVersion < 23) {
				dropTable(db);
				createTable(db);
			}
			return true;
		}
	};

}
