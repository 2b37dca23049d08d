/*
 * Holds side-by-side comparison data for two cars, grouped into nine sections of CompareParam rows
 * such as Basic, Power and Finance. Each row pairs a label with the two cars' values, names,
 * report URLs and links, plus an isHideSame flag. Fields are public with no accessors, so callers
 * read and write them directly.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CompareCarModel extends BaseBean {
    public Data data;

    /**
     * Static nested classes, so instances need no enclosing CompareCarModel and serialize without
     * one.
     */
    public static class Data implements Serializable {
        /**
         * A fixed serial version means the serialization version check does not fail just because
         * the class's default computed id would change.
         */
        private static final long serialVersionUID = 1L;
        public List<CompareParam> CostPerformance;
        public List<CompareParam> Basic;
        public List<CompareParam> Configure;
        public List<CompareParam> Power;
        public List<CompareParam> Condition;
        public List<CompareParam> Finance;
        public List<CompareParam> Space;
        public List<CompareParam> Service;
        public List<CompareParam> Picture;
    }

    public static class CompareParam implements Serializable {
        private static final long serialVersionUID = 1L;
        public String Text;
        public String Value1;
        public String Value2;
        public String carName1;
        public String carName2;
        public String Key;
        public String reportUrl1;
        public String reportUrl2;
        public String url1;
        public String url2;
        //是否隐藏两车相同配置
        public boolean isHideSame;
        /**
         * Static constant: it belongs to the class, not to each row, and is not written when a row
         * is serialized.
         */
        public static final String APPOINT_STORE_TITLE = "ordinaryClueTitle";
    }
}
