/*
 * Adapter for configuration rows: each position, whatever its view type, gets a new
 * CompareImageHolder built with the adapter's context, unless PatchProxy supplies a holder
 * instead.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;

import com.ralvadex.netlib.model.CompareCarModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class ConfigureAdapter extends SimpleContextAdapter<CompareCarModel.CompareParam> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ConfigureAdapter(List<CompareCarModel.CompareParam> data, Context context) {
        super(data, context);
    }

    @Override
    public BaseItemView<CompareCarModel.CompareParam> getItemHolder(int type) {
        // The type is boxed for PatchProxy, and when the patch reports that it handled the call,
        // its result is returned as the holder.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 6416, new Class[]{Integer.TYPE}, BaseItemView.class);
        if (result.isSupported) {
            return (BaseItemView) result.result;
        } else {
            return new CompareImageHolder(this.mContext);
        }
    }
}
