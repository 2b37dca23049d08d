/*
 * BaseBean response for a page of violation reasons. DataBean holds the paging details as strings
 * plus an ItemList of ViolationsReasonModel entries, all behind plain getters and setters.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.ViolationsReasonModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetViolationsReasonModel extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every paging value is a string, so callers must parse PageCount, PageIndex and RowCount
     * before comparing or adding them. Fields that are never set stay null.
     */
    public static class DataBean {

        private String Expires;
        private String PageCount;
        private String PageIndex;
        private String RowCount;
        private String ServiceNumber;
        /**
         * May be null when absent. getItemList returns the stored list itself, so edits made
         * through it change this bean.
         */
        private List<ViolationsReasonModel> ItemList;

        public String getExpires() {
            return Expires;
        }

        public void setExpires(String Expires) {
            this.Expires = Expires;
        }

        public String getPageCount() {
            return PageCount;
        }

        public void setPageCount(String PageCount) {
            this.PageCount = PageCount;
        }

        public String getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(String PageIndex) {
            this.PageIndex = PageIndex;
        }

        public String getRowCount() {
            return RowCount;
        }

        public void setRowCount(String RowCount) {
            this.RowCount = RowCount;
        }

        public String getServiceNumber() {
            return ServiceNumber;
        }

        public void setServiceNumber(String ServiceNumber) {
            this.ServiceNumber = ServiceNumber;
        }

        public List<ViolationsReasonModel> getItemList() {
            return ItemList;
        }

        public void setItemList(List<ViolationsReasonModel> ItemList) {
            this.ItemList = ItemList;
        }

    }
}
