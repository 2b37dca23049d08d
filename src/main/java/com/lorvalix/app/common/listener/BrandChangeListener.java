package com.lorvalix.app.common.listener;

import com.ralvadex.netlib.model.BrandSelectedModel;

/**
 * 描述： 车型选择改变监听
 */
public interface BrandChangeListener {

    /**
     * Values for the type argument of onBrandChange; keep them distinct so listeners can tell
     * selections apart.
     */
    int TYPE_BRAND = 0x01;
    int TYPE_SERIALS = 0x02;
    int TYPE_BRAND_UNLIMIT = 0x03; //品牌不限
    int TYPE_SERIALS_UNLIMIT = 0x04;//车系不限

    /**
     * 品牌或车系改变时回调
     *
     * @param brand 改变的品牌或车系
     * @param type  TYPE_BRAND说明选择的是品牌，
     *              TYPE_SERIALS 说明选择的是车系；
     */
    void onBrandChange(BrandSelectedModel brand, int type);
}
