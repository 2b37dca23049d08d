/*
 * Response bean for a paged list of SenseArticleModel articles. data holds the items together with
 * PageCount, PageIndex, RowCount and ServerTime, all as strings.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.SenseArticleModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetNewListModel extends BaseBean {
    private GetNewListModel.Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing GetNewListModel.
     */
    public class Data {
        /**
         * Null until set, so callers should check it before iterating.
         */
        private List<SenseArticleModel> ItemList;
        private String PageCount;
        private String PageIndex;
        private String RowCount;
        private String ServerTime;

        public List<SenseArticleModel> getItemList() {
            return ItemList;
        }

        public String getPageCount() {
            return PageCount;
        }

        public String getPageIndex() {
            return PageIndex;
        }

        public String getRowCount() {
            return RowCount;
        }

        public String getServerTime() {
            return ServerTime;
        }

        public void setItemList(List<SenseArticleModel> ItemList) {
            this.ItemList = ItemList;
        }

        public void setPageCount(String PageCount) {
            this.PageCount = PageCount;
        }

        public void setPageIndex(String PageIndex) {
            this.PageIndex = PageIndex;
        }

        public void setRowCount(String RowCount) {
            this.RowCount = RowCount;
        }
    }
}
