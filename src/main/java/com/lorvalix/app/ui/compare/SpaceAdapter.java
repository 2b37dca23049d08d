/*
 * Adapter over comparison parameters that draws every row with a CompareTextHolder. It relies on
 * the base class's single view type, so any recycled holder can serve any position.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;

import com.ralvadex.netlib.model.CompareCarModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class SpaceAdapter extends SimpleContextAdapter<CompareCarModel.CompareParam> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SpaceAdapter(List<CompareCarModel.CompareParam> data, Context context) {
        super(data, context);
    }

    @Override
    public BaseItemView<CompareCarModel.CompareParam> getItemHolder(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 6453, new Class[]{int.class}, BaseItemView.class);
        if (proxy.isSupported) {
            return (BaseItemView) proxy.result;
        }
        // position plays no part here. A new holder is made per call, and reuse happens only
        // through the recycled view's tag in SimpleContextAdapter.
        return new CompareTextHolder(mContext);
    }
}
