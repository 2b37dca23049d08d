/*
 * BaseBean response carrying a public list of hot search keywords, each holding its text and an
 * integer recommendation flag.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HotSearchKeyWordsModel extends BaseBean {
    public List<HotSearchKeyWord> data;

    public static class HotSearchKeyWord implements Serializable{
        private static final long serialVersionUID = 1L;

        public String Text;
        public int IsRecommend;
    }
}
