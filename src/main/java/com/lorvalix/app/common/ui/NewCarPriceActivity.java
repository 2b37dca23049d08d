/*
 * Lists the car types of one series with their new-car prices, beneath a summary of the car the
 * user came from. initData fills name, price, mileage, registration date and city from the
 * serialized BaseCarDetailModel. It then finishes unless a brand name and a nonzero series id were
 * both passed. getData asks CarTypeSelectedControl for a Cursor of car types and binds it through
 * NewCarPriceCursorAdapter with a pinned section header. On failure the loading bar turns into a
 * tap-to-retry label, and the cursor kept in mCarTypeCursor is closed in onDestroy.
 */
package com.lorvalix.app.common.ui;

import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.control.CarTypeSelectedControl;
import com.lorvalix.app.common.adapter.NewCarPriceCursorAdapter;
import com.lorvalix.app.common.model.BaseCarDetailModel;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.widget.PinnedHeaderListView;

public class NewCarPriceActivity extends BaseActivity {

    /**
     * Intent extra keys: CAR_SERAILS_ID and CAR_NAME must both be present for the list to load,
     * while CAR_MODEL only fills the summary.
     */
    public static final String CAR_SERAILS_ID = "car_serails_id";
    public static final String CAR_MODEL = "car_model";
    public static final String CAR_NAME = "car_name";

    private PinnedHeaderListView mListView;
    /**
     * Cursor from the last successful load; closed in onDestroy.
     */
    private Cursor mCarTypeCursor;
    private int mCarSerialsId;
    private String mCarBrandName;

    private LinearLayout mLoadingLayout;
    private ProgressBar mLoadingProgressBar;
    private TextView mLoadingTextView;

    /**
     * Optional; when it is absent the summary views keep their layout defaults and mCarid stays 0.
     */
    private BaseCarDetailModel mCarDetailModel;
    private CarTypeSelectedControl mCarTypeSelectedControl;
    private NewCarPriceCursorAdapter mNewCarPriceCursorAdapter;

    private TextView mName;
    private TextView mPrice;
    private TextView mMileage;
    private TextView mOnThYear;
    private TextView mCity;

    /**
     * Bottom bar, hidden until a non-empty cursor arrives; tapping it closes the screen.
     */
    private LinearLayout bottom_layoutLayout;

