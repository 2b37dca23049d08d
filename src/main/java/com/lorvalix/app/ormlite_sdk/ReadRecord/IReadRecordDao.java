/*
 * Contract for read-record beans that adds a bulk delete keyed by car ids.
 */
package com.lorvalix.app.ormlite_sdk.ReadRecord;

import com.lorvalix.app.ormlite_sdk.IBaseDao;

import java.util.List;

public interface IReadRecordDao extends IBaseDao<ReadRecordBean> {
    /**
     * 删除多个已读
     */
    int deleteForUcarId(final List<Integer> ucarIds);
}
