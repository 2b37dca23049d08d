/*
 * Groups car records under one mobile string. SellMyCarItemModel.Data reads these groups and
 * copies this mobile into each SellCarModel it builds.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

public class SellCarListModel implements Serializable {
    /**
     * Public, starts at -1, and nothing in this class changes it.
     */
    public int mAuthflg = -1;
    private String mobile;
    private List<SyncCarRecouseModel> carlist;
    public List<SyncCarRecouseModel> getCarList() {
        return carlist;
    }

    public String getMobile() {
        return mobile;
    }

    public void setCarList(List<SyncCarRecouseModel> list) {
        carlist = list;
    }

    public void setMobile(String str) {
        mobile = str;
    }


}
