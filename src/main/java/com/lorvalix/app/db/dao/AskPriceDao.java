/*
 * Records and looks up, per ucarId, the time of an ask-price request in table db_ucar_aks_price
 * through the shared DBHelper. insertBean writes a ucarId and askTime row with DBHelper.replace,
 * and queryBean reads back the newest row for a ucarId, mapping it with buildAskPriceModel.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.netlib.model.AskPriceModel;
import com.lorvalix.app.db.helper.DBHelper;

/**
 * 询底价dao
 */
public class AskPriceDao {
    /**
     * Created on the first getInstance call; the constructor is private, so every caller shares
     * this one object.
     */
    private static AskPriceDao instance;

    private AskPriceDao() {
    }

    public static AskPriceDao getInstance() {
        if (instance == null) {
            instance = new AskPriceDao();
        }
        return instance;
    }

    public long insertBean(String ucarId, long askTime) {
        ContentValues values = new ContentValues();
        values.put("ucarId", ucarId);
        values.put("askTime", askTime);
        return DBHelper.getInstance().replace("db_ucar_aks_price", values);
    }

    /**
     * 查询是否询底价
     */
    public AskPriceModel queryBean(String ucarId) {
        // Sorting by _id descending with limit 1 picks the newest matching row.
        String sql = "select * from db_ucar_aks_price where ucarId = ? order by _id desc limit 1";
        // Appending "" turns a null ucarId into the text "null".
        String[] params = new String[]{ucarId + ""};

        AskPriceModel model = new AskPriceModel();
        return DBHelper.getInstance().queryBean(new DBHelper.RowMap<AskPriceModel>() {
            @Override
            public AskPriceModel mapRow(Cursor cursor, int row) {
                return buildAskPriceModel(cursor);
            }

        }, sql, params);
    }

    public AskPriceModel buildAskPriceModel(Cursor cursor) {
        AskPriceModel model = new AskPriceModel();
        model.setUcarId(cursor.getString(cursor.getColumnIndex("ucarId")));
        model.setAskTime(cursor.getLong(cursor.getColumnIndex("askTime")));
        return model;
    }

}
