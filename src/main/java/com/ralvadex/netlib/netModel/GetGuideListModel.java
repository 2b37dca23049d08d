/*
 * Holds a reply made of a list of typed groups. Each group has a TypeId, a TypeName and its own
 * list of SenseArticleModel items, and the class only stores and returns these references.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.SenseArticleModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetGuideListModel extends BaseBean {
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Declared below its accessors; the order of members has no effect on behaviour.
     */
    private List<Data> data;

    /**
     * Non-static inner class, so each Data is bound to an enclosing GetGuideListModel instance.
     */
    public class Data{
        public String getTypeId() {
            return TypeId;
        }

        public String getTypeName() {
            return TypeName;
        }

        private String	TypeId;
        private String TypeName;
        private List<SenseArticleModel> ItemList;

        public List<SenseArticleModel> getItemList() {
            return ItemList;
        }

        public void setItemList(List<SenseArticleModel> itemList) {
            ItemList = itemList;
        }

        public void setTypeId(String typeId) {
            TypeId = typeId;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }
    }

}
