package com.lorvalix.app.buy.ui;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplication;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.util.Util;

/**
 * Screen-filter activity. Sets up the view references and fills the filter
 * labels from the saved search parameters, then shows the matching filter panel.
 */
public class ScreenCarAcitvity extends BaseActivity {

    private FrameLayout mBottomFrameLayout;
    private Button mLeftButton, mRightButton;
    private Animation mSlideRightIn;
    private EditText mLowestPriceEditText, mHighestPriceEditText, mLowestAgeEditText, mHighestAgeEditText, mLowestMileEditText,
            mHighestMileEditText;
    private LinearLayout mHistoryLinearLayout, mBrandSelectLinearLayout, mPriceSelectLinearLayout, mRankSelectLinearLayout,
            mMileSelectLinearLayout, mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout, mAgeSelectLinearLayout,
            mCarSourceLinearLayout, mCarColorLinearLayout, mCarCountryLinearLayout, mCarPicVideoLinearLayout, mCarGuaranteeLinearLayout;
    private ListView mGenerListView;
    private LinearLayout mHotRecommendLayout;
    private ListView mScreenHistoryListView;
    private FrameLayout mContentFrameLayout;
    private TextView mHotRecommendTextView, mHistoryTextView, mBrandSelectTextView,
            mPriceSelectTextView, mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView,
            mGearboxSelectTextView, mAgeSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView,
            mCarPicVideoTextView,
            mCarGuaranteeTextView, mResultTextView, mScreenFailTextView, mResultZeroTextView, mCenterTextView, mResetTextView;
    private View mHeaderView;
    private LinearLayout mResultLayout;
    private ProgressBar mProgressBar;
    private LinearLayout mPriceHeadLayout, mMileHeadLayout, mAgeHeadLayout;
    private KeyboardView mKeyboardView;
    private BrandSelectedModel mBrandSelectedModel;
    private BuyCarCommonParamsModel mBuyCarCommonParamsModel;
    public int mSelectedType = -1;
    private boolean mIsResetState = true;
    private ImageButton mLeftImageButton;

