package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.model.SenseArticleModel;

import java.util.List;

/**
 * The buying guide's headlines (GetTopLine): the focus articles of the carousel and the article
 * list below it.
 */
public class GetTopLineModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<SenseArticleModel> FocusList;
        private List<SenseArticleModel> ItemList;

        public List<SenseArticleModel> getFocusList() {
            return FocusList;
        }

        public List<SenseArticleModel> getItemList() {
            return ItemList;
        }
    }
}
