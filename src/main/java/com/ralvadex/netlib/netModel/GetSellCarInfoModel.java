/*
 * Response for starting a car sale. It holds a SellCarInfoModel in data next to a duration string
 * that the class keeps as text without parsing it.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.SellCarInfoModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * @description 优卖车-开始卖车
 */

public class GetSellCarInfoModel extends BaseBean {
    private SellCarInfoModel data;
    private String duration;

    public SellCarInfoModel getData() {
        return data;
    }

    public String getDuration() {
        return duration;
    }

    public void setData(SellCarInfoModel data) {
        this.data = data;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
