/*
 * Response holder: a public list of notices, each grouping a public list of CarListModel entries
 * under one NoticeDate string.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class NewUcarsNoticesModel extends BaseBean {

    public List<NewUcarsNotice> data;

    public static class NewUcarsNotice implements Serializable {
        private static final long serialVersionUID = 1;

        public String NoticeDate;
        public List<CarListModel> UcarList;
    }
}
