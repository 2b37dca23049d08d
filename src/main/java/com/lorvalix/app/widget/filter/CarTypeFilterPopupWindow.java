/*
 * Full-screen two-column picker for a brand's cars: the left list shows model years and the right
 * list shows the cars of the selected year, both fed from one getBrandCarList response. setBrandId
 * resets the selection and starts the request. On success the data is copied into mDataSourceList,
 * then getCarYearNameList builds the year column and getCarInfoList builds the car column for the
 * selected year. In both columns index 0 is an unlimited entry, and the adapters read the shared
 * selected-position fields to disable the current choice. Choices go to OnChooseResultListener and
 * close the popup.
 */
package com.lorvalix.app.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.NetUtil;
import com.ralvadex.netlib.NetApi;
import com.ralvadex.netlib.model.CarInfoListBean;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetBrandCarListModel;
import com.ralvadex.netlib.AppConfig;
import com.lorvalix.app.R;
import com.lorvalix.app.util.RequestParams;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 车型筛选PopupWindow
 */

public class CarTypeFilterPopupWindow extends PopupWindow {
    /**
     * One entry per model year, in response order; year column position p maps to index p - 1 here
     * because position 0 is the unlimited entry.
     */
    private List<GetBrandCarListModel.DataBean> mDataSourceList = new ArrayList<GetBrandCarListModel.DataBean>();
    private List<String> mCarYearNameList = new ArrayList<String>(); //仅用于显示年款的字符串，包括第一个表示不限年款
    private List<String> mCarYearValueList = new ArrayList<String>(); //年款取值，第一个表示不限年款
    private List<CarInfoListBean> mCarInfoList = new ArrayList<CarInfoListBean>(); //用于车型显示，包括所有车款列表
    private CarModelDetailInfoAdapter mCarModelDetailInfoAdapter;

    private ListView vListCarModeDetailInfo;
    private ListView vListCarModeYear;
    private ImageView vImgCarModelClose;
    private FrameLayout vLayoutLoading;
    private CarYearArrayAdapter<String> mCarYearAdapter = null;

    /**
     * A tap never sets this to 0: choosing the unlimited year stores 1, so the first real year is
     * shown as selected.
     */
    private int mSelectedYearPosition = 1; //不限年款的position为0，第一个年款的position为1
    /**
     * Index into mCarInfoList, where 0 is the placeholder row and -1 means no car is selected.
     */
    private int mSelectedCarTypePosition = -1;
    private String mBrandId = "";  //品牌id

    private OnChooseResultListener mOnChooseResultListener;

    public CarTypeFilterPopupWindow(Context context) {
        super(context);

        onCreate(context);
    }

    /**
     * initData creates the adapter that initView attaches, and initEvent needs the views that
     * initView finds, so this order is required.
     */
    protected void onCreate(Context context) {
        View inflater = View.inflate(context, R.layout.activity_car_model_filter, null);
        setContentView(inflater);
        setPopupWindowStyle();
        initData();
        initView(inflater);
        initEvent();
    }

    private void setPopupWindowStyle() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void initData() {
        mCarModelDetailInfoAdapter = new CarModelDetailInfoAdapter();
    }

    private void initView(View inflater) {
        this.vListCarModeYear = (ListView) inflater.findViewById(R.id.list_car_type_mode_year);
        this.vListCarModeDetailInfo = (ListView) inflater.findViewById(R.id.list_car_type_mode_detail_info);
        this.vImgCarModelClose = (ImageView) inflater.findViewById(R.id.img_car_model_close);
        this.vLayoutLoading = (FrameLayout) inflater.findViewById(R.id.layout_loading);

        this.vListCarModeDetailInfo.setAdapter(mCarModelDetailInfoAdapter);
    }

