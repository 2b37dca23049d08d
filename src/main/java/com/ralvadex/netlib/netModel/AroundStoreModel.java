/*
 * A BaseBean response holding nearby stores: data carries the Stores list, a total count and
 * CityName, and each Store gives its name, id, address, map text and an isNearest flag.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class AroundStoreModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    public Data data;

    public class Store implements Serializable {
        private static final long serialVersionUID = 1L;
        public String Address;
        public String MapInfo;
        public String StoreId;
        public String StoreName;
        /**
         * A primitive boolean, so it reads false unless set.
         */
        public boolean isNearest;
        public String locationDes;
    }

    public class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        public List<Store> Stores;
        /**
         * A primitive int, so it reads 0 unless set.
         */
        public int total;
        public String CityName;
    }
}
