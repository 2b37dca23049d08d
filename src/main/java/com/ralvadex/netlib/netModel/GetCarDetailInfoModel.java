/*
 * A BaseBean response that carries one CarDetailInfoModel in data, null until set, through a plain
 * getter and setter.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

public class GetCarDetailInfoModel extends BaseBean {
    private CarDetailInfoModel data;

    public CarDetailInfoModel getData() {
        return data;
    }

    public void setData(CarDetailInfoModel data) {
        this.data = data;
    }
}
