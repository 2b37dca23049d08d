/*
 * Turns each raw banner entry into a BannerAdModel by writing it out as JSON with Gson and reading
 * that JSON back into the target class.
 */
package com.ralvadex.netlib.netModel;

import com.google.gson.Gson;
import com.ralvadex.netlib.model.BannerAdModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Answer of GetBannerAd: the list of banner ads, each read into a BannerAdModel.
 */
public class GetBannerAdModel {
    private List<BannerAdModel> mBannerAdModelList = new ArrayList<BannerAdModel>();

    /**
     * The list must not be null, since the loop iterates it directly.
     */
    public GetBannerAdModel(Collection<Object> list) {
        Gson gson = new Gson();
        for (Object item : list) {
            mBannerAdModelList.add(gson.fromJson(gson.toJson(item), BannerAdModel.class));
        }
    }

    public List<BannerAdModel> getmBannerAdModelList() {
        return mBannerAdModelList;
    }
}
