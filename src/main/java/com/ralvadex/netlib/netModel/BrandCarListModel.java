/*
 * One group of cars under a Name and a CarYear, with its CarInfoListBean rows. It has the same
 * fields as GetBrandCarListModel.DataBean but is Serializable. Its accessors hand back the stored
 * lists themselves, so changes to a returned list show in this object.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarInfoListBean;

import java.io.Serializable;
import java.util.List;

public class BrandCarListModel implements Serializable {

    /**
     * Declared with a wildcard, so callers can read its elements only as Object and can add
     * nothing but null.
     */
    private List<?> CarInfoGroupList;
    private List<CarInfoListBean> CarInfoList;
    private String CarYear;
    private String Name;

    public List<?> getCarInfoGroupList() {
        return CarInfoGroupList;
    }

    public void setCarInfoGroupList(List<?> CarInfoGroupList) {
        this.CarInfoGroupList = CarInfoGroupList;
    }

    public List<CarInfoListBean> getCarInfoList() {
        return CarInfoList;
    }

    public void setCarInfoList(List<CarInfoListBean> CarInfoList) {
        this.CarInfoList = CarInfoList;
    }

    public String getCarYear() {
        return CarYear;
    }

    public void setCarYear(String CarYear) {
        this.CarYear = CarYear;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
