/*
 * Response wrapper that carries a RongUserModel in data through plain getData and setData
 * accessors.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.RongUserModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * @description 获取融云用户信息Model
 */

public class GetRongUserModel extends BaseBean {
    private RongUserModel data;

    public RongUserModel getData() {
        return data;
    }

    public void setData(RongUserModel data) {
        this.data = data;
    }
}
