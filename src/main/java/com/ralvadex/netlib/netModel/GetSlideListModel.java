/*
 * Response wrapper for the home page slide images. It holds a list of SenseArticleModel entries in
 * data, which is null until set.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.SenseArticleModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

/**
 * 获取首页滚动大图
 */
public class GetSlideListModel extends BaseBean {
    private List<SenseArticleModel> data;

    public List<SenseArticleModel> getData() {
        return data;
    }

    public void setData(List<SenseArticleModel> data) {
        this.data = data;
    }
}
