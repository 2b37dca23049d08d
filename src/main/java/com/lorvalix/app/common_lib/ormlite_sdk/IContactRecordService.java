/*
 * ARouter IProvider contract over integer styleId records: a count, a query taking a limit, add
 * one or many, remove listed ids, clear all; mutations return booleans.
 */
package com.lorvalix.app.common_lib.ormlite_sdk;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface IContactRecordService extends IProvider {
    long queryContactRecordCount();

    List<Integer> queryContactRecords(int limit);

    boolean addContactRecord(int styleId);

    boolean addContactRecords(List<Integer> styleId);

    boolean removeContactRecords(List<Integer> styleIds);

    boolean clearContactRecords();
}
