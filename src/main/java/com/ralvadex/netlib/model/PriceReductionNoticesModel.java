/*
 * Response holder nested two levels deep: each notice carries a NoticeDate string and a list of
 * entries, and each entry pairs a Reduction string with one CarListModel. All fields are public
 * and read directly.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PriceReductionNoticesModel extends BaseBean {

    public List<PriceReductionNotice> data;

    public static class PriceReductionNotice implements Serializable {
        private static final long serialVersionUID = 1;

        public String NoticeDate;
        public List<ReductionUcarList> ReductionUcarList;
    }

    public static class ReductionUcarList implements Serializable {
        private static final long serialVersionUID = 1;

        public String Reduction;
        public CarListModel UcarInfo;
    }
}
