/*
 * Builds the 36dp header bar for a comparison section: a title on the left and, on the right, a
 * legend of three labelled markers for standard, optional and none. The constructor creates all
 * views in one pass. After that, only the title text and the legend's visibility can change. The
 * standard label shows the same icon as the optional one but is disabled, the same pairing
 * ParamsCompareListItemLayout uses for its standard and optional cells.
 */
package com.lorvalix.app.widget.compare;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.legacy.widget.Space;

import com.lorvalix.app.R;

public class ParamsCompareListItemTitleLayout extends FrameLayout {
    private TextView vTitle;
    private LinearLayout vTypeContainer;
    private TextView vTypeStandardConfig;//标配
    private TextView vTypeMatchConfig;//选配

    public ParamsCompareListItemTitleLayout(Context context) {
        this(context, null);
    }

    public ParamsCompareListItemTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView();
    }

    private void setContentView() {
        RelativeLayout titleBar = new RelativeLayout(getContext());
        titleBar.setBackgroundColor(getResources().getColor(R.color.white_f6));
        // The bar fills the width and has a fixed height of 36dp.
        titleBar.setLayoutParams(generateLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, dp2px(36))));
        vTitle = new TextView(getContext());
        vTitle.setTextSize(12);
        vTitle.setTextColor(getResources().getColor(R.color.black_33));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The 20dp left margin matches the left margin of the cells in
        // ParamsCompareListItemLayout.createItem.
        params.leftMargin = dp2px(20);
        titleBar.addView(vTitle, params);
        vTypeContainer = new LinearLayout(titleBar.getContext());
        vTypeContainer.setOrientation(LinearLayout.HORIZONTAL);
        params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.rightMargin = dp2px(20);
        titleBar.addView(vTypeContainer, params);

        vTypeStandardConfig = new TextView(vTypeContainer.getContext());
        vTypeStandardConfig.setTextColor(getResources().getColor(R.color.black_33));
        vTypeStandardConfig.setTextSize(12);
        vTypeStandardConfig.setText("标配");
        // This label has a 3dp gap between icon and text, while the other two legend labels use
        // 5dp.
        vTypeStandardConfig.setCompoundDrawablePadding(dp2px(3));
        Drawable drawable = getResources().getDrawable(R.drawable.ic_type_match_config);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        vTypeStandardConfig.setCompoundDrawables(drawable, null, null, null);
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        vTypeContainer.addView(vTypeStandardConfig, llParams);
        // Disabled so that its state differs from the optional label, which shares its icon.
        vTypeStandardConfig.setEnabled(false);

        // A fixed 20dp Space separates each pair of legend entries.
        vTypeContainer.addView(createSpace(dp2px(20)));
        vTypeMatchConfig = new TextView(vTypeContainer.getContext());
        vTypeMatchConfig.setTextColor(getResources().getColor(R.color.black_33));
        vTypeMatchConfig.setTextSize(12);
        vTypeMatchConfig.setText("选配");
        vTypeMatchConfig.setCompoundDrawablePadding(dp2px(5));
        drawable = getResources().getDrawable(R.drawable.ic_type_match_config);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        vTypeMatchConfig.setCompoundDrawables(drawable, null, null, null);
        llParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        vTypeContainer.addView(vTypeMatchConfig, llParams);

        vTypeContainer.addView(createSpace(dp2px(20)));
        // Not kept in a field, so no method changes this label after construction.
        TextView vTypeNoneConfig = new TextView(getContext());
        vTypeNoneConfig.setTextColor(getResources().getColor(R.color.black_33));
        vTypeNoneConfig.setTextSize(12);
        vTypeNoneConfig.setText("无");
        vTypeNoneConfig.setCompoundDrawablePadding(dp2px(5));
        // line marker as wide as the match-config icon
        Drawable noneDrawable = new ColorDrawable(getResources().getColor(R.color.black_33));
        // The width comes from drawable, which at this point holds the icon loaded for
        // vTypeMatchConfig. Moving this block above that assignment would take the width from the
        // standard label's icon instead. The line is 1dp tall.
        noneDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), dp2px(1));
        vTypeNoneConfig.setCompoundDrawables(noneDrawable, null, null, null);
        vTypeContainer.addView(vTypeNoneConfig);
        addView(titleBar);
    }

    private Space createSpace(int width) {
        Space space = new Space(getContext());
        // The Space has a fixed width and the full height of the legend row.
        space.setLayoutParams(new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
        return space;
    }

    public void setTitleText(String title) {
        if (vTitle != null) {
            vTitle.setText(title);
        }
    }

    public void setTitleText(@StringRes int title) {
        if (vTitle != null) {
            vTitle.setText(title);
        }
    }

    /**
     * typeVisible is passed straight to View.setVisibility. GONE frees the space on the right side
     * of the bar, while INVISIBLE keeps it.
     */
    public void setTypeVisible(int typeVisible) {
        if (vTypeContainer != null) {
            vTypeContainer.setVisibility(typeVisible);
        }
    }

    /**
     * The int cast truncates. Example: 3dp at density 1.5 gives 4.5, which becomes 4 px.
     */
    private int dp2px(float value) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
        return px;
    }
}
