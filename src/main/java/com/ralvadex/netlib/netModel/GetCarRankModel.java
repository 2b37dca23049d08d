/*
 * A BaseBean response whose public data carries a rank Title, an int SubTitle and RankType, and a
 * list of RankTags texts.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetCarRankModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    public Data data;

    public class Data {
        public String Title;
        public int SubTitle;
        public int RankType;
        public List<String> RankTags;
    }
}
