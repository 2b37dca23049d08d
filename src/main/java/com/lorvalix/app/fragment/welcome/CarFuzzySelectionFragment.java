/*
 * Runs a three-step car filter flow: a ViewPager of price, car type and age pages, where each
 * choice fills one shared BuyCarCommonParamsModel and, after a 150 ms delay, moves the pager to
 * the next page. Every page change starts an animation that scrolls the indicator strip and the
 * car strip by the same amount, so the car moves over the matching dot, while a city background
 * loops without end behind them. Submit moves the car to a fourth marker and, 500 ms later, opens
 * CarListAllActivity with the collected filter, marks the guide as done and finishes the activity.
 * Pages are inflated in onCreate, then wired in onViewCreated, and every width-based value is
 * measured only after layout.
 */
package com.lorvalix.app.fragment.welcome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.adpter.welcome.FuzzyCarAgeSelectAdapter;
import com.lorvalix.app.adpter.welcome.FuzzyCarModelSelectAdapter;
import com.lorvalix.app.adpter.welcome.FuzzyPriceSelectAdapter;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.util.DeviceUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 模糊选车页面
 * </p>
 */
public class CarFuzzySelectionFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnTouchListener {
    /**
     * <p>
     * 子界面之间切换消息处理类
     * </p>
     */
    private static class ResponseHandler extends Handler {
    }

    /**
     * <p>
     * ViewPager适配器
     * </p>
     */
    private static class CustomPagerAdapter extends PagerAdapter {
        /**
         * ViewPager要展示的界面集合
         */
        private List<View> mViewList;

