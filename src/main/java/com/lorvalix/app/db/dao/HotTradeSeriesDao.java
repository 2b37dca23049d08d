/*
 * Reads the newest row of table db_ucar_hot_trade_series through DBHelper.queryBean and returns
 * what its row mapper produces as a String; the class is a singleton created on first use.
 */
package com.lorvalix.app.db.dao;

import android.database.Cursor;

import com.lorvalix.app.db.helper.DBHelper;

public class HotTradeSeriesDao {

    private static HotTradeSeriesDao instance;

    private HotTradeSeriesDao() {
    }

    public static HotTradeSeriesDao getInstance() {
        if (instance == null) {
            instance = new HotTradeSeriesDao();
        }
        return instance;
    }


    public String queryTradeSeries() {

        // Sorting by _id descending with limit 1 selects only the row with the highest _id.
        String sql = "select * from db_ucar_hot_trade_series order by _id desc limit 1";

        return DBHelper.getInstance().queryBean(new DBHelper.RowMap<String>() {
                                             @Override
                                             public String mapRow(Cursor cursor, int row) {

                                                 return "";
                                             }

                                         }, sql, new String[]{}
        );
    }

}
