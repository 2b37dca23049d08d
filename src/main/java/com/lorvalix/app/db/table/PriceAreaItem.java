/*
 * Holds only the schema of db_ucar_price_area: column name constants, plus a DBBuilder that
 * creates the table, creates it again on upgrades from below version 22, and drops it.
 */
package com.lorvalix.app.db.table;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

public class PriceAreaItem implements BaseColumns {

    public static final String TABLE_NAME = "db_ucar_price_area";
    public static final String CONTENT_NAME = "db_ucar_price_area";

    public static final String VALUATION_ID = "ValuationId";
    public static final String CITY_ID = "CityId";
    public static final String CITY_NAME = "CityName";
    public static final String PRICE = "Price";


    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        // Patch hook for the builder's methods; no line here assigns it.
        public static ChangeQuickRedirect changeQuickRedirect;

        public String getTableName() {
            return TABLE_NAME;
        }

        public void createTable(SQLiteDatabase sqLiteDatabase) {
            if (PatchProxy.proxy(new Object[]{sqLiteDatabase}, this, changeQuickRedirect, false, 2994, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // ValuationId is INTEGER NOT NULL, so an insert without it fails. CityId is declared
            // TEXT, so city ids are kept as text, and Price is kept as text too.
            SQLUtility.createTable(sqLiteDatabase, TABLE_NAME,
                    BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            VALUATION_ID + " INTEGER NOT NULL, " +
                            CITY_ID + " TEXT, " +
                            CITY_NAME + " TEXT, " +
                            PRICE + " TEXT "
            );
        }

        public boolean updateTable(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{sqLiteDatabase, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2996, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Only older databases get the table: upgrading from 21 creates it, while upgrading
            // from 22 or later does nothing. No drop precedes the create, and newVersion is
            // ignored.
            if (oldVersion < 22) {
                createTable(sqLiteDatabase);
            }
            return true;
        }

        public void dropTable(SQLiteDatabase sqLiteDatabase) {
            if (PatchProxy.proxy(new Object[]{sqLiteDatabase}, this, changeQuickRedirect, false, 2995, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // IF EXISTS keeps the drop from failing when the table is absent.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }
    };

}
