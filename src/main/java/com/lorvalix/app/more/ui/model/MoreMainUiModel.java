/*
 * Builds the tools page shown inside MainActivity. The constructor inflates a layout, looks up its
 * rows, sets the title, attaches click handlers and then starts a network request. Most rows open
 * another activity and pass this page's title string as "up". The reward-survey row gets its
 * visibility and its target from the asynchronous response stored in mRewardSurveyModel, and until
 * that response arrives, clicking the row only logs an analytics event. getView hands the inflated
 * root to the host for attaching.
 */
package com.lorvalix.app.more.ui.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.RewardSurveyModel;
import com.ralvadex.netlib.netModel.GetRewardSurveyModel;
import com.lorvalix.app.R;
import com.lorvalix.app.buycommonsense.ui.model.BuyCarSenseMainActivity;
import com.lorvalix.app.common.ui.WebViewAcitivity;
import com.lorvalix.app.home.MainActivity;
import com.lorvalix.app.more.ui.MoveCityActivity;
import com.lorvalix.app.more.ui.RecommentActivity;
import com.lorvalix.app.more.ui.VehcleActivity;
import com.umeng.analytics.MobclickAgent;

public class MoreMainUiModel {
	private Context mContext;
	private MainActivity mActivity;

	/*********************** UI视图 ************************/
	private View mSettingCarView;

	/* 该界面的标题 */
	private TextView mActionBarTitle;
	/* 设置标题界面的标签点 */
	public static final int POINTER_SETTING = 99;

	/* 城市迁入 */
	private RelativeLayout mSettingMoveCity;

	/* 车管所 */
	private RelativeLayout mVehicleRelativeLayout;

	/* 推荐应用 */
	private RelativeLayout mRecommentAppsRelativeLayout;

	private RelativeLayout mSettingRewardSurvey;

	private RelativeLayout mSettingCarKnowledge;
	/**
	 * Stays null until a survey request succeeds with a non-null model; the survey row's click
	 * handler reads it.
	 */
	private RewardSurveyModel mRewardSurveyModel;

	/**
	 * The order matters: initUi must run before initData and setListener, which dereference the
	 * views it looks up, and the request comes last so the survey row already exists when the
	 * callback touches it.
	 */
	public MoreMainUiModel(Context context, MainActivity activity) {
		mContext = context;
		mActivity = activity;
		// 加载布局文件
		mSettingCarView = LayoutInflater.from(mContext).inflate(R.layout.more_car_main, null);

		initUi();
		initData();
		setListener();
		initRewardSurveyFromNet();
	}

	/** 加载控件 */
	private void initUi() {
		mSettingMoveCity = (RelativeLayout) mSettingCarView.findViewById(R.id.setting_loaction_car);
		mActionBarTitle = (TextView) mSettingCarView.findViewById(R.id.action_bar_center_title_txtview);

		mSettingCarKnowledge = (RelativeLayout) mSettingCarView.findViewById(R.id.setting_car_knowledge);

		mVehicleRelativeLayout = (RelativeLayout) mSettingCarView.findViewById(R.id.setting_vehicle_car);
		mRecommentAppsRelativeLayout = (RelativeLayout) mSettingCarView.findViewById(R.id.setting_recomment_apps);

		mSettingRewardSurvey = (RelativeLayout) mSettingCarView.findViewById(R.id.setting_reward_survey);
	}

	/** 数据处理 */
	private void initData() {

		mActionBarTitle.setVisibility(View.VISIBLE);
		mActionBarTitle.setText(R.string.tool);
	}
	
	private void initRewardSurveyFromNet(){
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetRewardSurvey(new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetRewardSurveyModel>>() {

			@Override
			public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetRewardSurveyModel> t) {
				// Only a non-null survey model replaces the stored one; otherwise the row keeps
				// whatever visibility the layout gave it.
				if(t != null && t.result.getRewardSurveyModel() != null){
					mRewardSurveyModel = t.result.getRewardSurveyModel();
					// An isShow of 1 shows the row; any other value, such as 0 or 2, hides it with
					// GONE so it takes no space.
					if(mRewardSurveyModel.getIsShow() == 1){
						mSettingRewardSurvey.setVisibility(View.VISIBLE);
					}else{
						mSettingRewardSurvey.setVisibility(View.GONE);
					}
				}
			}

			// A failed request leaves both the row and the stored model as they were.
			@Override
			public void onFail(AsyncCydeRixNetAPI.AsynModel<GetRewardSurveyModel> t) {
				
			}
			
		});
	}

	/** 监听器 */
	private void setListener() {
		mRecommentAppsRelativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, RecommentActivity.class);
				// The "up" extra carries this page's title string to the opened activity.
				intent.putExtra("up", mContext.getString(R.string.tool));
				mActivity.startActivity(intent);
			}
		});

		mVehicleRelativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车管所查询");
				Intent intent = new Intent(mActivity, VehcleActivity.class);
				intent.putExtra("up", mContext.getString(R.string.tool));
				mActivity.startActivity(intent);
			}
		});

		mSettingMoveCity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "地区迁入标准");
				Intent intent = new Intent(mActivity, MoveCityActivity.class);
				intent.putExtra("up", mContext.getString(R.string.tool));
				mActivity.startActivity(intent);
			}
		});

		mSettingRewardSurvey.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "有奖调查");
				// With no survey response there is no URL or name to pass, so the click does
				// nothing beyond the analytics event.
				if (mRewardSurveyModel != null) {
					Intent intent = new Intent(mActivity, WebViewAcitivity.class);
					intent.putExtra("url", mRewardSurveyModel.getUrl());
					intent.putExtra("name", mRewardSurveyModel.getName());
					mActivity.startActivity(intent);
				}
			}
		});

		mSettingCarKnowledge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "买车常识");
				
				Intent intent = new Intent(mActivity, BuyCarSenseMainActivity.class);
				// The title is fetched through the activity here rather than mContext, but the
				// extra and its meaning match the other rows.
				intent.putExtra("up", mActivity.getString(R.string.tool));
				mActivity.startActivity(intent);
			}
		});
	}

	/* 获取对应的视图 */
	/**
	 * 获取数据视图
	 *
	 * @return
	 */
	public View getView() {
		return mSettingCarView;
	}
}
