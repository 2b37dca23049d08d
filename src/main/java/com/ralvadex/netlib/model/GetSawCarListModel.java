/*
 * Wraps a list of CarListModel entries in the field data, read and written through getItems and
 * setItems, so the accessor name differs from the field name.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

/**
 * 类描述：猜你喜欢
 */

public class GetSawCarListModel extends BaseBean{
    private List<CarListModel> data;

    public List<CarListModel> getItems() {
        return data;
    }

    public void setItems(List<CarListModel> items) {
        this.data = items;
    }
}
