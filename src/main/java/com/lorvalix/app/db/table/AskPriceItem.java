/*
 * Defines the schema for ask-price records, each holding a ucarId text value and an integer
 * askTime, and gives DBManager the create, drop and upgrade steps through BUILDER. It has no row
 * object; it only implements BaseColumns to get _ID. The builder's database callbacks first let
 * Robust's PatchProxy take over the call when a patch is present.
 */
package com.lorvalix.app.db.table;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

/** 询价记录 */
public class AskPriceItem implements BaseColumns {

	/** 表名 */
	public static final String TABLE_NAME = "db_ucar_aks_price";

	/** ContentProvider中的表名 */
	public static final String CONTENT_NAME = "db_ucar_ask_price";

	/** 车源ID */
    public static final String UCAR_ID = "ucarId";
	/** 询价时间 */
	public static final String ASK_TIME = "askTime";


    /** 创建表 */
    public  static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

		// PatchProxy reads this field to decide whether the builder's callbacks are redirected;
		// nothing here assigns it.
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public String getTableName() {
			return TABLE_NAME;
		}

		@Override
		public void createTable(SQLiteDatabase db) {
			if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2671, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
				return;
			}
			SQLUtility.createTable(db, TABLE_NAME,
					BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
							+ UCAR_ID + " TEXT, "
							+ ASK_TIME + " INTEGER ");
		}

		@Override
		public void dropTable(SQLiteDatabase db) {
			if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2672, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
				return;
			}
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		}

		@Override
		public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2673, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
			if (proxyResult.isSupported) {
				return ((Boolean) proxyResult.result).booleanValue();
			}
			// Only databases older than version 29 get the table. Upgrading from 28 creates it,
			// upgrading from 29 or later does nothing, and true is returned either way.
			if (oldVersion < 29) {
				createTable(db);
			}
			return true;
		}
	};

}
