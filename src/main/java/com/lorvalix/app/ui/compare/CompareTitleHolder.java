/*
 * Renders a title row with two headings, showing Value1 on the left and Value2 on the right, each
 * replaced by "--" when null or empty. Nothing needs setting up, so initView is empty.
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
public class CompareTitleHolder extends BaseItemView<CompareCarModel.CompareParam> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.tv_left_title)
    public TextView tv_left_title;
    @Bind(R.id.tv_right_title)
    public TextView tv_right_title;

    public CompareTitleHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_compare_title;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindData() {
        // A registered patch can take this call, leaving both titles unchanged.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6408, new Class[0], void.class).isSupported) {
            return;
        }
        // Each side is checked on its own; e.g. Value1 "A" and Value2 null show "A" and "--".
        if(!TextUtils.isEmpty(data.Value1)){
            tv_left_title.setText(data.Value1);
        }else {
            tv_left_title.setText("--");
        }
        if(!TextUtils.isEmpty(data.Value2)){
            tv_right_title.setText(data.Value2);
        }else {
            tv_right_title.setText("--");
        }
    }
}
