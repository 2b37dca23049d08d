package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.model.LoanPackageDetailModel;

/**
 * Answer of GetLoanPackageDetail: the loan package of a car.
 */
public class GetLoanPackageDetailModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    private LoanPackageDetailModel data;

    public LoanPackageDetailModel getData() {
        return data;
    }
}
