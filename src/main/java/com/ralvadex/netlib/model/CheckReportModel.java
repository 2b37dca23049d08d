/*
 * Holds a check report's description, date, checker name, report URL and list of
 * CategorySummarysBean entries, each with a plain getter and setter.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：检测报告
 */

public class CheckReportModel implements Serializable {
    private String describe;
    /**
     * Date kept as a string in whatever form it arrives; nothing here parses or checks it.
     */
    private String checkDate;
    private String checker;
    private String reportUrl;
    private List<CategorySummarysBean> categorySummarys;

    /**
     * Returns the stored list itself, so changes to it are seen here. It returns null until set.
     */
    public List<CategorySummarysBean> getCategorySummarys() {
        return categorySummarys;
    }

    public void setCategorySummarys(List<CategorySummarysBean> categorySummarys) {
        this.categorySummarys = categorySummarys;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }



}
