/*
 * Carries a list of home store list models plus the inherited index.
 */
package com.ralvadex.netlib.netModel;

import java.util.List;

public class RecStoresModel extends RecInfoModel {
    public List<HomeStoreListModel> stores;
}
