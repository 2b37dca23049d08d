/*
 * A BaseBean response that carries one AuthLoginModel in data, null until set, through a plain
 * getter and setter.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.AuthLoginModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

public class GetAuthLoginModel extends BaseBean {
    private AuthLoginModel data;

    public AuthLoginModel getData() {
        return data;
    }

    public void setData(AuthLoginModel data) {
        this.data = data;
    }
}
