/*
 * Callback that receives a chosen quick-filter SearchItemListModel together with the isPrice flag
 * passed with it.
 */
package com.lorvalix.app.listener;

import com.ralvadex.netlib.model.SearchItemListModel;

public interface OnQuickScreenListener {

    /**
     * 快速筛选的监听
     *
     * @param model
     * @param isPrice
     */
    void quickScreenListener(SearchItemListModel model, boolean isPrice);
}