    private void initEvent() {
        this.vListCarModeYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A different year clears the car selection; tapping the unlimited row maps to
                // year position 1.
                if (mSelectedYearPosition != position) {
                    mSelectedYearPosition = position == 0 ? 1 : position;
                    mSelectedCarTypePosition = -1;
                    mCarYearAdapter.notifyDataSetChanged();
                }
                // The unlimited year reports onChooseCarYearUnlimited, reloads the first year's
                // cars so the column matches the stored position 1, and closes the popup.
                if (position == 0) {
                    MobclickAgent.onEvent(vListCarModeDetailInfo.getContext(), "cartype_clear");
                    mCarInfoList.clear();
                    if (mOnChooseResultListener != null) {
                        mOnChooseResultListener.onChooseCarYearUnlimited();
                    }
                    getCarInfoList(0, null, "");
                    dismiss();
                } else {
                    // Example: tapping position 3 loads mDataSourceList index 2. With carYear null
                    // and carId empty, the car selection stays -1 unless some car's id is empty.
                    getCarInfoList(position - 1, null, "");
                }
                mCarYearAdapter.notifyDataSetChanged();
                mCarModelDetailInfoAdapter.notifyDataSetChanged();
                // Every year tap scrolls the car column back to its first row.
                vListCarModeDetailInfo.setSelection(0);
            }
        });
        this.vListCarModeDetailInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is stored before the callbacks because getCarId reads
                // mSelectedCarTypePosition.
                if (mSelectedCarTypePosition != position) {
                    mSelectedCarTypePosition = position;
                    mCarModelDetailInfoAdapter.notifyDataSetChanged();
                }
                MobclickAgent.onEvent(vListCarModeDetailInfo.getContext(), "cartype_choose");
                if (mOnChooseResultListener != null) {
                    // Row 0 is the placeholder and is reported as any car of the current year.
                    // Other rows pass the tapped car's id together with the year value from
                    // getCarYearName.
                    if (position == 0) {
                        mOnChooseResultListener.onChooseCarTypeUnlimited(getCarYearName());
                    } else {
                        mOnChooseResultListener.onChooseResult(getCarId(), getCarYearName());
                    }
                }

                dismiss();
            }
        });
        this.vImgCarModelClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * searchModel is final because the response handler reads its year and car id to restore the
     * previous choice.
     */
    private void requestData(final CarListByAnyParametersModel searchModel) {
        if (!NetUtil.isNetworkAvailable(this.vLayoutLoading.getContext())) {
            ToastUtil.show("请检查网络连接");
        } else {
            this.vLayoutLoading.setVisibility(View.VISIBLE);
            NetApi.getInstance().getBrandCarList(mBrandId, searchModel, RequestParams.getCityId(), RequestParams.getProvinceId(),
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

                private void handleCarListResult(GetBrandCarListModel model) {
                    if (model.isSuccess()) {
                        // An empty or missing data list leaves the previous columns in place; only
                        // the loading overlay is hidden.
                        if (model.getData() != null && model.getData().size() > 0) {
                            mDataSourceList.clear();
                            mDataSourceList.addAll(model.getData());
                            // The year list is rebuilt first because it may move
                            // mSelectedYearPosition to the year in searchModel. The car list is
                            // then built from mSelectedYearPosition - 1.
                            getCarYearNameList(searchModel.getYear());
                            getCarInfoList(mSelectedYearPosition - 1, searchModel.getYear(), searchModel.getCarId());
                        }
                    }
                    vLayoutLoading.setVisibility(View.GONE);
                }

                private void handleCarListError(GetBrandCarListModel model) {
                    ToastUtil.show(R.string.net_connect_error);
                    vLayoutLoading.setVisibility(View.GONE);
                }
            });
        }
    }

    public void setBrandId(String brandId, CarListByAnyParametersModel searchModel) {
        // Resets to the first real year and no car before the request, so a year that is not found
        // in the response falls back to the first year.
        mSelectedYearPosition = 1;
        mSelectedCarTypePosition = -1;
        this.mBrandId = brandId;
        requestData(searchModel);
    }

    /**
     * Rebuilds the car column for mDataSourceList[carIndex]: a synthetic 不限车款 row first, then
     * every car of that year. The placeholder's inventory starts at "0" and becomes "1" if any car
     * has stock above zero, so it shows 无库存 only when the whole year is out of stock.
     */
    private void getCarInfoList(int carIndex, String carYear, String carId) {
        mCarInfoList.clear();
        CarInfoListBean carInfoListBean = new CarInfoListBean("不限车款");
        carInfoListBean.setInventory("0");
        mCarInfoList.add(carInfoListBean);
        List<CarInfoListBean> carInfoListBeenList = mDataSourceList.get(carIndex).getCarInfoList();
        for (int i = 0; i < carInfoListBeenList.size(); i++) {
            // A matching id selects that car, offset by one for the placeholder: if carId equals
            // the second car's id, the selection becomes 2.
            if (carInfoListBeenList.get(i).getCarId().equals(carId)) {
                mSelectedCarTypePosition = i + 1;
            }
            // Integer.parseInt requires each inventory value to be a decimal integer string.
            if (Integer.parseInt(carInfoListBeenList.get(i).getInventory()) > 0) {
                carInfoListBean.setInventory("1");
            }
        }
        // For a year with no cars the list holds only the placeholder.
        if (carInfoListBeenList.size() > 0) {
            // A year given without a car id means the earlier filter chose any car of that year,
            // so the placeholder row is selected.
            if (!TextUtils.isEmpty(carYear) && TextUtils.isEmpty(carId)) {
                mSelectedCarTypePosition = 0;
            }
            mCarInfoList.addAll(carInfoListBeenList);
        }
        mCarModelDetailInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Builds parallel display-name and value lists, each starting with 不限, followed by one entry
     * per year in mDataSourceList.
     */
    private void getCarYearNameList(String carYear) {
        mCarYearNameList.clear();
        mCarYearValueList.clear();
        mCarYearNameList.add("不限");
        mCarYearValueList.add("不限");
        for (GetBrandCarListModel.DataBean dataBean : mDataSourceList) {
            mCarYearNameList.add(dataBean.getName());
            mCarYearValueList.add(dataBean.getCarYear());
        }
        // The first value equal to carYear becomes the selected position; if nothing matches, the
        // current position is kept.
        for (int j = 0; j < mCarYearValueList.size(); j++) {
            if (mCarYearValueList.get(j).equals(carYear)) {
                mSelectedYearPosition = j;
                break;
            }
        }
        // A new adapter is created on each rebuild, so mCarYearAdapter stays null until the first
        // response with data.
        mCarYearAdapter = new CarYearArrayAdapter<String>(vListCarModeYear.getContext(), R.layout.item_list_car_model_filter, R.id.txt_left_content, mCarYearNameList);
        vListCarModeYear.setAdapter(mCarYearAdapter);
    }

    private String getCarYearName() {
        // Returns the year value, not the display name, at the selected position. It returns null
        // when the position is past the end, as happens before any year list exists (size 0,
        // position 1).
        return mCarYearValueList != null && mSelectedYearPosition < mCarYearValueList.size() ? mCarYearValueList.get(mSelectedYearPosition) : null;
    }

    private String getCarId() {
        if (mCarInfoList == null) {
            return null;
        } else {
            // Position 0 maps to "-1"; otherwise this returns the id of the car at the selected
            // position.
            return mSelectedCarTypePosition == 0 ? "-1" : mCarInfoList.get(mSelectedCarTypePosition).getCarId();
        }
    }

    private class CarModelDetailInfoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mCarInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return mCarInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_car_model_filter, null);
                holder.titleView = (TextView) convertView.findViewById(R.id.txt_title);
                holder.leftContentView = (TextView) convertView.findViewById(R.id.txt_left_content);
                holder.rightContentView = (TextView) convertView.findViewById(R.id.txt_right_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The selected row's text is disabled so that the selector color list can mark it.
            holder.leftContentView.setEnabled(mSelectedCarTypePosition != position);

            CarInfoListBean carInfoListBean = mCarInfoList.get(position);
            String nowTitle = carInfoListBean.getTitle();

            if (position == 0) {     // 第0项占位
                holder.titleView.setVisibility(View.GONE);
                holder.rightContentView.setVisibility(View.GONE);
            } else if (position == 1) {
                holder.titleView.setVisibility(View.VISIBLE); // 显示分组
                holder.rightContentView.setVisibility(View.VISIBLE);
            } else {
                // Example: titles A, A, B at positions 1 to 3 show section headers above positions
                // 1 and 3 only.
                String preTitle = mCarInfoList.get(position - 1).getTitle();
                holder.titleView.setVisibility(nowTitle.equals(preTitle) ? View.GONE : View.VISIBLE); // 如果title与前一项相同，则不显示分组头
                holder.rightContentView.setVisibility(View.VISIBLE);
            }
            holder.titleView.setClickable(true);

            String inventory = carInfoListBean.getInventory();
            holder.leftContentView.setTextColor(parent.getContext().getResources().getColorStateList(R.color.color_car_model_filter_selector));
            // This check overrides the visibility set above: rows with inventory "0" or null show
            // 无库存, and other rows hide the right-hand text.
            if ("0".equals(inventory) || inventory == null) {
                holder.rightContentView.setVisibility(View.VISIBLE);
                holder.rightContentView.setText("无库存");
            } else {
                holder.rightContentView.setVisibility(View.GONE);
                holder.rightContentView.setText("库存" + carInfoListBean.getInventory() + "辆");
            }

            holder.leftContentView.setText(carInfoListBean.getCarName());
            holder.titleView.setText(carInfoListBean.getTitle());

            return convertView;
        }

        private class ViewHolder {
            TextView titleView;
            TextView leftContentView;
            TextView rightContentView;
        }
    }

    public void setOnChooseResultListener(OnChooseResultListener l) {
        this.mOnChooseResultListener = l;
    }

    /**
     * onChooseResult gets the car id and year value, onChooseCarYearUnlimited fires for the
     * unlimited year, and onChooseCarTypeUnlimited gets the year value when the placeholder car
     * row is chosen.
     */
    public interface OnChooseResultListener {
        void onChooseResult(String carId, String carYearValue);

        void onChooseCarYearUnlimited();

        void onChooseCarTypeUnlimited(String carYearValue);

    }

    /**
     * Array adapter over the year names that disables the text of the row at
     * mSelectedYearPosition, the same marking the car adapter uses.
     */
    private class CarYearArrayAdapter<T> extends ArrayAdapter<T> {

        public CarYearArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView textView = (TextView) view.findViewById(R.id.txt_left_content);
            textView.setEnabled(position != mSelectedYearPosition);
            return view;
        }
    }
}
