/*
 * Reads and writes sign-mission rows in the table db_ucar_sign_mission as SignMissionModel
 * objects, passing the caller's conditions straight through to DBHelper. Inserts go through
 * buildContentValues and reads through buildSignMissionModel, and both use the same five column
 * names. The single instance comes from getInstance, which uses double-checked locking.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.netlib.model.SignMissionModel;
import com.lorvalix.app.db.helper.DBHelper;

public class SignMissionDao {

    /**
     * volatile makes sure that a thread seeing a non-null sInstance also sees the fully
     * constructed object.
     */
    private static volatile SignMissionDao sInstance = null;

    public static SignMissionDao getInstance() {
        if (sInstance == null) {
            // The lock is taken only while the instance is unset, and the second null check stops
            // two threads that both passed the first check from each creating an instance.
            synchronized (SignMissionDao.class) {
                if (sInstance == null) {
                    sInstance = new SignMissionDao();
                }
            }
        }
        return sInstance;
    }

    private SignMissionDao() {
    }

    /**
     * selection goes in the same DBHelper.queryBean argument where ScreenHistoryDao passes a whole
     * select statement, and selectionArgs fill its ? placeholders.
     */
    public SignMissionModel queryBean(String selection, String[] selectionArgs) {
        return DBHelper.getInstance().queryBean(new DBHelper.RowMap<SignMissionModel>() {
            @Override
            public SignMissionModel mapRow(Cursor cursor, int rowNum) {
                return buildSignMissionModel(cursor);
            }
        }, selection, selectionArgs);
    }

    /**
     * Uses insert, not replace as ScreenHistoryDao does, so a new row is added each time; the
     * result is DBHelper.insert's return value.
     */
    public long insertBean(SignMissionModel signMissionModel) {
        return DBHelper.getInstance().insert("db_ucar_sign_mission", buildContentValues(signMissionModel));
    }

    public int delBean(String whereClause, String[] whereArgs) {
        return DBHelper.getInstance().deleteByCondition("db_ucar_sign_mission", whereClause, whereArgs);
    }

    /**
     * contentValues is passed through unchanged, so its keys must use the column names from
     * buildContentValues, for example "missionCount".
     */
    public int updateBean(ContentValues contentValues, String whereClause, String[] whereArgs) {
        return DBHelper.getInstance().update("db_ucar_sign_mission", contentValues, whereClause, whereArgs);
    }

    private SignMissionModel buildSignMissionModel(Cursor cursor) {
        SignMissionModel sign = new SignMissionModel();

        sign.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
        sign.setMissionId(cursor.getString(cursor.getColumnIndex("missionId")));
        // missionTime is read with getLong to match the long stored by buildContentValues.
        sign.setMissionTime(cursor.getLong(cursor.getColumnIndex("missionTime")));
        sign.setMissionCount(cursor.getInt(cursor.getColumnIndex("missionCount")));
        sign.setMissionIsCompleted(cursor.getInt(cursor.getColumnIndex("missionIsCompleted")));

        return sign;
    }

    private ContentValues buildContentValues(SignMissionModel model) {
        ContentValues values = new ContentValues();
        values.put("userId", model.getUserId());
        values.put("missionId", model.getMissionId());
        values.put("missionTime", model.getMissionTime());
        values.put("missionCount", model.getMissionCount());
        values.put("missionIsCompleted", model.getMissionIsCompleted());
        return values;
    }
}
