/*
 * A BaseBean response that carries one AdviserInfoModel in data, null until set, through a plain
 * getter and setter.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.AdviserInfoModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

public class GetAdviserInfoModel extends BaseBean {
    private AdviserInfoModel data;

    public AdviserInfoModel getData() {
        return data;
    }

    public void setData(AdviserInfoModel data) {
        this.data = data;
    }
}
