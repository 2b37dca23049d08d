/*
 * Public-field holder pairing a view type, starting at 0, with car, store and serial models that
 * start null.
 */
package com.ralvadex.netlib.model;

import com.ralvadex.netlib.netModel.HomeStoreListModel;

import java.io.Serializable;

public class CarListAndRecommendAllModel implements Serializable{
    public int viewType = 0;
    public CarListModel carListModel;
    public HomeStoreListModel storeListModel;
    public CarSerialModel carSerialModel;
    public int dataIndex;
    public int userCount;

}
