/*
 * Response for an image upload while editing car details for a sale. It holds an UploadImgModel in
 * data, which is null until set.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.UploadImgModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * @description 优卖车-编辑车辆信息-上传图片
 */

public class GetUploadImgModel extends BaseBean {
    private UploadImgModel data;

    public UploadImgModel getData() {
        return data;
    }

    public void setData(UploadImgModel data) {
        this.data = data;
    }
}
