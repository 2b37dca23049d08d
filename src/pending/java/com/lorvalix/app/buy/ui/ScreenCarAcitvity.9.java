package com.lorvalix.app.buy.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.umeng.analytics.MobclickAgent;

/**
 * Filter screen for buy-car searches. The picture/video/new-car panel below is built inside
 * mContentFrameLayout and writes its choices straight into mBuyCarCommonParamsModel.
 */
public class ScreenCarAcitvity extends BaseActivity {
    /**
     * 上次选中的btn
     */
    public int mSelectedType = -1;
    /**
     * Rebound every time the picture/video panel is inflated, so it refers to the latest panel
     * only.
     */
    Button mPicBtn;
    /**
     * 重置按钮
     */
    private TextView mResetTextView;
    /**
     * 动画
     */
    private Animation mSlideRightIn;
    private LinearLayout mDisplacementSelectLinearLayout;
    private LinearLayout mAgeSelectLinearLayout;
    private LinearLayout mGearboxSelectLinearLayout;
    private LinearLayout mMileSelectLinearLayout;
    private LinearLayout mRankSelectLinearLayout;
    private LinearLayout mPriceSelectLinearLayout;
    private LinearLayout mBrandSelectLinearLayout;
    private LinearLayout mCarColorLinearLayout;
    private LinearLayout mCarCountryLinearLayout;
    private LinearLayout mCarGuaranteeLinearLayout;
    private LinearLayout mCarSourceLinearLayout;
    private LinearLayout mHistoryLinearLayout;
    private LinearLayout mCarPicVideoLinearLayout;
    /**
     * 热门推荐
     */
    private LinearLayout mHotRecommendLayout;
    private TextView mHotRecommendTextView;
    private TextView mDisplacementSelectTextView;
    private TextView mAgeSelectTextView;
    private TextView mGearboxSelectTextView;
    private TextView mMileSelectTextView;
    private TextView mRankSelectTextView;
    private TextView mPriceSelectTextView;
    private TextView mBrandSelectTextView;
    private TextView mCarColorTextView;
    private TextView mCarCountryTextView;
    private TextView mCarGuaranteeTextView;
    private TextView mCarSourceTextView;
    private TextView mHistoryTextView;
    private TextView mCarPicVideoTextView;
    private BuyCarCommonParamsModel mBuyCarCommonParamsModel;
    private Button mVideoBtn;
    private Button mProspectiveCarBtn;
    /**
     * 不限选项的文字
     */
    private TextView mMoreLimitTextView;
    private FrameLayout mContentFrameLayout;

