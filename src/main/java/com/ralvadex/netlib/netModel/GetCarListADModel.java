/*
 * A BaseBean response whose data is a list of CarListADModel entries, null until set; the getter
 * returns that list itself.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarListADModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetCarListADModel extends BaseBean {
    private List<CarListADModel> data;

    public List<CarListADModel> getData() {
        return data;
    }

    public void setData(List<CarListADModel> data) {
        this.data = data;
    }
}
