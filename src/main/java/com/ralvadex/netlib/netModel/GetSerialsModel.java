/*
 * Builds a master brand's series from a raw answer map. Each row of the "SerialList" collection
 * becomes a SeriesModel, and every row goes both into one flat list and into a map grouped by
 * GroupName. The constructor fills both at once, so they always hold the same model objects. If
 * the answer has no list, both stay empty.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.SeriesModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The series of a master brand, read from an answer's "SerialList" (SerialId, SerialName,
 * GroupName (the maker), FirstLetter, ImageUrl, SaleState "在销"/"停销"): as one list, and grouped
 * by maker for the brand page.
 */
public class GetSerialsModel {
    private static final String SERIALLIST = "SerialList";
    private static final String SERIALID = "SerialId";
    private static final String SERIALNAME = "SerialName";
    private static final String GROUPNAME = "GroupName";
    private static final String FIRSTLETTER = "FirstLetter";
    private static final String IMAGEURL = "ImageUrl";
    private static final String SALESTATE = "SaleState";

    private final List<SeriesModel> lists = new ArrayList<SeriesModel>();
    /**
     * A TreeMap keeps the group names sorted in natural String order, so iterating it yields the
     * makers alphabetically.
     */
    private final TreeMap<String, List<SeriesModel>> map = new TreeMap<String, List<SeriesModel>>();

    @SuppressWarnings("unchecked")
    public GetSerialsModel(Map<String, Object> resultMap) throws NetException {
        if (resultMap == null) {
            // A null answer is refused with error code 33, while a missing list only leaves the
            // results empty.
            throw new NetException(33, "resultMap is null!");
        }
        Collection<Map<String, Object>> serials = (Collection<Map<String, Object>>) resultMap.get(SERIALLIST);
        if (serials == null) {
            return;
        }
        // One timestamp is read before the loop, so every series from this answer carries the same
        // request time.
        long now = System.currentTimeMillis();
        for (Map<String, Object> item : serials) {
            SeriesModel model = new SeriesModel();
            model.setCarSerialsId(NumberUtil.parseInt(String.valueOf(item.get(SERIALID)), 0));
            // String.valueOf turns a missing value into the text "null", so an absent field is
            // stored as "null" and never as a null reference.
            model.setCarSerialsName(String.valueOf(item.get(SERIALNAME)));
            model.setBrandName(String.valueOf(item.get(GROUPNAME)));
            model.setFirstLetter(String.valueOf(item.get(FIRSTLETTER)));
            model.setUrlImg(String.valueOf(item.get(IMAGEURL)));
            model.setSerialState(String.valueOf(item.get(SALESTATE)));
            model.setRequestTime(now);
            lists.add(model);
            // A row without GroupName therefore lands in a group keyed "null".
            String group = String.valueOf(item.get(GROUPNAME));
            if (!map.containsKey(group)) {
                map.put(group, new ArrayList<SeriesModel>());
            }
            // The same model object sits in both lists and the map, so changing it through one
            // shows in the other.
            map.get(group).add(model);
        }
    }

    public Collection<SeriesModel> getLists() {
        return lists;
    }

    /**
     * The live map is returned and not a copy, so callers changing it also change this object's
     * state.
     */
    public TreeMap<String, List<SeriesModel>> getMap() {
        return map;
    }
}