    /**
     * 初始化view，根据筛选条件设置视图。
     */
    private void initIsPicAndVideoUiAndData() {
        mSelectedType = 13;
        setBgColor(mCarPicVideoLinearLayout, mCarSourceLinearLayout, mBrandSelectLinearLayout, mPriceSelectLinearLayout,
                mRankSelectLinearLayout, mMileSelectLinearLayout,mDisplacementSelectLinearLayout,
                mGearboxSelectLinearLayout, mAgeSelectLinearLayout, mCarColorLinearLayout, mCarCountryLinearLayout,
                mHistoryLinearLayout, mCarGuaranteeLinearLayout,mHotRecommendLayout,false);
        setTextColor(mCarPicVideoTextView,mCarSourceTextView,mBrandSelectTextView,mPriceSelectTextView,mRankSelectTextView,mMileSelectTextView,
                mDisplacementSelectTextView,mGearboxSelectTextView,mAgeSelectTextView,mCarColorTextView,mCarCountryTextView,
                mHistoryTextView,mCarGuaranteeTextView,mHotRecommendTextView);
        // The content frame holds one panel at a time. Clearing it first keeps an earlier panel
        // from staying under this one.
        mContentFrameLayout.removeAllViews();
        // Inflated with a null parent, so the root's layout_* attributes are dropped and the frame
        // applies its own default params in addView. Each call builds a fresh view, so the button
        // fields below always point at the newest panel.
        View picAndVideoView = LayoutInflater.from(this).inflate(R.layout.screen_pic_video_layout, null);
        mPicBtn = (Button) picAndVideoView.findViewById(R.id.screen_pic_selected_ckbox);
        mVideoBtn = (Button) picAndVideoView.findViewById(R.id.screen_video_selected_ckbox);
        mProspectiveCarBtn = (Button) picAndVideoView.findViewById(R.id.screen_prospective_car_ckbox);
        mMoreLimitTextView = (TextView) picAndVideoView.findViewById(R.id.screen_no_limit_text);
        LinearLayout mProspectiveCarLayout = (LinearLayout) picAndVideoView.findViewById(R.id.screen_prospective_car_layout);
        LinearLayout picLayout = (LinearLayout) picAndVideoView.findViewById(R.id.screen_pic_layout);
        LinearLayout videoLayout = (LinearLayout) picAndVideoView.findViewById(R.id.screen_video_layout);
        LinearLayout limitLayout = (LinearLayout) picAndVideoView.findViewById(R.id.screen_no_limit_layout);
        // Any positive flag counts as checked, and zero or negative shows the empty box. The click
        // handlers here only ever write 0 or 1.
        if (mBuyCarCommonParamsModel.getIsHavePic() > 0) {
            mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
        } else {
            mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        }
        if (mBuyCarCommonParamsModel.getIsHaveVideo() > 0) {
            mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
        } else {
            mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        }
        if (mBuyCarCommonParamsModel.getNewCar() > 0) {
            mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
        } else {
            mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        }
        // The no-limit option is highlighted only when all three flags are off. This is the same
        // test the click handlers use.
        if (mBuyCarCommonParamsModel.getIsHavePic() > 0 || mBuyCarCommonParamsModel.getIsHaveVideo() > 0
                || mBuyCarCommonParamsModel.getNewCar() > 0) {
            mMoreLimitTextView.setTextColor(getResources().getColor(R.color.gray_txt));
        } else {
            mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        mContentFrameLayout.addView(picAndVideoView);

        limitLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears all three flags together, the one-tap way back to no filter in this
                // group. No analytics event is sent here, unlike the three toggles.
                mBuyCarCommonParamsModel.setIsHavePic(0);
                mBuyCarCommonParamsModel.setIsHaveVideo(0);
                mBuyCarCommonParamsModel.setNewCar(0);
                mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                // Falls back to the default label because no flag in this group is set after the
                // clear.
                mCarPicVideoTextView.setText(R.string.screen_car_more);
                mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
                asyncSearchResultDataForRefresh();
                setTextColor(mCarPicVideoTextView,mCarSourceTextView,mBrandSelectTextView,mPriceSelectTextView,mRankSelectTextView,mMileSelectTextView,
                        mDisplacementSelectTextView,mGearboxSelectTextView,mAgeSelectTextView,mCarColorTextView,mCarCountryTextView,
                        mHistoryTextView,mCarGuaranteeTextView,mHotRecommendTextView);
            }
        });

        mProspectiveCarLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Logged on every tap, whether the box is being checked or unchecked.
                MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-准新车");
                // Flips between 0 and 1. A value above 1 set elsewhere still reads as on and is
                // cleared to 0.
                if (mBuyCarCommonParamsModel.getNewCar() > 0) {
                    mBuyCarCommonParamsModel.setNewCar(0);
                    mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                } else {
                    mBuyCarCommonParamsModel.setNewCar(1);
                    mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                // All three flags at or below zero means no filter in this group, matching the
                // initial check.
                if (mBuyCarCommonParamsModel.getIsHavePic() <= 0 && mBuyCarCommonParamsModel.getIsHaveVideo() <= 0
                        && mBuyCarCommonParamsModel.getNewCar() <= 0) {
                    mCarPicVideoTextView.setText(R.string.screen_car_more);
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
                }else{
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.gray_txt));
                    // This guard keeps the slide-in from replaying on every tap once the reset
                    // view is already shown. Nothing in this panel hides it again.
                    if(mResetTextView.getVisibility() != View.VISIBLE){
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }
                    // The summary is rebuilt from all three flags, not just the tapped one. It
                    // always runs in the order picture, video, new car, with no separator. For
                    // example, picture and new car on gives "有图准新车", whichever was tapped first.
                    StringBuffer showStringBuffer = new StringBuffer("");
                    if(mBuyCarCommonParamsModel.getIsHavePic() > 0){
                        showStringBuffer.append("有图");
                    }
                    if(mBuyCarCommonParamsModel.getIsHaveVideo() > 0){
                        showStringBuffer.append("有视频");
                    }
                    if(mBuyCarCommonParamsModel.getNewCar() > 0){
                        showStringBuffer.append("准新车");
                    }
                    mCarPicVideoTextView.setText(showStringBuffer);
                }
                // The refresh is requested only after the model and the labels reflect this tap.
                asyncSearchResultDataForRefresh();
                // Same fourteen views, in the same order, as the call at the top of
                // initIsPicAndVideoUiAndData. Keep the lists in step.
                setTextColor(mCarPicVideoTextView,mCarSourceTextView,mBrandSelectTextView,mPriceSelectTextView,mRankSelectTextView,mMileSelectTextView,
                        mDisplacementSelectTextView,mGearboxSelectTextView,mAgeSelectTextView,mCarColorTextView,mCarCountryTextView,
                        mHistoryTextView,mCarGuaranteeTextView,mHotRecommendTextView);
            }
        });
        picLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same toggle, summary and refresh steps as the new-car handler, applied to the
                // picture flag.
                MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-有图");
                if (mBuyCarCommonParamsModel.getIsHavePic() > 0) {
                    mBuyCarCommonParamsModel.setIsHavePic(0);
                    mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                } else {
                    mBuyCarCommonParamsModel.setIsHavePic(1);
                    mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                if (mBuyCarCommonParamsModel.getIsHavePic() <= 0 && mBuyCarCommonParamsModel.getIsHaveVideo() <= 0
                        && mBuyCarCommonParamsModel.getNewCar() <= 0) {
                    mCarPicVideoTextView.setText(R.string.screen_car_more);
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
                }else{
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.gray_txt));
                    if(mResetTextView.getVisibility() != View.VISIBLE){
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }
                    StringBuffer showStringBuffer = new StringBuffer("");
                    if(mBuyCarCommonParamsModel.getIsHavePic() > 0){
                        showStringBuffer.append("有图");
                    }
                    if(mBuyCarCommonParamsModel.getIsHaveVideo() > 0){
                        showStringBuffer.append("有视频");
                    }
                    if(mBuyCarCommonParamsModel.getNewCar() > 0){
                        showStringBuffer.append("准新车");
                    }
                    mCarPicVideoTextView.setText(showStringBuffer);
                }
                asyncSearchResultDataForRefresh();
                setTextColor(mCarPicVideoTextView,mCarSourceTextView,mBrandSelectTextView,mPriceSelectTextView,mRankSelectTextView,mMileSelectTextView,
                        mDisplacementSelectTextView,mGearboxSelectTextView,mAgeSelectTextView,mCarColorTextView,mCarCountryTextView,
                        mHistoryTextView,mCarGuaranteeTextView,mHotRecommendTextView);
            }
        });
        videoLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same toggle, summary and refresh steps as the new-car handler, applied to the
                // video flag.
                MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-有视频");
                if (mBuyCarCommonParamsModel.getIsHaveVideo() > 0) {
                    mBuyCarCommonParamsModel.setIsHaveVideo(0);
                    mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                } else {
                    mBuyCarCommonParamsModel.setIsHaveVideo(1);
                    mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                if (mBuyCarCommonParamsModel.getIsHavePic() <= 0 && mBuyCarCommonParamsModel.getIsHaveVideo() <= 0
                        && mBuyCarCommonParamsModel.getNewCar() <= 0) {
                    mCarPicVideoTextView.setText(R.string.screen_car_more);
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
                }else{
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.gray_txt));
                    if(mResetTextView.getVisibility() != View.VISIBLE){
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }
                    StringBuffer showStringBuffer = new StringBuffer("");
                    if(mBuyCarCommonParamsModel.getIsHavePic() > 0){
                        showStringBuffer.append("有图");
                    }
                    if(mBuyCarCommonParamsModel.getIsHaveVideo() > 0){
                        showStringBuffer.append("有视频");
                    }
                    if(mBuyCarCommonParamsModel.getNewCar() > 0){
                        showStringBuffer.append("准新车");
                    }
                    mCarPicVideoTextView.setText(showStringBuffer);
                }
                asyncSearchResultDataForRefresh();
                setTextColor(mCarPicVideoTextView,mCarSourceTextView,mBrandSelectTextView,mPriceSelectTextView,mRankSelectTextView,mMileSelectTextView,
                        mDisplacementSelectTextView,mGearboxSelectTextView,mAgeSelectTextView,mCarColorTextView,mCarCountryTextView,
                        mHistoryTextView,mCarGuaranteeTextView,mHotRecommendTextView);
            }
        });
    }

}
