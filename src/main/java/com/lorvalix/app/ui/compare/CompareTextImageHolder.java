/*
 * Renders a condition-report row in which each car's value is a count. Zero shows "完好" with a
 * complete icon, a positive count shows "N项" with a count icon, and a missing or non-numeric value
 * shows "--". Tapping either value logs an analytics event; when that side has a report url and a
 * value and a listener is set, it passes the side's url and index (0 left, 1 right) to the
 * ReportClickedListener. With no listener set, a tap only logs.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import app.util3.DisplayUtils;

/**
 * 车型参数类的，图片和文字
 */
public class CompareTextImageHolder extends BaseItemView<CompareCarModel.CompareParam> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.tv_value1)
    public TextView tv_value1;
    @Bind(R.id.tv_value2)
    public TextView tv_value2;
    @Bind(R.id.tv_compare)
    public TextView tv_compare;

    /**
     * Set through setReportClickedListener and may stay null; both click handlers check for null
     * before using it.
     */
    public ReportClickedListener reportClickedListener;

    public CompareTextImageHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_compare_text_img;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6403, new Class[0], void.class).isSupported) {
            return;
        }
        // The handler reads data when the click happens, so it uses whichever parameter was bound
        // last, not the one present in initView.
        tv_value1.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6406,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, v);
                MobclickAgent.onEvent(context, "compare_comprehensive_report");
                // All three must hold: a report url for the left car, a non-empty Value1 and a
                // listener; the listener then receives data.url1 with index 0.
                if (!TextUtils.isEmpty(data.reportUrl1) && !TextUtils.isEmpty(data.Value1) && reportClickedListener != null) {
                    reportClickedListener.onReportClicked(data.url1, 0);
                }
            }
        });

        // Mirror of the left handler for the right car: it checks reportUrl2 and Value2 and
        // reports data.url2 with index 1.
        tv_value2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6407,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, v);
                MobclickAgent.onEvent(context, "compare_comprehensive_report");
                if (!TextUtils.isEmpty(data.reportUrl2) && !TextUtils.isEmpty(data.Value2) && reportClickedListener != null) {
                    reportClickedListener.onReportClicked(data.url2, 1);
                }
            }
        });
    }

    /**
     * 绑定数据
     */
    @Override
    public void bindData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6404, new Class[0], void.class).isSupported) {
            return;
        }
        // A null Text keeps the label's earlier text, while the value fields below have their
        // icons cleared on every bind.
        if(data.Text!=null){
            tv_compare.setText(data.Text);
        }
        // Both icons are loaded on each bind. setCompoundDrawables draws nothing for a drawable
        // without bounds, so each icon is sized to its minimum width and height first.
        Drawable drawableCount = context.getResources().getDrawable(R.drawable.icon_count2);
        Drawable drawableComplete = context.getResources().getDrawable(R.drawable.icon_complete2);
        drawableCount.setBounds(0,0,drawableCount.getMinimumWidth(),drawableCount.getMinimumHeight());
        drawableComplete.setBounds(0,0,drawableComplete.getMinimumWidth(),drawableComplete.getMinimumHeight());

        // Clearing the icon first ensures that an icon from an earlier bind of this view does not
        // remain when the new value shows "--".
        tv_value1.setCompoundDrawables(null, null, null, null);
        if(TextUtils.isEmpty(data.Value1)){
            tv_value1.setText("--");
        }else {
            // -1 marks a value that failed to parse; e.g. "abc" leaves num1 at -1 and shows "--",
            // "0" shows "完好" with the complete icon, and "3" shows "3项" with the count icon.
            int num1 = -1;
            try {
                num1 = Integer.parseInt(data.Value1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if(num1==-1){
                tv_value1.setText("--");
            }
            if(num1==0){
                tv_value1.setText("完好");
                tv_value1.setCompoundDrawables(drawableComplete, null, null, null);
                // The 6dp gap between icon and text is converted to pixels for the screen's
                // density.
                tv_value1.setCompoundDrawablePadding(DisplayUtils.dpToPxInt(context,6));
            }
            if(num1>0){
                tv_value1.setText(String.format("%s项",num1));
                tv_value1.setCompoundDrawables(drawableCount, null, null, null);
                tv_value1.setCompoundDrawablePadding(DisplayUtils.dpToPxInt(context,6));
            }
        }

        tv_value2.setCompoundDrawables(null, null, null, null);
        if(TextUtils.isEmpty(data.Value2)){
            tv_value2.setText("--");
        }else {
            // Same mapping as the left side: -1 when unparsable, 0 for the complete icon, above 0
            // for a count.
            int num2 = -1;
            try {
                num2 = Integer.parseInt(data.Value2);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if(num2==-1){
                tv_value2.setText("--");
            }
            if(num2==0){
                tv_value2.setText("完好");
                tv_value2.setCompoundDrawables(drawableComplete, null, null, null);
                tv_value2.setCompoundDrawablePadding(DisplayUtils.dpToPxInt(context,6));
            }
            if(num2>0){
                tv_value2.setText(String.format("%s项",num2));
                tv_value2.setCompoundDrawables(drawableCount, null, null, null);
                tv_value2.setCompoundDrawablePadding(DisplayUtils.dpToPxInt(context,6));
            }
        }
    }

    /**
     * Affects every click handled after this call, because the handlers read the field when they
     * run.
     */
    public void setReportClickedListener(ReportClickedListener reportClickedListener) {
        this.reportClickedListener = reportClickedListener;
    }
}
