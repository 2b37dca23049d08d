package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

/**
 * Answer of checkmobilecode: the picture code (base64 image) to show when the server asks for one.
 */
public class GetDataModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        private String authCode;

        public String getAuthCode() {
            return authCode;
        }
    }
}
