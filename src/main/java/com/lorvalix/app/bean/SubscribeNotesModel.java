/*
 * Response bean for saved car-search notes. Data holds one entry per note, and each entry combines
 * its filter criteria with the count of newly released cars and the list of matching cars. The
 * criteria are city, serial, brand, level, body, gearbox, emission and displacement, plus minimum
 * and maximum bounds for price, mileage and car age.
 */
package com.lorvalix.app.bean;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.MasterBrandDataItem;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SubscribeNotesModel extends BaseBean {
    public List<Data> data;

    public static class Data implements Serializable {
        /**
         * Pinned so that Java serialization of Data does not depend on a class hash computed from
         * its declaration, which would change when the class is recompiled with edits.
         */
        private static final long serialVersionUID = 1L;
        /**订阅笔记id**/
        public int subscribeNoteId;
        /**城市id**/
        public int cityId;
        /**城市名**/
        public String cityName;
        /**车系id**/
        public int serialId;
        /**车型级别**/
        public int carLevel;
        /**品牌id**/
        public int mainBrandId;
        /**
         * Lower and upper car-age bounds of the filter, paired like the price and mileage bounds
         * below.
         */
        public int minCarAge;
        public int maxCarAge;
        /**车身**/
        public int body;
        /**变速器**/
        public int gearboxId;
        /**排放标准**/
        public int emissionId;
        /**排量**/
        public int exhaustId;
        /**最大价**/
        public int maxPrice;
        /**最小价**/
        public int minPrice;
        /**最大里程**/
        public int maxMileage;
        /**最小里程**/
        public int minMileage;
        /*新增车源数量*/
        public int newReleaseCarCount;
        /**订阅车源列表**/
        public List<CarListModel> ucarList;
        /**订阅笔记名称**/
        public String carName;
        /// 品牌数据
        public List<MasterBrandDataItem> masterBrands;
    }

}
