/*
 * Declares the column names and the schema builder for a table of selected brands and car series.
 * Each row holds a brand's id, name and image alongside a series' id, name and image. There is no
 * row object, URI or typed column set here, only the constants and the BUILDER that DBManager
 * uses.
 */
package com.lorvalix.app.db.table;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

/**
 * 已选品牌、车系数据
 */
public class BrandSelectedItem implements BaseColumns {

    /**
     * 当前DB表名称
     */
    public static final String TABLE_NAME = "db_ucar_brand_selected";

    /**
     * Ids are INTEGER columns and names and images are TEXT. None carries NOT NULL, so a row may
     * hold a brand without a series or the reverse.
     */
    public static final String COLUMNS_BRAND_ID = "brandId";
    public static final String COLUMNS_BRAND_NAME = "brandName";
    public static final String COLUMNS_BRAND_IMAGE = "brandImage";
    public static final String COLUMNS_SERIAL_ID = "serialId";
    public static final String COLUMNS_SERIAL_NAME = "serialName";
    public static final String COLUMNS_SERIAL_IMAGE = "serialImage";


    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {

            // The table is created during an upgrade from any version below 30, for example 29 to
            // 30. From version 30 upward this method changes nothing.
            if (oldVersion < 30) {

                //建表
                createTable(db);

            }
            return true;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            SQLUtility.createTable(db, TABLE_NAME,
                    _ID
                            + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + COLUMNS_BRAND_ID
                            + " INTEGER, "
                            + COLUMNS_BRAND_NAME
                            + " TEXT, "
                            + COLUMNS_BRAND_IMAGE
                            + " TEXT, "
                            + COLUMNS_SERIAL_ID
                            + " INTEGER, "
                            + COLUMNS_SERIAL_NAME
                            + " TEXT, "
                            + COLUMNS_SERIAL_IMAGE
                            + " TEXT ");
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
        }

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }
    };
}
