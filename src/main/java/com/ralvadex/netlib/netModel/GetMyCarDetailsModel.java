/*
 * Response bean whose only payload is one SyncCarRecouseModel in data, exposed through a plain
 * getter and setter.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.SyncCarRecouseModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

public class GetMyCarDetailsModel extends BaseBean {
    private SyncCarRecouseModel data;

    public SyncCarRecouseModel getData() {
        return data;
    }

    public void setData(SyncCarRecouseModel data) {
        this.data = data;
    }
}
