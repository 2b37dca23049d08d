/*
 * Fills the province, city and vehicle tables through the app's content resolver from string
 * arrays bundled as resources, so later screens can query them from the database. initLoadXMLToDb
 * runs two independent seeding steps, and each one first queries its tables and reloads only when
 * a table is missing or empty, so repeated calls leave populated tables alone. A reload deletes
 * the table's rows, splits every array entry on '|', turns the fields into row values through the
 * table item class and writes them all with one bulkInsert.
 */
package com.lorvalix.app.common;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.db.table.CityItem;
import com.lorvalix.app.db.table.ProvinceItem;
import com.lorvalix.app.db.table.VehicleItem;
import com.ralvadex.netlib.model.VehicleModel;

import java.util.Vector;

/**
 * 将Xml 中内容添加数据库中，便于后面的数据库查询
 */
public class LoadXMLToDb {
    /**
     * Province and city seeding runs before vehicle seeding; the two steps share no state, so
     * their order does not change the result.
     */
    public static void initLoadXMLToDb() {
        initLoadProvinceAndCityToDb();
        initLoadVehicleToDb();
    }

    private static void initLoadProvinceAndCityToDb() {

        Cursor mCursor = CyderixApplicationLike.getCyderixInstance()
                .getContentResolver().query(ProvinceItem.getContentUri(), null, null, null, null);
        Cursor mCarCursor = CyderixApplicationLike
                .getInstance().getContentResolver()
                .query(CityItem.getContentUri(), null, null, null, null);
        // Both tables are reloaded together if either one cannot be queried or has no rows, so
        // they are never seeded separately; for example 34 province rows with 0 city rows still
        // triggers a full reload of both.
        if (mCursor == null || mCursor.getCount() <= 0 || mCarCursor == null || mCarCursor.getCount() <= 0) {
            insertCityAndPro();
        }
        // The cursors are only used for their counts and are closed after the check whichever
        // branch ran.
        if (mCursor != null) {
            mCursor.close();
        }
        if (mCarCursor != null) {
            mCarCursor.close();
        }
    }

    /**
     * The delete comes first so rows left by an earlier partial load are not kept next to the
     * fresh ones.
     */
    private static void insertCityAndPro() {
        // 将数据库旧数据删除
        CyderixApplicationLike.getCyderixInstance()
                .getContentResolver()
                .delete(ProvinceItem.getContentUri(), null, null);
        CyderixApplicationLike.getCyderixInstance()
                .getContentResolver()
                .delete(CityItem.getContentUri(), null, null);
        // 将新的Province数据添加到数据库中
        String[] mProvinces = CyderixApplicationLike.getCyderixInstance().getResources().getStringArray(
                R.array.province_array);
        Vector<ContentValues> cvVector = new Vector<ContentValues>();
        ProvinceItem mProvinceItem;
        for (int i = 0; i < mProvinces.length; i++) {
            // The bar is escaped because split takes a regular expression in which a bare | means
            // alternation; an entry like "12|Name" gives temp[0] = "12", parsed to an int for
            // ProvinceItem, and temp[1] = "Name", while an entry with no bar would make temp[1]
            // throw ArrayIndexOutOfBoundsException.
            String[] temp = mProvinces[i].split("\\|");
            mProvinceItem = new ProvinceItem(CyderixApplicationLike.getCyderixInstance(),
                    Util.getValueOfInt(temp[0], 0), temp[1]);
            cvVector.add(mProvinceItem.getAllValues(false, false));
        }
        // The Vector is copied into an exactly sized array because bulkInsert takes
        // ContentValues[].
        ContentValues[] cvArray = new ContentValues[cvVector.size()];
        cvVector.toArray(cvArray);
        CyderixApplicationLike.getCyderixInstance()
                .getContentResolver()
                .bulkInsert(ProvinceItem.getContentUri(), cvArray);

        // 将新的City数据添加到数据库中
        String[] mCitys = CyderixApplicationLike.getCyderixInstance().getResources().getStringArray(
                R.array.city_array);
        Vector<ContentValues> cvVectors = new Vector<ContentValues>();
        CityItem mCityItem;
        for (int i = 0; i < mCitys.length; i++) {
            String[] temp = mCitys[i].split("\\|");
            // City entries use three fields in a different order: for "3|41|Name", temp[1] = 41 is
            // the second constructor argument, temp[2] is the name and temp[0] = 3 is passed last.
            mCityItem = new CityItem(CyderixApplicationLike.getCyderixInstance(),
                    Util.getValueOfInt(temp[1], 0), temp[2], Util.getValueOfInt(temp[0], 0));
            cvVectors.add(mCityItem.getAllValues(false, false));
        }
        ContentValues[] cvArrays = new ContentValues[cvVectors.size()];
        cvVectors.toArray(cvArrays);
        CyderixApplicationLike.getCyderixInstance()
                .getContentResolver()
                .bulkInsert(CityItem.getContentUri(), cvArrays);

    }

    private static void initLoadVehicleToDb() {
        Cursor mCursor = CyderixApplicationLike
                .getInstance().getContentResolver()
                .query(VehicleItem.getContentUri(), null, null, null, null);
        // Unlike the province and city step, the vehicle table is reloaded only on its own null or
        // empty cursor, so the delete here runs on a table that is already empty or unreadable.
        if (mCursor == null || mCursor.getCount() <= 0) {
            CyderixApplicationLike.getCyderixInstance()
                    .getContentResolver()
                    .delete(VehicleItem.getContentUri(), null, null);
            String[] mVehicles = CyderixApplicationLike.getCyderixInstance().getResources().getStringArray(
                    R.array.vehicle_array);
            Vector<ContentValues> cvVector = new Vector<ContentValues>();
            VehicleItem mVehicleItem;
            for (int i = 0; i < mVehicles.length; i++) {
                String[] temp = mVehicles[i].split("\\|");
                // Entries that do not split into exactly five fields are skipped instead of
                // failing the whole load, so "a|b|c|d" adds nothing; since split drops trailing
                // empty strings, an entry ending in an empty address also yields four fields and
                // is skipped.
                if (temp != null && temp.length == 5) {
                    VehicleModel model = new VehicleModel();
                    model.setProName(temp[0]);
                    model.setCityName(temp[1]);
                    model.setVehicleName(temp[2]);
                    model.setPhone(temp[3]);
                    model.setAddress(temp[4]);
                    mVehicleItem = new VehicleItem(CyderixApplicationLike.getCyderixInstance(), model);
                    cvVector.add(mVehicleItem.getAllValues(false, false));
                }
            }
            ContentValues[] cvArray = new ContentValues[cvVector.size()];
            cvVector.toArray(cvArray);
            CyderixApplicationLike.getCyderixInstance()
                    .getContentResolver()
                    .bulkInsert(VehicleItem.getContentUri(), cvArray);
        }
        if (mCursor != null) {
            mCursor.close();
        }
    }
}
