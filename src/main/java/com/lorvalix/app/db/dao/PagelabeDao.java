/*
 * Caches page labels in table db_ucar_pagelabel through DBHelper. clearTable removes every row,
 * insertBean writes one label, and queryPagelabelList reads all of them back through
 * buildPageLabelModel. The model's id is kept in column PagelabelId, not in _id, so the writer and
 * the reader must keep that pairing.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.netlib.model.PageLabelListModel;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * PagelabeDao
 */
public class PagelabeDao {
    private static PagelabeDao instance;

    private PagelabeDao() {
    }

    /**
     * Created on the first call and shared afterwards.
     */
    public static PagelabeDao getInstance() {
        if (instance == null) {
            instance = new PagelabeDao();
        }
        return instance;
    }

    public List<PageLabelListModel> queryPagelabelList() {
        // There is no ORDER BY, so labels come back in whatever order the database returns.
        String sql = "select * from db_ucar_pagelabel";

        List<PageLabelListModel> list = new ArrayList<PageLabelListModel>();
        return DBHelper.getInstance().queryList(new DBHelper.RowMap<PageLabelListModel>() {
            @Override
            public PageLabelListModel mapRow(Cursor cursor, int row) {
                return buildPageLabelModel(cursor);
            }

        }, sql, new String[]{}
        );
    }

    public long insertBean(PageLabelListModel model) {
        ContentValues values = new ContentValues();
        values.put("Image", model.getImage());
        values.put("ImageLarge", model.getImageLarge());
        // The label's own id goes into PagelabelId, and _id is not written here.
        values.put("PagelabelId", model.getId());
        values.put("Source", model.getSource());
        values.put("Text", model.getText());
        values.put("Url", model.getUrl());

        return DBHelper.getInstance().replace("db_ucar_pagelabel", values);
    }

    public int clearTable() {
        // The condition 1=1 matches every row, so the whole table is emptied.
        return DBHelper.getInstance().deleteByCondition("db_ucar_pagelabel", "1=1", new String[]{});
    }

    public PageLabelListModel buildPageLabelModel(Cursor cursor) {
        PageLabelListModel model = new PageLabelListModel();
        // getColumnIndex returns -1 for a missing column, so each name read here must match a key
        // written in insertBean.
        model.setId(cursor.getInt(cursor.getColumnIndex("PagelabelId")));
        model.setImage(cursor.getString(cursor.getColumnIndex("Image")));
        model.setImageLarge(cursor.getString(cursor.getColumnIndex("ImageLarge")));
        model.setSource(cursor.getString(cursor.getColumnIndex("Source")));
        model.setText(cursor.getString(cursor.getColumnIndex("Text")));
        model.setUrl(cursor.getString(cursor.getColumnIndex("Url")));
        return model;
    }
}
