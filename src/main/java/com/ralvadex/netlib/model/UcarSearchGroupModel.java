/*
 * Holds one group of search results as a plain serializable bean. It keeps a list of
 * SearchItemListModel entries, a list type id, and four start positions split by block or list
 * layout and by Android or iOS. Every getter returns the stored reference directly, and every
 * setter replaces it without checks, so any value, including null, is kept exactly as given.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

public class UcarSearchGroupModel implements Serializable {

    /**
     * All four start positions are strings. Nothing here parses them, so callers must convert them
     * and handle null or non-numeric text themselves.
     */
    private String StartsPositionBlockAndroid;
    private String StartsPositionBlockIOS;
    private String StartsPositionListAndroid;
    private String StartsPositionListIOS;
    private List<SearchItemListModel> SearchItemList;
    private String SearchListTypeId;

    public List<SearchItemListModel> getSearchItemList() {
        return SearchItemList;
    }

    public String getSearchListTypeId() {
        return SearchListTypeId;
    }

    public String getStartsPositionBlockAndroid() {
        return StartsPositionBlockAndroid;
    }

    public String getStartsPositionBlockIOS() {
        return StartsPositionBlockIOS;
    }

    public String getStartsPositionListAndroid() {
        return StartsPositionListAndroid;
    }

    public String getStartsPositionListIOS() {
        return StartsPositionListIOS;
    }

    public void setSearchItemList(List<SearchItemListModel> SearchItemList) {
        this.SearchItemList = SearchItemList;
    }

    public void setSearchListTypeId(String SearchListTypeId) {
        this.SearchListTypeId = SearchListTypeId;
    }

    public void setStartsPositionBlockAndroid(String StartsPositionBlockAndroid) {
        this.StartsPositionBlockAndroid = StartsPositionBlockAndroid;
    }

    public void setStartsPositionBlockIOS(String StartsPositionBlockIOS) {
        this.StartsPositionBlockIOS = StartsPositionBlockIOS;
    }

    public void setStartsPositionListAndroid(String StartsPositionListAndroid) {
        this.StartsPositionListAndroid = StartsPositionListAndroid;
    }

    public void setStartsPositionListIOS(String StartsPositionListIOS) {
        this.StartsPositionListIOS = StartsPositionListIOS;
    }
}
