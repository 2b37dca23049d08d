/*
 * Holds one page of chat messages. Data pairs a list of ChatMessageModel items with a page count,
 * page index, row count and an expiry value, all set and read through plain accessors.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.ChatMessageModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

/**
 * 消息反馈信息
 *
 */
public class GetMessageListModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class. The four int fields read 0 when never set while ItemList stays null,
     * so an unset Data reads as page 0 of 0 with no list.
     */
    public class Data {
        private List<ChatMessageModel> ItemList;
        private int PageCount;
        private int PageIndex;
        private int RowCount;
        private int Expires;

        public int getExpires() {
            return Expires;
        }

        public List<ChatMessageModel> getItemList() {
            return ItemList;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public int getRowCount() {
            return RowCount;
        }

        public void setExpires(int expires) {
            Expires = expires;
        }

        public void setItemList(List<ChatMessageModel> itemList) {
            ItemList = itemList;
        }

        public void setPageCount(int pageCount) {
            PageCount = pageCount;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public void setRowCount(int rowCount) {
            RowCount = rowCount;
        }
    }

}
