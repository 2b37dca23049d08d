/*
 * Describes the SQLite table for tool entries, every data column stored as TEXT beside the _ID
 * key, and supplies the DBManager.DBBuilder that creates, drops and upgrades it. The upgrade
 * creates the table only when coming from a version below 24.
 */
package com.lorvalix.app.db.table;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

public class ToolItem implements BaseColumns {
	public static final String TABLE_NAME = "db_ucar_tool_item";

	public static final String TOOL_ID = "ToolId";
	public static final String SOURCES = "Sources";
	public static final String NAME = "Name";
	public static final String DESCRIPTION = "Description";
	public static final String IMAGE = "Image";
	public static final String IMAGELARGE = "ImageLarge";
	public static final String LABLE = "Lable";
	public static final String HASNEW = "HasNew";
	public static final String URL = "Url";

	public static final String CONTENT_NAME = "db_ucar_tool_item";

	public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

		@Override
		public String getTableName() {
			return TABLE_NAME;
		}

		@Override
		public void createTable(SQLiteDatabase database) {
			// Every data column, HasNew included, is declared TEXT, so values are stored with text
			// affinity and come back as strings.
			SQLUtility
					.createTable(
							database,
							TABLE_NAME,
							_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
									+ TOOL_ID + " TEXT, "
									+ SOURCES + " TEXT, "
									+ NAME + " TEXT, "
									+ DESCRIPTION + " TEXT, "
									+ IMAGE + " TEXT, "
									+ IMAGELARGE + " TEXT, "
									+ LABLE + " TEXT, "
									+ HASNEW + " TEXT, "
									+ URL + " TEXT ");
		}

		@Override
		public void dropTable(SQLiteDatabase database) {
			database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		}

		@Override
		public boolean updateTable(SQLiteDatabase database, int oldVersion,
				int newVersion) {
			// With oldVersion 23 the table is created; from 24 on nothing changes. Unlike
			// dropTable, this path never deletes existing rows.
			if (oldVersion < 24) {
				createTable(database);
			}
			return true;
		}
	};
}
