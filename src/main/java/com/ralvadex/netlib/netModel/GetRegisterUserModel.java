/*
 * Response wrapper for user registration. Its only added state is a RegisterUserModel in data,
 * read and written through getData and setData.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.RegisterUserModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * @description 用户注册接口
 */

public class GetRegisterUserModel extends BaseBean {
    private RegisterUserModel data;

    public RegisterUserModel getData() {
        return data;
    }

    public void setData(RegisterUserModel data) {
        this.data = data;
    }
}
