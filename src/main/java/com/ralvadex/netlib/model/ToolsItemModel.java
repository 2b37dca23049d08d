/*
 * Groups tool entries under named categories in a BaseBean response.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ToolsItemModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    public List<Data> data;

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing ToolsItemModel
     * and must be created through one, as outer.new Data().
     */
    public class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        public String CategoryName;
        public List<ToolsItem> ItemList;
    }

    /**
     * Also an inner class, needing an enclosing ToolsItemModel instance.
     */
    public class ToolsItem implements Serializable {
        private static final long serialVersionUID = 1L;
        public String Id;
        public String Name;
        public String Image;
        public String Description;
        public String Url;
        public String Sources;
        public String ImageLarge;
        public String Lable;
        public String HasNew;
    }
}
