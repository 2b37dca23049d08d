/*
 * Full-screen popup that fetches a series' car list from NetApi and shows it in a pinned-section
 * list through CarTypeDataAdapter. Callers set the preselected car type id, register a listener,
 * then call setSerialId, which starts the request. The response handler fills the adapter, scrolls
 * near the selected row and hides the loading overlay. Tapping a usable row reports its id, name
 * and price to the listener and closes the popup. On Android 7.0 and later the height is
 * recomputed against the anchor when the popup is shown as a drop-down.
 */
package com.lorvalix.app.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.NetUtil;
import com.ralvadex.netlib.NetApi;
import com.ralvadex.netlib.model.CarInfoListBean;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetBrandCarListModel;
import com.ralvadex.netlib.AppConfig;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.buy.CarTypeDataAdapter;
import com.lorvalix.app.util.RequestParams;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.widget.compare.PinnedSectionListView;

/**
 * 功能描述：车型筛选PopupWindow
 */

public class CarTypeFilterExtPopupWindow extends PopupWindow {

    private String mSerialId = "";
    /**
     * Read inside the response handler rather than when the request starts, so it must be set
     * before the reply arrives to affect which row is selected.
     */
    private int mCurrentSelectedCarTypeId = 0;
    private CarTypeDataAdapter mCarTypeDataAdapter;

    private PinnedSectionListView vListCarModeDetailInfo;
    private FrameLayout vLayoutLoading;

    private OnChooseResultListener mOnChooseResultListener;

    public CarTypeFilterExtPopupWindow(Context context) {
        super(context);

        onCreate(context);
    }

    /**
     * initData must run before initView, which attaches the adapter it creates, and initEvent must
     * run after initView, which finds the list it registers on.
     */
    protected void onCreate(Context context) {
        View inflater = View.inflate(context, R.layout.popup_car_type_ext_filter, null);
        setContentView(inflater);
        setPopupWindowStyle();
        initData();
        initView(inflater);
        initEvent();
    }

    private void setPopupWindowStyle() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Clipping is disabled so the window may extend past the screen edges; focusable lets it
        // take key events such as back.
        setClippingEnabled(false);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimationRight);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void initData() {
        mCarTypeDataAdapter = new CarTypeDataAdapter();
    }

    private void initView(View inflater) {
        this.vListCarModeDetailInfo = (PinnedSectionListView) inflater.findViewById(R.id.list_car_type_mode_detail_info);
        this.vLayoutLoading = (FrameLayout) inflater.findViewById(R.id.layout_loading);

        this.vListCarModeDetailInfo.setAdapter(mCarTypeDataAdapter);
    }

    private void initEvent() {
        this.vListCarModeDetailInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, taps do nothing and the popup stays open.
                if (mOnChooseResultListener != null) {
                    CarInfoListBean carInfoListBean = mCarTypeDataAdapter.getCarInfoListBeans(position);
                    // Null rows and rows whose car id is "-1" are ignored, and the popup stays
                    // open.
                    if (carInfoListBean == null || "-1".equals(carInfoListBean.getCarId())) {
                        return;
                    }

                    mOnChooseResultListener.onChooseResult(carInfoListBean.getCarId(),
                            carInfoListBean.getCarName(), carInfoListBean.getReferPrice());

                    dismiss();
                }
            }
        });
    }

    public void setCurrentSelectedCarTypeId(int currentSelectedCarTypeId) {
        // Negative ids are ignored and the previous value, initially 0, is kept.
        if (currentSelectedCarTypeId >= 0) {
            this.mCurrentSelectedCarTypeId = currentSelectedCarTypeId;
        }
    }

    private void requestData(CarListByAnyParametersModel searchModel) {
        // Without a network only a toast is shown; the loading overlay stays hidden and the list
        // keeps its old content.
        if (!NetUtil.isNetworkAvailable(this.vLayoutLoading.getContext())) {
            ToastUtil.show("请检查网络连接");
        } else {
            this.vLayoutLoading.setVisibility(View.VISIBLE);
            NetApi.getInstance().getBrandCarList(mSerialId, searchModel, RequestParams.getCityId(), RequestParams.getProvinceId(),
                    RequestParams.getLatitude(), RequestParams.getLongitude(), RequestParams.getCityName(), AppConfig.getDeviceId(),
                    new VolleyReqTask.ReqCallBack() {
                @Override
                public void onFailure(Object o) {
                    handleCarListError((GetBrandCarListModel) o);
                }

                @Override
                public void onSuccess(Object o) {
                    handleCarListResult((GetBrandCarListModel) o);
                }

                private void handleCarListResult(GetBrandCarListModel o) {
                    if (o.isSuccess() && o.getData() != null) {
                        mCarTypeDataAdapter.notifyDataChanged(o.getData(), mCurrentSelectedCarTypeId);
                        // Scroll so the selected row appears up to three rows below the top,
                        // clamped at 0: selected position 10 gives setSelection(7), and position 2
                        // gives 0.
                        int firstPosition = mCarTypeDataAdapter.getCurrentSelectedPosition() - 3;
                        int position = firstPosition < 0 ? 0 : mCarTypeDataAdapter.getCurrentSelectedPosition() - 3;
                        vListCarModeDetailInfo.setSelection(position);
                    }
                    // The overlay is hidden even when the model reports failure or has no data; in
                    // that case the list keeps its previous rows.
                    vLayoutLoading.setVisibility(View.GONE);
                }

                private void handleCarListError(GetBrandCarListModel model) {
                    ToastUtil.show(R.string.net_connect_error);
                    vLayoutLoading.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Stores the series id and immediately requests its car list, passing searchModel through to
     * NetApi.
     */
    public void setSerialId(String serialId, CarListByAnyParametersModel searchModel) {
        this.mSerialId = serialId;
        requestData(searchModel);
    }

    public void setOnChooseResultListener(OnChooseResultListener l) {
        this.mOnChooseResultListener = l;
    }

    public interface OnChooseResultListener {
        void onChooseResult(String carId, String carName, String price);
    }

    // 7.0及以上按锚点下方的可用高度设置弹窗高度
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height is the screen height minus the anchor's visible bottom: a 1920-pixel screen
            // with the anchor ending at 400 gives 1520. Below 7.0 the MATCH_PARENT height from
            // setPopupWindowStyle is kept.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
