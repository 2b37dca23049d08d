/*
 * Report list response: AllCount holds the total as a string and CarFalseInfoList holds the
 * ReportedModel entries, both at top level with no data wrapper.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.ReportedModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetReportModel extends BaseBean {
    /**
     * Kept as text, so it must be parsed before use as a number.
     */
    private String AllCount;
    private List<ReportedModel> CarFalseInfoList;

    public String getAllCount() {
        return AllCount;
    }

    public List<ReportedModel> getCarFalseInfoList() {
        return CarFalseInfoList;
    }

    public void setAllCount(String allCount) {
        AllCount = allCount;
    }

    public void setCarFalseInfoList(List<ReportedModel> carFalseInfoList) {
        CarFalseInfoList = carFalseInfoList;
    }
}
