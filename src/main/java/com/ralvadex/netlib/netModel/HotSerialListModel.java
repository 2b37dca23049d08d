/*
 * BaseBean response holding a list of HotSerial entries, reached only through a plain getter and
 * setter.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class HotSerialListModel extends BaseBean {

    private List<HotSerial> data;

    public List<HotSerial> getData() {
        return data;
    }

    public void setData(List<HotSerial> data) {
        this.data = data;
    }
}
