/*
 * Holds a search suggestion reply directly on the outer object, with no Data wrapper. It has a
 * Result string and a list of suggestion strings, both stored and returned unchanged.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetHotSearchKeyModel extends BaseBean {
    private String Result;

    private List<String> SuggestItems;

    public String getResult() {
        return Result;
    }

    public List<String> getSuggestItems() {
        return SuggestItems;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setSuggestItems(List<String> suggestItems) {
        SuggestItems = suggestItems;
    }
}
