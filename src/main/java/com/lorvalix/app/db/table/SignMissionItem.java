/*
 * Defines the SQLite schema for a per-user mission table holding a user id, a mission id, a time,
 * a count and a completion flag, and exposes it through a DBManager.DBBuilder. The builder creates
 * the table when upgrading from a schema version below 27 and never drops it, so stored rows
 * survive later upgrades.
 */
package com.lorvalix.app.db.table;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

/**
 * Implementing BaseColumns supplies the _ID constant used below as the autoincrement primary key.
 */
public class SignMissionItem implements BaseColumns {

	public static final String TABLE_NAME 				= "db_ucar_sign_mission";
	
	public static final String COLUMNS_MISSION_TIME  	= "missionTime";
	public static final String COLUMNS_MISSION_COUNT 	= "missionCount";
	public static final String COLUMNS_MISSION_ID	 	= "missionId";
	public static final String COLUMNS_USER_ID 	 		= "userId";
	public static final String COLUMNS_MISSION_IS_COMPLETED 	= "missionIsCompleted";
	
	public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        /** @see com.lorvalix.app.db.helper.DBManager.DBBuilder#updateTable(android.database.sqlite.SQLiteDatabase, int, int) */
        @Override
        public boolean updateTable(SQLiteDatabase database, int oldVersion, int newVersion) {
            // Version 27 is when this table enters the schema: an old version of 26 creates it,
            // while 27 or later leaves the existing table and its rows untouched.
            if (oldVersion < 27) {
                createTable(database);
            }
            return true;
        }
        
        /** @see com.lorvalix.app.db.helper.DBManager.DBBuilder#createTable(android.database.sqlite.SQLiteDatabase) */
        @Override
        public void createTable(SQLiteDatabase database) {
        	SQLUtility.createTable(database, TABLE_NAME, _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
        			+ COLUMNS_USER_ID + " TEXT, "
        			+ COLUMNS_MISSION_ID + " TEXT, "
        			+ COLUMNS_MISSION_TIME + " INTEGER, "
        			+ COLUMNS_MISSION_COUNT + " INTEGER, "
        			+ COLUMNS_MISSION_IS_COMPLETED + " INTEGER ");
        }

        /** The table is kept; nothing is dropped. */
        @Override
        public void dropTable(SQLiteDatabase database) {
        }

        @Override
		public String getTableName() {
			return TABLE_NAME;
		}
	};


}
