/*
 * Reads and writes article rows in the db_ucar_article table through the DBHelper singleton.
 * Writes copy the same eleven model fields into ContentValues under column names. Reads map each
 * cursor row back through cursorToArticleInfo, and aid is the key used to update or delete a row.
 * Every method, including the anonymous row mapper, first checks the Robust patch proxy and
 * returns its result when a patch supports the call.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.netlib.model.SenseArticleModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ArticleInfoDao {
    /**
     * Patch redirect shared by all methods of this class; the anonymous row mapper has its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Looks up each column by name, so column order in the table or query does not matter; the
     * cursor must already sit on the row to read and must include every one of these columns.
     */
    private SenseArticleModel cursorToArticleInfo(Cursor cursor) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor}, this, changeQuickRedirect, false, 2511, new Class[]{Cursor.class}, SenseArticleModel.class);
        if (proxy.isSupported) {
            return (SenseArticleModel) proxy.result;
        }
        SenseArticleModel model = new SenseArticleModel();
        model.setAid(cursor.getString(cursor.getColumnIndex("aid")));
        model.setShortTitle(cursor.getString(cursor.getColumnIndex("short_title")));
        model.setFullTitle(cursor.getString(cursor.getColumnIndex("full_title")));
        model.setUrl(cursor.getString(cursor.getColumnIndex("url")));
        model.setShareUrl(cursor.getString(cursor.getColumnIndex("share_url")));
        model.setHits(cursor.getString(cursor.getColumnIndex("hits")));
        model.setArticleTypeId(cursor.getString(cursor.getColumnIndex("article_type_id")));
        model.setImage(cursor.getString(cursor.getColumnIndex("image")));
        model.setLastModifyTime(cursor.getString(cursor.getColumnIndex("last_modify_time")));
        model.setReaded(cursor.getString(cursor.getColumnIndex("is_readed")));
        model.setCollect(cursor.getString(cursor.getColumnIndex("is_collect")));
        return model;
    }

    public long addArticleInfo(SenseArticleModel model) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 2507, new Class[]{SenseArticleModel.class}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        // These column names must match the ones read back in cursorToArticleInfo, or a saved
        // field will not survive a round trip.
        ContentValues cv = new ContentValues();
        cv.put("aid", model.getAid());
        cv.put("short_title", model.getShortTitle());
        cv.put("full_title", model.getFullTitle());
        cv.put("url", model.getUrl());
        cv.put("share_url", model.getShareUrl());
        cv.put("hits", model.getHits());
        cv.put("image", model.getImage());
        cv.put("article_type_id", model.getArticleTypeId());
        cv.put("last_modify_time", model.getLastModifyTime());
        cv.put("is_readed", model.isReaded());
        cv.put("is_collect", model.isCollect());
        // Hands the row to DBHelper.replace and returns its long result unchanged.
        return DBHelper.getInstance().replace("db_ucar_article", cv);
    }

    public long updateArticleInfo(SenseArticleModel model) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 2508, new Class[]{SenseArticleModel.class}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        ContentValues cv = new ContentValues();
        cv.put("aid", model.getAid());
        cv.put("short_title", model.getShortTitle());
        cv.put("full_title", model.getFullTitle());
        cv.put("url", model.getUrl());
        cv.put("share_url", model.getShareUrl());
        cv.put("hits", model.getHits());
        cv.put("image", model.getImage());
        cv.put("article_type_id", model.getArticleTypeId());
        cv.put("last_modify_time", model.getLastModifyTime());
        cv.put("is_readed", model.isReaded());
        cv.put("is_collect", model.isCollect());
        // Only rows whose aid equals the model's aid are updated; the bound ? argument keeps the
        // aid value out of the SQL text.
        String[] whereValue = {model.getAid()};
        return DBHelper.getInstance().update("db_ucar_article", cv, "aid = ?", whereValue);
    }

    public long delArticleInfo(String aid) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{aid}, this, changeQuickRedirect, false, 2509, new Class[]{String.class}, Long.TYPE);
        // Deletes by aid through a bound argument; the returned long is whatever
        // DBHelper.deleteByCondition reports.
        return proxy.isSupported ? ((Long) proxy.result).longValue() : DBHelper.getInstance().deleteByCondition("db_ucar_article", "aid = ?", new String[]{aid});
    }

    public List<SenseArticleModel> queryArticleList(String selection, String[] selectionArgs) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{selection, selectionArgs}, this, changeQuickRedirect, false, 2510, new Class[]{String.class, String[].class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<SenseArticleModel> articleList = new ArrayList<>();
        // DBHelper drives the cursor and calls mapRow for each row; selection and selectionArgs
        // pass through as given, for example "aid = ?" with {aid}.
        return DBHelper.getInstance().queryList(new DBHelper.RowMap<SenseArticleModel>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public SenseArticleModel mapRow(Cursor cursor, int istRow) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(istRow)}, this, changeQuickRedirect, false, 2512, new Class[]{Cursor.class, Integer.TYPE}, SenseArticleModel.class);
                // The row index is ignored; only the cursor's current row is mapped.
                return proxy.isSupported ? (SenseArticleModel) proxy.result : cursorToArticleInfo(cursor);
            }
        }, selection, selectionArgs);
    }
}
