/*
 * Holds one page of dealer results: page count, page index and row count as strings, plus a list
 * of ItemsBean entries. Each ItemsBean carries the dealer's text fields and two booleans, isSelect
 * and isShowDelete. Both start false and change only through their setters.
 */
package com.ralvadex.netlib.model;

import java.util.List;

public class DealerListModel {

    /**
     * Paging values are strings, so callers must parse them and handle null or non-numeric text
     * before doing page arithmetic.
     */
    private String PageCount;
    private String PageIndex;
    private String RowCount;
    private List<ItemsBean> Items;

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

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * Static nested class, so an ItemsBean can be built without an enclosing DealerListModel.
     * Unlike many models here, it does not implement Serializable.
     */
    public static class ItemsBean {
        private String DvaId;
        private String VendorShortName;
        private String VendorType;
        private String TrafficDescription;
        private String MastBrand;
        /**
         * Both flags are false when an item is created.
         */
        private boolean isSelect;
        private boolean isShowDelete;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Named isSelect and setSelect, so under JavaBeans naming the boolean property is select,
         * not isSelect.
         */
        public void setSelect(boolean selected) {
            isSelect = selected;
        }

        public boolean isShowDelete() {
            return isShowDelete;
        }

        /**
         * Likewise, this pair gives a property named showDelete.
         */
        public void setShowDelete(boolean showDelete) {
            isShowDelete = showDelete;
        }

        public String getDvaId() {
            return DvaId;
        }

        public void setDvaId(String DvaId) {
            this.DvaId = DvaId;
        }

        public String getVendorShortName() {
            return VendorShortName;
        }

        public void setVendorShortName(String VendorShortName) {
            this.VendorShortName = VendorShortName;
        }

        public String getVendorType() {
            return VendorType;
        }

        public void setVendorType(String VendorType) {
            this.VendorType = VendorType;
        }

        public String getTrafficDescription() {
            return TrafficDescription;
        }

        public void setTrafficDescription(String TrafficDescription) {
            this.TrafficDescription = TrafficDescription;
        }

        public String getMastBrand() {
            return MastBrand;
        }

        public void setMastBrand(String MastBrand) {
            this.MastBrand = MastBrand;
        }
    }
}
