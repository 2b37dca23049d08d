/*
 * Shows car labels as a horizontal row of single-line text views that are created on demand and
 * then reused across calls. setUCarLabelList(List) hides the whole pool, then shows and restyles
 * one view per label in order, and adds new views only when the pool is too short. Each view takes
 * its text and colour from the label itself, or from a fixed table keyed by the label id when the
 * text is empty or the colour can't be applied.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.UCarLabel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DimenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LayoutCarLabelContainer extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 标签支持复用
    private final List<TextView> mCarLabels = new ArrayList();

    public LayoutCarLabelContainer(Context context) {
        this(context, null);
    }

    public LayoutCarLabelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called from the two-argument constructor, which the one-argument constructor also uses, so
     * every instance lays out its children left to right.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12220, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Calling this again with a shorter list leaves the extra pooled views in the layout but GONE,
     * so they take no space.
     */
    public void setUCarLabelList(List<UCarLabel> highLightLabels) {
        if (PatchProxy.proxy(new Object[]{highLightLabels}, this, changeQuickRedirect, false, 12221, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hiding every pooled view first means only the views shown again below stay visible.
        Iterator<TextView> it = mCarLabels.iterator();
        while (it.hasNext()) {
            it.next().setVisibility(View.GONE);
        }

        // A null or empty list hides the container itself, in addition to the pooled views hidden
        // above.
        if (highLightLabels != null && !highLightLabels.isEmpty()) {
            setVisibility(View.VISIBLE);
            for (int index = 0; index < highLightLabels.size(); index++) {
                TextView label = null;
                // The pool index matches the list index because views are only ever appended in
                // order. For example, with three pooled views and a five-label list, indexes 0 to
                // 2 are reused and views 3 and 4 are created.
                if (index < mCarLabels.size()) {
                    label = mCarLabels.get(index);
                }
                UCarLabel uCarLabel = highLightLabels.get(index);
                if (label == null) {
                    // 如果为空添加新的标签
                    label = new TextView(getContext());
                    // New labels wrap their content, sit 3 dp apart, and show 10 dip text on one
                    // line, cut with an ellipsis at the end.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = DimenUtils.dp2px(getContext(), 3);
                    label.setLayoutParams(layoutParams);
                    label.setIncludeFontPadding(false);
                    label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    label.setSingleLine();
                    label.setEllipsize(TruncateAt.END);

                    setUCarLabelList(uCarLabel, label);

                    // Adding the view to the pool and to the layout together keeps the pool in the
                    // same order as the children.
                    mCarLabels.add(label);
                    addView(label);
                } else {
                    // 如果已经存在，则修改并展示，避免添加子View
                    label.setVisibility(View.VISIBLE);
                    setUCarLabelList(uCarLabel, label);
                }
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * 老版本的标签
     */
    public void setUCarLabelListOld(UCarLabel data, TextView textView) {
        // Maps a fixed label id to a name, a background drawable and a text colour. Ids other than
        // "1" to "13" leave the TextView unchanged.
        if (PatchProxy.proxy(new Object[]{data, textView}, this, changeQuickRedirect, false, 12223, new Class[]{UCarLabel.class, TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        int mTaxRebateBgColor = Color.parseColor("#06C1AE");
        int mTravelsTextColor = Color.parseColor("#FF9900");
        int mWarrantyTextColor = Color.parseColor("#FF2D4F");
        int mCheckReportTextColor = Color.parseColor("#8DC6FC");
        // Ids "7", "8", "11", "12" and "13" set no colour of their own, so they keep this starting
        // value.
        int mTextColorId = mWarrantyTextColor;
        int backgroundRes = R.drawable.label_round_orange;
        String name = "";
        switch (data.getId()) {
            // 保障车
            case "1":
                name = "保障车";
                backgroundRes = R.drawable.label_round_green;
                mTextColorId = mTaxRebateBgColor;
                break;
            // 品牌认证
            case "2":
                name = "品牌认证";
                backgroundRes = R.drawable.label_round_orange;
                mTextColorId = mTravelsTextColor;
                break;
            // 维保可查
            case "3":
                name = "维保可查";
                backgroundRes = R.drawable.label_round_blue;
                mTextColorId = mCheckReportTextColor;
                break;
            // 超值价
            case "4":
                name = "超值价";
                backgroundRes = R.drawable.label_round_blue;
                mTextColorId = mCheckReportTextColor;
                break;
            // 4s在保
            case "5":
                name = "4S在保";
                backgroundRes = R.drawable.label_round_blue;
                mTextColorId = mCheckReportTextColor;
                break;
            // 里程少
            case "6":
                name = "里程少";
                backgroundRes = R.drawable.label_round_blue;
                mTextColorId = mCheckReportTextColor;
                break;
            case "7":
                name = "纯电";
                backgroundRes = R.drawable.label_round_red;
                break;
            case "8":
                name = "新能源";
                backgroundRes = R.drawable.label_round_red;
                break;
            // 30天可退
            case "9":
                name = "30天可退";
                backgroundRes = R.drawable.label_round_orange;
                mTextColorId = mTravelsTextColor;
                break;
            // 免费检测
            case "10":
                name = "免费检测";
                backgroundRes = R.drawable.label_round_green;
                mTextColorId = mTaxRebateBgColor;
                break;
            case "11":
                name = "分期购车";
                backgroundRes = R.drawable.label_round_red;
                break;
            // 1万开走
            case "12":
                name = "1万开走";
                backgroundRes = R.drawable.label_round_red;
                break;
            case "13":
                name = "个人车";
                backgroundRes = R.drawable.label_round_red;
                break;
            default:
                // -1 marks "no match", so the styling block below is skipped.
                backgroundRes = -1;
                break;
        }

        if (backgroundRes != -1) {
            textView.setText(name);
            textView.setBackgroundResource(backgroundRes);
            textView.setTextColor(mTextColorId);
            // Both values are 2 dp, so the label gets the same padding on all four sides.
            int vp = DimenUtils.dp2px(getContext(), 2);
            int hp = DimenUtils.dp2px(getContext(), 2);
            textView.setPadding(hp, vp, hp, vp);
        }
    }

    public void setUCarLabelList(UCarLabel data, TextView textView) {
        if (PatchProxy.proxy(new Object[]{data, textView}, this, changeQuickRedirect, false, 12222, new Class[]{UCarLabel.class, TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        // A label with text is styled from its own colour string. Without text, the id table
        // decides.
        if (!TextUtils.isEmpty(data.getText())) {
            textView.setText(data.getText());
            try {
                // getColor gets a '#' prefix, so it must be a bare hex string that
                // Color.parseColor accepts. Otherwise parseColor throws and the catch below takes
                // over.
                textView.setTextColor(Color.parseColor("#" + data.getColor()));
                textView.setBackgroundResource(R.drawable.label_round_white);
                // The cast assumes label_round_white gives a GradientDrawable. Any other
                // background type throws here and also reaches the catch.
                GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
                // The stroke width of 2 is in pixels, not dp.
                gradientDrawable.setStroke(2, Color.parseColor("#" + data.getColor()));

                int vp = DimenUtils.dp2px(getContext(), 4);
                int hp = DimenUtils.dp2px(getContext(), 2);
                // vp is passed as left and right and hp as top and bottom, so the label gets 4 dp
                // of horizontal and 2 dp of vertical padding.
                textView.setPadding(vp, hp, vp, hp);
            } catch (Exception e) {
                // The text set above stays. For a known id, the table then overwrites name,
                // background and colour. For an unknown id, whatever styling was applied before
                // the failure remains.
                setUCarLabelListOld(data, textView);
            }
        } else {
            setUCarLabelListOld(data, textView);
        }
    }
}
