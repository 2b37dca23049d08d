/*
 * Response bean for one page of discussion items, with a helper that appends a later page onto a
 * running list. data holds the page items together with PageCount, PageIndex and RowCount, all
 * kept as strings.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.DiscussItemModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class GetNewCarDiscussListModel extends BaseBean {
    private NewCarDiscussModelList data;

    /**
     * Returns origin with next appended, creating a new list when origin is null and returning
     * origin unchanged when next is null. next is skipped only when origin already contains all of
     * its items, judged by DiscussItemModel equality. If even one item is new, every item of next
     * is appended, including any already present. origin is changed in place and then returned.
     */
    public List<DiscussItemModel> margerList(List<DiscussItemModel> origin, List<DiscussItemModel> next) {
        if (origin == null) {
            origin = new ArrayList<>();
        }
        if (next == null) {
            return origin;
        }
        if (!origin.containsAll(next)) {
            origin.addAll(next);
        }
        return origin;
    }

    public NewCarDiscussModelList getData() {
        return data;
    }

    public void setData(NewCarDiscussModelList data) {
        this.data = data;
    }

    public class NewCarDiscussModelList {
        private List<DiscussItemModel> ItemList;
        private String PageCount;
        private String PageIndex;
        private String RowCount;

        public List<DiscussItemModel> getItemList() {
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

        public void setItemList(List<DiscussItemModel> ItemList) {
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
