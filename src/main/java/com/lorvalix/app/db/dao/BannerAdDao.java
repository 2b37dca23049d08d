/*
 * Caches home banner ads in table db_ucar_banner_ad through DBHelper. clearTable removes every
 * row, insertBean writes one ad, and queryBannerAdList reads all rows back, mapping each with
 * buildBannerAdModelModel. Ad fields are stored under columns whose names differ from the model's,
 * so insertBean and buildBannerAdModelModel must agree on those names.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.netlib.model.BannerAdModel;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页banner广告
 */
public class BannerAdDao {
    private static BannerAdDao instance;

    private BannerAdDao() {
    }

    public static BannerAdDao getInstance() {
        if (instance == null) {
            instance = new BannerAdDao();
        }
        return instance;
    }

    /**
     * 清空广告
     */
    public int clearTable() {
        // The always-true condition 1=1 matches every row, so the whole table is emptied.
        return DBHelper.getInstance().deleteByCondition("db_ucar_banner_ad", "1=1", new String[]{});
    }

    public List<BannerAdModel> queryBannerAdList() {
        // There is no ORDER BY, so rows come back in whatever order the database returns them.
        String sql = "select * from db_ucar_banner_ad";

        List<BannerAdModel> list = new ArrayList<BannerAdModel>();
        return DBHelper.getInstance().queryList(new DBHelper.RowMap<BannerAdModel>() {
            @Override
            public BannerAdModel mapRow(Cursor cursor, int row) {
                return buildBannerAdModelModel(cursor);
            }

        }, sql, new String[]{});
    }

    public long insertBean(BannerAdModel bannerAdModel) {
        ContentValues values = new ContentValues();
        // Mapping: operaType to clk_android, picUrl to img_android, clickUrl to url_android,
        // apkUrl to app_android, apkName to app_name; buildBannerAdModelModel reads the same
        // columns back.
        values.put("clk_android", bannerAdModel.getOperaType());
        values.put("img_android", bannerAdModel.getPicUrl());
        values.put("url_android", bannerAdModel.getClickUrl());
        values.put("app_android", bannerAdModel.getApkUrl());
        values.put("app_name", bannerAdModel.getApkName());
        return DBHelper.getInstance().replace("db_ucar_banner_ad", values);
    }

    public BannerAdModel buildBannerAdModelModel(Cursor cursor) {
        BannerAdModel bannerAdModel = new BannerAdModel();
        bannerAdModel.setApkName(cursor.getString(cursor.getColumnIndex("app_name")));
        bannerAdModel.setApkUrl(cursor.getString(cursor.getColumnIndex("app_android")));
        // operaType is read as an int, so the clk_android column must hold a numeric value.
        bannerAdModel.setOperaType(cursor.getInt(cursor.getColumnIndex("clk_android")));
        bannerAdModel.setPicUrl(cursor.getString(cursor.getColumnIndex("img_android")));
        bannerAdModel.setClickUrl(cursor.getString(cursor.getColumnIndex("url_android")));
        return bannerAdModel;
    }
}
