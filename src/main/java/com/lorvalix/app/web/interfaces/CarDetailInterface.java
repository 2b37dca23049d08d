package com.lorvalix.app.web.interfaces;

/**
 * @desc: 车型详情大接口
 */

public interface CarDetailInterface {
    /**
     * 跳转到车型详情
     *
     * @param carId    车型ID
     * @param seriesId 车系ID
     * @param source   车型来源
     */
    void jumpToCarDetail(String carId, String seriesId, String source);
}
