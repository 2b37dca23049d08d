/*
 * Shows a list of saved car subscriptions, one row per SubscribeNotesModel.Data, with matching
 * cars in a nested CarCardAdapter, a status text, tags built from the filter fields, and edit and
 * cancel actions. The adapter creates a new holder for each call. The holder's initView creates
 * the car list, the label list and the nested adapter, and bindData refills them for each item.
 * Clicks on edit, cancel and the status text pass the item's subscribeNoteId to the listener set
 * through setSubscribeOperationListener, and do nothing while no listener is set.
 */
package com.lorvalix.app.ui.mine.subcribe;

import app.view.base.BaseItemView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ralvadex.netlib.model.CarListModel;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.SubscribeNotesModel;
import com.lorvalix.app.ext.StringExtKt;
import com.lorvalix.app.ui.adapter.CarCardAdapter;
import com.lorvalix.app.ui.adapter.SimpleActivityAdapter;
import com.lorvalix.app.util.CarEventUtil;
import com.lorvalix.app.view.linearlayout.ListLinearLayout;
import com.lorvalix.app.widget.AutoNewLineLayout;

import java.util.ArrayList;
import java.util.List;

import app.util3.CollectionUtils;
import app.util3.LabelFormatter;

/**
 * 车单列表Adapter
 */
