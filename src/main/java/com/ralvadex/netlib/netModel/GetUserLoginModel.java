/*
 * Login response used to tell whether a user is bound. It holds a UserLoginModel in data through
 * getData and setData.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.UserLoginModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * @description : 用户登录-判断用户是否绑定
 */

public class GetUserLoginModel extends BaseBean {

    private UserLoginModel data;

    public UserLoginModel getData() {
        return data;
    }

    public void setData(UserLoginModel data) {
        this.data = data;
    }
}
