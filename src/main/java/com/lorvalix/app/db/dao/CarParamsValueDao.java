/*
 * Stores and loads one parameter value per car in db_ucar_car_params_value through a lazily
 * created shared instance and DBHelper. Writes build two-column ContentValues, and updates match
 * rows by CARPARAMETER_UCARID. Reads run raw SQL built from a caller's where fragment, and
 * buildCarParamsValueModel maps the row back.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.netlib.model.CarParamsValueModel;
import com.lorvalix.app.db.helper.DBHelper;

public class CarParamsValueDao {
    private static CarParamsValueDao instance;

    private CarParamsValueDao() {
    }

    public static CarParamsValueDao getInstance() {
        if (instance == null) {
            instance = new CarParamsValueDao();
        }
        return instance;
    }

    /**
     * Returns DBHelper's replace result, and has no null check on bean.
     */
    public long insertBean(CarParamsValueModel bean) {
        ContentValues contentValues = buildContentValues(new ContentValues(),bean);
        return DBHelper.getInstance().replace("db_ucar_car_params_value", contentValues);
    }
    
    public int updateBean(CarParamsValueModel bean) {
        ContentValues contentValues = buildContentValues(new ContentValues(),bean);
        // Matches on the ucar id alone, so every row with that id has both columns rewritten.
        String whereClause = "CARPARAMETER_UCARID = ? " ;
        String[] whereArgs = {bean.getUcarId() + ""};
        return DBHelper.getInstance().update("db_ucar_car_params_value", contentValues, whereClause, whereArgs);
    }

    public CarParamsValueModel queryBean(String where) {
        // where is appended as-is after WHERE with no bound args, so it must be a complete SQL
        // condition.
        final String sql = "select * from db_ucar_car_params_value where "+where;
        return DBHelper.getInstance().queryBean(new DBHelper.RowMap<CarParamsValueModel>() {
            @Override
            public CarParamsValueModel mapRow(Cursor cursor, int row) {
                return buildCarParamsValueModel(cursor);
            }
        }, sql, null);
    }

    public CarParamsValueModel buildCarParamsValueModel(Cursor cursor){
        CarParamsValueModel bean = new CarParamsValueModel();
        bean.setUcarId(cursor.getInt(cursor.getColumnIndex("CARPARAMETER_UCARID")));
        // The value is kept in the column CARPARAMETER_NAME, the same key buildContentValues
        // writes.
        bean.setCarParameterValue(cursor.getString(cursor.getColumnIndex("CARPARAMETER_NAME")));
        return bean;
    }

    public ContentValues buildContentValues(ContentValues contentValues,CarParamsValueModel bean){
        contentValues.put("CARPARAMETER_UCARID",bean.getUcarId());
        contentValues.put("CARPARAMETER_NAME", bean.getCarParameterValue());
        return contentValues;
    }
}
