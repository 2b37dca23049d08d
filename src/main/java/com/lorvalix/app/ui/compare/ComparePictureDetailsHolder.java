/*
 * One detail page of a car comparison: two pictures, each paired with a car name label. initView
 * sizes both images once, just before their first draw, to a height of two thirds of the screen
 * width. bindData loads Value1 and Value2 as images and fills in the names when they are present.
 * ComparePictureDetailsActivity creates one of these per item and puts its root view into the
 * pager.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.ralvadex.netlib.model.CompareCarModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import app.util3.DisplayUtils;
import app.util3.ImageUtils;

public class ComparePictureDetailsHolder extends BaseItemView<CompareCarModel.CompareParam> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.sdv_car1)
    public ImageView sdv_car1;
    @Bind(R.id.tv_car_name1)
    public TextView tv_car_name1;
    @Bind(R.id.sdv_car2)
    public ImageView sdv_car2;
    @Bind(R.id.tv_car_name2)
    public TextView tv_car_name2;

    public ComparePictureDetailsHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_compare_picture_details_item;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6391, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the height is changed; the width comes from the layout. For example, a 1080 px wide
        // screen gives 1080 * 2 / 3 = 720 px.
        final int height = (DisplayUtils.screenWidth * 2) / 3;
        this.sdv_car1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onPreDraw() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6394, new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // Removing the listener first makes the resize happen once, and returning true
                // lets the current frame draw.
                sdv_car1.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams cParams = sdv_car1.getLayoutParams();
                cParams.height = height;
                sdv_car1.setLayoutParams(cParams);
                return true;
            }
        });

        this.sdv_car2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onPreDraw() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6395, new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // Same one-shot height change as the first image, sharing the captured height.
                sdv_car2.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams cParams = sdv_car2.getLayoutParams();
                cParams.height = height;
                sdv_car2.setLayoutParams(cParams);
                return true;
            }
        });
    }

    @Override
    public void bindData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6392, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url1 = data.Value1;
        ImageUtils.loadImage(context , sdv_car1 , url1);
        // A null name leaves the label's existing text untouched. Images are requested whatever
        // the URL value, leaving that case to ImageUtils.
        if (data.carName1 != null) {
            this.tv_car_name1.setText(data.carName1);
        }
        String url2 = data.Value2;
        ImageUtils.loadImage(context , sdv_car2 , url2);
        if (data.carName2 != null) {
            this.tv_car_name2.setText(data.carName2);
        }
    }
}
