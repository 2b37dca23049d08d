/*
 * ARouter IProvider contract with the same shape for integer styleId records: a count, a limited
 * query, add one or many, remove, clear, with boolean results.
 */
package com.lorvalix.app.common_lib.ormlite_sdk;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface IReadRecordService extends IProvider {
    long queryReadRecordCount();

    List<Integer> queryReadRecords(int limit);

    boolean addReadRecord(int styleId);

    boolean addReadRecords(List<Integer> styleId);

    boolean removeReadRecords(List<Integer> styleIds);

    boolean clearReadRecords();
}
