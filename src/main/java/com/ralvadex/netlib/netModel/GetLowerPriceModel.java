package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.model.LowerPriceModel;
import com.ralvadex.netlib.model.MemberInfoModel;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of GetLowerPrice (ask for the lowest price): similar cars to show after the request, and
 * the member info the sign-in mission is completed with.
 */
public class GetLowerPriceModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        private List<LowerPriceModel> carList;
        private MemberInfoModel memberInfo;

        public List<LowerPriceModel> getCarList() {
            return carList;
        }

        public MemberInfoModel getMemberInfo() {
            return memberInfo;
        }
    }
}
