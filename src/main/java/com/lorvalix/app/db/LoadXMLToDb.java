/*
 * Fills the province, city and vehicle tables from string-array resources when they are empty.
 * initLoadXMLToDb is the entry point: it runs the province-and-city load, then the vehicle load.
 * Each load first checks its table counts and writes only when a table it fills has no rows. Each
 * resource entry is a '|'-separated line that is split into fields and mapped onto a model, and
 * each table's models go to its Biz singleton's insertListByTrans as one list. Every method first
 * asks PatchProxy, and when the call is reported as supported the body is skipped.
 */
package com.lorvalix.app.db;

import com.ralvadex.netlib.model.CityModel;
import com.ralvadex.netlib.model.ProvinceModel;
import com.ralvadex.netlib.model.VehicleModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.R;
import com.lorvalix.app.db.biz.CityBiz;
import com.lorvalix.app.db.biz.ProvinceBiz;
import com.lorvalix.app.db.biz.VehicleBiz;

import java.util.ArrayList;
import java.util.List;

import app.util3.FirstLetterUtils;

import app.util4.DeviceUtils;

/**
 * @Description 统一加载xml内表数据进DB
 */
public class LoadXMLToDb {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static boolean isInsert = false;

    private static void initLoadProvinceAndCityToDb() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Provinces and cities are reloaded together: if either table is empty, both are cleared
        // and refilled. For example, 30 provinces but 0 cities leads to a full reload of both.
        if (ProvinceBiz.getInstance().queryCount() <= 0 || CityBiz.getInstance().queryCount() <= 0) {
            insertCityAndPro();
        }
    }

    private static void initLoadVehicleToDb() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2443, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (VehicleBiz.getInstance().queryCount() <= 0) {
            VehicleBiz.getInstance().clearTable();
            // 每行格式: 省份|城市|名称|电话|地址
            String[] strarray = CyderixApplicationLike.getCyderixInstance().getResources().getStringArray(R.array.vehicle_array);
            String[] tmpArray;
            List<VehicleModel> mList = new ArrayList<>();
            for (String aStrarray : strarray) {
                tmpArray = aStrarray.split("\\|");
                // A row must have exactly five fields. String.split drops trailing empty strings,
                // so 'a|b|c|d|' yields four fields and is skipped rather than stored with an empty
                // address.
                if (tmpArray == null || tmpArray.length != 5) {
                    continue;
                }
                VehicleModel vehicleModel = new VehicleModel();
                vehicleModel.setProName(tmpArray[0]);
                vehicleModel.setCityName(tmpArray[1]);
                vehicleModel.setVehicleName(tmpArray[2]);
                vehicleModel.setPhone(tmpArray[3]);
                vehicleModel.setAddress(tmpArray[4]);
                mList.add(vehicleModel);
            }

            VehicleBiz.getInstance().insertListByTrans(mList);
        }

    }

    /**
     * Loads the province and city tables, then the vehicle table. Exceptions are printed and
     * swallowed so a bad load never reaches the caller.
     */
    public static void initLoadXMLToDb() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2440, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            initLoadProvinceAndCityToDb();
            initLoadVehicleToDb();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Synchronized on the class, so two loads cannot interleave. isInsert is set before the tables
     * are cleared and reset only after both inserts, and while it is true a call returns without
     * touching the tables.
     */
    private static synchronized void insertCityAndPro() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2442, new Class[0], Void.TYPE).isSupported || isInsert) {
            return;
        }
        isInsert = true;

        // Both tables are emptied before loading, so a refill replaces any partial data instead of
        // adding to it.
        ProvinceBiz.getInstance().clearTable();
        CityBiz.getInstance().clearTable();

        //添加省份
        String[] strProvinces = CyderixApplicationLike.getCyderixInstance().getResources().getStringArray(R.array.province_names);

        List<ProvinceModel> mList = new ArrayList<>();

        for (String strProvince : strProvinces) {
            // Province rows are id|name. The id goes through parseIntOrDefault with 0 as the
            // default.
            String[] pros = strProvince.split("\\|");
            ProvinceModel provinceModel = new ProvinceModel();
            provinceModel.setPvcId(DeviceUtils.parseIntOrDefault(pros[0], 0));
            provinceModel.setPvcName(pros[1]);
            provinceModel.setFirstLetter(FirstLetterUtils.getFirstLetter(pros[1]));
            mList.add(provinceModel);
        }

        // Provinces are inserted before the city array is read, so the two tables are written one
        // after the other.
        ProvinceBiz.getInstance().insertListByTrans(mList);
        //添加城市
        String[] strCitys = CyderixApplicationLike.getCyderixInstance().getResources().getStringArray(R.array.city_names);
        List<CityModel> cMList = new ArrayList<>();
        for (String strCity : strCitys) {
            // City rows are provinceId|cityId|name. For example, '3|12|X' gives cityId 12 under
            // proId 3.
            String[] cities = strCity.split("\\|");
            CityModel cModel = new CityModel();
            cModel.setCityId(DeviceUtils.parseIntOrDefault(cities[1], 0));
            cModel.setCityName(cities[2]);
            cModel.setProId(DeviceUtils.parseIntOrDefault(cities[0], 0));
            cMList.add(cModel);
        }
        CityBiz.getInstance().insertListByTrans(cMList);

        isInsert = false;
    }


}