    /**
     * Id of the summarized car, passed to the adapter together with the cursor.
     */
    private int mCarid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.new_car_price_list);
        // initUi must run first because initData writes into the views it looks up.
        initUi();
        initData();
        setListener();
    }

    private void setListener() {
        bottom_layoutLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initUi() {

        mListView = (PinnedHeaderListView) this.findViewById(R.id.new_car_list);
        mName = (TextView) findViewById(R.id.car_name);
        mPrice = (TextView) findViewById(R.id.car_price);
        mMileage = (TextView) findViewById(R.id.car_mileage);
        mOnThYear = (TextView) findViewById(R.id.car_ontheyear);
        mCity = (TextView) findViewById(R.id.car_city);
        bottom_layoutLayout = (LinearLayout) findViewById(R.id.bottom_layout);

        // Shown by the list when it has no adapter or no rows, which happens when the cursor comes
        // back with zero rows.
        View empty = DeviceUtil.getEmptyTextView(this, mListView, R.string.new_car_price_no_msg);
        mListView.setEmptyView(empty);
        initLoading();
    }

    private void initData() {
        addCenter(1031, getString(R.string.new_car_price_title));
        // 获取传过来的品牌名称
        mCarBrandName = getIntent().getStringExtra(CAR_NAME);
        mCarSerialsId = getIntent().getIntExtra(CAR_SERAILS_ID, 0);

        mCarDetailModel = (BaseCarDetailModel) getIntent().getSerializableExtra(CAR_MODEL);

        if (mCarDetailModel != null) {
            mCarid = mCarDetailModel.getCarId();

            mName.setText(mCarDetailModel.getCarName());
            String price = mCarDetailModel.getDisplayPrice();
            // The price is written only when non-empty and is wrapped in the price format string;
            // otherwise the view keeps its layout text.
            if (!StringUtils.isEmpty((CharSequence) price))
                mPrice.setText(String.format(getResources().getString(R.string.sell_car_item_price_value),
                        price));
            String mileage = mCarDetailModel.getDrivingMileage();

            if (!StringUtils.isEmpty((CharSequence) mileage)) {

                // The raw mileage is replaced by its formatted form before display.
                mileage = StringUtils.formatMileage(mileage);

                mMileage.setText(mileage);
            }

            // The registration date string is parsed and re-formatted, and a fixed suffix is
            // appended.
            mOnThYear.setText(StringUtils.formatDate(StringUtils.parseDate(mCarDetailModel
                    .getOnTheCarYear())) + "上牌");

            mCity.setText(mCarDetailModel.getCityName());
        }

        // mCarTypeSelectedControl is created only on this branch, and getData needs it, so no
        // request is made when the screen finishes here.
        if (StringUtils.isEmpty((CharSequence) mCarBrandName) || mCarSerialsId == 0) {
            finish();
        } else {
            mCarTypeSelectedControl = new CarTypeSelectedControl(this, this);
            getData();
        }
    }

    /**
     * 初始化Loading
     */
    private void initLoading() {
        mLoadingLayout = (LinearLayout) this.findViewById(R.id.loading_layout);
        mLoadingProgressBar = (ProgressBar) this.findViewById(R.id.loading_pb);
        mLoadingTextView = (TextView) this.findViewById(R.id.loading_tv);
        loadingVisible();
        // Retry is accepted only while the progress bar is GONE, which only loadingFail sets; taps
        // during loading do nothing.
        mLoadingTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadingProgressBar.getVisibility() == View.GONE) {
                    getData();
                }
            }
        });
    }

    private void loadingGone() {
        mLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * Turns the loading area into a retry label: it hides the spinner, sets the refresh text and a
     * dark background, and applies the orange selector. An exception while loading the selector is
     * swallowed and leaves the previous text colour.
     */
    private void loadingFail() {
        mLoadingProgressBar.setVisibility(View.GONE);
        mLoadingTextView.setText(R.string.refresh_loading);
        mLoadingTextView.setBackgroundColor(getResources().getColor(
                R.color.gray_bg_item_dark));
        try {
            ColorStateList colorStateList = getResources().getColorStateList(
                    R.color.orange_btn_txt_selector);
            mLoadingTextView.setTextColor(colorStateList);
        } catch (Exception e) {
        }
    }

    /**
     * Undoes everything loadingFail changed, so a retry starts from a plain spinner with grey
     * text.
     */
    @SuppressWarnings("deprecation")
    private void loadingVisible() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingProgressBar.setVisibility(View.VISIBLE);
        mLoadingTextView.setText(R.string.progress_loading);
        mLoadingTextView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        mLoadingTextView.setTextColor(getResources().getColor(R.color.grey));
    }

    private void getData() {
        loadingVisible();
        mCarTypeSelectedControl.getCarTypeList(new OnGetDataListener() {
            @Override
            public void onGetDataSuccessEnd(Object obj) {
                showCarTypes((Cursor) obj);
            }

            @Override
            public void onGetDataFailEnd(Exception e, Object obj) {
                handleFailure(e, (Cursor) obj);
            }

            private void handleFailure(Exception e, Cursor obj) {
                loadingFail();
            }

            private void showCarTypes(Cursor obj) {
                // A null cursor is handled the same way as a failed request.
                if (obj != null) {

                    loadingGone();
                    mCarTypeCursor = obj;
                    // With zero rows the loading view is hidden but no adapter is set, so the
                    // empty view shows and the bottom bar stays hidden.
                    if (mCarTypeCursor.getCount() != 0) {
                        bottom_layoutLayout.setVisibility(View.VISIBLE);
                        mNewCarPriceCursorAdapter = new NewCarPriceCursorAdapter(
                                NewCarPriceActivity.this, obj, true, mCarid);
                        mListView
                                .setOnScrollListener(mNewCarPriceCursorAdapter);
                        mListView.setAdapter(mNewCarPriceCursorAdapter);
                        // Inflated with the list as parent but not attached, so its layout params
                        // resolve against the list.
                        mListView
                                .setPinnedHeaderView(getLayoutInflater()
                                        .inflate(
                                                R.layout.brand_selected_adapter_section_title,
                                                mListView, false));
                        mNewCarPriceCursorAdapter.notifyDataSetChanged();
                    }

                } else {
                    loadingFail();
                }
            }

        }, mCarSerialsId, 1);
    }

    @Override
    protected void onDestroy() {
        // Releases the cursor held by the adapter before the activity goes away.
        if (mCarTypeCursor != null) {
            mCarTypeCursor.close();
        }
        super.onDestroy();
    }

}
