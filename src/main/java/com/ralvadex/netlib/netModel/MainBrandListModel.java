/*
 * Holds brand groups and a timestamp, and offers two views of the groups. getList flattens every
 * group's make items into BrandModel objects in group order, then item order. maps indexes the
 * groups by their first character. The group type is GetMainBrandListModel.UcarCharGroup.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.BrandModel;
import com.ralvadex.netlib.model.UcarMakeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util4.NumberUtils;

public class MainBrandListModel implements Serializable {

    private String Timestamp;
    private List<GetMainBrandListModel.UcarCharGroup> UcarCharGroup;

    public List<BrandModel> getList() {
        List<BrandModel> mainBrandModelList = new ArrayList<>();
        // A null group list yields an empty list rather than null.
        if (UcarCharGroup != null) {
            for (GetMainBrandListModel.UcarCharGroup charGroups : UcarCharGroup) {
                // Groups with a null or empty item list add nothing.
                if (charGroups.getUcarMakeItemList() != null && charGroups.getUcarMakeItemList().size() != 0) {
                    for (UcarMakeItem masterBrand : charGroups.getUcarMakeItemList()) {
                        BrandModel mainBrandModel = new BrandModel();
                        // The text ID becomes an int through NumberUtils.parseIntOrDefault with 0
                        // as the fallback, so "12" gives 12.
                        mainBrandModel.setMasterBrandId(NumberUtils.parseIntOrDefault(masterBrand.getID(), 0));
                        mainBrandModel.setFirstLetter(masterBrand.getFirstChar());
                        mainBrandModel.setImageUrl(masterBrand.getImage());
                        mainBrandModel.setMasterBrandName(masterBrand.getName());
                        mainBrandModelList.add(mainBrandModel);
                    }
                }
            }
        }
        return mainBrandModelList;
    }

    /**
     * Requires UcarCharGroup to be set, since this loop has no null check. Groups that share a
     * first character collapse to the last one, because put overwrites the earlier entry.
     */
    public Map<String, GetMainBrandListModel.UcarCharGroup> maps() {
        Map<String, GetMainBrandListModel.UcarCharGroup> map = new HashMap<String, GetMainBrandListModel.UcarCharGroup>();
        for (GetMainBrandListModel.UcarCharGroup ucarCharGroup : UcarCharGroup) {
            map.put(ucarCharGroup.getFirstChar(), ucarCharGroup);
        }
        return map;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    public List<GetMainBrandListModel.UcarCharGroup> getUcarCharGroup() {
        return UcarCharGroup;
    }

    public void setUcarCharGroup(List<GetMainBrandListModel.UcarCharGroup> UcarCharGroup) {
        this.UcarCharGroup = UcarCharGroup;
    }

}
