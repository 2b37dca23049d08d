/*
 * ARouter IProvider contract over untyped Object records: add or delete one, query by a limit or
 * by brand type plus varargs filter types, delete by those types or all.
 */
package com.lorvalix.app.common_lib.ormlite_sdk;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface IFooterPrintService extends IProvider {

    boolean addFooterPrint(Object footerPrint);

    boolean deleteFooterPrint(Object footerPrint);

    List<Object> queryFooterPrintsByBrandType(int brandType, int... filterBrandTypes);

    boolean deleteFooterByBrandType(int... filterBrandTypes);

    boolean deleteFooterAll();

    List<Object> queryFooterPrints(int limit);
}
