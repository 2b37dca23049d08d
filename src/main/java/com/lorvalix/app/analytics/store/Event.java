/*
 * Serializable record of one analytics event. Public string fields hold page, source page, event,
 * car and dealer ids, prices and event parameters, and all of them default to empty strings.
 * Static constants name keys and business-type values. toString renders the instance fields, but
 * only after the Robust patch check gives it the chance to return a patched result.
 */
package com.lorvalix.app.analytics.store;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.analytics.net.base.BaseParam;

import java.util.List;

/**
 *  存储事件Event
 */
public class Event extends BaseParam{
    /**
     * Static, so it is not part of the serialized form.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 1L;

    /**
     * 曝光时间
     */
    public String vtime = "";
    /**
     * 埋点专用
     */
    public List<String> list;
    /**
     * 页面id
     */
    public String pid = "";
    /**
     * 来源页面id
     */
    public String refpid = "";
    /**
     * 事件id
     */
    public String event_id = "";
    /**
     * 优车id
     */
    public String ucarid = "";
    /**
     * 交易员id
     */
    public String dealerid = "";
    /**
     * 品牌id
     */
    public String brandid = "";
    /**
     * 车系id
     */
    public String serialid = "";
    /**
     * 车型id
     */
    public String carid = "";
    /**
     * 选车条件
     */
    public String yx_skw = "";
    /**
     * 车系级别
     */
    public String carlvl = "";
    /**
     * 期望价格
     */
    public String price = "";
    /**
     * viewPath视图
     */
    public String viewPath = "";
    /**
     * 事件参数
     */
    public String event_params = "";
    /**
     * 业务类型
     */
    public static final String EVENT_PARAMS_BIZTYPE = "bizType";
    /**
     * 业务类型tyj
     */
    public static final String BIZ_TYPE_TYJ = "tyj";
    /**
     * 业务类型mendian
     */
    public static final String BIZ_TYPE_MENDIAN = "mendian";
    /**
     * 活动类型
     */
    public static final String EVENT_PARAMS_CAMPAIGN_TYPE = "campaign_type";
    /**
     * Same text as the name of the event_params field.
     */
    public static final String EVENT_PARAMS = "event_params";

    public String pidNum = "";

    /**
     * 来源页面id
     */
    public String refpidNum = "";

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Every string field appears in declaration order, but list is left out, and list is null
        // unless it is set. A string field set to null prints as 'null' inside the quotes.
        return "Event{vtime='" + this.vtime + '\'' + ", pid='" + this.pid + '\'' + ", refpid='" + this.refpid + '\'' + ", event_id='" + this.event_id + '\'' + ", ucarid='" + this.ucarid + '\'' + ", dealerid='" + this.dealerid + '\'' + ", brandid='" + this.brandid + '\'' + ", serialid='" + this.serialid + '\'' + ", carid='" + this.carid + '\'' + ", yx_skw='" + this.yx_skw + '\'' + ", carlvl='" + this.carlvl + '\'' + ", price='" + this.price + '\'' + ", viewPath='" + this.viewPath + '\'' + ", event_params='" + this.event_params + '\'' + ", pidNum='" + this.pidNum + '\'' + ", refpidNum='" + this.refpidNum + '\'' + '}';
    }
}
