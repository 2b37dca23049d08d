package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.model.PromotionDetailModel;

import java.util.List;

/**
 * One page of the activity square (GetActivityList): the activities, the page index and page count
 * (as text), and the server's time.
 */
public class GetPromotionListModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<PromotionDetailModel> ItemList;
        private String PageIndex;
        private String PageCount;
        private String ServerTime;

        public List<PromotionDetailModel> getItemList() {
            return ItemList;
        }

        public String getPageIndex() {
            return PageIndex;
        }

        public String getPageCount() {
            return PageCount;
        }

        public String getServerTime() {
            return ServerTime;
        }
    }
}
