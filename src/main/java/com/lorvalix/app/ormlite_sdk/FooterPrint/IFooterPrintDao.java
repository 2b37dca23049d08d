/*
 * Adds to the generic FooterPrintBean DAO a single-bean delete plus delete and query filtered by
 * brandType values.
 */
package com.lorvalix.app.ormlite_sdk.FooterPrint;

import com.lorvalix.app.ormlite_sdk.IBaseDao;

import java.util.List;

public interface IFooterPrintDao extends IBaseDao<FooterPrintBean> {
    int deleteFooterPrint(FooterPrintBean bean);

    int deleteByBrandType(int... brandType);

    List<FooterPrintBean> queryByBrandType(int type, int... types);
}
