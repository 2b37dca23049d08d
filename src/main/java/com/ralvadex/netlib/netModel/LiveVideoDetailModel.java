/*
 * BaseBean response for one live video: its URL and size, the featured cars, store info and share
 * content.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarListModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class LiveVideoDetailModel extends BaseBean {

    public Data data;

    public static class Data {
        public String videoUrl;
        /**
         * Width and height are strings, so parse them before using them for layout.
         */
        public String width;
        public String height;
        public List<CarListModel> carList;
        public StoreInfo storeInfo;
        public String shareContent;
        public String sharePic;
        public String shareTitle;
        public String shareUrl;
    }
}