public class SubscribeCarListAdapter extends SimpleActivityAdapter<SubscribeNotesModel.Data> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May stay null; each click handler checks it before calling.
     */
    private OnSubscribeOperationListener mListener;


    public SubscribeCarListAdapter(List<SubscribeNotesModel.Data> data, BaseActivity activity) {
        super(data, activity);
    }

    @Override
    public BaseItemView<SubscribeNotesModel.Data> getItemHolder(int position) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 8891, new Class[]{int.class}, BaseItemView.class);
        if (result.isSupported) {
            return (BaseItemView) result.result;
        }

        // position is ignored, so every row gets the same kind of inner holder, and that holder
        // reaches mListener through the enclosing adapter.
        return new SubscribeCarListHolder(mActivity);
    }

    public void setSubscribeOperationListener(OnSubscribeOperationListener listener) {
        // The click handlers read mListener when a click happens, so a new listener applies to
        // rows that already exist.
        mListener = listener;
    }

    public class SubscribeCarListHolder extends BaseItemView<SubscribeNotesModel.Data> {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Bind(R.id.all_label)
        public AutoNewLineLayout all_label;
        @Bind(R.id.tv_subscribe)
        public TextView tv_subscribe;
        @Bind(R.id.lll_subscribe)
        public ListLinearLayout lll_subscribe;
        @Bind(R.id.tv_edit)
        public TextView tv_edit;
        @Bind(R.id.tv_cancel)
        public TextView tv_cancel;
        @Bind(R.id.view_bottom)
        public View view_bottom;

        /**
         * carAdapter is given this same list, so bindData refills it in place instead of replacing
         * it.
         */
        public List<CarListModel> carModels;
        /**
         * Passed by reference to viewCarList, so the receiver sees the tags from this row's most
         * recent bind.
         */
        public ArrayList<String> labels;
        public CarCardAdapter carAdapter;
        /**
         * Read from the layout before any bind changes it, so rows without new cars can switch
         * back to the original color.
         */
        private ColorStateList defaultSubscribeColors;

        public SubscribeCarListHolder(Context context) {
            super(context);
        }

        @Override
        public void initView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8892, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // bindData dereferences these objects, and this line reads tv_subscribe, so the views
            // must be bound before initView runs, and initView must run before the first bindData.
            carModels = new ArrayList<>();
            labels = new ArrayList<>();
            defaultSubscribeColors = tv_subscribe.getTextColors();
            carAdapter = new CarCardAdapter(context, carModels);
            carAdapter.setIsShowLastBottomLine(true);
            lll_subscribe.setAdapter(carAdapter);


            tv_edit.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {

                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8895, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ViewClickInjector.viewOnClick(this, v);

                    if (mListener != null) {
                        // data is read at click time, so the id belongs to the item that was bound
                        // last.
                        mListener.editSubscribe(data.subscribeNoteId);
                    }
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {

                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8896, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ViewClickInjector.viewOnClick(this, v);

                    if (mListener != null) {
                        mListener.cancelSubscribe(data.subscribeNoteId);
                    }
                }
            });

            tv_subscribe.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {

                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8897, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ViewClickInjector.viewOnClick(this, v);

                    // A tap is ignored when ucarList is null or empty, even if newReleaseCarCount
                    // made the text announce new cars.
                    if (CollectionUtils.isCollectionEmpty(data.ucarList)) {
                        return;
                    }
                    if (mListener != null) {
                        mListener.viewCarList(data.subscribeNoteId, labels);
                    }
                }
            });
        }

        @Override
        public void bindData() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8893, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // A null or empty ucarList leaves the list empty. Refilling the shared list keeps
            // carAdapter pointing at the same list.
            carModels.clear();
            if (!CollectionUtils.isCollectionEmpty(data.ucarList)) {
                carModels.addAll(data.ucarList);
            }
            carAdapter.changeList(carModels);

            // The checks run in order, and new cars take priority. For example, newReleaseCarCount
            // 3 shows 新上架3辆车 in car_source color with no arrow. Otherwise an empty car list shows
            // 暂无车源, and anything else shows 查看车源 with a right-hand arrow. Each branch sets the
            // color, text and drawable, so nothing carries over from the previous item.
            if (data.newReleaseCarCount > 0) {
                tv_subscribe.setTextColor(context.getResources().getColor(R.color.car_source));
                tv_subscribe.setText(String.format("新上架%d辆车", data.newReleaseCarCount));
                tv_subscribe.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (CollectionUtils.isCollectionEmpty(carModels)) {
                tv_subscribe.setTextColor(defaultSubscribeColors);
                tv_subscribe.setText("暂无车源");
                tv_subscribe.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                tv_subscribe.setTextColor(defaultSubscribeColors);
                tv_subscribe.setText("查看车源");
                tv_subscribe.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.images_arrow, 0);
            }


            // Both are reset before the rebuild so that tags from the previous item do not remain.
            labels.clear();
            all_label.removeAllViews();

            //地址
            if (!TextUtils.isEmpty(data.cityName)) {
                labels.add(data.cityName);
            }

            //品牌
            if (data.masterBrands != null && !data.masterBrands.isEmpty()) {
                // Brand and series names are joined and passed through toShowDisplayText; an empty
                // result adds no tag.
                String names = CarEventUtil.INSTANCE.joinBrandNamesAndSerialNames(data.masterBrands);
                CharSequence trimmed = StringExtKt.toShowDisplayText(names);
                if (!TextUtils.isEmpty(trimmed)) labels.add(trimmed.toString());
            }

            // 价格
            String priceStr = LabelFormatter.formatWanRange(data.minPrice, data.maxPrice);
            // Price, age and mileage each format a min and max pair, and a tag is added only when
            // the formatter returns non-empty text.
            if (!TextUtils.isEmpty(priceStr)) labels.add(priceStr);

            // 车龄
            String ageStr = LabelFormatter.formatYearRange(data.minCarAge, data.maxCarAge);
            if (!TextUtils.isEmpty(ageStr)) labels.add(ageStr);

            // 里程
            String mileageStr = LabelFormatter.formatWanKmRange(data.minMileage, data.maxMileage);
            if (!TextUtils.isEmpty(mileageStr)) labels.add(mileageStr);

            // 车身形式
            if (data.body >= 0) {
                // body and gearboxId are looked up only when they are zero or greater, so negative
                // values add no tag. carLevel, exhaustId and emissionId go to their formatters
                // without this check.
                String bodyStr = LabelFormatter.getOptionText(data.body);
                if (!TextUtils.isEmpty(bodyStr)) labels.add(bodyStr);
            }

            // 车型分级
            String levelStr = LabelFormatter.getCategoryText(data.carLevel);
            if (!TextUtils.isEmpty(levelStr)) labels.add(levelStr);
            // 排气量
            String exStr = LabelFormatter.getCarLevelText(data.exhaustId);
            if (!TextUtils.isEmpty(exStr)) labels.add(exStr);
            // 变速箱
            if (data.gearboxId >= 0) {
                String gearStr = LabelFormatter.getStageText(data.gearboxId);
                if (!TextUtils.isEmpty(gearStr)) labels.add(gearStr);
            }
            // 排放标准
            String emiStr = LabelFormatter.getEmissionStandard(data.emissionId);
            if (!TextUtils.isEmpty(emiStr)) labels.add(emiStr);

            //最后一个不展示下划线
            if (mData.indexOf(data) == mData.size() - 1) {
                view_bottom.setVisibility(View.GONE);
            } else {
                view_bottom.setVisibility(View.VISIBLE);
            }

            // When there are no labels this returns here, after view_bottom has been set.
            if (CollectionUtils.isCollectionEmpty(labels)) {
                return;
            }
            // Tag views are added in the order the labels were collected: city, brands, price,
            // age, mileage, body, level, exhaust, gearbox, emission.
            for (int i = 0; i < labels.size(); i++) {
                String info = labels.get(i);
                if (!TextUtils.isEmpty(info)) {
                    TextView txt = LabelFormatter.createTagView(context, info);
                    all_label.addView(txt);
                }
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_subscribe_car_list;
        }
    }
}
