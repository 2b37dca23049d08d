/*
 * Holds a report's score summary as strings: abnormal and normal category sums, a score and its
 * description, a report URL, and interior, appearance and condition values. No field is parsed or
 * checked, so number-like values such as score stay text and any conversion happens in callers.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * 类描述：检测报告打分
 */

public class CheckReportBean  implements Serializable {
    /**
     * Count kept as a string, and empty or null values are stored as given, so callers that need a
     * number must parse it and handle failure.
     */
    private String itemAbnormalCategorySum;
    private String score;
    private String scoreDesc;
    private String itemNormalCategorySum;
    private String reportUrl;
    private String interior;

    /**
     * The appearance and condition fields sit next to their accessors rather than with the other
     * fields. Field placement has no effect on behaviour in Java.
     */
    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    private String appearance;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    private String condition;



    public String getItemAbnormalCategorySum() {
        return itemAbnormalCategorySum;
    }

    public void setItemAbnormalCategorySum(String itemAbnormalCategorySum) {
        this.itemAbnormalCategorySum = itemAbnormalCategorySum;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public String getItemNormalCategorySum() {
        return itemNormalCategorySum;
    }

    public void setItemNormalCategorySum(String itemNormalCategorySum) {
        this.itemNormalCategorySum = itemNormalCategorySum;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getInterior() {
        return interior;
    }

    public void setInterior(String interior) {
        this.interior = interior;
    }
}
