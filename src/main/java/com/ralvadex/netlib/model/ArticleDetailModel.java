package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * Response wrapper of GetArticle: the article, held in data.
 */
public class ArticleDetailModel extends BaseBean {
    private SenseArticleModel data;

    public SenseArticleModel getData() {
        return data;
    }

    public void setData(SenseArticleModel data) {
        this.data = data;
    }
}
