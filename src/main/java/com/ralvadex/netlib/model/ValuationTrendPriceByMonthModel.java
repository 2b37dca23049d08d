/*
 * One point of a monthly price trend: a month and a price, both strings passed through unchanged.
 * Ordering and number parsing are left to the caller.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class ValuationTrendPriceByMonthModel extends BaseBean {
    private String Month;
    private String Price;

    public String getMonth() {
        return Month;
    }

    public String getPrice() {
        return Price;
    }

    public void setMonth(String Month) {
        this.Month = Month;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }
}
