package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of GetMoreList: the tool entries of the home page and whether any is new.
 */
public class MoreListModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        private List<MoreItemListModel> itemList;
        private String hasNew;

        public List<MoreItemListModel> getItemList() {
            return itemList;
        }

        public String getHasNew() {
            return hasNew;
        }
    }
}
