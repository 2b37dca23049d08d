/*
 * Holds the phone-number answer, which is BaseBean's envelope plus data. Data carries the Number
 * to dial.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

/**
 * Answer of GetPhoneNumber: the number CallSellerManager dials.
 */
public class GetPhoneNumModel extends BaseBean {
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
        private String Number;

        public String getNumber() {
            return Number;
        }
    }
}
