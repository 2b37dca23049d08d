/*
 * Lazily created singleton that forwards asking-price lookups and inserts to the AskPriceDao
 * singleton. queryBean finds an entity by its display price, and insertBean stores a display price
 * with a car type id and returns the DAO's result.
 */
package com.lorvalix.app.db.biz;

import com.ralvadex.netlib.model.AskPriceModel;
import com.lorvalix.app.db.dao.AskPriceDao;

/**
 * 数据库处理类
 */
public class AskPriceBiz {
    private static AskPriceBiz instance;

    private AskPriceBiz() {

    }

    public static AskPriceBiz getInstance() {
        if (instance == null) {
            instance = new AskPriceBiz();
        }
        return instance;
    }

    /**
     * 通过价格获得去询价的实体
     */
    public AskPriceModel queryBean(String displayPrice) {
        return AskPriceDao.getInstance().queryBean(displayPrice);
    }

    /**
     * 询价
     */
    public long insertBean(String displayPrice, long CarTypeId) {
        return AskPriceDao.getInstance().insertBean(displayPrice, CarTypeId);
    }
}
