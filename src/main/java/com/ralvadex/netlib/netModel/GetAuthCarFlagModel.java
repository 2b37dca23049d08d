/*
 * Reads the GetAuthCarFlag answer: the BaseBean envelope plus a data object holding one string
 * flag.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

/**
 * Answer of GetAuthCarFlag: value "1" when the car has a certification page.
 */
public class GetAuthCarFlagModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    /**
     * Stays null unless filled, so check getData() before calling getValue().
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        private String value;

        public String getValue() {
            return value;
        }
    }
}
