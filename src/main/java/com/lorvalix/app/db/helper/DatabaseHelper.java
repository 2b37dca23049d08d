/*
 * Opens an SQLite database whose tables are supplied as DBBuilder objects. onCreate asks each
 * builder to create its table, and onUpgrade runs every builder's updateTable inside one
 * transaction that is committed only when all of them succeed and the new version matches the
 * configured one. onDowngrade drops every table and recreates it.
 */
package com.lorvalix.app.db.helper;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	private final Context mContext;
	private final int mDbVersion;

	public interface DBBuilder {
		void createTable(Context context, SQLiteDatabase db);
		void dropTable(SQLiteDatabase db);
		boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion);
		String getTableName();
	}
	
	public abstract static class AbsDBBuilder implements DBBuilder {
		private final String TABLE_NAME;
		
		protected AbsDBBuilder(String tableName) {
			TABLE_NAME = tableName;
		}

		@Override
		public void dropTable(SQLiteDatabase db) {
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		}
		
		@Override
		public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Reports the upgrade as failed, so any builder that keeps this default makes
			// onUpgrade roll back.
			return false;
		}
		
		@Override
		public String getTableName() {
			return TABLE_NAME;
		}
	}

	private final DBBuilder[] mBuilders;

	public DatabaseHelper(Context context, String name, int dbVersion, DBBuilder...builders) {
		super(context, name, null, dbVersion);

		mContext = context;
		mDbVersion = dbVersion;
		mBuilders = builders;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		if (mBuilders != null) {
			for (DBBuilder builder : mBuilders) {
				builder.createTable(mContext, db);
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Nothing runs unless the stored version is below the version passed to the constructor.
		if (oldVersion < mDbVersion) {
			db.beginTransaction();
			boolean success = true;
			try {
				// Once a builder fails, the remaining builders are skipped
				for (DBBuilder builder : mBuilders) {
					success = success && builder.updateTable(db, oldVersion, newVersion);
				}
				
				if (success) {
					// Even when every builder succeeds, the work is kept only if the target
					// version equals mDbVersion; otherwise endTransaction rolls it all back.
					success = success && newVersion == mDbVersion;
				}
				
				if (success) {
					db.setTransactionSuccessful();
				}
			} catch(SQLException ex) {}
			
			finally {
				// An SQLException skips setTransactionSuccessful, so ending the transaction
				// discards every change the builders made.
				db.endTransaction();
			}
		}
	}
	
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every table is dropped and rebuilt through onCreate, so all stored rows are lost;
		// nothing happens when oldVersion equals mDbVersion.
		if (oldVersion != mDbVersion && mBuilders != null) {
			for (DBBuilder builder : mBuilders) {
				builder.dropTable(db);
			}
			onCreate(db);
		}
	}
}
