/*
 * Stores the brand and series picked as filter conditions in table db_ucar_brand_selected through
 * DBHelper. Callers pass their own SQL, where clauses and arguments for queries, deletes and
 * updates, while inserts are built from a BrandSelectedModel. buildContentValues and
 * buildSignMissionModel are the two halves of one column mapping and must change together.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.netlib.model.BrandSelectedModel;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.List;

/**
 * 记录车系帅选条件Dao
 */
public class BrandSelectedDao {

    /**
     * volatile makes a fully constructed instance visible to other threads once the field is set.
     */
    private static volatile BrandSelectedDao sInstance = null;

    private BrandSelectedDao() {

    }

    public static BrandSelectedDao getInstance() {
        if (sInstance == null) {
            // Locking on the class and checking again inside stops two threads that both saw null
            // from each creating an instance.
            synchronized (BrandSelectedDao.class) {
                if (sInstance == null) {
                    sInstance = new BrandSelectedDao();
                }
            }
        }
        return sInstance;
    }

    /**
     * sql must select the columns buildSignMissionModel reads, for example select * from
     * db_ucar_brand_selected where brandId = ?; params fill its ? placeholders in order.
     */
    public BrandSelectedModel queryBean(String sql, String[] params) {
        return DBHelper.getInstance().queryBean(new DBHelper.RowMap<BrandSelectedModel>() {
            @Override
            public BrandSelectedModel mapRow(Cursor cursor, int row) {
                return buildSignMissionModel(cursor);
            }

        }, sql, params);
    }

    /**
     * @param sql
     * @param args
     * @return 查询
     */
    public List<BrandSelectedModel> queryList(String sql, String[] args) {
        List<BrandSelectedModel> signMissionModel = DBHelper.getInstance().queryList(new DBHelper.RowMap<BrandSelectedModel>() {
            @Override
            public BrandSelectedModel mapRow(Cursor cursor, int row) {
                return buildSignMissionModel(cursor);
            }

        }, sql, args);
        return signMissionModel;
    }

    /**
     * @param model 录入选择条件
     */
    public long insertBean(BrandSelectedModel model) {
        final ContentValues values = buildContentValues(model);
        // Uses DBHelper.insert rather than replace, unlike the other writes in these DAOs.
        return DBHelper.getInstance().insert("db_ucar_brand_selected", values);
    }

    /**
     * @param where     条件
     * @param whereArgs 条件参数
     * @return 删除
     */
    public int delBean(String where, String[] whereArgs) {
        return DBHelper.getInstance().deleteByCondition("db_ucar_brand_selected", where, whereArgs);
    }

    /**
     * 更新
     *
     * @param contentValues
     * @param where
     * @param whereArgs
     * @return
     */
    public int updateBean(ContentValues contentValues, String where, String[] whereArgs) {
        // contentValues goes to DBHelper unchanged, so callers must use this table's column names
        // such as serialName, not model property names.
        return DBHelper.getInstance().update("db_ucar_brand_selected", contentValues, where, whereArgs);
    }

    private BrandSelectedModel buildSignMissionModel(final Cursor cursor) {
        BrandSelectedModel model = new BrandSelectedModel();
        // Column brandImage fills brandPic, serialId fills serialsId, serialName fills serialsNmae
        // and serialImage fills serialsPicUrl; buildContentValues writes the same pairs.
        model.setBrandId(cursor.getInt(cursor.getColumnIndex("brandId")));
        model.setBrandName(cursor.getString(cursor.getColumnIndex("brandName")));
        model.setBrandPic(cursor.getString(cursor.getColumnIndex("brandImage")));
        model.setSerialsId(cursor.getInt(cursor.getColumnIndex("serialId")));
        model.setSerialsNmae(cursor.getString(cursor.getColumnIndex("serialName")));
        model.setSerialsPicUrl(cursor.getString(cursor.getColumnIndex("serialImage")));
        return model;
    }

    private ContentValues buildContentValues(BrandSelectedModel model) {
        final ContentValues values = new ContentValues();
        values.put("brandId", model.getBrandId());
        values.put("brandName", model.getBrandName());
        values.put("brandImage", model.getBrandPic());
        values.put("serialId", model.getSerialsId());
        values.put("serialName", model.getSerialsNmae());
        values.put("serialImage", model.getSerialsPicUrl());
        return values;
    }
}
