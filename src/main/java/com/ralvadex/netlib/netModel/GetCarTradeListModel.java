/*
 * Reads the GetTradeRanking answer as nested lists: data holds one CarLevelList for each level,
 * and each of those holds the level name and its CarTradeModel rows.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;
import com.ralvadex.netlib.model.CarTradeModel;

/**
 * Answer of GetTradeRanking: the deal rankings, one list a car level.
 */
public class GetCarTradeListModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    /**
     * Stays null unless filled, as do both inner lists, so a reader walks data, carLevelList and
     * carTradList with a null check at each step.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        private List<CarLevelList> carLevelList;

        public List<CarLevelList> getCarLevelList() {
            return carLevelList;
        }
    }

    /** One car level and its ranking. */
    public static class CarLevelList implements Serializable {
        private static final long serialVersionUID = 1L;
        private String levelName;
        private List<CarTradeModel> carTradList;

        public String getLevelName() {
            return levelName;
        }

        public List<CarTradeModel> getCarTradList() {
            return carTradList;
        }
    }
}
