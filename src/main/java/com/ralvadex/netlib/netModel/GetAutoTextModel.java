/*
 * Reads a suggestion answer that can carry its items in two places, the top-level suggestapp list
 * or Items inside data, with a request identity beside the latter.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.model.AutoTextResultModel;

import java.io.Serializable;
import java.util.List;

/**
 * Search suggestions (GetSuggestKeywords): the items the search page lists while the user types.
 */
public class GetAutoTextModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    /**
     * Public as well as reachable through getData(); either way it may be null, so check it before
     * reading Items.
     */
    public Data data;
    private List<AutoTextResultModel> suggestapp;

    public Data getData() {
        return data;
    }

    public List<AutoTextResultModel> getSuggestapp() {
        return suggestapp;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        private List<AutoTextResultModel> Items;
        private String ReqIdentity;

        public List<AutoTextResultModel> getItems() {
            return Items;
        }

        public String getReqIdentity() {
            return ReqIdentity;
        }
    }
}
