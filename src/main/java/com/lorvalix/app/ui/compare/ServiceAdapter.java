/*
 * Adapter over comparison parameters with two row kinds. A parameter whose Key equals KEY is drawn
 * by CompareTitleHolder, and every other parameter, including a null one, by CompareImageHolder.
 * getItemHolder picks the holder from getItemViewType, and the base class records that type on the
 * holder, so recycling never mixes the two kinds.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;

import com.ralvadex.netlib.model.CompareCarModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class ServiceAdapter extends SimpleContextAdapter<CompareCarModel.CompareParam> {
    public static final String KEY = "ServiceText";

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_IMAGE = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType returns, which are 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 6443, new Class[]{int.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // Reads mData directly, so mData must be non-null and position must lie within its size.
        CompareCarModel.CompareParam param = mData.get(position);

        if (param != null && KEY.equals(param.Key)) {
            return TYPE_TITLE;
        }
        return TYPE_IMAGE;
    }

    public ServiceAdapter(List<CompareCarModel.CompareParam> data, Context context) {
        super(data, context);
    }

    @Override
    public BaseItemView<CompareCarModel.CompareParam> getItemHolder(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 6444, new Class[]{int.class}, BaseItemView.class);
        if (proxy.isSupported) {
            return (BaseItemView) proxy.result;
        }
        int type = this.getItemViewType(position);
        // For example, a parameter keyed "ServiceText" yields type 0 and a title holder, while any
        // other key yields type 1 and an image holder.
        return type == TYPE_TITLE ? new CompareTitleHolder(mContext) : new CompareImageHolder(mContext);
    }
}
