/*
 * Response bean carrying a list of car detail Store entries in its data field.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.netModel.carDetail.Store;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class StoreListModel extends BaseBean{
    public List<Store> data;
}