    /**
     * 初始化控件
     */
    private void initUi() {
        // Every field used by initData is assigned here, so this has to run before initData.
        mBottomFrameLayout = (FrameLayout) findViewById(R.id.screen_result_layout);
        // The header is inflated without a parent. Its fields must be found through mHeaderView,
        // because the activity's findViewById does not search it.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.screen_price_header, null);
        mPriceHeadLayout = (LinearLayout) mHeaderView.findViewById(R.id.screen_price_head_layout);
        mLowestPriceEditText = (EditText) mHeaderView.findViewById(R.id.screen_price_lowest);
        mHighestPriceEditText = (EditText) mHeaderView.findViewById(R.id.screen_price_highest);
        mMileHeadLayout = (LinearLayout) mHeaderView.findViewById(R.id.screen_mile_head_layout);
        mLowestMileEditText = (EditText) mHeaderView.findViewById(R.id.screen_mile_lowest);
        mHighestMileEditText = (EditText) mHeaderView.findViewById(R.id.screen_mile_highest);
        mAgeHeadLayout = (LinearLayout) mHeaderView.findViewById(R.id.screen_age_head_layout);
        mLowestAgeEditText = (EditText) mHeaderView.findViewById(R.id.screen_age_lowest);
        mHighestAgeEditText = (EditText) mHeaderView.findViewById(R.id.screen_age_highest);
        mKeyboardView = (KeyboardView) findViewById(R.id.keyboard_view);
        mResetTextView = (TextView) findViewById(R.id.screen_reset);
        mResultLayout = (LinearLayout) findViewById(R.id.result_linearlayout);
        mScreenFailTextView = (TextView) findViewById(R.id.screen_failture);
        mResultTextView = (TextView) findViewById(R.id.screen_result_count);
        mResultZeroTextView = (TextView) findViewById(R.id.screen_result_zero);
        mProgressBar = (ProgressBar) findViewById(R.id.screen_progressbar);
        mRightButton = (Button) findViewById(R.id.action_bar_right_btn);
        mRightButton.setVisibility(View.VISIBLE);
        // The right action-bar button carries a left icon, and initData later sets its text to the
        // current city or province name.
        mRightButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_city_left_icon, 0, 0, 0);
        mLeftImageButton = (ImageButton) findViewById(R.id.action_bar_left_btn);
        // The left image button is hidden and the text button beside it is shown instead, labelled
        // "cancel".
        mLeftImageButton.setVisibility(View.GONE);
        mLeftButton = (Button) findViewById(R.id.action_bar_left_btn_01);
        mLeftButton.setVisibility(View.VISIBLE);
        mLeftButton.setText(R.string.cancel);
        mHotRecommendLayout = (LinearLayout) findViewById(R.id.screen_select_hot_recommend_layout);
        mHistoryLinearLayout = (LinearLayout) findViewById(R.id.screen_select_history_layout);
        mBrandSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_brand_layout);
        mPriceSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_price_layout);
        mRankSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_rank_layout);
        mMileSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_mile_layout);
        mDisplacementSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_displacement_layout);
        mGearboxSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_gearbox_layout);
        mAgeSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_age_layout);
        mCarSourceLinearLayout = (LinearLayout) findViewById(R.id.screen_select_carsource_layout);
        mCarColorLinearLayout = (LinearLayout) findViewById(R.id.screen_select_carcolor_layout);
        mCarCountryLinearLayout = (LinearLayout) findViewById(R.id.screen_select_country_layout);
        mCarPicVideoLinearLayout = (LinearLayout) findViewById(R.id.screen_select_pic_video_layout);
        mCarGuaranteeLinearLayout = (LinearLayout) findViewById(R.id.screen_select_guarantee_layout);
        mHotRecommendTextView = (TextView) findViewById(R.id.screen_select_history_textview);
        mHistoryTextView = (TextView) findViewById(R.id.screen_select_history_textview);
        mBrandSelectTextView = (TextView) findViewById(R.id.screen_select_brand_textview);
        mPriceSelectTextView = (TextView) findViewById(R.id.screen_select_price_textview);
        mRankSelectTextView = (TextView) findViewById(R.id.screen_select_rank_textview);
        mMileSelectTextView = (TextView) findViewById(R.id.screen_select_mile_textview);
        mDisplacementSelectTextView = (TextView) findViewById(R.id.screen_select_displacement_textview);
        mGearboxSelectTextView = (TextView) findViewById(R.id.screen_select_gearbox_textview);
        mAgeSelectTextView = (TextView) findViewById(R.id.screen_select_age_textview);
        mCarSourceTextView = (TextView) findViewById(R.id.screen_select_carsource_textview);
        mCarColorTextView = (TextView) findViewById(R.id.screen_select_carcolor_textview);
        mCarCountryTextView = (TextView) findViewById(R.id.screen_select_country_textview);
        mCarPicVideoTextView = (TextView) findViewById(R.id.screen_select_pic_video_textview);
        mCarGuaranteeTextView = (TextView) findViewById(R.id.screen_select_guarantee_textview);
        mContentFrameLayout = (FrameLayout) findViewById(R.id.screen_content_framelayout);
        // Both list views are inflated without a parent and are not attached to any layout here.
        mGenerListView = (ListView) LayoutInflater.from(this).inflate(R.layout.main_listview_line, null);
        mScreenHistoryListView = (ListView) LayoutInflater.from(this).inflate(R.layout.main_listview, null);
        mCenterTextView = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        mCenterTextView.setText(R.string.screen);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A stored bound of 0 or below leaves its field empty, so 0 reads as "no bound" and never
        // shows as the number 0.
        if (mBuyCarCommonParamsModel.getHpPrice() > 0) {
            mHighestPriceEditText.setText(mBuyCarCommonParamsModel.getHpPrice() + "");
        }
        if (mBuyCarCommonParamsModel.getLpPrice() > 0) {
            mLowestPriceEditText.setText(mBuyCarCommonParamsModel.getLpPrice() + "");
        }
        if (mBuyCarCommonParamsModel.getHpAge() > 0) {
            mHighestAgeEditText.setText(mBuyCarCommonParamsModel.getHpAge() + "");
        }
        if (mBuyCarCommonParamsModel.getLpAge() > 0) {
            mLowestAgeEditText.setText(mBuyCarCommonParamsModel.getLpAge() + "");
        }
        if (mBuyCarCommonParamsModel.getHpMile() > 0) {
            mHighestMileEditText.setText(mBuyCarCommonParamsModel.getHpMile() + "");
        }
        if (mBuyCarCommonParamsModel.getLpMile() > 0) {
            mLowestMileEditText.setText(mBuyCarCommonParamsModel.getLpMile() + "");
        }

        // An existing model is reused. Every field below is overwritten from the params, including
        // brand and series names that may be empty.
        if (mBrandSelectedModel == null) {
            mBrandSelectedModel = new BrandSelectedModel(-1, -1, -1);
        }
        mBrandSelectedModel.setBrandId(mBuyCarCommonParamsModel.getBid());
        mBrandSelectedModel.setSerialsId(mBuyCarCommonParamsModel.getSid());
        mBrandSelectedModel.setBrandName(mBuyCarCommonParamsModel.getBrandName());
        mBrandSelectedModel.setBrandPic(mBuyCarCommonParamsModel.getBrandPic());
        mBrandSelectedModel.setSerialsNmae(mBuyCarCommonParamsModel.getSerialsName());
        mBrandSelectedModel.setSerialsPicUrl(mBuyCarCommonParamsModel.getSerialsPic());
        if (!Util.isNull(mBuyCarCommonParamsModel.getBrandName())) {
            mSelectedType = 2;
            mIsResetState = false;
            mBrandSelectTextView.setText(mBuyCarCommonParamsModel.getBrandName());
        }

        // A priceId above 0 is an index into the price array, so it has to stay below that array's
        // length. Index 0 is never looked up here. -1 marks a custom range taken from lp/hp, and
        // any other value leaves the label untouched.
        if (mBuyCarCommonParamsModel.getPriceId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 3;
            }
            mIsResetState = false;
            // The label text comes from the price string array, indexed by priceId.
            mPriceSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_price_array)[mBuyCarCommonParamsModel.getPriceId()]);
        } else if (mBuyCarCommonParamsModel.getPriceId() == -1) {
            if (mBuyCarCommonParamsModel.getLpPrice() > 0 && mBuyCarCommonParamsModel.getHpPrice() > 0) {
                if (mSelectedType < 0) {
                    mSelectedType = 3;
                }
                mIsResetState = false;
                // Both bounds are set, so the label is "low-high", e.g. lp 5 and hp 10 give
                // "5-10万".
                mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "-" + mBuyCarCommonParamsModel.getHpPrice() + "万");
            } else {
                if (mBuyCarCommonParamsModel.getLpPrice() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 3;
                    }
                    mIsResetState = false;
                    mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "万以上");
                }
                if (mBuyCarCommonParamsModel.getHpPrice() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 3;
                    }
                    mIsResetState = false;
                    mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getHpPrice() + "万以下");
                }
            }
        }
        // Uses the same id rules as price: above 0 indexes the years array, -1 builds the label
        // from lpAge/hpAge, and other values leave the label alone.
        if (mBuyCarCommonParamsModel.getAgeId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 4;
            }
            mIsResetState = false;
            mAgeSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_years_array)[mBuyCarCommonParamsModel.getAgeId()]);
        } else if (mBuyCarCommonParamsModel.getAgeId() == -1) {
            if (mBuyCarCommonParamsModel.getLpAge() > 0 && mBuyCarCommonParamsModel.getHpAge() > 0) {
                if (mSelectedType < 0) {
                    mSelectedType = 4;
                }
                mIsResetState = false;
                mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getLpAge() + "-" + mBuyCarCommonParamsModel.getHpAge() + "年");
            } else {
                if (mBuyCarCommonParamsModel.getLpAge() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 4;
                    }
                    mIsResetState = false;
                    mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getLpAge() + "年以上");
                }
                if (mBuyCarCommonParamsModel.getHpAge() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 4;
                    }
                    mIsResetState = false;
                    mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getHpAge() + "年以下");
                }
            }
        }
        // Uses the same id rules as price: above 0 indexes the mileage array, -1 builds the label
        // from lpMile/hpMile, e.g. 3 and 6 give "3-6万公里".
        if (mBuyCarCommonParamsModel.getMileId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 5;
            }
            mIsResetState = false;
            mMileSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_mileage_array)[mBuyCarCommonParamsModel.getMileId()]);
        } else if (mBuyCarCommonParamsModel.getMileId() == -1) {
            if (mBuyCarCommonParamsModel.getLpMile() > 0 && mBuyCarCommonParamsModel.getHpMile() > 0) {
                if (mSelectedType < 0) {
                    mSelectedType = 5;
                }
                mIsResetState = false;
                mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "-" + mBuyCarCommonParamsModel.getHpMile() + "万公里");
            } else {
                if (mBuyCarCommonParamsModel.getLpMile() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 5;
                    }
                    mIsResetState = false;
                    mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "万公里以上");
                }
                if (mBuyCarCommonParamsModel.getHpMile() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 5;
                    }
                    mIsResetState = false;
                    mMileSelectTextView.setText(mBuyCarCommonParamsModel.getHpMile() + "万公里以下");
                }
            }
        }
        if (mBuyCarCommonParamsModel.getGbxId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 7;
            }
            mIsResetState = false;
            // gbxId above 0 indexes the gearbox array, and 0 or below leaves the label unchanged.
            mGearboxSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_gearbox_array)[mBuyCarCommonParamsModel
                    .getGbxId()]);
        }
        if (mBuyCarCommonParamsModel.getExhaustId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 8;
            }
            mIsResetState = false;
            // exhaustId above 0 indexes the exhaust array.
            mDisplacementSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_exhaust_array)[mBuyCarCommonParamsModel
                    .getExhaustId()]);
        }
        if (mBuyCarCommonParamsModel.getCarColor() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 12;
            }
            mIsResetState = false;
            // carColor is used directly as the index into the car_color array.
            mCarColorTextView.setText(getResources().getStringArray(R.array.car_color)[mBuyCarCommonParamsModel.getCarColor()]);
        }
        if (mBuyCarCommonParamsModel.getCarType() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 9;
            }
            mIsResetState = false;
            // carType is used directly as the index into the source array.
            mCarSourceTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_source_array)[mBuyCarCommonParamsModel.getCarType()]);
        }
        // The check uses the level id, but the array is indexed by getCarLevelPos(). When the id
        // is above 0, the position has to be a valid index into the level array.
        if (mBuyCarCommonParamsModel.getCarLevelId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 6;
            }
            mIsResetState = false;
            mRankSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_level_array)[mBuyCarCommonParamsModel.getCarLevelPos()]);
        }
        // Any of the three flags marks this filter. The label joins the set ones in a fixed order
        // with no separator, e.g. pic plus new car gives "有图准新车".
        if (mBuyCarCommonParamsModel.getIsHavePic() > 0 || mBuyCarCommonParamsModel.getIsHaveVideo() > 0 || mBuyCarCommonParamsModel.getNewCar() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 13;
            }
            mIsResetState = false;
            StringBuffer stringBuffer = new StringBuffer("");
            if (mBuyCarCommonParamsModel.getIsHavePic() > 0) {
                stringBuffer.append("有图");
            }
            if (mBuyCarCommonParamsModel.getIsHaveVideo() > 0) {
                stringBuffer.append("有视频");
            }
            if (mBuyCarCommonParamsModel.getNewCar() > 0) {
                stringBuffer.append("准新车");
            }
            mCarPicVideoTextView.setText(stringBuffer);
        } else {
            // With none of the three flags set, the label goes back to its default text.
            mCarPicVideoTextView.setText(R.string.screen_car_more);
        }
        // The label counts how many of the six service flags are above 0. For example, flag and
        // serviceSeven set gives "质保(2)".
        if (mBuyCarCommonParamsModel.getFlag() > 0 || mBuyCarCommonParamsModel.getServiceExtend() > 0 || mBuyCarCommonParamsModel.getServiceFree() > 0
                || mBuyCarCommonParamsModel.getServiceInstallment() > 0 || mBuyCarCommonParamsModel.getServiceOrigin() > 0 || mBuyCarCommonParamsModel.getServiceSeven() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 10;
            }
            mIsResetState = false;
            int count = 0;
            if (mBuyCarCommonParamsModel.getFlag() > 0) {
                count++ ;
            }
            if (mBuyCarCommonParamsModel.getServiceOrigin() > 0) {
                count++ ;
            }
            if (mBuyCarCommonParamsModel.getServiceExtend() > 0) {
                count++ ;
            }
            if (mBuyCarCommonParamsModel.getServiceSeven() > 0) {
                count++ ;
            }
            if (mBuyCarCommonParamsModel.getServiceInstallment() > 0) {
                count++ ;
            }
            if (mBuyCarCommonParamsModel.getServiceFree() > 0) {
                count++ ;
            }
            mCarGuaranteeTextView.setText("质保(" + count + ")");
        } else {
            // With no guarantee flag set, the label goes back to its default text.
            mCarGuaranteeTextView.setText(R.string.screen_car_guarantee);
        }
        // The check uses the country id, but the array is indexed by getCountryPos(), which has to
        // be a valid index into car_country.
        if (mBuyCarCommonParamsModel.getCountryId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 11;
            }
            mIsResetState = false;
            mCarCountryTextView.setText(getResources().getStringArray(R.array.car_country)[mBuyCarCommonParamsModel.getCountryPos()]);
        }
        // This runs after the brand block, so a series name replaces the brand name on the same
        // label. It does not change mSelectedType.
        if (!Util.isNull(mBuyCarCommonParamsModel.getSerialsName())) {
            mIsResetState = false;
            mBrandSelectTextView.setText(mBuyCarCommonParamsModel.getSerialsName());
        }
        // The right button shows the city or province name held by the application.
        mRightButton.setText(CyderixApplication.getInstance().getBuyCarCityOrProName());
        // The brand panel data is always set up, whichever panel the switch below opens.
        initBrandUiAndData();
        // The first filter found above decides which panel opens. Brand (2) is checked first and
        // is set without the "< 0" guard, so it always wins. After that the check order is price,
        // age, mileage, gearbox, displacement, colour, source, level, pic/video, guarantee,
        // country. -1 means nothing was found and falls through to the brand panel.
        switch (mSelectedType) {
            case 3: // 价格
                initPriceUiAndData();
                break;

            case 9: // 车源
                initCarSourceUiAndData();
                break;

            case 2: // 品牌
                initBrandUi();
                break;

            case 6: // 级别
                initCarLevelUiAndData();
                break;

            case 8: // 排量
                initDisplaceUiAndData();
                break;

            case 4: // 车龄
                initAgeUiAndData();
                break;

            case 7: // 档位
                initGearBoxUiAndData();
                break;

            case 5: // 里程
                initMileUiAndData();
                break;

            case 12: // 车身颜色
                initColorUiAndData();
                break;

            case 13: // 是否有图片或视频
                initIsPicAndVideoUiAndData();
                break;

            case 10: // 是否有质保
                initCarGuaranteeUiAndData();
                break;

            case 11: // 国别
                initCountryUiAndData();
                break;

            default:
                initBrandUi();
                break;
        }
        // The result count is refreshed once, after all labels and the panel are in place.
        asyncSearchResultDataForRefresh();
        // The reset control appears only when at least one filter was found above. mSlideRightIn
        // is not assigned in initUi, so it has to be set before initData runs.
        if (!mIsResetState) {
            mResetTextView.startAnimation(mSlideRightIn);
            mResetTextView.setVisibility(View.VISIBLE);
        }
    }



}
