/*
 * Lets the user pick a brand and series from a menu view, then a model from a drop-down popup, and
 * returns the full choice to the caller. A previous choice can arrive as a serializable extra, and
 * it preselects the brand and series. The menu view reports changes through onBrandChange. For
 * change type 2, onBrandChange stores the model, changes the title and opens the popup under the
 * title bar. The popup answers through onChooseResult, which fills in the model and finishes with
 * RESULT_OK. Back presses close the popup first, then the drawer, and only then leave.
 */
package com.lorvalix.app.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.BrandSelectedModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.listener.BrandChangeListener;
import com.lorvalix.app.util.RequestParams;
import com.lorvalix.app.widget.filter.CarResourceByBrandMenuView;
import com.lorvalix.app.widget.filter.CarTypeFilterExtPopupWindow;

public class BrandSelectedActivity extends BaseActivity implements BrandChangeListener, CarTypeFilterExtPopupWindow
        .OnChooseResultListener {

    private RelativeLayout vLeftImageButton;
    private TextView vActionBarTitle;

    private RelativeLayout vLayoutTitle;

    private CarResourceByBrandMenuView vCarResourceByBrandMenuView;

    private BrandSelectedModel mBrandSelectedModel;

    private CarTypeFilterExtPopupWindow mCarTypeFilterExtPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_selected);
        initView();
        initEvent();
    }

    private void initView() {
        // Created before anything else in the screen's setup, so initEvent and onBackPressed can
        // use it without a null risk once onCreate has run.
        mCarTypeFilterExtPopupWindow = new CarTypeFilterExtPopupWindow(this);

        vLayoutTitle = (RelativeLayout) findViewById(R.id.wv_titlebar);

        vActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);

        // 设置文字
        vActionBarTitle.setText("车型选择");

        // 左边按钮
        vLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);

        vCarResourceByBrandMenuView = (CarResourceByBrandMenuView) findViewById(R.id.view_brand_selected);
        /**
         * 隐藏车型为不限的item
         */
        vCarResourceByBrandMenuView.hideNoLimitItem();

        vCarResourceByBrandMenuView.startLoadData();

        // Optional extra: when it is absent the menu keeps its own default selection, and
        // mBrandSelectedModel stays null until the first non-null onBrandChange.
        mBrandSelectedModel = (BrandSelectedModel) getIntent().getSerializableExtra("selected_brand_model_selected");
        if (mBrandSelectedModel != null) {
            vCarResourceByBrandMenuView.setCurrentSelectedBrandId(mBrandSelectedModel.getBrandId());
            vCarResourceByBrandMenuView.setCurrentSelectedSerialId(mBrandSelectedModel.getSerialsId());
        }

    }

    private void initEvent() {
        vLeftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs whenever the popup is dismissed, restoring the title that onBrandChange switched to
        // the model-selection label.
        mCarTypeFilterExtPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vActionBarTitle.setText("车型选择");
            }
        });

        vCarResourceByBrandMenuView.setBrandChangeListener(this);
        mCarTypeFilterExtPopupWindow.setOnChooseResultListener(this);

    }

    @Override
    public void onBackPressed() {
        // Back is consumed one layer per press: an open popup is dismissed, otherwise an open
        // drawer is closed, and only when neither is open does the screen leave.
        if (mCarTypeFilterExtPopupWindow != null && mCarTypeFilterExtPopupWindow.isShowing()) {
            mCarTypeFilterExtPopupWindow.dismiss();
        } else if (vCarResourceByBrandMenuView.isDrawerOpened()) {
            vCarResourceByBrandMenuView.closeDrawer(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBrandChange(BrandSelectedModel brandModel, int changeType) {
        // A null model is ignored, so the previously stored model is kept.
        if (brandModel != null) {
            mBrandSelectedModel = brandModel;
            switch (changeType) {
                // 选中车系后弹出车款选择
                case 2:
                    vActionBarTitle.setText("车款选择");
                    // The popup is keyed by the series id as text (e.g. 512 becomes "512"),
                    // together with the currently selected city, province and area ids from
                    // RequestParams.
                    mCarTypeFilterExtPopupWindow.setSerialId(String.valueOf(brandModel.getSerialsId()), new
                            CarListByAnyParametersModel(RequestParams.getSelectedCityId(), RequestParams.getSelectedProvinceId(), RequestParams
                            .getSelectedAreaId()));
                    mCarTypeFilterExtPopupWindow.showAsDropDown(vLayoutTitle);
                    break;
                // Other change types only update the stored model through the assignment above.
                default:
                    break;
            }
        }
    }

    @Override
    public void onChooseResult(String carTypeId, String carTypeName, String carReferPrice) {
        // In the shown code the popup is only shown from onBrandChange after brandModel is stored,
        // so the model is set here. An empty id maps to 0 and "3051" parses to 3051. A non-numeric
        // id would throw NumberFormatException.
        mBrandSelectedModel.setCarTypeId(TextUtils.isEmpty(carTypeId) ? 0 : Integer.parseInt(carTypeId));
        mBrandSelectedModel.setCarTypeName(carTypeName);
        mBrandSelectedModel.setCarReferPrice(carReferPrice);

        Intent intent = new Intent();
        // The result key differs from the key read in initView.
        intent.putExtra("brand_selected_model", mBrandSelectedModel);
        setResult(RESULT_OK, intent);
        finish();
    }
}
