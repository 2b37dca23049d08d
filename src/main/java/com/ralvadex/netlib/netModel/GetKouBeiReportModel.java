/*
 * Holds a review report reply. The data object carries a good summary, a bad summary and a list of
 * KouBeiReportModel items.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.KouBeiReportModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

/**
 * 评论报告 Data
 *
 */
public class GetKouBeiReportModel extends BaseBean {
    private KouBeiReportDataModel data;

    public KouBeiReportDataModel getData() {
        return data;
    }

    public void setData(KouBeiReportDataModel data) {
        this.data = data;
    }

    /**
     * Non-static inner class whose accessor names differ from its fields. getGoodWords and
     * setGoodWords use Good, and getBadWords and setBadWords use Bad.
     */
    public class KouBeiReportDataModel {

        private String Good;

        private String Bad;

        private List<KouBeiReportModel> ItemList;

        public String getGoodWords() {
            return Good;
        }

        public void setGoodWords(String goodWords) {
            Good = goodWords;
        }

        public String getBadWords() {
            return Bad;
        }

        public void setBadWords(String badWords) {
            Bad = badWords;
        }

        public List<KouBeiReportModel> getItemList() {
            return ItemList;
        }

        public void setItemList(List<KouBeiReportModel> itemList) {
            ItemList = itemList;
        }
    }
}
