/*
 * Builds the consult screen: it inflates a layout with an action bar, two tab buttons, a sliding
 * cursor image and a ViewPager that holds the valuation page and the other-consult page, each run
 * by its own ui model. The constructor sets things up in a fixed order, because the child page
 * models need certifieduserid from the intent and the page listener captures the cursor geometry
 * when it is created. Tapping a tab or swiping updates currIndex. The submit button then uses
 * currIndex to choose which page to validate and which page's model to send. Submission runs
 * asynchronously behind a progress dialog, and on success returns RESULT_OK to the hosting
 * activity and closes it.
 */
package com.lorvalix.app.valuation.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.ConsultContentModel;
import com.ralvadex.netlib.netModel.ConsultResultInfo;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.sell.adapter.MyPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 评估咨询
 */
public class ConsultContentMainUiModel {

    private BaseActivity mActivity;

    private Context mContext;

    private View mContentView;

    private TextView mActionBarTitle;

    private Button mLeftImageButton;

    private Button mRightButton;

    private ImageView cursor;// 动画图片

    private Button valutaionButton;// 评估师咨询

    private Button otherButton;// 其他咨询

    /**
     * Horizontal inset of the cursor inside one tab half, in pixels; set once in InitImageView and
     * used for both the initial matrix and the animation distances.
     */
    private int offset = 0;// 动画图片偏移量

    private int bmpW;// 动画图片宽度

    /**
     * Page on screen, 0 for the valuation page and 1 for the other page; changed only in
     * onPageSelected, then read by the submit button and sent with the request.
     */
    private int currIndex = 0;// 当前页卡编号

    private ViewPager mPager;// 页卡内容

    private List<View> listViews; // Tab页面列表

    private MyPagerAdapter pagerAdapter; // 页卡适配器

    private ConsultContentOtherUiModel mConsultContentOtherUiModel;

    private ConsultContentValuationUiModel mConsultContentValuationUiModel;

    private int certifieduserid;

    /**
     * Request body for the next submission, taken from whichever page was current when submit was
     * tapped.
     */
    private ConsultContentModel contentModel;

    /**
     * initUi must run before initData, which sets text and visibility on the action bar views that
     * initUi looks up.
     */
    public ConsultContentMainUiModel(Context context, BaseActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
        mContentView = LayoutInflater.from(context).inflate(R.layout.consult_content, null);

        initUi();
        initData();
        setListener();
    }

    private void initUi() {
        mActionBarTitle = (TextView) mContentView.findViewById(R.id.action_bar_center_title_txtview);
        mLeftImageButton = (Button) mContentView.findViewById(R.id.action_bar_left_btn_01);
        mRightButton = (Button) mContentView.findViewById(R.id.action_bar_right_btn);
    }

    private void initData() {
        Intent intent = mActivity.getIntent();
        if (null != intent) {
            // The extra is read as a long and narrowed to int; when it is absent the value stays
            // 0, and this value is handed to both pages created in InitViewPager.
            certifieduserid = (int) intent.getLongExtra("certifieduserid", 0);
        }
        String up = mActivity.getIntent().getStringExtra("up");
        mLeftImageButton.setVisibility(View.VISIBLE);
        mLeftImageButton.setText(up);
        mActionBarTitle.setText(R.string.consult_appraiser);
        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setText(R.string.submit);
        // InitImageView runs before InitViewPager because the page-change listener created there
        // reads bmpW and offset in its field initialisers; InitTextView must also come first,
        // since InitViewPager sets the tab buttons' selected state.
        InitImageView();
        InitTextView();
        InitViewPager();
    }

