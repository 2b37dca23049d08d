/*
 * Declares the column names and schema of the chat message table, with no record class of its own.
 * BaseColumns supplies _ID, and BUILDER gives DBManager the table name along with the create and
 * upgrade steps.
 */
package com.lorvalix.app.db.table;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

public class ChatMessageItem implements BaseColumns {


	public final static String TABLE_NAME = "db_ucar_chat_message";
	// 唯一标识
	public final static String MSG_U_ID = "messageuid";
	public final static String MSG_TYPE = "messageType";
	public final static String TARGET_ID = "targetId";
	public final static String MSG_DIRECTION = "messageDirection";
	public final static String SENT_STATUS = "sentStatus";
	public final static String RECEIVED_STATUS = "receivedStatus";
	public final static String SENT_TIME = "sentTime";
	public final static String RECEIVED_TIME = "receivedTime";
	public final static String SENDER_USER_ID = "senderUserId";
	public final static String CONVERSATION_TYPE = "conversationType";
	public final static String SENDER_USER_NAME = "senderName";
	public final static String CONTENT = "content";
	public final static String EXTRA = "extra";
	public static final String SENDER_PORTRAIT_URI = "senderPortraitUri";
	public static final String IMAGE_URL = "imageUrl";
	/**
	 * Audio is kept inline in the row as Base64 text, and its length is kept in DURATION as an
	 * integer.
	 */
	public static final String AUDIO_DATA_BASE64 = "audioDataBase64";
	public static final String DURATION = "duration";
	/**
	 * Coordinates are stored in TEXT columns, not as numbers.
	 */
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String LOCATION_NAME = "locationName";

	public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
		@Override
		public void createTable(SQLiteDatabase db) {
			// Times, statuses, types and DURATION are INTEGER columns; ids, names, content and
			// media fields are TEXT columns.
			SQLUtility.createTable(
					db,
					getTableName(),
					_ID
							+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
							+ MSG_U_ID + " TEXT, "
							+ CONVERSATION_TYPE + " INTEGER, "
							+ MSG_TYPE + " INTEGER, "
							+ TARGET_ID + " TEXT, "
							+ MSG_DIRECTION + " INTEGER, "
							+ SENT_STATUS + " INTEGER, "
							+ RECEIVED_STATUS + " INTEGER, "
							+ SENT_TIME + " INTEGER, "
							+ RECEIVED_TIME + " INTEGER, "
							+ SENDER_USER_ID + " TEXT, "
							+ SENDER_USER_NAME + " TEXT, "
							+ SENDER_PORTRAIT_URI + " TEXT, "
							+ CONTENT + " TEXT, "
							+ EXTRA + " TEXT, "
							+ IMAGE_URL + " TEXT, "
							+ AUDIO_DATA_BASE64 + " TEXT, "
							+ DURATION + " INTEGER, "
							+ LATITUDE + " TEXT, "
							+ LONGITUDE + " TEXT, "
							+ LOCATION_NAME + " TEXT ");
		}

		// Has no statements, so dropping through this builder leaves the table and its rows in
		// place.
		@Override
		public void dropTable(SQLiteDatabase db) {
		}

		@Override
		public String getTableName() {
			return TABLE_NAME;
		}

		@Override
		public boolean updateTable(SQLiteDatabase db, int oldVersion,
								   int newVersion) {
			// Databases older than version 26 get the table created here. For example, upgrading
			// from 25 creates it, and from 26 on nothing runs.
			if (oldVersion < 26) {
				createTable(db);
			}
			return true;
		}

	};

}
