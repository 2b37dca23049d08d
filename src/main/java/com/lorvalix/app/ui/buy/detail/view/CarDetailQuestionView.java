/*
 * Shows the vehicle FAQ entries as tappable tags in a flow layout. setDataToView installs a
 * TagAdapter over data.getQuestions() that builds each tag with initQuestionView. It also installs
 * a TagClickListener that gets the same model and this view. The chat callback passed to the
 * constructor is kept here, and that listener reads it back through getOnChatClick.
 */
package com.lorvalix.app.ui.buy.detail.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.CarDetailQuestionModel;
import com.lorvalix.app.databinding.LayoutCommonQuestionBinding;
import com.lorvalix.base.widget.flow.FlowLayout;
import com.lorvalix.base.widget.flow.TagAdapter;

import util.DensityUtil;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 常见问题
 */
@StabilityInferred(parameters = 0)
public final class CarDetailQuestionView extends CarDetailBaseView<LayoutCommonQuestionBinding, CarDetailQuestionModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final Function1<String, Unit> onChatClick;

    public CarDetailQuestionView(@NotNull Context context, @NotNull Function1<? super String, Unit> onChatClick) {
        super(context);
        // The cast holds because a function that accepts any supertype of String also accepts a
        // String.
        this.onChatClick = (Function1<String, Unit>) onChatClick;
    }

    /**
     * Builds a fresh styled TextView for one FAQ each time the adapter asks; nothing is cached or
     * reused.
     */
    private final TextView initQuestionView(VehicleDetailsModel.FAQ faq) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{faq}, this, changeQuickRedirect, false, 5466,
                new Class[]{VehicleDetailsModel.FAQ.class}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        TextView tagView = new TextView(getContext());
        // The 10dp right and bottom margins space the tags
        // within the flow layout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtil.dp(10), DensityUtil.dp(10));
        tagView.setLayoutParams(layoutParams);
        // Checks for the full-width question mark only: a title such as 怎么过户？ gets 4dp right
        // padding, while a title without it, or with an ASCII '?', gets 8dp.
        if (faq.Title.contains("？")) {
            tagView.setPadding(DensityUtil.dp(8), DensityUtil.dp(9), DensityUtil.dp(4), DensityUtil.dp(9));
        } else {
            tagView.setPadding(DensityUtil.dp(8), DensityUtil.dp(9), DensityUtil.dp(8), DensityUtil.dp(9));
        }
        tagView.setTextColor(tagView.getContext().getResources().getColor(R.color.gray_6));
        // setTextSize(float) uses scaled pixels, so this is 11sp.
        tagView.setTextSize(11.0f);
        tagView.setIncludeFontPadding(false);
        tagView.setText(faq.Title);
        tagView.setBackgroundResource(R.drawable.shape_blue_trans);
        return tagView;
    }

    @Override
    public void setDataToView(@NotNull CarDetailQuestionModel data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 5465,
                new Class[]{CarDetailQuestionModel.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(data, "data");
        // A new adapter is set on every bind and holds the list it was given; the flow layout
        // calls getView once per position.
        getBinding().questionTags.setAdapter(new TagAdapter<VehicleDetailsModel.FAQ>(data.getQuestions()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            @NotNull
            public View getView(@NotNull FlowLayout parent, int position, @NotNull VehicleDetailsModel.FAQ t) {
                // The item type shows up as Object.class because the adapter's generic parameter
                // is erased.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(position), t}, this,
                        changeQuickRedirect, false, 5467, new Class[]{FlowLayout.class, int.class, Object.class},
                        View.class);
                if (result.isSupported) {
                    return (View) result.result;
                }
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(t, "t");
                // Calls the outer view's private builder for the FAQ at this position.
                return CarDetailQuestionView.this.initQuestionView(t);
            }

        });
        // The listener gets the same model, so a tapped position indexes the same question list
        // the adapter displays.
        getBinding().questionTags.setOnTagClickListener(new TagClickListener(data, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_question;
    }

    /**
     * TagClickListener reads this when the IM config flag is on.
     */
    public final @NotNull Function1<String, Unit> getOnChatClick() {
        return onChatClick;
    }
}
