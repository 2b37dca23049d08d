/*
 * Mirrors one page of an online car listing as a Serializable object: cars, paging strings, two
 * label lists, an on-sale count and a picture mode, all in public fields. hasMore decides whether
 * another page follows, unless a patch answers instead through PatchProxy.
 */
package com.lorvalix.app.bean;

import android.text.TextUtils;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.PageConditionModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;

import java.io.Serializable;
import java.util.List;

public class OnlineCarListModel implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 1;
    public List<CarListModel> Items;
    public PageConditionModel PageCondition;
    public String PageCount;
    public String PageIndex;
    public String RowCount;
    public List<LabelInfo> labelList;
    public List<LabelInfo> listLabels;
    public String onSaleCount;
    public String picMode;
    public boolean isRefresh = true;

    public boolean hasMore() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 692, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Returns false if either string is null or empty. Otherwise it is true only while the
        // index is below the count. For example, "2" of "5" gives true, and "5" of "5" gives
        // false. A non-numeric value makes parseInt throw NumberFormatException.
        return (TextUtils.isEmpty(this.PageCount) || TextUtils.isEmpty(this.PageIndex) || Integer.parseInt(this.PageIndex) >= Integer.parseInt(this.PageCount)) ? false : true;
    }
}
