/*
 * Holds the user-cookie answer, which is BaseBean's envelope plus data. Data carries value, uid
 * and authorization, the values written into the web view's cookies.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

/**
 * Answer of GetUserCookie: the values YinXinWebCookieManager writes into the web view's cookies.
 */
public class GetUserCookieModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    /**
     * data is public as well as reachable through getData, so code can read or replace it
     * directly.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * None of the three strings has a default, so any can be null when read.
         */
        private String value;
        private String uid;
        private String authorization;

        public String getValue() {
            return value;
        }

        public String getUid() {
            return uid;
        }

        public String getAuthorization() {
            return authorization;
        }
    }
}
