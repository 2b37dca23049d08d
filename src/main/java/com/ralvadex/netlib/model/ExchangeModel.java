/*
 * Keeps one trade-in offer as five strings, prices included, in a mutable serializable bean with
 * paired getters and setters. Any number formatting or comparison of the prices is left to the
 * caller.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A trade-in offer: its id, price range and the privileges for the same or another brand.
 */
public class ExchangeModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String diffBrandPrivilege;
    private String sameBrandPrivilege;
    /**
     * The maximum and minimum prices are plain text; nothing here checks that they parse as
     * numbers or that the minimum does not exceed the maximum.
     */
    private String maxPrice;
    private String minPrice;
    private String exchangeId;

    public ExchangeModel() {
    }

    public String getDiffBrandPrivilege() {
        return diffBrandPrivilege;
    }

    public void setDiffBrandPrivilege(String diffBrandPrivilege) {
        this.diffBrandPrivilege = diffBrandPrivilege;
    }

    public String getSameBrandPrivilege() {
        return sameBrandPrivilege;
    }

    public void setSameBrandPrivilege(String sameBrandPrivilege) {
        this.sameBrandPrivilege = sameBrandPrivilege;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }
}
