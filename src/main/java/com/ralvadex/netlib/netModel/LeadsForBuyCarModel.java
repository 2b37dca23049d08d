/*
 * BaseBean response whose data holds a main brand id and a serial id, both as text.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class LeadsForBuyCarModel extends BaseBean {

    private static final long serialVersionUID = 1L;
    public Data data;

    public class Data {
        public String MainBrandId;
        public String SerialId;
    }
}
