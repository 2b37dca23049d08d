package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

/**
 * Answer of LoginOnlyCheckCode: the token and user id the password reset goes on with.
 */
public class TokenInfoModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        private String authorization;
        private String userId;

        public String getAuthorization() {
            return authorization;
        }

        public String getUserId() {
            return userId;
        }
    }
}
