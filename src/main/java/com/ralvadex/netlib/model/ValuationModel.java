/*
 * Holds one appraisal answer: an int result code with its message, and four prices kept as text as
 * given, so no price is parsed or checked against another here.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * An appraisal answer: result (below 0 a failure, then message says why), price range, dealer and reference prices.
 */
public class ValuationModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to 0 when never set, which is not below 0, so an unset model does not read as a
     * failure under the below-0 rule.
     */
    private int result;
    private String message;
    /**
     * minPrice is not checked to be below maxPrice.
     */
    private String minPrice;
    private String maxPrice;
    private String vendorPrice;
    private String referencePrice;

    public ValuationModel() {
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getVendorPrice() {
        return vendorPrice;
    }

    public void setVendorPrice(String vendorPrice) {
        this.vendorPrice = vendorPrice;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }
}
