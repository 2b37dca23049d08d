/*
 * Shows up to two link buttons for one comparison parameter row. bindData copies the row's two
 * link values into value1 and value2, then hides the whole item or each button whose link is
 * empty. The click listeners set once in initView read those same fields at click time, log an
 * analytics event and pass the link to WebNavigator. So initView must run before clicks arrive,
 * and each later bindData call changes the targets without registering new listeners.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ralvadex.netlib.model.CompareCarModel;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.umeng.analytics.MobclickAgent;

import app.util3.WebNavigator;

public class CompareButtonHolder extends BaseItemView<CompareCarModel.CompareParam> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.tv_button_1)
    public TextView tv_button1;
    @Bind(R.id.tv_button_2)
    public TextView tv_button2;

    /**
     * Filled only by bindData; both are null until the first bind, and the click handlers then do
     * nothing but log.
     */
    public String value1;
    public String value2;

    public CompareButtonHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.compare_carseries_price_item;
    }

    @Override
    public void initView() {
        // When a redirect reports the call as supported, it replaces this body and no listeners
        // are attached here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6296, new Class[0], void.class).isSupported) {
            return;
        }
        tv_button1.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6299,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, v);
                // The same event name is logged for both buttons, and it is logged before the
                // empty check, so a click with no link still counts.
                MobclickAgent.onEvent(context, "compare_comprehensive_loan");
                // TextUtils.isEmpty treats null and "" alike, so a row without a first link opens
                // nothing.
                if (TextUtils.isEmpty(value1)) {
                    return;
                }

                WebNavigator.openUrl(value1, context);
            }
        });

        tv_button2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6300,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, v);
                MobclickAgent.onEvent(context, "compare_comprehensive_loan");
                // The same null-or-empty guard as the first button, applied to value2.
                if (TextUtils.isEmpty(value2)) {
                    return;
                }
                WebNavigator.openUrl(value2, context);
            }
        });
    }

    @Override
    public void bindData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6297, new Class[0], void.class).isSupported) {
            return;
        }
        // Reads the CompareParam held by the base item, so data must be set before bindData runs.
        value1 = data.Value1;
        value2 = data.Value2;

        // Nothing to show when neither button has a link
        if (TextUtils.isEmpty(value1) && TextUtils.isEmpty(value2)) {
            // In this branch the per-button visibilities are left as they were; only the
            // item-level hide applies.
            hide();
        } else {
            // Example: Value1 empty and Value2 a link gives button 1 GONE and button 2 VISIBLE.
            // Each button is set both ways because a holder bound again keeps the visibility from
            // its previous call.
            if (TextUtils.isEmpty(value1)) {
                tv_button1.setVisibility(View.GONE);
            } else {
                tv_button1.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(value2)) {
                tv_button2.setVisibility(View.GONE);
            } else {
                tv_button2.setVisibility(View.VISIBLE);
            }
        }
    }
}
