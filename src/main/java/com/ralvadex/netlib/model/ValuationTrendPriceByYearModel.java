/*
 * One point of a yearly price trend, pairing a year and a price as strings. Sorting years as text
 * works only while all of them have the same number of digits.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class ValuationTrendPriceByYearModel extends BaseBean {
    private String Price;
    private String Year;

    public String getPrice() {
        return Price;
    }

    public String getYear() {
        return Year;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public void setYear(String Year) {
        this.Year = Year;
    }
}
