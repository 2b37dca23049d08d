/*
 * Converts the ManufacturerList collection of a response map into HotManufacturerModel entries,
 * kept in iteration order, alongside a RequestErrorInfo built from the whole map. The constructor
 * creates the error info first and then runs convertToBrandModel on each element. A null map
 * throws NetException code 33, and a missing ManufacturerList leaves the list empty.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.HotManufacturerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GetManufacturerListModel {

    public static final String MANUFACTURERLIST = "ManufacturerList";
    public static final String LOGO = "Logo";
    public static final String MANUFACTUREDESC = "ManufactureDesc";
    public static final String MANUFACTUREID = "ManufactureID";
    public static final String MANUFACTURENAME = "ManufactureName";
    public static final String URL = "Url";
    public static final String POSTION = "Postion";

    private List<HotManufacturerModel> mLists = new ArrayList<HotManufacturerModel>();
    private RequestErrorInfo mRequestErrorInfo;

    public GetManufacturerListModel(Map<String, Object> resultMap) throws NetException {
        super();
        if (resultMap != null) {

            // Built from the whole response before the list is read, so it is set even when
            // ManufacturerList is absent.
            this.mRequestErrorInfo = new RequestErrorInfo(resultMap);

            Collection<Map<String, Object>> brandList = (Collection<Map<String, Object>>) resultMap.get(MANUFACTURERLIST);
            if (brandList != null) {
                Iterator<Map<String, Object>> it = brandList.iterator();
                while (it.hasNext()) {
                    HotManufacturerModel model = new HotManufacturerModel();
                    convertToBrandModel(it.next(), model);
                    mLists.add(model);
                }
            }
        } else {
            throw new NetException(33, "resultMap is null!");
        }
    }

    /**
     * Copies one list element into the model. Text fields take their String.valueOf form, so a
     * missing key becomes "null". ManufactureID and Postion fall back to the 0 default given to
     * parseInt, so a value such as "abc" is stored as 0.
     */
    private void convertToBrandModel(Map<String, Object> map, HotManufacturerModel model) {

        String logo = String.valueOf(map.get(LOGO));
        model.setLogo(logo);

        String udesc = String.valueOf(map.get(MANUFACTUREDESC));
        model.setManufactureDesc(udesc);

        int myId = NumberUtil.parseInt(String.valueOf(map.get(MANUFACTUREID)), 0);
        model.setManufactureID(myId);

        String manuName = String.valueOf(map.get(MANUFACTURENAME));
        model.setManufactureName(manuName);

        String url = String.valueOf(map.get(URL));
        model.setUrl(url);


        int postion = NumberUtil.parseInt(String.valueOf(map.get(POSTION)), 0);
        model.setPostion(postion);

    }

    /**
     * Returns the list instance the constructor filled, not a copy.
     */
    public List<HotManufacturerModel> getLists() {
        return mLists;
    }

    public RequestErrorInfo getRequestErrorInfo() {
        return mRequestErrorInfo;
    }

}
