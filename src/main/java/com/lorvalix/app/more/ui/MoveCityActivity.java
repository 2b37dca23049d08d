/*
 * Screen for looking up a city's move-in standard. The user picks a city in CitySelectedActvity
 * and presses query; the result's name, size and description are then shown and saved through
 * MoveCityStorage. On start it reloads the last saved result, which also restores the city name
 * and id, so a query can be repeated without picking again. The fields cid, pid and cityName hold
 * the city for the next query: onActivityResult and setUiData write them, and getData reads them
 * and copies them into the saved result.
 */
package com.lorvalix.app.more.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.model.MoveCityModel;
import com.ralvadex.netlib.netModel.GetMoveCityModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import app.util3.MoveCityStorage;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 地区迁入标准
 */
public class MoveCityActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the city picker's reply.
     */
    private static final int CAR_REQUEST_CODE_FOR_CITY = 1;

    private TextView mActionBarTitle;

    private RelativeLayout mLeftImageButton;

    private TextView mSelectCityTextView;

    private RelativeLayout mSelectCityRelativeLayout;

    private Button mQueryButton;

    private LinearLayout mResultLayout;

    private TextView mNameTextView, mSizeTextView, mDesTextView;

    /**
     * cid and cityName come from the stored result or the picker; pid comes only from the picker.
     */
    private int cid;// 表示城市id
    private String cityName; // 表示城市名称
    private int pid; // 表示省份ID

    /*
     * 选择城市省ID
     */
    private int mSelectedCityId = -1;
    /**
     * Stays -1 until a city is picked during this visit; the picker launch uses it to choose
     * between these ids and the stored ones.
     */
    private int mSelectedProId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.move_city_layout);
        // initUi must run first, since initData and setListener write to the views it looks up.
        initUi();
        initData();
        setListener();
    }

    /**
     * 初始化UI
     */
    private void initUi() {

        mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);

        // 返回按钮控件
        mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);

        mSelectCityTextView = (TextView) findViewById(R.id.select_city);

        mSelectCityRelativeLayout = (RelativeLayout) findViewById(R.id.select_city_layout);

        mQueryButton = (Button) findViewById(R.id.query);
        mResultLayout = (LinearLayout) findViewById(R.id.result_layout);
        mNameTextView = (TextView) findViewById(R.id.name);
        mSizeTextView = (TextView) findViewById(R.id.size);
        mDesTextView = (TextView) findViewById(R.id.des);
    }

    private void initData() {

        mActionBarTitle.setText(R.string.more_city_move);
        mActionBarTitle.setVisibility(View.VISIBLE);
        mLeftImageButton.setVisibility(View.VISIBLE);

        // Null when nothing has been stored yet, in which case setUiData leaves every view as
        // inflated.
        MoveCityModel LocalCity = MoveCityStorage
                .loadMoveCity(this);

        setUiData(LocalCity);
    }

    private void setListener() {

        mLeftImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        mSelectCityRelativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                MobclickAgent.onEvent(MoveCityActivity.this, "地区迁入标准-请选择");
                Intent intent = new Intent(MoveCityActivity.this,
                        CitySelectedActvity.class);
                // Preselection prefers the city picked during this visit and otherwise falls back
                // to the stored result's ids. With neither, the picker gets no extras.
                if (mSelectedProId > -1) {
                    intent.putExtra("selected_pro_selected", mSelectedProId);
                    intent.putExtra("selected_city_selected", mSelectedCityId);
                } else {
                    MoveCityModel LocalCity = MoveCityStorage
                            .loadMoveCity(MoveCityActivity.this);
                    if (LocalCity != null) {
                        intent.putExtra("selected_pro_selected",
                                LocalCity.getPid());

                        intent.putExtra("selected_city_selected",
                                LocalCity.getCid());
                    }
                }

                startActivityForResult(intent, CAR_REQUEST_CODE_FOR_CITY);

            }
        });

        mQueryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // An empty city label means no city is known yet, so the query is refused with a
                // warning.
                if (StringUtils.isEmpty((CharSequence) mSelectCityTextView
                        .getText().toString())) {
                    ToastUtil.show(R.string.query_city_warn);
                    return;
                }
                getData();
            }
        });
    }

    private void getData() {

        if (!StringUtils.isNetworkAvailable(MoveCityActivity.this)) {
            ToastUtil.show(R.string.net_connect_error);
            return;
        }

        showProgressDialog(R.string.wait);
        // The city id is sent as a string, and the progress dialog is dismissed on every reply
        // path.
        NetRequestManager.getInstance().getMoveCity(
                String.valueOf(cid), new VolleyReqTask.ReqCallBack() {

                    public void handleResponse(GetMoveCityModel response) {
                        if (response != null) {
                            dismissProgressDialog();
                            MoveCityModel city = response
                                    .getModel();
                            // The reply lacks the selection, so cid, pid and cityName are copied
                            // in before display and storage. That is what lets initData restore
                            // the city next time.
                            city.setCid(cid);
                            city.setPid(pid);
                            city.setcName(cityName);
                            setUiData(city);
                            MoveCityStorage.saveMoveCity(
                                    MoveCityActivity.this, city);
                        } else {
                            dismissProgressDialog();
                            ToastUtil.show(R.string.query_fail);
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        handleResponse((GetMoveCityModel) response);
                    }

                    @Override
                    public void onFailure(Object response) {
                        // A failure reaches the same handler as a null reply, ending with the
                        // query-failed toast.
                        handleResponse(null);
                    }

                });

    }

    /**
     * Each empty field shows a fixed placeholder text instead of staying blank. Besides filling
     * the views, it overwrites cityName and cid from the model, which is how a stored result
     * restores the query city.
     */
    private void setUiData(MoveCityModel city) {
        if (city != null) {
            mResultLayout.setVisibility(View.VISIBLE);

            if (StringUtils.isEmpty((CharSequence) city.getName())) {
                mNameTextView.setText("暂无");
            } else {
                mNameTextView.setText(city.getName());
            }

            if (StringUtils.isEmpty((CharSequence) city.getDes())) {
                mDesTextView.setText("暂无");
            } else {
                mDesTextView.setText(city.getDes());
            }

            if (StringUtils.isEmpty((CharSequence) city.getSize())) {
                mSizeTextView.setText("暂无");
            } else {
                mSizeTextView.setText(city.getSize());
            }

            cityName = city.getcName();
            mSelectCityTextView.setText(cityName);
            cid = city.getCid();
        }
    }

    // 选车城市，返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; a reply only counts when it carries data for this request
        // code.
        if (data != null && requestCode == CAR_REQUEST_CODE_FOR_CITY) {
            CitySelectedModel selectedModel = (CitySelectedModel) data
                    .getSerializableExtra("CitySelectedModel");

            // A selection without a name, or with a city id of 0 or less, is ignored and the
            // previous city is kept.
            if (selectedModel != null
                    && !TextUtils.isEmpty(selectedModel.getCityName())
                    && selectedModel.getCityId() > 0) {
                cityName = selectedModel.getCityName();
                cid = selectedModel.getCityId();
                pid = selectedModel.getProId();
                mSelectedCityId = selectedModel.getCityId();
                mSelectedProId = selectedModel.getProId();
                // Only the label changes here; the old result stays on screen until query is
                // pressed again.
                mSelectCityTextView.setText(cityName);
            }
        }

    }
}
