package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.BrandModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The master brands of the brand page, read from an answer's "BrandList" (MasterBrandId,
 * MasterBrandName, FirstLetter, ImageUrl, Pv) into BrandModels stamped with the time they were
 * read.
 */
public class GetMainBrandModel {
    private static final String BRANDLIST = "BrandList";
    private static final String MASTERBRANDID = "MasterBrandId";
    private static final String MASTERBRANDNAME = "MasterBrandName";
    private static final String FIRSTLETTER = "FirstLetter";
    private static final String IMAGEURL = "ImageUrl";
    private static final String PV = "Pv";

    private final List<BrandModel> lists = new ArrayList<BrandModel>();

    public GetMainBrandModel(Map<String, Object> resultMap) throws NetException {
        this(resultMap, 0);
    }

    /** type tells which table the brands go to (0 buying, 1 selling); the list is the same. */
    @SuppressWarnings("unchecked")
    public GetMainBrandModel(Map<String, Object> resultMap, int type) throws NetException {
        if (resultMap == null) {
            throw new NetException(33, "resultMap is null!");
        }
        Collection<Map<String, Object>> brands = (Collection<Map<String, Object>>) resultMap.get(BRANDLIST);
        if (brands == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (Map<String, Object> map : brands) {
            BrandModel model = new BrandModel();
            model.setMasterBrandId(NumberUtil.parseInt(String.valueOf(map.get(MASTERBRANDID)), 0));
            model.setMasterBrandName(String.valueOf(map.get(MASTERBRANDNAME)));
            model.setFirstLetter(String.valueOf(map.get(FIRSTLETTER)));
            model.setImageUrl(String.valueOf(map.get(IMAGEURL)));
            model.setPv(String.valueOf(map.get(PV)));
            model.setRequestTime(now);
            lists.add(model);
        }
    }

    public Collection<BrandModel> getLists() {
        return lists;
    }
}
