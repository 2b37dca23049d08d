/*
 * Share style response whose Data wraps a list of ShareStyleModel items, with paging and expiry
 * strings kept at top level.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.ShareStyleModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetShareStyleList extends BaseBean {
    private String Expires;
    private String PageCount;
    private String PageIndex;
    private String RowCount;

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * This is the setter for data despite its name; there is no setData method.
     */
    public void setResult(Data data) {
        this.data = data;
    }

    public class Data {
        private List<ShareStyleModel> Items;

        /**
         * getList and setList read and write the Items field.
         */
        public List<ShareStyleModel> getList()
        {
            return Items;
        }
        public void setList(List<ShareStyleModel> list)
        {
            Items = list;
        }
    }
}
