package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.HotTradeSerialsModel;

import java.util.List;

/**
 * The answer of GetHotTradeCarSerials: the series most traded lately (the filter screen's hot deals).
 */
public class GetHotCarSerialsTradeModel {

    private List<HotTradeSerialsModel> lists;

    public List<HotTradeSerialsModel> getLists() {
        return lists;
    }
}
