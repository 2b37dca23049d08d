/*
 * Shows a two-car picture comparison row: the two car names act as clickable headers above a list
 * of picture parameters. initView must run before bindData, because it creates pictureList and the
 * adapter that bindData refills. bindData reads the names and numeric ids from the Basic
 * parameters, copies the names onto every Picture parameter and hands the list to the adapter. The
 * click handlers later use the stored ids to open a car's detail page.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.ralvadex.netlib.model.CompareCarModel;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.util3.CarDetailNavigator;
import app.util3.CollectionUtils;

/**
 * 车型参数对应的车型图片
 */
public class ComparePictureHolder extends BaseItemView<CompareMultipleHolder.CompareMultipleData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in initView over pictureList, so the adapter and this holder share the one list that
     * bindData clears and refills.
     */
    public ComparePictureAdapter pictureAdapter;
    @Bind(R.id.tv_car_name1)
    public TextView tv_car_name1;
    @Bind(R.id.tv_car_name2)
    public TextView tv_car_name2;
    @Bind(R.id.lv_images)
    public ListView lv_images;

    public List<CompareCarModel.CompareParam> pictureList;
    /**
     * Parsed from the UcarID parameter in bindData; keeps its earlier value (0 at first) when that
     * side's value is not an integer.
     */
    public int carId1;
    public int carId2;

    public ComparePictureHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_compare_car_pictures;
    }

    @Override
    public void initView() {
        // A patch registered in changeQuickRedirect can take over this call, in which case none of
        // the setup below runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6396, new Class[0], void.class).isSupported) {
            return;
        }

        tv_car_name1.setOnClickListener(this::onCarName1Click);

        tv_car_name2.setOnClickListener(this::onCarName2Click);


        // The footer is inflated with lv_images as its parent but not attached, so it gets list
        // layout params; adding it before setAdapter suits older Android versions that reject
        // footers added after an adapter is set.
        View foot = LayoutInflater.from(context).inflate(R.layout.foot_view_compare_picture, lv_images, false);
        lv_images.addFooterView(foot);

        pictureList = new ArrayList<>();
        pictureAdapter = new ComparePictureAdapter(pictureList, context);
        lv_images.setAdapter(pictureAdapter);
    }

    @Override
    public void bindData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6397, new Class[0], void.class).isSupported) {
            return;
        }
        // With no data nothing changes, so the previous names and pictures stay on screen.
        if (data != null && data.data != null) {
            String carName1 = null;
            String carName2 = null;
            if (!CollectionUtils.isCollectionEmpty(data.data.Basic)) {
                for (CompareCarModel.CompareParam param : data.data.Basic) {
                    if (param != null) {
                        // A CarName entry supplies both header texts; a null side leaves that
                        // header's earlier text in place.
                        if ("CarName".equals(param.Key)) {
                            if (param.Value1 != null) {
                                tv_car_name1.setText(param.Value1);
                                carName1 = param.Value1;
                            }
                            if (param.Value2 != null) {
                                tv_car_name2.setText(param.Value2);
                                carName2 = param.Value2;
                            }
                        }
                        // Each side is parsed in its own try so a bad left value cannot stop the
                        // right one; e.g. Value1 "123" and Value2 null give carId1 = 123 while
                        // carId2 keeps its old value.
                        if ("UcarID".equals(param.Key)) {
                            try {
                                carId1 = Integer.parseInt(param.Value1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                carId2 = Integer.parseInt(param.Value2);
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }
                }
            }

            // The list is cleared even when Picture is empty, so an empty result empties the
            // picture list.
            pictureList.clear();
            if (!CollectionUtils.isCollectionEmpty(data.data.Picture)) {
                for (CompareCarModel.CompareParam param : data.data.Picture) {
                    // Copies the names found above onto each picture parameter, or null when no
                    // CarName entry was seen; these same objects are then added to the list.
                    param.carName1 = carName1;
                    param.carName2 = carName2;
                }
                pictureList.addAll(data.data.Picture);
            }
            // Passes the same list instance the adapter was created with.
            pictureAdapter.setData(pictureList);
        }
    }

    /**
     * Records the click and the compare_picture_car event, then opens carId1's detail page,
     * passing data.carName1 only when carId1 equals data.ucarId and null otherwise.
     */
    private void onCarName1Click(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6399, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        MobclickAgent.onEvent(context, "compare_picture_car");
        if (carId1 == data.ucarId) {
            CarDetailNavigator.openCarDetail(view.getContext(), carId1, data.carName1);
        } else {
            CarDetailNavigator.openCarDetail(view.getContext(), carId1, null);
        }
    }

    /**
     * Same flow as onCarName1Click for the right-hand car, with carId2 compared against
     * data.ucarId.
     */
    private void onCarName2Click(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6398, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        MobclickAgent.onEvent(context, "compare_picture_car");
        if (carId2 == data.ucarId) {
            CarDetailNavigator.openCarDetail(view.getContext(), carId2, data.carName1);
        } else {
            CarDetailNavigator.openCarDetail(view.getContext(), carId2, null);
        }
    }


}