        /**
         * Keeps the given list itself, so the pager shows the fragment's mViewList; a null list
         * becomes an empty one, so getCount returns 0 instead of throwing.
         */
        public CustomPagerAdapter(List<View> viewList) {
            mViewList = viewList;
            if (mViewList == null) {
                mViewList = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the View itself, so the check is a plain
            // identity test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page views are inflated once and reused, and destroyItem removes them from the
            // container, so the same view can be added again when the pager rebuilds that page.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 返回按钮
     */
    private ImageView vImgBack;
    /**
     * 城市背景控件
     */
    private HorizontalScrollView vScrollCarFuzzySelectionCity;
    /**
     * Image whose width, read after layout, sets how far the city background scrolls in each loop.
     */
    private ImageView vImgCarFuzzySelectionBgCity;
    /**
     * 指示器相关控件
     */
    private HorizontalScrollView vScrollCarFuzzySelectionIndicator;
    /**
     * Line whose width, added to the car width, gives the starting scroll offset of both strips.
     */
    private View vViewCarFuzzySelectionIndicatorLine;
    /**
     * 汽车动态图相关控件
     */
    private ImageView vImgCarFuzzySelectionCar;
    /**
     * Scrolled in step with the indicator strip, always from the same start and end values.
     */
    private HorizontalScrollView vScrollCarFuzzySelectionCar;
    /**
     * 选择界面ViewPager
     */
    private ViewPager vVpCarFuzzySelectionData;
    /**
     * 监听回调方法
     */
    private View.OnClickListener mOnClickListener = null;
    /**
     * 上一个偏移位置
     */
    private int mPreIndicatorLeft = 0;
    /**
     * 上一个选中的位置
     */
    private int mPreSelectedPosition = 0;
    /**
     * 上一个选中的指示器
     */
    private View mPreSelectedIndicator = null;
    /**
     * 当前选中的位置
     */
    private int mCurrentSelectedPosition = 0;
    /**
     * 动画集合
     */
    private AnimatorSet mAnimatorSet = null;
    /**
     * 城市背景属性动画
     */
    private ValueAnimator mCityScrollAnimator = null;
    /**
     * 汽车动画帧
     */
    private AnimationDrawable mCarAnimationDrawable = null;
    /**
     * 底部指示器数据集合
     */
    private List<View> mIndicators = new ArrayList<>();
    /**
     * 界面
     */
    private List<View> mViewList = new ArrayList<>();
    /**
     * 筛选条件
     */
    private BuyCarCommonParamsModel mBuyCarCommonParamsModel = null;
    /**
     * 响应handler
     */
    private ResponseHandler mHandlerResponse = new ResponseHandler();
    /**
     * 价格
     */
    private String mPriceText = "不限";
    /**
     * 车型
     */
    private String mCarModelText = "不限";
    /**
     * 车龄
     */
    private String mAgeText = "不限";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pages must exist before onViewCreated, because initView reads mViewList at indexes
        // 0, 1 and 2.
        intiData();
    }

    /**
     * 初始化数据
     */
    private void intiData() {
        // The list holds exactly these three pages in this order, and pager positions 0 to 2 and
        // indicator indexes 0 to 2 all rely on the same order.
        mViewList.clear();
        mViewList.add(View.inflate(getContext(), R.layout.view_fuzzy_price_select, null));
        mViewList.add(View.inflate(getContext(), R.layout.view_fuzzy_car_model_select, null));
        mViewList.add(View.inflate(getContext(), R.layout.view_fuzzy_car_age_select, null));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_fuzzy_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first because initEvent and startAnimation use the views it finds.
        initView(view);
        initEvent();
        startAnimation();
    }

    /**
     * 初始化界面相关控件
     *
     * @param view
     */
    private void initView(View view) {
        vScrollCarFuzzySelectionCity = (HorizontalScrollView) view.findViewById(R.id.scroll_car_fuzzy_selection_city);
        vImgCarFuzzySelectionBgCity = (ImageView) view.findViewById(R.id.img_car_fuzzy_selection_bg_city);

        vScrollCarFuzzySelectionIndicator = (HorizontalScrollView) view.findViewById(R.id.scroll_car_fuzzy_selection_indicator_line);
        vViewCarFuzzySelectionIndicatorLine = view.findViewById(R.id.view_car_fuzzy_selection_indicator);

        vImgCarFuzzySelectionCar = (ImageView) view.findViewById(R.id.img_car_fuzzy_selection_car);
        // The car image in the layout must carry an AnimationDrawable, or this cast throws
        // ClassCastException; startAnimation starts its frames later.
        mCarAnimationDrawable = (AnimationDrawable) vImgCarFuzzySelectionCar.getDrawable();
        vScrollCarFuzzySelectionCar = (HorizontalScrollView) view.findViewById(R.id.scroll_car_fuzzy_selection_car);

        // Indexes 0 to 2 match the three pages, and index 3 is a space used only as the final
        // target after submit.
        mIndicators.add(view.findViewById(R.id.img_car_fuzzy_selection_dot1));
        mIndicators.add(view.findViewById(R.id.img_car_fuzzy_selection_dot2));
        mIndicators.add(view.findViewById(R.id.img_car_fuzzy_selection_dot3));
        mIndicators.add(view.findViewById(R.id.space_car_fuzzy_selection_dot_mark));

        vImgBack = (ImageView) view.findViewById(R.id.img_back);

        vVpCarFuzzySelectionData = (ViewPager) view.findViewById(R.id.vp_car_fuzzy_selection_data);
        vVpCarFuzzySelectionData.setAdapter(new CustomPagerAdapter(mViewList));

        // Each page's list or grid gets its adapter here, before the pager lays the pages out.
        initFuzzyPriceSelectView(mViewList.get(0));
        initFuzzyCarModelSelectView(mViewList.get(1));
        initFuzzyCarAgeSelectView(mViewList.get(2));
    }

    /**
     * <p>
     * 初始化界价格选择界面
     * </p>
     *
     * @param view
     */
    private void initFuzzyPriceSelectView(View view) {
        ListView lvData = (ListView) view.findViewById(R.id.lv_fuzzy_price_select_data);
        FuzzyPriceSelectAdapter adapter = new FuzzyPriceSelectAdapter(getContext());
        adapter.setOnChoosePriceCallback(new FuzzyPriceSelectAdapter.OnChoosePriceCallback() {
            @Override
            public void choosePrice(int lpPrice, int hpPrice, int priceId, String priceName) {
                // The label is used only in the analytics map sent on submit.
                mPriceText = priceName;
                // Whichever step fires first creates the model; if submit is pressed before any
                // choice, null is sent as the screen condition.
                if (mBuyCarCommonParamsModel == null) {
                    mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
                }
                mBuyCarCommonParamsModel.setLpPrice(lpPrice);
                mBuyCarCommonParamsModel.setHpPrice(hpPrice);
                mBuyCarCommonParamsModel.setPriceId(priceId);

                // The page change waits 150 ms after the choice; setCurrentItem then fires
                // onPageSelected, which starts the indicator move.
                mHandlerResponse.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentSelectedPosition = 1;
                        vVpCarFuzzySelectionData.setCurrentItem(mCurrentSelectedPosition);
                    }
                }, 150);
            }
        });
        lvData.setAdapter(adapter);
    }

    /**
     * <p>
     * 车型选择界面
     * </p>
     *
     * @param view
     */
    public void initFuzzyCarModelSelectView(View view) {
        GridView gvData = (GridView) view.findViewById(R.id.gv_fuzzy_car_model_select_data);
        FuzzyCarModelSelectAdapter adapter = new FuzzyCarModelSelectAdapter(getContext());
        gvData.setAdapter(adapter);
        gvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // The same click position indexes both the name array and the value array, so both
                // resources must match the grid's item order and length or the lookup throws
                // ArrayIndexOutOfBoundsException.
                String[] carModelName = getResources().getStringArray(R.array.fuzzy_selection_car_model_name);
                mCarModelText = carModelName[position];
                if (mBuyCarCommonParamsModel == null) {
                    mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
                }
                int[] carModelArray = getResources().getIntArray(R.array.fuzzy_selection_car_model_value);
                mBuyCarCommonParamsModel.setCarLevelId(carModelArray[position]);
                mHandlerResponse.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentSelectedPosition = 2;
                        vVpCarFuzzySelectionData.setCurrentItem(mCurrentSelectedPosition);
                    }
                }, 150);
            }
        });
    }

    /**
     * <p>
     * 初始化车龄选择界面
     * </p>
     *
     * @param view
     */
    private void initFuzzyCarAgeSelectView(View view) {
        ListView lvData = (ListView) view.findViewById(R.id.lv_fuzzy_car_age_select_data);
        FuzzyCarAgeSelectAdapter adapter = new FuzzyCarAgeSelectAdapter(getContext());
        adapter.setOnChooseCarAgeCallback(new FuzzyCarAgeSelectAdapter.OnChooseCarAgeCallback() {
            @Override
            public void chooseCarAge(int hpAge, int ageId, String ageName) {
                mAgeText = ageName;
                if (mBuyCarCommonParamsModel == null) {
                    mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
                }
                // The lower age bound is always 0; only the upper bound and the id come from the
                // chosen row.
                mBuyCarCommonParamsModel.setLpAge(0);
                mBuyCarCommonParamsModel.setHpAge(hpAge);
                mBuyCarCommonParamsModel.setAgeId(ageId);
            }
        });
        lvData.setAdapter(adapter);
        view.findViewById(R.id.btn_fuzzy_selection_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 3 is the space marker, so the car moves past the third dot.
                startIndicatorScrollAnimation(3);
                // The 500 ms wait is longer than the 300 ms indicator animation, so that move has
                // finished before the next activity starts.
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may already be detached when this runs; in that case
                        // nothing is launched or recorded.
                        if (getActivity() != null) {
                            Intent intent = new Intent(getActivity(), CarListAllActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("screen_condition", mBuyCarCommonParamsModel);
                            bundle.putInt("new_user_type", 2);
                            bundle.putBoolean("is_show_new_user_guide", true);
                            bundle.putString("new_user_message", "可随时切换条件");
                            intent.putExtras(bundle);
                            // Records the guide as shown for the current app version and clears
                            // the first-launch flag.
                            AppPreferences.setGuideVersion(DeviceUtil.getAppVersion());
                            AppPreferences.setFirstLaunch(false);

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("price", mPriceText);
                            hashMap.put("type", mCarModelText);
                            hashMap.put("year", mAgeText);
                            // Steps the user never chose are reported with their default labels.
                            MobclickAgent.onEvent(getActivity(), "newuser_button2_go", hashMap);
                            EventTracker.onEvent("newuser_button2_go");

                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * 初始化事件监听器
     */
    private void initEvent() {
        // onTouch always returns true, so these three scroll views ignore user drags and move only
        // through the animations.
        vScrollCarFuzzySelectionCity.setOnTouchListener(this);
        vScrollCarFuzzySelectionIndicator.setOnTouchListener(this);
        vScrollCarFuzzySelectionCar.setOnTouchListener(this);

        vVpCarFuzzySelectionData.addOnPageChangeListener(this);

        // The listener must be set through setCarFuzzySelectionClickListener before the view is
        // created; setting it later does not reach the button.
        if (mOnClickListener != null) {
            vImgBack.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * 开始动画定时器监听动画
     */
    private void startAnimation() {
        // Posting to the view defers the work until after layout, so every getWidth and getLeft
        // call below returns measured values instead of 0.
        vImgCarFuzzySelectionBgCity.post(new Runnable() {
            @Override
            public void run() {
                mCarAnimationDrawable.start();
                startCityScrollAnimation();
                initIndicatorScrollValue();
                startIndicatorScrollAnimation(0);
            }
        });
    }

    /**
     * 初始化指示器滚动值
     */
    private void initIndicatorScrollValue() {
        // Example: with a 200 px line and a 100 px car, both strips start scrolled to 300.
        int scrollValue = vViewCarFuzzySelectionIndicatorLine.getWidth() + vImgCarFuzzySelectionCar.getWidth();
        vScrollCarFuzzySelectionIndicator.setScrollX(scrollValue);
        vScrollCarFuzzySelectionCar.setScrollX(scrollValue);
        // With a 100 px car and a 20 px first dot, the baseline is -100 - 10 = -110, so the first
        // move to dot 0 shifts by that dot's left edge plus 110.
        mPreIndicatorLeft = -vImgCarFuzzySelectionCar.getWidth() - mIndicators.get(0).getWidth() / 2;
    }

    /**
     * 开始城市背景动画
     */
    private void startCityScrollAnimation() {
        // A hardware layer is used while scrolling; the end listener removes it, and on an
        // endlessly repeating animator that happens only once cancel is called in onDestroy.
        vScrollCarFuzzySelectionCity.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        vScrollCarFuzzySelectionCity.setPersistentDrawingCache(ViewGroup.PERSISTENT_NO_CACHE);

        int distance = vImgCarFuzzySelectionBgCity.getWidth();
        // Scrolls from 0 to the full image width every 6 seconds at a constant speed, then jumps
        // back to 0.
        mCityScrollAnimator = ObjectAnimator.ofInt(vScrollCarFuzzySelectionCity, "scrollX", 0, distance);
        mCityScrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mCityScrollAnimator.setDuration(6 * 1000);
        mCityScrollAnimator.setInterpolator(new LinearInterpolator());
        mCityScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                vScrollCarFuzzySelectionCity.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        });
        mCityScrollAnimator.start();
    }

    /**
     * 开始指示器图片滚动动画
     *
     * @param position
     */
    private void startIndicatorScrollAnimation(final int position) {
        // position must be 0 to 3, the size of mIndicators, or get throws
        // IndexOutOfBoundsException.
        final View indicator = mIndicators.get(position);
        // A new set is built for each move. A running set is ended first, so its end listener
        // records the previous position before the new move is measured.
        if (mAnimatorSet != null && mAnimatorSet.isStarted()) {
            mAnimatorSet.end();
        }
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setDuration(300);
        mAnimatorSet.setInterpolator(new AccelerateInterpolator());

        int oldValue = vScrollCarFuzzySelectionIndicator.getScrollX();
        // Both strips shift by the distance between the previous left edge and this indicator's
        // left edge, e.g. from 300 with a previous left of -110 and a new left of 40: 300 - 150 =
        // 150.
        int result = oldValue - (indicator.getLeft() - mPreIndicatorLeft);
        ObjectAnimator indicatorScrollAnimator = ObjectAnimator.ofInt(vScrollCarFuzzySelectionIndicator, "scrollX", oldValue, result);
        ObjectAnimator carScrollAnimator = ObjectAnimator.ofInt(vScrollCarFuzzySelectionCar, "scrollX", oldValue, result);
        // The two strips get the same start and end values, so the car stays aligned with the
        // indicator.
        mAnimatorSet.play(indicatorScrollAnimator).with(carScrollAnimator);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The indicator that was reached is disabled; moving to a lower position
                // re-enables the one just left.
                if (position < mPreSelectedPosition) {
                    mPreSelectedIndicator.setEnabled(true);
                }
                indicator.setEnabled(false);
                mPreSelectedIndicator = indicator;
                mPreSelectedPosition = position;
            }
        });
        mAnimatorSet.start();
        // The new left edge is stored right after start, not at the end, so the next call measures
        // from this target even while the animation is still running.
        mPreIndicatorLeft = indicator.getLeft();
        // The earlier indicator is also re-enabled at once, not only when the animation ends.
        if (position < mPreSelectedPosition) {
            mPreSelectedIndicator.setEnabled(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every page change runs through here, including those made by the choice callbacks and by
        // backFuzzySelectionItem.
        startIndicatorScrollAnimation(position);
        mCurrentSelectedPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Consumes every touch on the three scroll views it is attached to.
        return true;
    }

    /**
     * 设置监听事件
     *
     * @param onClickListener
     */
    public void setCarFuzzySelectionClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * <p>
     * 是否可以回滚界面,
     * true可以回滚
     * false不可以回滚
     * </p>
     *
     * @return boolean
     */
    public boolean backFuzzySelectionItem() {
        // Returns false on the first page so the caller handles back itself; otherwise it moves
        // one page back, which fires onPageSelected and its animation.
        boolean result = false;
        if (mCurrentSelectedPosition > 0) {
            mCurrentSelectedPosition--;
            vVpCarFuzzySelectionData.setCurrentItem(mCurrentSelectedPosition);
            result = true;
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the car frames and cancels both animators, so they stop running once the fragment
        // is destroyed.
        if (mCarAnimationDrawable != null) {
            mCarAnimationDrawable.stop();
        }
        if (mCityScrollAnimator != null) {
            mCityScrollAnimator.cancel();
        }
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
    }
}