    private void setListener() {
        mLeftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mActivity,
                        "\u54a8\u8be2\u8bc4\u4f30\u5e08-\u63d0\u4ea4\u91cf");
                // Index 0 submits the valuation page and any other index submits the other page;
                // nothing is sent when isPass fails, and isPass shows its own message.
                switch (currIndex) {
                    case 0: {
                        if (mConsultContentValuationUiModel.isPass()) {
                            mConsultContentValuationUiModel.setData();
                            contentModel = mConsultContentValuationUiModel.getModel();
                            summit();
                        }
                        break;
                    }

                    default: {
                        if (mConsultContentOtherUiModel.isPass()) {
                            mConsultContentOtherUiModel.setData();
                            contentModel = mConsultContentOtherUiModel.getModel();
                            summit();
                        }
                        break;
                    }
                }
            }

        });
    }

    /** The valuation / other consult pages (the main screen's tab pager reads it). */
    public ViewPager getPager() {
        return mPager;
    }

    /** Nothing is registered here; the tab's release hook. */
    public void onDestory() {
    }

    public View getView() {
        return mContentView;
    }

    private void summit() {
        mActivity.showProgressDialog(R.string.progress_commit);
        // The current page index and the fixed 15 are passed along with the model; both callbacks
        // dismiss the progress dialog before showing any toast.
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncSummitConsultValuation(
                new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<ConsultResultInfo>>() {
                    @Override
                    public void onSuccess(AsyncCydeRixNetAPI.AsynModel<ConsultResultInfo> data) {
                        mActivity.dismissProgressDialog();
                        if (data.result != null) {
                            ConsultResultInfo info = data.result;
                            int result = info.getResult();
                            String msg = info.getMsg();
                            // A negative result means the server rejected the request, so its
                            // message is shown and the screen stays open for editing; zero or more
                            // counts as success.
                            if (result < 0) {
                                mActivity.showMsgToast(msg);
                            } else {
                                mActivity.showMsgToast(mActivity
                                        .getString(R.string.consult_content_summit_success));
                                mActivity.setResult(Activity.RESULT_OK);
                                mActivity.finish();
                            }
                        } else {
                            // A response without a result body is treated the same as a network
                            // failure.
                            mActivity.showMsgToast(mActivity
                                    .getString(R.string.consult_content_summit_fail));
                        }
                    }

                    @Override
                    public void onFail(AsyncCydeRixNetAPI.AsynModel<ConsultResultInfo> error_info) {
                        mActivity.dismissProgressDialog();
                        mActivity.showMsgToast(mActivity.getString(R.string.consult_content_summit_fail));
                    }
                }
                , contentModel, currIndex, 15);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are forwarded to the valuation page only.
        if (mConsultContentValuationUiModel != null) {
            mConsultContentValuationUiModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void InitTextView() {
        valutaionButton = ((Button) mContentView.findViewById(R.id.tab1Button));
        valutaionButton.setOnClickListener(new MyOnClickListener(0));
        otherButton = ((Button) mContentView.findViewById(R.id.tab2Button));
        otherButton.setOnClickListener(new MyOnClickListener(1));
    }

    private void InitViewPager() {
        mPager = (ViewPager) mContentView.findViewById(R.id.vPager);
        listViews = new ArrayList<View>();
        mConsultContentOtherUiModel = new ConsultContentOtherUiModel(mContext, mActivity, certifieduserid);
        mConsultContentValuationUiModel = new ConsultContentValuationUiModel(mContext, mActivity, certifieduserid);
        // Adding the valuation view first makes it page 0 and the other view page 1, which matches
        // the indexes given to MyOnClickListener and the cases in the submit handler.
        listViews.add(mConsultContentValuationUiModel.getView());
        listViews.add(mConsultContentOtherUiModel.getView());
        pagerAdapter = new MyPagerAdapter(listViews);
        mPager.setAdapter(pagerAdapter);
        mPager.setCurrentItem(0);
        // The page listener is registered only after setCurrentItem, so the initial tab highlight
        // is set by hand here.
        valutaionButton.setSelected(true);
        otherButton.setSelected(false);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    private void InitImageView() {
        cursor = (ImageView) mContentView.findViewById(R.id.cursor);
        bmpW = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sell_tab_line).getWidth();// 获取图片宽度

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // Centres the cursor in the left half of the screen with a 10 px trim; for example,
        // screenW 1080 and bmpW 200 give (540 - 200 - 10) / 2 = 165.
        offset = ((screenW / 2 - bmpW) - 10) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        cursor.setImageMatrix(matrix);
    }

    /**
     * Only moves the pager; the tab highlight, currIndex and cursor animation change afterwards in
     * onPageSelected.
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            mPager.setCurrentItem(index);
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Computed once when the listener is created, after InitImageView has set bmpW and offset;
         * one is the step between the cursor's rest positions on adjacent tabs, for example 200 +
         * 2 * 165 = 530.
         */
        int one = (bmpW + offset * 2);
        int two = (one * 2);

        @Override
        public void onPageSelected(int arg0) {
            Animation animation = null;
            // The animation starts from the previous page's position, read from currIndex before
            // it is overwritten below; if the selected page equals currIndex, animation stays null
            // and the cursor does not move.
            switch (arg0) {
                case 0:
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    valutaionButton.setSelected(true);
                    otherButton.setSelected(false);

                    break;
                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    valutaionButton.setSelected(false);
                    otherButton.setSelected(true);
                    break;
                case 2:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, two, 0, 0);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, two, 0, 0);
                    }
                    break;
            }
            currIndex = arg0;
            if (animation != null) {
                animation.setFillAfter(true);// True:图片停在动画结束位置
                // Duration is in milliseconds.
                animation.setDuration(100);
                cursor.startAnimation(animation);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }
}
