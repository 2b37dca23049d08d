/*
 * Reads the getcarcount answer: the BaseBean envelope and a data object holding the count.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

/**
 * Answer of getcarcount: how many cars fit the filter.
 */
public class GetCarCountModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * The count is text, so a caller needing a number must parse it and handle null.
         */
        private String allCount;

        public String getAllCount() {
            return allCount;
        }
    }
}
