/*
 * Holds the sell-status answer, which is BaseBean's envelope plus data. Data carries the canSale
 * flag.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

/**
 * Answer of getsellcarstatus: canSale "1" when the user may list a car.
 */
public class GetSellCarsStatusModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * canSale is kept as a string and is never parsed here, so a check compares its text, such
         * as "1".
         */
        private String canSale;

        public String getCanSale() {
            return canSale;
        }
    }
}
