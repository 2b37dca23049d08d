/*
 * A Serializable page of recommended cars, with paging values kept as strings; isRefresh starts as
 * true.
 */
package com.lorvalix.app.bean;

import com.ralvadex.netlib.model.CarListModel;

import java.io.Serializable;
import java.util.List;

public class OnlineHomeRecommendModel implements Serializable {
    public List<CarListModel> Items;
    public String PageCount;
    public String PageIndex;
    public String RowCount;
    public boolean isRefresh = true;
}
