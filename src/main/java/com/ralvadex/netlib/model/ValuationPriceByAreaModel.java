/*
 * One entry of a price-by-area list: a city id, a city name and a price, all strings, stored and
 * returned unchanged. Any behaviour beyond these accessors comes from BaseBean, not from this
 * class.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class ValuationPriceByAreaModel extends BaseBean {
    private String CityId;
    private String Price;
    private String CityName;

    public String getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }

    public String getPrice() {
        return Price;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }
}
