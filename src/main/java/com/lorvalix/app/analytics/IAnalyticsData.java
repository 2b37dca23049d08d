package com.lorvalix.app.analytics;

import java.util.Map;

/**
 * 业务数据提供者规范约束
 */
public interface IAnalyticsData {
    /**
     * 请返回用户优车id
     */
    String getUcarId();

    /**
     * 请返回交易员id
     */
    String getDealerId();

    /**
     * 页面若有额外参数，请返回参数map。
     */
    Map<String, Object> getExtMap();
}
