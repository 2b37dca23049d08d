/*
 * Deletes rows from table db_ucar_car_detail through DBHelper; delBean takes a complete where
 * clause with no ? placeholders, since it passes an empty argument array.
 */
package com.lorvalix.app.db.dao;

import com.lorvalix.app.db.helper.DBHelper;

/**
 * 车辆详情
 */
public class CarDetailDao {

    private static CarDetailDao instance;

    private CarDetailDao() {
    }

    public static CarDetailDao getInstance() {
        if (instance == null) {
            instance = new CarDetailDao();
        }
        return instance;
    }

    /**
     * @param where
     * @return 删除
     */
    public int delBean(String where) {
        return DBHelper.getInstance().deleteByCondition("db_ucar_car_detail", where, new String[]{});
    }

}
