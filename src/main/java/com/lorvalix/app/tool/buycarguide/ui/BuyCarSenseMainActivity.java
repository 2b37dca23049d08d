/*
 * Hosts a three-tab article screen: a ViewPager holds the content views of three page models,
 * three buttons switch pages, and an image cursor slides under the selected button. onCreate sets
 * up the action bar, measures the cursor, and only then builds the pager, so the measured offset
 * and width exist before the page listener copies them into its step sizes. Every page change,
 * whether by swipe or by button, goes through MyOnPageChangeListener. That listener moves the
 * cursor, updates button selection, logs a Umeng event and swaps the page name reported to the
 * page-tracking calls. onResume and onPause open and close tracking for whichever page is showing,
 * through the shared currentNativeName field.
 */
package com.lorvalix.app.tool.buycarguide.ui;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.sell.adapter.MyPagerAdapter;
import com.lorvalix.app.tool.buycarguide.ui.model.FiveStepUiModel;
import com.lorvalix.app.tool.buycarguide.ui.model.NewUiModel;
import com.lorvalix.app.tool.buycarguide.ui.model.TopLineUiModel;
import com.umeng.analytics.MobclickAgent;
import com.drarono.ycanalytics.YcAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * 买车常识界面MAIN
 */
public class BuyCarSenseMainActivity extends BaseActivity {

    /**
     * Pager pages in tab order; indices 0 to 2 match the indices used by TabClickListener and
     * onPageSelected.
     */
    private List<View> listViews; // Tab页面列表

    private ImageView cursor;// 动画图片

    private Button mNewsButton;

    private Button mFiveButton;

    private Button mBtnTopLine;

    public static final int HTML_WHAT = 1;

    /**
     * Page the cursor currently sits under; onPageSelected reads it as the start point of the
     * slide before overwriting it.
     */
    private int currIndex = 0;// 当前页卡编号

    private int bmpW;// 动画图片宽度

    /**
     * Left margin that centres the cursor inside one third of the screen width; set once by
     * InitImageView.
     */
    private int offset = 0; // 动画图片偏移量

    private TopLineUiModel mTopLineUiModel;
    private FiveStepUiModel mFiveUiModel;
    private NewUiModel mNewUiModel;
    private MyPagerAdapter pagerAdapter;

    private RelativeLayout mLeftImageButton;
    private TextView mActionBarTitle;
    private ViewPager mPager;

    /**
     * 当前的埋点
     */
    private String currentNativeName;

