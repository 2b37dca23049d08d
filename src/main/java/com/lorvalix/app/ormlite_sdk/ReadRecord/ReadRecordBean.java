/*
 * Maps one read record to the ORMLite table ucar_read_record as a generated row id, a car id and a
 * record timestamp. Only the car id can be read back through this class, while the timestamp can
 * only be set.
 */
package com.lorvalix.app.ormlite_sdk.ReadRecord;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * 浏览记录Bean
 */
@DatabaseTable(tableName = "ucar_read_record")
public class ReadRecordBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * With generatedId the database assigns the id when the row is created, so callers never set
     * it.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private int ucarId;
    /**
     * Boxed Long, so a bean whose time was never set holds null here rather than 0.
     */
    @DatabaseField
    private Long recordTime;

    public int getUcarId() {
        return ucarId;
    }

    public void setUcarId(int ucarId) {
        this.ucarId = ucarId;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }
}
