/*
 * Supplies the rows of the condition-report comparison list from a list of CompareParam entries. A
 * parameter whose Key equals KEY becomes a title row. All others, null entries included, become
 * text-and-image rows that carry the report click listener. getItemViewType picks the type and
 * getItemHolder builds the matching holder, so both must agree with getViewTypeCount's value of 2.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;

import com.ralvadex.netlib.model.CompareCarModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 车况评估报告
 */
public class ConditionAdapter extends SimpleContextAdapter<CompareCarModel.CompareParam> {

    /**
     * Key that marks a parameter as a title row instead of a counted item.
     */
    public final static String KEY = "ConditionText";

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_TEXT_IMAGE = 1;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Copied into each CompareTextImageHolder when it is created; holders made earlier keep the
     * listener they were given.
     */
    private ReportClickedListener mReportClickedListener;

    public ConditionAdapter(List<CompareCarModel.CompareParam> data, Context context) {
        super(data, context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseItemView<CompareCarModel.CompareParam> getItemHolder(int position) {
        // A patch registered in changeQuickRedirect may supply the holder, in which case its
        // result is returned as is.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 6411,
                new Class[]{int.class}, BaseItemView.class);
        if (result.isSupported) {
            return (BaseItemView<CompareCarModel.CompareParam>) result.result;
        }
        // Every type other than TYPE_TITLE gets the text-and-image holder, so the else branch
        // covers TYPE_TEXT_IMAGE.
        if (getItemViewType(position) == TYPE_TITLE) {
            return new CompareTitleHolder(mContext);
        } else {
            CompareTextImageHolder holder = new CompareTextImageHolder(mContext);
            holder.setReportClickedListener(mReportClickedListener);
            return holder;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType returns, TYPE_TITLE and
        // TYPE_TEXT_IMAGE, since ListView expects each type to be below this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 6410,
                new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null entry falls through to TYPE_TEXT_IMAGE.
        CompareCarModel.CompareParam param = mData.get(position);
        if (param != null && KEY.equals(param.Key)) {
            return TYPE_TITLE;
        }
        return TYPE_TEXT_IMAGE;
    }

    /**
     * Call this before the list builds its rows, since only holders created afterwards receive the
     * listener.
     */
    public void setReportClickedListener(ReportClickedListener reportClickedListener) {
        this.mReportClickedListener = reportClickedListener;
    }
}