    @Override
    protected void onResume() {
        super.onResume();

        // The user may return to any tab, so the tracked page name is derived again from the pager
        // here; onPause ends the same name, which keeps start and end calls paired.
        switch (mPager.getCurrentItem()) {
            case 0:
                currentNativeName = "artlistpage_hotarticle";
                break;
            case 1:
                currentNativeName = "articlelistpage_strategy";
                break;
            case 2:
                currentNativeName = "articlelistpage_policy";
                break;
        }
        YcAnalytics.onPageStart(currentNativeName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        YcAnalytics.onPageEnd(currentNativeName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initUi finds the action bar views that initData uses, and initData
        // measures the cursor before building the pager, whose listener captures offset and bmpW
        // when constructed.
        setContentView(R.layout.buy_car_sense_content);
        initUi();
        initData();
        setListener();
    }

    private void initUi() {
        mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
    }

    private void initData() {
        mLeftImageButton.setVisibility(View.VISIBLE);
        mActionBarTitle.setText(R.string.buy_car_knowledge);
        // InitTextView must run before InitViewPager, which calls setSelected on the buttons it
        // looks up.
        InitImageView();
        InitTextView();
        InitViewPager();
    }

    private void setListener() {
        mLeftImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BuyCarSenseMainActivity.this.finish();
            }
        });
    }

    /**
     * 初始化Button标题
     */
    private void InitTextView() {
        mBtnTopLine = (Button) this.findViewById(R.id.buy_car_sense_content_btn_topline);
        // Each button carries the index of the page it opens; the middle layout button is hidden,
        // so the three visible buttons map to pages 0, 1 and 2.
        mBtnTopLine.setOnClickListener(new TabClickListener(0));

        mFiveButton = (Button) this.findViewById(R.id.tab1Button);
        mFiveButton.setOnClickListener(new TabClickListener(1));

        mNewsButton = (Button) this.findViewById(R.id.tab3Button);
        mNewsButton.setOnClickListener(new TabClickListener(2));
        findViewById(R.id.tab2Button).setVisibility(View.GONE);
    }

    /**
     * 初始化ViewPager
     */
    private void InitViewPager() {
        mPager = (ViewPager) findViewById(R.id.vPager);
        listViews = new ArrayList<View>();
        mTopLineUiModel = new TopLineUiModel(this, this, mPager);
        mFiveUiModel = new FiveStepUiModel(this);
        mNewUiModel = new NewUiModel(this, this);

        listViews.add(mTopLineUiModel.getContentView());
        listViews.add(mFiveUiModel.getContentView());
        listViews.add(mNewUiModel.getContentView());

        pagerAdapter = new MyPagerAdapter(listViews);
        mPager.setAdapter(pagerAdapter);
        // Starts on the first page with only its button selected, matching the cursor position set
        // in InitImageView.
        mPager.setCurrentItem(0);
        mBtnTopLine.setSelected(true);
        mFiveButton.setSelected(false);
        mNewsButton.setSelected(false);

        // Attached after setCurrentItem(0), so that initial selection triggers no animation, event
        // or tracking switch.
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * 初始化滚动条
     */
    private void InitImageView() {
        cursor = (ImageView) findViewById(R.id.cursor);
        bmpW = BitmapFactory
                .decodeResource(getResources(), R.drawable.sell_tab_line).getWidth();// 获取图片宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // Worked example: with a 1080-pixel screen and a 120-pixel line, each slot is 360 wide and
        // offset = (360 - 120) / 2 = 120.
        offset = (screenW / 3 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        // Shifts the drawn cursor image right by offset so it starts centred under the first tab.
        matrix.postTranslate(offset, 0);
        cursor.setImageMatrix(matrix);// 设置动画初始位置
    }

    /**
     * 头标点击监听
     */
    public class TabClickListener implements View.OnClickListener {
        private int tabIndex = 0;

        public TabClickListener(int i) {
            tabIndex = i;
        }

        @Override
        public void onClick(View v) {
            // Tapping a different tab only changes the page, and onPageSelected records the event.
            // Tapping the tab already showing skips that path, so the event is logged here before
            // the same page is set again.
            if (tabIndex != mPager.getCurrentItem()) {
                mPager.setCurrentItem(tabIndex);
                return;
            }
            if (tabIndex == 0) {
                MobclickAgent.onEvent(BuyCarSenseMainActivity.this, "二手车头条");
            } else if (tabIndex == 1) {
                MobclickAgent.onEvent(BuyCarSenseMainActivity.this, "买车常识-买车五步走");
            } else if (tabIndex == 2) {
                MobclickAgent.onEvent(BuyCarSenseMainActivity.this, "买车常识-政策新闻");
            }

            mPager.setCurrentItem(tabIndex);
        }
    }

    /**
     * 页卡滑动切换监听
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * These initializers run when the listener is constructed in InitViewPager, using offset
         * and bmpW as measured then. one is the width of a tab slot: with offset 120 and bmpW 120,
         * one = 360 and two = 720, the cursor's x-shifts for the second and third tabs.
         */
        int one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量

        int two = one * 2;// 页卡1 -> 页卡3 偏移量

        @Override
        public void onPageSelected(int position) {
            // Stays null when position equals currIndex, so no animation runs and the cursor keeps
            // its place.
            Animation animation = null;
            switch (position) {
                case 0:// 二手车头条
                    MobclickAgent.onEvent(BuyCarSenseMainActivity.this, "二手车头条");
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }

                    mBtnTopLine.setSelected(true);
                    mFiveButton.setSelected(false);
                    mNewsButton.setSelected(false);

                    // Tracking for the page being left is ended before the new name is stored and
                    // started, so currentNativeName always matches what onPause will end.
                    YcAnalytics.onPageEnd(currentNativeName);
                    currentNativeName = "artlistpage_hotarticle";
                    YcAnalytics.onPageStart(currentNativeName);
                    break;
                case 1:// 买车五步走
                    MobclickAgent.onEvent(BuyCarSenseMainActivity.this, "买车常识-买车五步走");
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }

                    mBtnTopLine.setSelected(false);
                    mFiveButton.setSelected(true);
                    mNewsButton.setSelected(false);

                    YcAnalytics.onPageEnd(currentNativeName);
                    currentNativeName = "articlelistpage_strategy";
                    YcAnalytics.onPageStart(currentNativeName);
                    break;
                case 2:// 政策新闻
                    MobclickAgent.onEvent(BuyCarSenseMainActivity.this, "买车常识-政策新闻");
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, two, 0, 0);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, two, 0, 0);
                    }

                    mBtnTopLine.setSelected(false);
                    mFiveButton.setSelected(false);
                    mNewsButton.setSelected(true);

                    YcAnalytics.onPageEnd(currentNativeName);
                    currentNativeName = "articlelistpage_policy";
                    YcAnalytics.onPageStart(currentNativeName);
                    break;
                default:
                    break;
            }
            // Saved only after the switch, which needs the previous index to choose the
            // animation's start point.
            currIndex = position;

            if(animation != null) {
                // Each animation runs from the previous tab's absolute shift to the new one's, so
                // the cursor must stay at the end position for the next slide to start where it
                // stopped.
                animation.setFillAfter(true);// True:图片停在动画结束位置
                animation.setDuration(100);
                cursor.startAnimation(animation);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }
}
