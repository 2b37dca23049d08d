/*
 * Response bean carrying a list of car list models in its data field.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarListModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class SubscribeCarsModel extends BaseBean {
    public List<CarListModel> data;
}
