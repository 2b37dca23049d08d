package com.lorvalix.app.buy.ui;

import android.content.Intent;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.dao.ScreenHistoryDao;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.lorvalix.app.common.ui.model.BrandSelectedUiModelTest;
import com.lorvalix.app.util.CityUtil;
import com.lorvalix.app.util.KeyboardUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Used-car filter screen. Each left-hand category row opens its own options panel. The chosen
 * conditions are kept in mBuyCarCommonParamsModel, and a refresh search runs after a reset or a
 * retry.
 */
public class ScreenCarAcitvity extends BaseActivity {
    private BuyCarCommonParamsModel mBuyCarCommonParamsModel;

    private Button mRightButton;
    private Button mLeftButton;

    private BrandSelectedUiModelTest mBrandSelectedUiModelTest;
    private LinearLayout mBrandSelectLinearLayout;
    private LinearLayout mPriceSelectLinearLayout;
    private LinearLayout mRankSelectLinearLayout;
    private LinearLayout mMileSelectLinearLayout;
    private LinearLayout mDisplacementSelectLinearLayout;
    private LinearLayout mGearboxSelectLinearLayout;
    private LinearLayout mCarSourceLinearLayout;
    private LinearLayout mAgeSelectLinearLayout;
    private LinearLayout mCarColorLinearLayout;
    private LinearLayout mCarPicVideoLinearLayout;
    private LinearLayout mCarCountryLinearLayout;
    private LinearLayout mHotRecommendLayout;
    private LinearLayout mHistoryLinearLayout;
    private LinearLayout mCarGuaranteeLinearLayout;
    private FrameLayout mBottomFrameLayout;

    private TextView mResultTextView;
    private TextView mResetTextView;
    private TextView mScreenFailTextView;

    private Animation mSlideLeftOut;
    private KeyboardUtil mKeyboardUtil;

    private EditText mHighestPriceEditText;
    private EditText mLowestPriceEditText;
    private EditText mHighestAgeEditText;
    private EditText mLowestAgeEditText;
    private EditText mHighestMileEditText;
    private EditText mLowestMileEditText;

    private ScreenHistoryDao mScreenHistoryDao;

