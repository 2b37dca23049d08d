/*
 * Converts a response map into a list of CityModel entries plus a RequestErrorInfo built from the
 * same map. The constructor reads the content collection and runs converToCityModel on each
 * element in order. A null map throws NetException code 33, while a missing content entry leaves
 * the list empty.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.CityModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GetCityModel {
    public static final String CITY_ID = "city_Id";
    public static final String CONTENT = "content";
    public static final String CITY_NAME = "city_Name";
    private List<CityModel> lists = new ArrayList<CityModel>();
    private RequestErrorInfo requestErrorInfo;

    public GetCityModel(Map<String, Object> resultMap) throws NetException {
        super();
        if (resultMap != null) {


            // Built before the list is read, so it exists for any non-null map even when content
            // is absent.
            requestErrorInfo = new RequestErrorInfo(resultMap);
            Collection<Map<String, Object>> newsList = (Collection<Map<String, Object>>) resultMap.get(CONTENT);
            if (newsList != null) {
                Iterator<Map<String, Object>> it = newsList.iterator();
                while (it.hasNext()) {
                    CityModel model = new CityModel();
                    converToCityModel(it.next(), model);
                    lists.add(model);
                }
            }
        } else {
            throw new NetException(33, "resultMap is null!");
        }
    }

    /**
     * Public, so callers can fill a CityModel from a single map. The id falls back to the 0
     * default passed to parseInt, and a missing name is stored as the text "null".
     */
    public void converToCityModel(Map<String, Object> map, CityModel model) {
        // city_Id
        int cityId = NumberUtil.parseInt(String.valueOf(map.get(CITY_ID)), 0);
        model.setCityId(cityId);

        // city_name
        String cityName = String.valueOf(map.get(CITY_NAME));
        model.setCityName(cityName);
    }

    public List<CityModel> getLists() {
        return lists;
    }

    /**
     * Replaces the list the constructor filled; getLists then returns the new one.
     */
    public void setLists(List<CityModel> lists) {
        this.lists = lists;
    }

    public RequestErrorInfo getRequestErrorInfo() {
        return requestErrorInfo;
    }

    public void setRequestErrorInfo(RequestErrorInfo requestErrorInfo) {
        this.requestErrorInfo = requestErrorInfo;
    }

}
