/*
 * Holds a sell-car URL, an expiry and a city flag, all as strings. IsC2cCity is never turned into
 * a boolean here, so each caller decides which string values count as true.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class SellCarInfoModel implements Serializable {

    private String C2cSellCarUrl;
    private String Expires;
    private String IsC2cCity;

    public String getC2cSellCarUrl() {
        return C2cSellCarUrl;
    }

    public String getExpires() {
        return Expires;
    }

    public String getIsC2cCity() {
        return IsC2cCity;
    }

    public void setC2cSellCarUrl(String c2cSellCarUrl) {
        C2cSellCarUrl = c2cSellCarUrl;
    }

    public void setExpires(String expires) {
        Expires = expires;
    }

    public void setIsC2cCity(String isC2cCity) {
        IsC2cCity = isC2cCity;
    }

}
