/*
 * Parses the maps under the "content" key of a response into ProvinceModel entries holding a
 * province id and name, in server order, and keeps a RequestErrorInfo built from the whole
 * response. Everything happens in the constructor; the getters only return the results.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.ProvinceModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetProvinceModel {

    public static final String CONTENT = "content";
    public static final String PVC_ID = "pvc_Id";
    public static final String PVC_NAME = "pvc_Name";

    private List<ProvinceModel> lists = new ArrayList<>();
    private RequestErrorInfo requestErrorInfo;

    public GetProvinceModel(Map<String, Object> resultMap) throws NetException {
        if (resultMap == null) {
            // A null response fails with error code 33, as in the other parsers in this package.
            throw new NetException(33, "resultMap is null!");
        }
        requestErrorInfo = new RequestErrorInfo(resultMap);
        Collection<Map<String, Object>> dataList = (Collection<Map<String, Object>>) resultMap.get(CONTENT);

        if (dataList != null) {

            for (Map<String, Object> mapObj: dataList) {

                ProvinceModel model = new ProvinceModel();

                convertToProvinceModel(mapObj, model);
                lists.add(model);
            }
        }
    }

    /**
     * pvc_Id goes through NumberUtil.parseInt with 0 as the second argument; a missing pvc_Name is
     * stored as the text "null".
     */
    public void convertToProvinceModel(Map<String, Object> mapObj, ProvinceModel model){
        int pvcId = NumberUtil.parseInt(String.valueOf(mapObj.get(PVC_ID)), 0);
        String pvcName = String.valueOf(mapObj.get(PVC_NAME));

        model.setPvcId(pvcId);
        model.setPvcName(pvcName);
    }

    public List<ProvinceModel> getLists() {
        return lists;
    }

    public RequestErrorInfo getRequestErrorInfo() {
        return requestErrorInfo;
    }
}
