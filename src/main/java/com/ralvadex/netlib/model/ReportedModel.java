/*
 * Holds one report filed against a car as four strings with a getter and setter each, every value
 * null until set, so no time or type is parsed or checked here.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A report made about a car: when, by whom (source type), its type and remark.
 */
public class ReportedModel implements Serializable {
    /**
     * Fixed version number checked by Java serialization; objects written under one value fail to
     * read back once it changes.
     */
    private static final long serialVersionUID = 1L;
    private String createTime;
    private String sourceType;
    private String typeName;
    private String remark;

    public ReportedModel() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
