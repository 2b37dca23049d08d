/*
 * Holds the GetLoanPackageList answer, which is BaseBean's envelope plus data. Data carries the
 * car's loan packages in items.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.model.LoanPackageLisModel;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of GetLoanPackageList: the loan packages a car can have.
 */
public class GetLoanPackageListModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Nothing here gives data or items a default, so either can still be null when read.
         */
        private List<LoanPackageLisModel> items;

        public List<LoanPackageLisModel> getItems() {
            return items;
        }
    }
}
