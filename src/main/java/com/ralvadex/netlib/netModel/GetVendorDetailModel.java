/*
 * Response wrapper extending BaseBean that holds one VendorDetailModel payload in data, reached
 * only through a plain getter and setter.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.VendorDetailModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

public class GetVendorDetailModel extends BaseBean {

    private VendorDetailModel data;

    public VendorDetailModel getData() {
        return data;
    }

    public void setData(VendorDetailModel data) {
        this.data = data;
    }


}
