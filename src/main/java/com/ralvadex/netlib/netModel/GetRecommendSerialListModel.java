/*
 * Response for a recommended series list. Data carries a title, a tips text, a refresh flag kept
 * as a string, integer paging values and a list of PageConditionModel items.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.PageConditionModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetRecommendSerialListModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner class, so each instance belongs to an enclosing GetRecommendSerialListModel.
     */
    public class Data {
        /**
         * Kept as a string and not a boolean, so callers compare its text themselves.
         */
        private String IsShowRefresh;
        /**
         * PageCount and PageSize are ints and read as 0 when never set, so code must handle a zero
         * page size before dividing by it.
         */
        private int PageCount;
        private int PageSize;
        /**
         * Public and also reachable through getItemList and setItemList, so writes through either
         * path change the same list.
         */
        public List<PageConditionModel> ItemList;
        private String Tips;
        private String Title;

        public String getIsShowRefresh() {
            return IsShowRefresh;
        }

        public List<PageConditionModel> getItemList() {
            return ItemList;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public String getTips() {
            return Tips;
        }

        public String getTitle() {
            return Title;
        }

        public void setIsShowRefresh(String isShowRefresh) {
            IsShowRefresh = isShowRefresh;
        }

        public void setItemList(List<PageConditionModel> itemList) {
            ItemList = itemList;
        }

        public void setPageCount(int pageCount) {
            PageCount = pageCount;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public void setTips(String tips) {
            Tips = tips;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
