package com.lorvalix.app.buy.ui;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetCarModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplication;
import com.lorvalix.app.buy.adapter.ScreenCarLeftFloatLayerBaseAdapter;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.buy.ui.model.ScreenZhibaoUiModel;
import com.lorvalix.app.common.ui.model.BrandSelectedUiModelTest;
import com.lorvalix.app.util.CityUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Filter screen for the car search. It keeps the chosen conditions in one params model, shows a
 * live result count for them, and returns them to the caller when the user views the results.
 */
public class ScreenCarAcitvity extends BaseActivity {
    /**
     * 品牌
     */
    private TextView mBrandSelectTextView;
    /**
     * 售价
     */
    private TextView mPriceSelectTextView;
    /**
     * 级别
     */
    private TextView mRankSelectTextView;
    /**
     * 行驶里程
     */
    private TextView mMileSelectTextView;
    /**
     * 排量
     */
    private TextView mDisplacementSelectTextView;
    /**
     * 变速箱
     */
    private TextView mGearboxSelectTextView;
    /**
     * 车龄
     */
    private TextView mAgeSelectTextView;
    /**
     * 车源
     */
    private TextView mCarSourceTextView;
    /**
     * 颜色
     */
    private TextView mCarColorTextView;
    /**
     * 国别
     */
    private TextView mCarCountryTextView;
    /**
     * 更多
     */
    private TextView mCarPicVideoTextView;
    /**
     * 历史选择
     */
    private TextView mHistoryTextView;
    /**
     * 保修卡
     */
    private TextView mCarGuaranteeTextView;
    /**
     * 热门推荐
     */
    private TextView mHotRecommendTextView;
    private EditText mLowestPriceEditText;
    private EditText mHighestPriceEditText;
    private EditText mLowestMileEditText;
    private EditText mHighestMileEditText;
    private EditText mLowestAgeEditText;
    private EditText mHighestAgeEditText;
    private KeyboardView mKeyboardView;
    private ProgressBar mProgressBar;
    private TextView mResultTextView;
    private Button mRightButton;
    private TextView mResultZeroTextView;
    private LinearLayout mResultLayout;
    private TextView mScreenFailTextView;
    private TextView mMoreLimitTextView;
    /**
     * 检查带图
     */
    Button mPicBtn;
    /**
     * 保修卡
     */
    private ScreenZhibaoUiModel mScreenZhibaoUiModel;
    /**
     * 检查带视频
     */
    private Button mVideoBtn;
    /**
     * 只看预购车
     */
    private Button mProspectiveCarBtn;


    /**
     * Request model sent for the live count. It is refilled from the params model before each
     * request, so values left over from an earlier call are overwritten.
     */
    private CarListByAnyParametersModel mCarListByAnyParametersModel;
    private BuyCarCommonParamsModel mBuyCarCommonParamsModel;
    private ScreenCarLeftFloatLayerBaseAdapter mGenerAdapter;

    /**
     * 当前选中的筛选类型
     */
    public int mSelectedType = -1;

    private BrandSelectedUiModelTest mBrandSelectedUiModelTest;


    /**
     * Puts every filter control back to its default state: it empties the typed ranges, restores
     * the default labels, unticks the checkbox buttons and selects the adapter's first row.
     * Several views are null-checked because they may not have been created yet when this runs.
     */
    private void resetUi() {

        // 价格，更新UI

        mHighestPriceEditText.setText("");
        mLowestPriceEditText.setText("");
        // 里程
        mLowestMileEditText.setText("");
        mHighestMileEditText.setText("");
        // 车龄
        mLowestAgeEditText.setText("");
        mHighestAgeEditText.setText("");

        // 品牌
        mBrandSelectTextView.setText(R.string.screen_car_brand);
        // 售价
        mPriceSelectTextView.setText(R.string.screen_car_price);
        // 级别
        mRankSelectTextView.setText(R.string.screen_car_lever);
        // 里程
        mMileSelectTextView.setText(R.string.screen_car_mile);
        // 排量
        mDisplacementSelectTextView.setText(R.string.screen_car_displacement);
        // 变速箱
        mGearboxSelectTextView.setText(R.string.screen_car_gearbox);
        // 车龄
        mAgeSelectTextView.setText(R.string.screen_car_age);
        // 车源
        mCarSourceTextView.setText(R.string.screen_car_source);
        // 颜色
        mCarColorTextView.setText(R.string.screen_car_color);
        // 国别
        mCarCountryTextView.setText(R.string.screen_car_country);
        // 更多
        mCarPicVideoTextView.setText(R.string.screen_car_more);
        // 保修卡
        mCarGuaranteeTextView.setText(R.string.screen_car_guarantee);

        // 检查报告
        if (mPicBtn != null) {
            mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0,
                    0, 0);
        }

