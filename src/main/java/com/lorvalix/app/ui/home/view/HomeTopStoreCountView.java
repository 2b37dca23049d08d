/*
 * Fills the home header's store-count strip, showing the store count as a row of digit images or,
 * when a slogan image URL is present, the slogan image instead. The constructor's from value picks
 * the icon set, the digit image prefix and whether a slogan may replace the count. setDataToView
 * sends each model through showStoreCount, which calls setCount to rebuild the digit row. initView
 * records the measured parent height, and getRootHeight reads it.
 */
package com.lorvalix.app.ui.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvalix.app.R;
import com.lorvalix.app.bean.HomeTopLogoModel;
import com.lorvalix.app.bean.MainBg;
import com.lorvalix.app.databinding.LayoutHomeTopStoreCountBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import app.ext.ImageLoaderKt;
import app.ext.ViewExtKt;

import util.DensityUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 门店选车次数
 */
public final class HomeTopStoreCountView extends BaseCustomViewManager<LayoutHomeTopStoreCountBinding, HomeTopLogoModel> {

    /**
     * Set once at construction: 1 always shows the count, 0 (the default) and any other value let
     * a slogan replace it, and only 0 uses the "ic_" digit prefix.
     */
    private final int from;
    private int mHeight;

    public HomeTopStoreCountView(@NotNull Context context) {
        this(context, 0);
    }


    public HomeTopStoreCountView(@NotNull Context context, int from) {
        super(context);
        this.from = from;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_top_store_count;
    }

    @Override
    public void initView() {
        super.initView();
        // post runs after layout, so the height read here is the measured one rather than 0.
        getBinding().homeStoreParent.post(() -> mHeight = getBinding().homeStoreParent.getHeight());
    }

    public final int getRootHeight() {
        // Falls back to 40dp when the post callback has not run yet or the view measured 0 high.
        if (mHeight == 0) {
            mHeight = DensityUtil.dp2px(40);
        }
        return mHeight;
    }


    /**
     * 设置显示内容
     */
    @Override
    public void setDataToView(@NotNull HomeTopLogoModel data) {
        showStoreCount(data);
    }

    /**
     * 显示选车页面次数，及slogan
     */
    private void showStoreCount(HomeTopLogoModel data) {
        // With from == 1 the slogan image's visibility is left as it is.
        if (from == 1) {
            ViewExtKt.show(getBinding().groupStoreCount);
            getBinding().ivLeft.setImageResource(R.mipmap.icon345);
            getBinding().ivRight.setImageResource(R.mipmap.icon346);
            setCount(data);
        } else {
            MainBg mainSlogan = data.getMainBg();
            String mainSloganUrl = mainSlogan != null ? mainSlogan.getMainSlugen() : null;
            // A null MainBg and an empty URL both lead to the count branch.
            if (!TextUtils.isEmpty(mainSloganUrl)) {
                ViewExtKt.show(getBinding().ivSlogan);
                ViewExtKt.hide(getBinding().groupStoreCount);
                ImageView ivSlogan = getBinding().ivSlogan;
                ImageLoaderKt.loadUrl(ivSlogan, mainSloganUrl, 0, false, false, 0);
            } else {
                ViewExtKt.hide(getBinding().ivSlogan);
                ViewExtKt.show(getBinding().groupStoreCount);
                getBinding().ivLeft.setImageResource(R.mipmap.icon117);
                getBinding().ivRight.setImageResource(R.mipmap.icon_car);
                //重置ivRight宽高
                ViewGroup.LayoutParams params = getBinding().ivRight.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getBinding().ivRight.setLayoutParams(params);
                setCount(data);
            }
        }
    }

    private void setCount(HomeTopLogoModel data) {
        // With an empty count the old digit views are not removed, so the previous number stays on
        // screen.
        if (!TextUtils.isEmpty(data.getStoreCount())) {
            char[] chars = data.getStoreCount().toCharArray();
            getBinding().llStoreCount.removeAllViews();
            int index = 0;
            for (char textChar : chars) {
                ImageView textImage = new ImageView(getContext());
                //底层容器
                LinearLayout layout = new LinearLayout(getContext());
                //数字图片设置
                String iconText = from == 0 ? ("ic_" + textChar) : ("ic_s_" + textChar);
                int resId = getContext().getResources()
                        .getIdentifier(iconText, "mipmap", getContext().getPackageName());
                textImage.setImageResource(resId);
                // Every digit but the last fills the height with FIT_XY and a 2dp negative right
                // margin, so neighbours overlap slightly; the last keeps default params and scale
                // type.
                if (index != chars.length - 1) {
                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    imageParams.rightMargin = -DensityUtil.dp2px(2);
                    textImage.setLayoutParams(imageParams);
                    textImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                layout.addView(textImage);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each digit image sits in its own wrapping LinearLayout, and these are appended
                // left to right.
                getBinding().llStoreCount.addView(layout, layoutParams);
                index++;
            }
        }
    }
}
