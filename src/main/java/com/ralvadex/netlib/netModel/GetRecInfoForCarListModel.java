/*
 * Groups several recommendation blocks for the car listing page into one Data object under the
 * response.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

/**
 * Description: 获取在售车辆列表页的各种推荐信息
 */
public class GetRecInfoForCarListModel extends BaseBean {
    public Data data;

    /**
     * Serializable with a fixed serialVersionUID of 1, so serializing succeeds only when every
     * non-null field value is Serializable as well.
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        /** 动态tab */
        public DynamicFloorModel DynamicFloor;
        /** 推荐经销商门店 */
        public RecStoresModel recStores;
        /** 推荐求助 */
        public RecHelpFindsModel recHelpFinds;
        /** 推荐广告 */
        public RecInfoModel recAd;
    }
}
