/*
 * Holds one category summary, a name with two int counts; it is Serializable and the accessors
 * store and return values unchanged.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class CategorySummarysBean implements Serializable {
    /**
     * abnormalNum : 0
     * categoryName : 综合环境区
     * checkNum : 6
     */

    private int abnormalNum ;
    private String categoryName ;
    /**
     * Both counts default to 0 and are not checked against each other, so abnormalNum can exceed
     * checkNum if set that way.
     */
    private int checkNum ;

    public int getAbnormalNum() {
        return abnormalNum;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public void setAbnormalNum(int abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }
}
