/*
 * Shows one comparison row whose two values are yes/no flags, each drawn as a selected or
 * unselected icon beside a text label. bindData reads the current CompareParam in data and can
 * hide the whole row when the param asks for it.
 */
package com.lorvalix.app.ui.compare;

import com.lorvalix.app.R;
import app.view.base.BaseItemView;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.ralvadex.netlib.model.CompareCarModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 车型对比中以图标展示参数值的Holder
 */
public class CompareImageHolder extends BaseItemView<CompareCarModel.CompareParam> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.iv_value1)
    public ImageView iv_value1;
    @Bind(R.id.iv_value2)
    public ImageView iv_value2;
    @Bind(R.id.tv_compare)
    public TextView tv_compare;

    public CompareImageHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.car_compare_image_item;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6339, new Class[]{}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Rows flagged isHideSame are hidden, but the label and icons below are still set, so
        // showing the row later displays current content.
        if (data.isHideSame) {
            hide();
        } else {
            show();
        }
        // A null or empty label is shown as "--".
        if (!TextUtils.isEmpty(data.Text)) {
            tv_compare.setText(data.Text);
        } else {
            tv_compare.setText("--");
        }
        // Only the exact string "1" shows the selected icon; null, "0" or any other value shows
        // the unselected one, and the constant-first equals avoids a null check.
        if ("1".equals(data.Value1)) {
            iv_value1.setImageResource(R.mipmap.car_spec_compare_selected);
        } else {
            iv_value1.setImageResource(R.mipmap.car_spec_compare_unselected);
        }
        if ("1".equals(data.Value2)) {
            iv_value2.setImageResource(R.mipmap.car_spec_compare_selected);
        } else {
            iv_value2.setImageResource(R.mipmap.car_spec_compare_unselected);
        }
    }
}