        // The warranty-card section keeps its own state, so it has to be reset through its own
        // model.
        if (mScreenZhibaoUiModel != null) {
            mScreenZhibaoUiModel.resetUi();
        }

        // 检查视频
        if (mVideoBtn != null) {
            mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0,
                    0, 0);
        }

        // 预购车
        if (mProspectiveCarBtn != null) {
            mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal,
                    0, 0, 0);
        }
        if (mMoreLimitTextView != null) {
            mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
        }

        // Row 0 is treated as the unselected default, and notifyDataSetChanged redraws the list so
        // the old highlight disappears.
        if (mGenerAdapter != null) {
            mGenerAdapter.setSelected(0);
            mGenerAdapter.notifyDataSetChanged();
        }

        // 第一个参数为当前选中的筛选项
        switch (mSelectedType) {
            case 2: // 品牌
                setTextColor(mBrandSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 3: // 售价
                setTextColor(mPriceSelectTextView, mBrandSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 4: // 车龄
                setTextColor(mAgeSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mBrandSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 5: // 行驶里程
                setTextColor(mMileSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                        mBrandSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 6: // 级别
                setTextColor(mRankSelectTextView, mPriceSelectTextView, mBrandSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 7: // 变速箱
                setTextColor(mGearboxSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mBrandSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 8: // 排量
                setTextColor(mDisplacementSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mBrandSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 9: // 车源
                setTextColor(mCarSourceTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mBrandSelectTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 10: // 保修卡
                setTextColor(mCarGuaranteeTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mBrandSelectTextView, mCarColorTextView,
                        mCarSourceTextView, mCarCountryTextView, mHistoryTextView,
                        mCarPicVideoTextView, mHotRecommendTextView);
                break;
            case 11: // 国别
                setTextColor(mCarCountryTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mBrandSelectTextView, mCarColorTextView,
                        mCarSourceTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 12: // 颜色
                setTextColor(mCarColorTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mBrandSelectTextView, mCarCountryTextView,
                        mCarSourceTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 13: // 图片视频
                setTextColor(mCarPicVideoTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mBrandSelectTextView, mCarColorTextView,
                        mCarSourceTextView, mCarCountryTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Request code 1 is the city picker. Only a RESULT_OK reply with a
                    // CitySelectedModel extra changes anything.
                    case 1: // 城市选择
                        CitySelectedModel citySelectedModel = (CitySelectedModel) data
                                .getSerializableExtra("CitySelectedModel");
                        if (citySelectedModel != null) {
                            // 更新全局城市地区属性
                            CyderixApplication.getInstance().setBuyCarCityMap(
                                    citySelectedModel.getRegionName(),
                                    citySelectedModel.getRegionId(), citySelectedModel.getCityName(),
                                    citySelectedModel.getCityId(), citySelectedModel.getProName(),
                                    citySelectedModel.getProId());

                            // The button text is read back from the application, so the global
                            // city has to be stored first. The count is then refreshed, because
                            // the number of matches depends on the city.
                            mRightButton.setText(CyderixApplication.getInstance().getBuyCarCityOrProName());
                            asyncSearchResultDataForRefresh();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the brand model and stops the history observer, so that neither calls back into
        // this activity after it is destroyed.
        mBrandSelectedUiModelTest.onDestory();
        getContentResolver().unregisterContentObserver(mScreenHistoryContentObserver);
    }

    /**
     * Copies the current conditions into the request model and asks the server only for the number
     * of matching cars. The progress bar is shown and all three result texts are hidden before the
     * call. Each callback hides the progress bar again and shows exactly one outcome.
     */
    public void asyncSearchResultDataForRefresh() {

        mProgressBar.setVisibility(View.VISIBLE);
        mResultTextView.setVisibility(View.GONE);
        mResultZeroTextView.setVisibility(View.GONE);
        mScreenFailTextView.setVisibility(View.GONE);
        // A positive preset id takes priority over a typed range. An id of 0 or below means the
        // user's low and high values are sent instead. Mileage and age below follow the same rule.
        if (mBuyCarCommonParamsModel.getPriceId() <= 0) {
            mCarListByAnyParametersModel.setPriceLp(mBuyCarCommonParamsModel.getLpPrice(),
                    mBuyCarCommonParamsModel.getHpPrice());
        } else {
            mCarListByAnyParametersModel.setPrice(mBuyCarCommonParamsModel.getPriceId());
        }

        if (mBuyCarCommonParamsModel.getMileId() <= 0) {
            mCarListByAnyParametersModel.setMile(mBuyCarCommonParamsModel.getLpMile(),
                    mBuyCarCommonParamsModel.getHpMile());
        } else {
            mCarListByAnyParametersModel.setCarMile(mBuyCarCommonParamsModel.getMileId());
        }

        if (mBuyCarCommonParamsModel.getAgeId() <= 0) {
            mCarListByAnyParametersModel.setAge(mBuyCarCommonParamsModel.getLpAge(),
                    mBuyCarCommonParamsModel.getHpAge());
        } else {
            mCarListByAnyParametersModel.setCarAge(mBuyCarCommonParamsModel.getAgeId());
        }

        mCarListByAnyParametersModel.setColorId(mBuyCarCommonParamsModel.getCarColor());
        mCarListByAnyParametersModel.setCARLEVELID(mBuyCarCommonParamsModel.getCarLevelId());
        mCarListByAnyParametersModel.setExhaust(mBuyCarCommonParamsModel.getExhaustId());
        mCarListByAnyParametersModel.setGbx(mBuyCarCommonParamsModel.getGbxId());
        mCarListByAnyParametersModel.setPic(mBuyCarCommonParamsModel.getIsHavePic());
        mCarListByAnyParametersModel.setVideo(mBuyCarCommonParamsModel.getIsHaveVideo());
        mCarListByAnyParametersModel.setNewCar(mBuyCarCommonParamsModel.getNewCar());
        mCarListByAnyParametersModel.setCarType(mBuyCarCommonParamsModel.getCarType());
        mCarListByAnyParametersModel.setCountry(mBuyCarCommonParamsModel.getCountryId());
        mCarListByAnyParametersModel.setService(mBuyCarCommonParamsModel.getServceStr());
        mCarListByAnyParametersModel.setFlag(mBuyCarCommonParamsModel.getFlag());
        // With a positive sid the series id is sent and mbid is forced to 0, so the series is used
        // and not the master brand. Otherwise the sid, which is 0 or below, is passed through and
        // bid goes into mbid.
        if (mBuyCarCommonParamsModel.getSid() > 0) {
            mCarListByAnyParametersModel.setBrandId(mBuyCarCommonParamsModel.getSid());
            mCarListByAnyParametersModel.setMbid(0);
        } else {
            mCarListByAnyParametersModel.setBrandId(mBuyCarCommonParamsModel.getSid());
            mCarListByAnyParametersModel.setMbid(mBuyCarCommonParamsModel.getBid());
        }

        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCarListByAnyByCount(
                new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetCarModel>>() {

                    @Override
                    public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetCarModel> t) {
                        mProgressBar.setVisibility(View.GONE);
                        // A null reply or a reply without a result is shown as a failure, the same
                        // way onFail shows it.
                        if (t != null && t.result != null) {
                            // Zero matches use the grey bottom bar. Any positive count uses the
                            // yellow bar and shows the number in the screen_car_result_count text.
                            if (t.result.getmSearchResultTotalCount() == 0) {

                                mResultZeroTextView.setVisibility(View.VISIBLE);
                                mResultTextView.setVisibility(View.GONE);
                                mScreenFailTextView.setVisibility(View.GONE);
                                mResultLayout.setBackgroundResource(R.drawable.screen_bottom_gray_bg);

                            } else {
                                mResultTextView.setVisibility(View.VISIBLE);
                                mResultZeroTextView.setVisibility(View.GONE);
                                mScreenFailTextView.setVisibility(View.GONE);

                                mResultTextView.setText(String.format(
                                        getString(R.string.screen_car_result_count),
                                        t.result.getmSearchResultTotalCount()));
                                mResultLayout.setBackgroundResource(R.drawable.screen_bottom_yellow_bg);
                            }
                        } else {
                            mResultZeroTextView.setVisibility(View.GONE);
                            mResultTextView.setVisibility(View.GONE);
                            mScreenFailTextView.setVisibility(View.VISIBLE);
                            mScreenFailTextView.setText(R.string.screen_car_fail);
                            mResultLayout.setBackgroundResource(R.drawable.screen_bottom_yellow_bg);
                        }
                    }

                    @Override
                    public void onFail(AsyncCydeRixNetAPI.AsynModel<GetCarModel> t) {
                        mProgressBar.setVisibility(View.GONE);
                        mResultZeroTextView.setVisibility(View.GONE);
                        mResultTextView.setVisibility(View.GONE);
                        mScreenFailTextView.setVisibility(View.VISIBLE);
                        mScreenFailTextView.setText(R.string.screen_car_fail);
                        mResultLayout.setBackgroundResource(R.drawable.screen_bottom_yellow_bg);
                    }
                }, mCarListByAnyParametersModel, CityUtil.getBuyCarCityName(),
                CityUtil.getBuyCarCityId(), CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(),
                CityUtil.getBuyCarRegionId());

    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
	       // Back while the custom number keyboard is showing first commits the price being typed
	       // through the done callback and then hides the keyboard, so the screen stays open. Back
	       // with no keyboard showing closes the screen.
	       if (keyCode == KeyEvent.KEYCODE_BACK) {
	            if (mKeyboardView.getVisibility() == View.VISIBLE) {
	                // 发送一个完成的回调
	            	mPriceListenerDone.onDone();
	                // 重新成功之后隐藏掉键盘
	                mKeyboardView.setVisibility(View.GONE);
	            } else {
	                finish();
	            }
	        }
		// false is returned for every key, including back after it has been handled above.
		return false;
	}

    /**
     * Counts how many filter groups are active and returns that count together with the params
     * model. Each group adds at most 1. For example, a chosen brand, price preset 2 and colour 5
     * give a count of 3.
     */
    private void redirect() {
        int count = 0;
        // Brand and series together count as one group.
        if (mBuyCarCommonParamsModel.getBid() > 0 || mBuyCarCommonParamsModel.getSid() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getAgeId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getCarLevelId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getExhaustId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getGbxId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getMileId() > 0) {
            count++;
        }
        // A price preset and a typed price range are counted separately, so the two together add
        // 2. Mileage and age follow the same rule.
        if (mBuyCarCommonParamsModel.getPriceId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getCarType() > 0) {
            count++;
        }
    	if(mBuyCarCommonParamsModel.getCarColor() > 0){
    		count++;
    	}
        // The flag and all the service options together count as one group.
        if (mBuyCarCommonParamsModel.getFlag() > 0 || mBuyCarCommonParamsModel.getServiceExtend() > 0
                || mBuyCarCommonParamsModel.getServiceFree() > 0
                || mBuyCarCommonParamsModel.getServiceInstallment() > 0
                || mBuyCarCommonParamsModel.getServiceOrigin() > 0
                || mBuyCarCommonParamsModel.getServiceSeven() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getCountryId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getHpPrice() > 0 || mBuyCarCommonParamsModel.getLpPrice() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getHpMile() > 0 || mBuyCarCommonParamsModel.getLpMile() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getHpAge() > 0 || mBuyCarCommonParamsModel.getLpAge() > 0) {
            count++;
        }
        // Has pictures, has video and new car together count as one group.
        if(mBuyCarCommonParamsModel.getIsHavePic() > 0 || mBuyCarCommonParamsModel.getIsHaveVideo() > 0 || mBuyCarCommonParamsModel.getNewCar() > 0){
        	count ++;
        }
        MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-查看结果");
        Intent intent = new Intent();
        intent.putExtra("condition_count", count);
        intent.putExtra("screen_condition", mBuyCarCommonParamsModel);
        // -1 is the value of RESULT_OK, which the caller checks before reading condition_count and
        // screen_condition.
        setResult(-1, intent);
        finish();

    }



}
