/*
 * Holds the search-hint answer, which is BaseBean's envelope plus data. Data carries the search
 * box's hint text.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

/**
 * Answer of getsearchtext: the hint text of the search box.
 */
public class GetSearchTextModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * text has no default, so callers get null when it was never filled.
         */
        private String text;

        public String getText() {
            return text;
        }
    }
}
