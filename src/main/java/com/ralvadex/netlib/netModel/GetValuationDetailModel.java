/*
 * Response for submitting car details. It keeps a ValuationDetailModelData in data behind getData
 * and setData, and data is null until set.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.ValuationDetailModelData;
import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * @description 提交车辆信息，Model
 */

public class GetValuationDetailModel extends BaseBean {
    private ValuationDetailModelData data;

    public ValuationDetailModelData getData() {
        return data;
    }

    public void setData(ValuationDetailModelData data) {
        this.data = data;
    }
}
