/*
 * Shows each comparison parameter as a row with a title and two side-by-side car images, and opens
 * a detail pager when a row is tapped. getItemHolder hands out a CarPictureHolder for every view
 * type. The holder's initView sizes both images once before their first draw, and bindData fills
 * the title and images from the bound item. onClick sends the adapter's whole list and the tapped
 * item's position to ComparePictureDetailsActivity. Each method first asks PatchProxy and returns
 * early when a patch supports the call.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

import app.util3.DisplayUtils;
import app.util3.ImageUtils;

public class ComparePictureAdapter extends SimpleContextAdapter<CompareCarModel.CompareParam> {
    public static ChangeQuickRedirect changeQuickRedirect;


    public ComparePictureAdapter(List<CompareCarModel.CompareParam> data, Context context) {
        super(data, context);
    }

    @Override
    public BaseItemView<CompareCarModel.CompareParam> getItemHolder(int viewType) {
        // viewType is not used on the normal path: every type gets the same holder class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewType)}, this, changeQuickRedirect, false, 6377, new Class[]{Integer.TYPE}, BaseItemView.class);
        if (result.isSupported) {
            return (BaseItemView<CompareCarModel.CompareParam>) result.result;
        }
        return new CarPictureHolder(mContext);
    }

    /**
     * As an inner class it can read the outer adapter's mData, which onClick forwards to the
     * detail screen.
     */
    public class CarPictureHolder extends BaseItemView<CompareCarModel.CompareParam> {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Bind(R.id.tv_title)
        public TextView tv_title;
        @Bind(R.id.sdv_car1)
        public ImageView sdv_car1;
        @Bind(R.id.sdv_car2)
        public ImageView sdv_car2;

        public CarPictureHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_compare_picture_item;
        }

        @Override
        public void initView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6378, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The two images split the screen width minus 51dp of spacing, and the height is two
            // thirds of that width. For example, a 1080 px screen at density 3 gives (1080 - 153)
            // / 2 = 463 px wide and 463 * 2 / 3 = 308 px high after integer division.
            final int width = (DisplayUtils.screenWidth - DisplayUtils.dpToPxInt(context, 51)) / 2;
            final int height = width * 2 / 3;
            // 解决详情图列表 宽高适配
            sdv_car1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onPreDraw() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6382, new Class[0], Boolean.TYPE);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                    // Removing itself first makes the resize happen only on the first pre-draw
                    // pass, and returning true lets that frame go ahead.
                    sdv_car1.getViewTreeObserver().removeOnPreDrawListener(this);
                    ViewGroup.LayoutParams cParams = sdv_car1.getLayoutParams();
                    cParams.height = height;
                    cParams.width = width;
                    sdv_car1.setLayoutParams(cParams);
                    return true;
                }
            });

            sdv_car2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onPreDraw() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6383, new Class[0], Boolean.TYPE);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                    // Same one-shot sizing as the first image, using the same captured width and
                    // height.
                    sdv_car2.getViewTreeObserver().removeOnPreDrawListener(this);
                    ViewGroup.LayoutParams cParams = sdv_car2.getLayoutParams();
                    cParams.height = height;
                    cParams.width = width;
                    sdv_car2.setLayoutParams(cParams);
                    return true;
                }
            });
        }

        @Override
        public void bindData() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6379, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Null or empty Text hides the title with INVISIBLE, not GONE, so the title still
            // takes up its space in the row.
            if (TextUtils.isEmpty(data.Text)) {
                tv_title.setVisibility(View.INVISIBLE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(data.Text);
            }
            // Value1 and Value2 are passed to ImageUtils as the image addresses for the left and
            // right pictures.
            String url1 = data.Value1;
            ImageUtils.loadImage(context , sdv_car1 , url1);
            String url2 = data.Value2;
            ImageUtils.loadImage(context , sdv_car2 , url2);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6380, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onClick(v);
            MobclickAgent.onEvent(context, "compare_picture_list");
            // index stays 0 if indexOf throws. If the item is not found, indexOf's -1 is passed on
            // unchanged.
            int index = 0;
            try {
                index = mData.indexOf(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(context, ComparePictureDetailsActivity.class);
            // The list travels as a Serializable extra, and the detail screen reads it back under
            // the same key, so the list's runtime class must implement Serializable or this cast
            // fails.
            intent.putExtra(ComparePictureDetailsActivity.EXTRAS_COMPARE_PICTURES, (Serializable) mData);
            intent.putExtra(ComparePictureDetailsActivity.EXTRAS_PICTURES_INDEX, index);
            context.startActivity(intent);
        }
    }
}
