/*
 * Renders one text-only comparison row: a label in the middle and each car's value on either side.
 * Any missing text is shown as "--". It needs no setup, so initView is empty and all the work
 * happens in bindData.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.ralvadex.netlib.model.CompareCarModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

/**
 * 车型参数类的，只有文字
 */
public class CompareTextHolder extends BaseItemView<CompareCarModel.CompareParam> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.tv_value1)
    public TextView tv_value1;
    @Bind(R.id.tv_value2)
    public TextView tv_value2;
    @Bind(R.id.tv_compare)
    public TextView tv_compare;

    public CompareTextHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_compare_text;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindData() {
        // When a registered patch handles this call, the row's texts are left as they were.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6401, new Class[0], void.class).isSupported) {
            return;
        }
        // TextUtils.isEmpty treats null and an empty string alike, and each of the three fields is
        // checked on its own; e.g. Value1 null and Value2 "5" show "--" and "5".
        if(!TextUtils.isEmpty(data.Text)){
            tv_compare.setText(data.Text);
        }else {
            tv_compare.setText("--");
        }
        if(!TextUtils.isEmpty(data.Value1)){
            tv_value1.setText(data.Value1);
        }else {
            tv_value1.setText("--");
        }
        if(!TextUtils.isEmpty(data.Value2)){
            tv_value2.setText(data.Value2);
        }else {
            tv_value2.setText("--");
        }
    }
}
