/*
 * Wraps a reply whose only content is a DealerListModel, held in data and exposed through a plain
 * getter and setter.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.DealerListModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

public class GetFavoriteDelearListModel extends BaseBean {
	private  DealerListModel data;

    public DealerListModel getData() {
        return data;
    }

    public void setData(DealerListModel data) {
        this.data = data;
    }
}
