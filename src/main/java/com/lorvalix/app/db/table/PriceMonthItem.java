/*
 * Holds only the schema of db_ucar_price_month: column name constants, plus a DBBuilder that
 * creates the table, creates it again on upgrades from below version 22, and drops it. Month and
 * Year are stored as text alongside a required ValuationId.
 */
package com.lorvalix.app.db.table;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

public class PriceMonthItem implements BaseColumns {

    public static final String TABLE_NAME = "db_ucar_price_month";
    public static final String CONTENT_NAME = "db_ucar_price_month";

    public static final String VALUATION_ID = "ValuationId";
    public static final String MONTH = "Month";
    public static final String YEAR = "Year";
    public static final String PRICE = "Price";


    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        // Patch hook for the builder's methods; no line here assigns it.
        public static ChangeQuickRedirect changeQuickRedirect;

        public String getTableName() {
            return TABLE_NAME;
        }

        public void createTable(SQLiteDatabase sqLiteDatabase) {
            if (PatchProxy.proxy(new Object[]{sqLiteDatabase}, this, changeQuickRedirect, false, 2997, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // _ID is reached unqualified through the BaseColumns interface this class implements.
            // ValuationId is NOT NULL, so an insert without it fails, while Month, Year and Price
            // are TEXT and nullable.
            SQLUtility.createTable(sqLiteDatabase, TABLE_NAME,
                    _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            VALUATION_ID + " INTEGER NOT NULL, " +
                            MONTH + " TEXT, " +
                            YEAR + " TEXT, " +
                            PRICE + " TEXT "
            );
        }

        public boolean updateTable(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{sqLiteDatabase, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2999, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Upgrading from 21 creates the table; from 22 or later nothing runs. No drop comes
            // first, so the handling of an existing table is left to SQLUtility.createTable.
            if (oldVersion < 22) {
                createTable(sqLiteDatabase);
            }
            return true;
        }

        public void dropTable(SQLiteDatabase sqLiteDatabase) {
            if (PatchProxy.proxy(new Object[]{sqLiteDatabase}, this, changeQuickRedirect, false, 2998, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // IF EXISTS keeps the drop from failing when the table is missing.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }
    };
}