    /**
     * Wires every control on the screen. It must run after all the view fields are assigned,
     * because each listener here dereferences them.
     */
    private void setListener() {
        mResetTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空条件点击量
                MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-清除");

                //清空条件
                mBuyCarCommonParamsModel.clean();

                //清空品牌车系
                mBrandSelectedUiModelTest.setBrandSelectedId(-1);
                // -1 is the value used here to clear the brand and series selection, alongside
                // clean() on the parameter model.
                mBrandSelectedUiModelTest.setSeialsSelectedId(-1);

                //设置ui
                resetUi();

                //开始搜索
                asyncSearchResultDataForRefresh();

                // The reset control hides itself once the conditions are cleared. The slide-out
                // animation is started just before it is set to GONE.
                mResetTextView.startAnimation(mSlideLeftOut);
                mResetTextView.setVisibility(View.GONE);
            }
        });
        mHighestPriceEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // TYPE_NULL stops the system soft keyboard from opening, so that only the in-app
                // KeyboardUtil keyboard appears for this field.
                mHighestPriceEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                // A new KeyboardUtil is built for every touch event, including down, move and up.
                // mKeyboardUtil always ends up pointing at the one for the most recently touched
                // field. The two price fields share mPriceListenerDone.
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mHighestPriceEditText, mPriceListenerDone);
                mKeyboardUtil.showKeyboard();
                // Returning false leaves the event unconsumed, so the EditText still takes focus
                // and places its cursor as usual.
                return false;
            }
        });
        mLowestPriceEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mLowestPriceEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mLowestPriceEditText, mPriceListenerDone);
                mKeyboardUtil.showKeyboard();
                return false;
            }
        });

        mHighestAgeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mHighestAgeEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mHighestAgeEditText, mAgeListenerDone);
                mKeyboardUtil.showKeyboard();
                return false;
            }
        });
        mLowestAgeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mLowestAgeEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mLowestAgeEditText, mAgeListenerDone);
                mKeyboardUtil.showKeyboard();
                return false;
            }
        });

        mHighestMileEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mHighestMileEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mHighestMileEditText, mMileListenerDone);
                mKeyboardUtil.showKeyboard();
                return false;
            }
        });
        mLowestMileEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mLowestMileEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mLowestMileEditText, mMileListenerDone);
                mKeyboardUtil.showKeyboard();
                return false;
            }
        });

        mScreenFailTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the failure message reruns the same refresh search as a retry.
                asyncSearchResultDataForRefresh();
            }
        });

        mResultTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存搜索记录
                redirect();
                // The history record is written from mBuyCarCommonParamsModel after redirect() has
                // been called. It stores whatever conditions the model holds at that point.
                mScreenHistoryDao._doAddScreenHistoryItemToDB(mBuyCarCommonParamsModel);
            }
        });
        mLeftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button just closes this screen. It returns no result.
                finish();
            }
        });
        mRightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentCitySelectedActivity = new Intent(ScreenCarAcitvity.this, CitySelectedActvity.class);
                // Allows an "unlimited" choice in the city picker and passes this screen's title
                // as its "up" text.
                intentCitySelectedActivity.putExtra("unlimited", true);
                intentCitySelectedActivity.putExtra("up", getString(R.string.screen));
                // CityUtil ids are parsed to int. If either parse throws, the rest of the block is
                // skipped and the exception is swallowed. The city screen then still opens, but
                // without one or both preselected ids. If the province parse fails, the city id is
                // never sent.
                try {
                    intentCitySelectedActivity.putExtra("selected_pro_selected", Integer.parseInt(CityUtil.getBuyCarPid()));
                    intentCitySelectedActivity.putExtra("selected_city_selected", Integer.parseInt(CityUtil.getBuyCarCityId()));
                } catch (Exception e) {

                }
                // Request code 1 marks this result as coming from the city picker when it returns.
                startActivityForResult(intentCitySelectedActivity, 1);
            }
        });
        mHotRecommendLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initHotRecommendUiAndData();
            }
        });
        mHistoryLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initHistoryUiAndData();
            }
        });

        mBrandSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initBrandUi();
            }
        });
        mPriceSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initPriceUiAndData();
            }
        });
        mRankSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initCarLevelUiAndData();
            }
        });
        mMileSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initMileUiAndData();
            }
        });
        mDisplacementSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initDisplaceUiAndData();
            }
        });
        mGearboxSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initGearBoxUiAndData();
            }
        });
        mAgeSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initAgeUiAndData();
            }
        });
        mCarColorLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initColorUiAndData();
            }
        });
        mCarPicVideoLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initIsPicAndVideoUiAndData();
            }
        });
        mCarGuaranteeLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initCarGuaranteeUiAndData();
            }
        });
        mCarCountryLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initCountryUiAndData();
            }
        });
        mCarSourceLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initCarSourceUiAndData();
            }
        });
    }

    /**
     * The first layout is shown and the other two are hidden, so the argument order decides which
     * one stays visible.
     */
    private void setHeadViewLayoutVisible(final LinearLayout leftLinearLayout, final LinearLayout leftLinearLayoutOp1, final LinearLayout leftLinearLayoutOp2) {
        leftLinearLayout.setVisibility(View.VISIBLE);
        leftLinearLayoutOp1.setVisibility(View.GONE);
        leftLinearLayoutOp2.setVisibility(View.GONE);
    }

    /**
     * 设置列表布满背景色
     */

    private void setBgColor(final LinearLayout option1, final LinearLayout option2, final LinearLayout option3, final LinearLayout option4, final LinearLayout option5, final LinearLayout option6, final LinearLayout option7, final LinearLayout option8, final LinearLayout option9, final LinearLayout option10, final LinearLayout option11, final LinearLayout option12, final LinearLayout option13, final LinearLayout option14, boolean isHideBottomLayout) {

        // Callers must pass the row being selected as option1. It alone gets the pressed
        // background, and every other row has its background cleared, so all fourteen rows must be
        // passed each time.
        option1.setBackgroundResource(R.drawable.screen_left_bg_press);
        option2.setBackgroundDrawable(null);
        option3.setBackgroundDrawable(null);
        option4.setBackgroundDrawable(null);
        option5.setBackgroundDrawable(null);
        option6.setBackgroundDrawable(null);
        option7.setBackgroundDrawable(null);
        option8.setBackgroundDrawable(null);
        option9.setBackgroundDrawable(null);
        option10.setBackgroundDrawable(null);
        option11.setBackgroundDrawable(null);
        option12.setBackgroundDrawable(null);
        option13.setBackgroundDrawable(null);
        option14.setBackgroundDrawable(null);

        // The bottom frame's visibility follows the flag on every call, so each caller must choose
        // explicitly whether that panel needs it.
        if (isHideBottomLayout) {
            mBottomFrameLayout.setVisibility(View.GONE);
        } else {
            mBottomFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置左侧ListView被选中颜色
     */

    private void setTextColor(final TextView tv1, final TextView tv2, final TextView tv3, final TextView tv4, final TextView tv5, final TextView tv6, final TextView tv7, final TextView tv8, final TextView tv9, final TextView tv10, final TextView tv11, final TextView tv12, final TextView tv13, final TextView tv14) {
        // The list is rebuilt on every call. Its order does not matter, since each label is
        // checked against all fourteen titles, not just its own.
        List<String> list = new ArrayList<String>();
        list.add(getString(R.string.screen_car_brand));
        list.add(getString(R.string.screen_car_age));
        list.add(getString(R.string.screen_car_gearbox));
        list.add(getString(R.string.screen_car_price));
        list.add(getString(R.string.screen_car_displacement));
        list.add(getString(R.string.screen_car_lever));
        list.add(getString(R.string.screen_car_mile));
        list.add(getString(R.string.screen_car_source));
        list.add(getString(R.string.screen_car_color));
        list.add(getString(R.string.screen_car_country));
        list.add(getString(R.string.screen_car_more));
        list.add(getString(R.string.screen_car_history));
        list.add(getString(R.string.screen_car_guarantee));
        list.add(getString(R.string.screen_car_hot_recommend));
        // A label still showing one of the fourteen category titles above is treated as unset and
        // drawn grey. Any other text is taken as a chosen value and drawn orange. The match is by
        // exact text equality, so any change to a title string must also change the text these
        // labels start with.
        if (list.contains(tv1.getText())) {
            tv1.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv1.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv2.getText())) {
            tv2.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv2.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv3.getText())) {
            tv3.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv3.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv4.getText())) {
            tv4.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv4.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv5.getText())) {
            tv5.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv5.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv6.getText())) {
            tv6.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv6.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv7.getText())) {
            tv7.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv7.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv8.getText())) {
            tv8.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv8.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv9.getText())) {
            tv9.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv9.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv10.getText())) {
            tv10.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv10.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv11.getText())) {
            tv11.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv11.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv12.getText())) {
            tv12.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv12.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv13.getText())) {
            tv13.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv13.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv14.getText())) {
            tv14.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv14.setTextColor(getResources().getColor(R.color.orange));
        }


    }

}
