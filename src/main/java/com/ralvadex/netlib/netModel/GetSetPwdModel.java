/*
 * Response wrapper for setting a new password. Its only added state is a SetPwdModel held in data.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.SetPwdModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * @description 设置新密码接口
 */

public class GetSetPwdModel extends BaseBean {
    private SetPwdModel data;

    public SetPwdModel getData() {
        return data;
    }

    public void setData(SetPwdModel data) {
        this.data = data;
    }
}
