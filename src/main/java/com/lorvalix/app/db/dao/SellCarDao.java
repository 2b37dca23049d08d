/*
 * Reads sell-car entries from the table db_ucar_sell_car_item into SellCarModel objects. queryList
 * builds the select from caller text and gives DBHelper a mapper that calls buildSellCarModel for
 * each row. buildSellCarModel first reads every column into a local and then copies the locals
 * onto the model. The class only reads, and its private constructor means getInstance is the only
 * way to obtain the shared instance.
 */
package com.lorvalix.app.db.dao;

import android.database.Cursor;

import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class SellCarDao {
    /**
     * Set on the first getInstance call and reused after that; the private constructor keeps other
     * code from creating more.
     */
    private static SellCarDao instance = null;

    private SellCarDao() {

    }

    public static SellCarDao getInstance() {
        if (instance == null) {
            instance = new SellCarDao();
        }
        return instance;
    }


    /**
     * where is appended straight after the table name with no separator, so it must begin with its
     * own space: " where city_id = 1" gives "select * from db_ucar_sell_car_item where city_id =
     * 1", and an empty string returns every row.
     */
    public List<SellCarModel> queryList(String where) {
        String sql = "select * from db_ucar_sell_car_item" + where;
        List<SellCarModel> list = new ArrayList<SellCarModel>();
        return DBHelper.getInstance().queryList(new DBHelper.RowMap<SellCarModel>() {
            @Override
            public SellCarModel mapRow(Cursor cursor, int rowNum) {
                return buildSellCarModel(cursor);
            }
        }, sql, new String[]{});
    }

    /**
     * Maps the cursor's current row; some column names differ from the setters that receive them,
     * such as ucar_id to setUcarid, open_status to setOpenStatus, open_time to setCar_open_time
     * and visrecord to setVisRecord, so both sides must change together.
     */
    public SellCarModel buildSellCarModel(Cursor cursor) {
        SellCarModel sellCarModel = new SellCarModel();
        int ucarid = cursor.getInt(cursor.getColumnIndex("ucar_id"));
        int car_id = cursor.getInt(cursor.getColumnIndex("car_id"));
        int city_id = cursor.getInt(cursor.getColumnIndex("city_id"));
        int picture_count = cursor.getInt(cursor.getColumnIndex("picture_count"));
        String car_name = cursor.getString(cursor.getColumnIndex("car_name"));
        String car_mileage = cursor.getString(cursor.getColumnIndex("car_mileage"));
        String car_reg = cursor.getString(cursor.getColumnIndex("car_reg"));
        String car_price = cursor.getString(cursor.getColumnIndex("car_price"));
        String car_reg_address = cursor.getString(cursor.getColumnIndex("car_reg_address"));
        // The six photo columns are read as separate strings and copied one by one to the matching
        // numbered setters.
        String car_photo_01 = cursor.getString(cursor.getColumnIndex("car_photo_01"));
        String car_photo_02 = cursor.getString(cursor.getColumnIndex("car_photo_02"));
        String car_photo_03 = cursor.getString(cursor.getColumnIndex("car_photo_03"));
        String car_photo_04 = cursor.getString(cursor.getColumnIndex("car_photo_04"));
        String car_photo_05 = cursor.getString(cursor.getColumnIndex("car_photo_05"));
        String car_photo_06 = cursor.getString(cursor.getColumnIndex("car_photo_06"));
        String car_user_phone = cursor.getString(cursor.getColumnIndex("car_user_phone"));
        int openStatus = cursor.getInt(cursor.getColumnIndex("open_status"));
        String car_open_time = cursor.getString(cursor.getColumnIndex("open_time"));
        String visrecord = cursor.getString(cursor.getColumnIndex("visrecord"));
        String car_intro = cursor.getString(cursor.getColumnIndex("car_intro"));
        String car_color_str = cursor.getString(cursor.getColumnIndex("car_color_str"));
        int car_color = cursor.getInt(cursor.getColumnIndex("car_color"));
        int car_use = cursor.getInt(cursor.getColumnIndex("car_use"));
        String car_user_name = cursor.getString(cursor.getColumnIndex("car_user_name"));
        sellCarModel.setUcarid(ucarid);
        sellCarModel.setCar_id(car_id);
        sellCarModel.setCity_id(city_id);
        sellCarModel.setPicture_count(picture_count);
        sellCarModel.setCar_name(car_name);
        sellCarModel.setCar_mileage(car_mileage);
        sellCarModel.setCar_reg(car_reg);
        sellCarModel.setCar_price(car_price);
        sellCarModel.setCar_reg_address(car_reg_address);
        sellCarModel.setCar_photo_01(car_photo_01);
        sellCarModel.setCar_photo_02(car_photo_02);
        sellCarModel.setCar_photo_03(car_photo_03);
        sellCarModel.setCar_photo_04(car_photo_04);
        sellCarModel.setCar_photo_05(car_photo_05);
        sellCarModel.setCar_photo_06(car_photo_06);
        sellCarModel.setCar_user_phone(car_user_phone);
        sellCarModel.setOpenStatus(openStatus);
        sellCarModel.setCar_open_time(car_open_time);
        sellCarModel.setVisRecord(visrecord);
        sellCarModel.setCar_intro(car_intro);
        sellCarModel.setCar_color_str(car_color_str);
        sellCarModel.setCar_use(car_use);
        sellCarModel.setCar_user_name(car_user_name);
        return sellCarModel;
    }
}
