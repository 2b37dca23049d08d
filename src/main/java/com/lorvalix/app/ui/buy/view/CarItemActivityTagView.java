/*
 * Binds one activity-tag model to a layout with a text label and left, center and right images.
 * setDataToView shows the label only when the item text is non-empty. It then picks the small
 * image URLs, or the big ones when the view was built with type 1. On the first bind it saves the
 * label's own background and padding so later binds can restore them. With no image at all, the
 * label gets a drawn background instead; otherwise each image view is shown and loaded only when
 * its URL is non-empty.
 */
package com.lorvalix.app.ui.buy.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.BuyCarItemActivityTagModel;
import com.lorvalix.app.databinding.LayoutCarItemActivityTagBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import util.DensityUtil;

import app.ext.ImageExtKt;
import app.ext.ImageLoaderKt;
import app.ext.ViewExtKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @desc 左中右标签
 */
@StabilityInferred(parameters = 0)
public final class CarItemActivityTagView
        extends BaseCustomViewManager<LayoutCarItemActivityTagBinding, BuyCarItemActivityTagModel> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Type 1 selects the big image fields; any other value, including the 0 default, selects the
     * small ones.
     */
    private final int type;
    /** Background and padding the label had before this view first changed them. */
    private Drawable tagBackground;
    /**
     * Holds left, top, right and bottom, in that order. It stays null until the first
     * setDataToView call, and that null is what triggers the capture.
     */
    private int[] tagPadding;

    /**
     * A null context makes the check below throw.
     */
    public CarItemActivityTagView(@NotNull Context context, int type) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.type = type;
    }

    // Default-argument bridge: bit 2 of the mask means "type not given"
    public CarItemActivityTagView(Context context, int type, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 0 : type);
    }

    @Override
    public void initView() {
        // When the patch proxy reports the call as handled, the method returns without running its
        // normal body; the same guard opens every proxied method here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5918, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_car_item_activity_tag;
    }

    @Override
    public void setDataToView(@NotNull BuyCarItemActivityTagModel buyCarItemActivityTagModel) {
        if (PatchProxy.proxy(new Object[]{buyCarItemActivityTagModel}, this, changeQuickRedirect, false, 5919, new Class[]{BuyCarItemActivityTagModel.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(buyCarItemActivityTagModel, "data");
        // TextUtils.isEmpty treats null and "" alike, so missing text hides the label instead of
        // showing an empty one.
        if (TextUtils.isEmpty(buyCarItemActivityTagModel.getItem().Text)) {
            TextView tvTag = getBinding().tvTag;
            Intrinsics.checkNotNullExpressionValue(tvTag, "binding.tvTag");
            ViewExtKt.hide(tvTag);
        } else {
            TextView tvTag = getBinding().tvTag;
            Intrinsics.checkNotNullExpressionValue(tvTag, "binding.tvTag");
            ViewExtKt.show(tvTag);
            getBinding().tvTag.setText(buyCarItemActivityTagModel.getItem().Text);
        }
        String leftImage = buyCarItemActivityTagModel.getItem().labelLeftImage;
        String middleImage = buyCarItemActivityTagModel.getItem().labelMiddleImage;
        String rightImage = buyCarItemActivityTagModel.getItem().labelRightImage;
        // Type 1 replaces all three URLs together. A big field that is empty therefore hides that
        // image even when the matching small field is set.
        if (this.type == 1) {
            leftImage = buyCarItemActivityTagModel.getItem().labelLeftBigImage;
            middleImage = buyCarItemActivityTagModel.getItem().labelMiddleBigImage;
            rightImage = buyCarItemActivityTagModel.getItem().labelRightBigImage;
        }
        // The capture runs once, before any branch below changes the label. Capturing on a later
        // bind could record the drawn background set by an earlier no-image bind instead of the
        // layout's own.
        if (this.tagPadding == null) {
            TextView tvInitial = getBinding().tvTag;
            this.tagBackground = tvInitial.getBackground();
            this.tagPadding = new int[]{tvInitial.getPaddingLeft(), tvInitial.getPaddingTop(), tvInitial.getPaddingRight(), tvInitial.getPaddingBottom()};
        }
        // With no image at all, the label gets a drawn background and 4dp of side padding, and the
        // three image views are hidden before the method returns.
        if (TextUtils.isEmpty(leftImage) && TextUtils.isEmpty(middleImage) && TextUtils.isEmpty(rightImage)) {
            getBinding().tvTag.setBackgroundResource(R.drawable.bg_buy_car_list_tip);
            getBinding().tvTag.setPadding(ViewExtKt.dpToPxInt(4), 0, ViewExtKt.dpToPxInt(4), 0);
            ViewExtKt.hide(getBinding().ivLeft);
            ViewExtKt.hide(getBinding().ivCenter);
            ViewExtKt.hide(getBinding().ivRight);
            return;
        }
        // Restores the captured background and padding. This undoes a no-image bind that an
        // earlier call on the same view may have applied.
        getBinding().tvTag.setBackground(this.tagBackground);
        getBinding().tvTag.setPadding(this.tagPadding[0], this.tagPadding[1], this.tagPadding[2], this.tagPadding[3]);
        if (TextUtils.isEmpty(leftImage)) {
            ImageView ivLeft = getBinding().ivLeft;
            Intrinsics.checkNotNullExpressionValue(ivLeft, "binding.ivLeft");
            ViewExtKt.hide(ivLeft);
        } else {
            ImageView ivLeft = getBinding().ivLeft;
            Intrinsics.checkNotNullExpressionValue(ivLeft, "binding.ivLeft");
            ViewExtKt.show(ivLeft);
            ImageView ivLeftRatio = getBinding().ivLeft;
            Intrinsics.checkNotNullExpressionValue(ivLeftRatio, "binding.ivLeft");
            Intrinsics.checkNotNullExpressionValue(leftImage, "leftImage");
            // The left image goes through adjustWidthToRatio with 16dp before loading. The right
            // one uses 17dp, and the center image skips this step.
            ImageExtKt.adjustWidthToRatio(ivLeftRatio, leftImage, DensityUtil.dpToPx(16));
            ImageView ivLeftLoad = getBinding().ivLeft;
            Intrinsics.checkNotNullExpressionValue(ivLeftLoad, "binding.ivLeft");
            ImageLoaderKt.loadUrl(ivLeftLoad, leftImage, 0, false, false, 0);
        }
        if (TextUtils.isEmpty(middleImage)) {
            ImageView ivCenter = getBinding().ivCenter;
            Intrinsics.checkNotNullExpressionValue(ivCenter, "binding.ivCenter");
            ViewExtKt.hide(ivCenter);
        } else {
            ImageView ivCenter = getBinding().ivCenter;
            Intrinsics.checkNotNullExpressionValue(ivCenter, "binding.ivCenter");
            ViewExtKt.show(ivCenter);
            ImageView ivCenterLoad = getBinding().ivCenter;
            Intrinsics.checkNotNullExpressionValue(ivCenterLoad, "binding.ivCenter");
            ImageLoaderKt.loadUrl(ivCenterLoad, middleImage, 0, false, false, 0);
        }
        // The right image is the last step, so its empty case returns directly.
        if (TextUtils.isEmpty(rightImage)) {
            ImageView ivRight = getBinding().ivRight;
            Intrinsics.checkNotNullExpressionValue(ivRight, "binding.ivRight");
            ViewExtKt.hide(ivRight);
            return;
        }
        ImageView ivRight = getBinding().ivRight;
        Intrinsics.checkNotNullExpressionValue(ivRight, "binding.ivRight");
        ViewExtKt.show(ivRight);
        ImageView ivRightRatio = getBinding().ivRight;
        Intrinsics.checkNotNullExpressionValue(ivRightRatio, "binding.ivRight");
        Intrinsics.checkNotNullExpressionValue(rightImage, "rightImage");
        ImageExtKt.adjustWidthToRatio(ivRightRatio, rightImage, DensityUtil.dpToPx(17));
        ImageView ivRightLoad = getBinding().ivRight;
        Intrinsics.checkNotNullExpressionValue(ivRightLoad, "binding.ivRight");
        ImageLoaderKt.loadUrl(ivRightLoad, rightImage, 0, false, false, 0);
    }
}
