/*
 * Turns a parsed response map into ProCityModel rows, one for each map under the "Result" key,
 * each pairing a city id and name with its province id and name. The constructor does all the
 * parsing through convertToProvinceModel and also builds a RequestErrorInfo from the whole
 * response, so both getters return finished results.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.ProCityModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetProCityModel {

    public static final String RESULT = "Result";
    public static final String CITYID = "CityID";
    public static final String PROVINCEID = "ProvinceID";
    public static final String CITYNAME = "CityName";
    public static final String PROVINCENAME = "ProvinceName";

    private List<ProCityModel> lists = new ArrayList<>();
    private RequestErrorInfo requestErrorInfo;

    public GetProCityModel(Map<String, Object> resultMap) throws NetException {
        if (resultMap == null) {
            // Null input fails with error code 33 rather than giving an empty result.
            throw new NetException(33, "resultMap is null!");
        }
        requestErrorInfo = new RequestErrorInfo(resultMap);
        // If the key is absent the list stays empty; rows keep the server's order.
        Collection<Map<String, Object>> dataList = (Collection<Map<String, Object>>) resultMap.get(RESULT);

        if (dataList != null) {

            for (Map<String, Object> mapObj: dataList) {

                ProCityModel model = new ProCityModel();

                convertToProvinceModel(mapObj, model);
                lists.add(model);
            }
        }
    }

    /**
     * Ids go through NumberUtil.parseInt with 0 as the second argument, while names are kept as
     * String.valueOf text, so a missing name becomes "null".
     */
    public void convertToProvinceModel(Map<String, Object> mapObj, ProCityModel model){
        int cityId = NumberUtil.parseInt(String.valueOf(mapObj.get(CITYID)), 0);
        int proId = NumberUtil.parseInt(String.valueOf(mapObj.get(PROVINCEID)), 0);
        String cityName = String.valueOf(mapObj.get(CITYNAME));
        String proName = String.valueOf(mapObj.get(PROVINCENAME));

        model.setCityId(cityId);
        model.setProId(proId);
        model.setCityName(cityName);
        model.setProName(proName);
    }

    public List<ProCityModel> getLists() {
        return lists;
    }

    public RequestErrorInfo getRequestErrorInfo() {
        return requestErrorInfo;
    }
}
