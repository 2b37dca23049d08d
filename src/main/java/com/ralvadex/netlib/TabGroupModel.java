/*
 * Serializable holder for one tab group: a group type, a display name, a link for more content and
 * the list of insurance entries under it. Each accessor reads or replaces one field directly, with
 * no checks.
 */
package com.ralvadex.netlib;

import com.ralvadex.netlib.netModel.InsuranceModel;

import java.io.Serializable;
import java.util.List;

public class TabGroupModel implements Serializable {

    private String GroupType;
    private String Name;
    private String MoreUrl;
    private List<InsuranceModel> InsuranceList;

    public String getGroupType() {
        return GroupType;
    }

    public void setGroupType(String groupType) {
        GroupType = groupType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMoreUrl() {
        return MoreUrl;
    }

    public void setMoreUrl(String moreUrl) {
        MoreUrl = moreUrl;
    }

    public List<InsuranceModel> getInsuranceList() {
        return InsuranceList;
    }

    /**
     * Stores the list reference as passed, so later changes to that list show through
     * getInsuranceList.
     */
    public void setInsuranceList(List<InsuranceModel> insuranceList) {
        InsuranceList = insuranceList;
    }


}
