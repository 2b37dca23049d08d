/*
 * Shows the detail of one review fetched over the network. initData reads the review guid and car
 * id from the intent, closes the screen when the guid is empty, and otherwise shows loading and
 * sends the request; onErrorClick repeats the same request. The shared callback hides loading and
 * either shows the error layout or passes the result to initViewData. initViewData fills the
 * header, tag icons and score, then shows the body either as an item list or as scrollable text.
 */
package com.lorvalix.app.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.GetNewCarDiscussDetailsModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.adapter.KouBeiDetailAdapter;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.ToastUtil;

public class KouBeiDetailActivity extends BaseActivity {

	/** 口碑ID */
	public static final String GUID = "guid";
	/** 车型ID */
	public static final String CARID = "carid";

	private String mGuid;
	private int mCarid;

	private ImageView mIvTongK;
	private ImageView mIvJing;
	private TextView mTvAuthor;
	private TextView mTvTitle;
	private TextView mTvScore;
	private RatingBar mRbScore;
	private TextView mTvCarType;
	private TextView mTvDate;
	private ListView mLvDetail;
	private TextView mTvDetail;
	private ScrollView mScrollDetail;

	private KouBeiDetailAdapter mAdapter;

	private ViewGroup mLayoutTongKJing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.koubei_detail_layout);
		addLeftBtn(1012, null);
		addCenter(1031, "口碑详情");
		initView();
		initListener();
		initData();
	}

	private void initView() {
		mLayoutTongKJing = (ViewGroup) getView(R.id.koubei_detail_layout_tongk_jing);
		mIvTongK = (ImageView) getView(R.id.koubei_detail_iv_tongk);
		mIvJing = (ImageView) getView(R.id.koubei_detail_iv_jing);
		mTvAuthor = (TextView) getView(R.id.koubei_detail_author);
		mTvTitle = (TextView) getView(R.id.koubei_detail_title);
		mTvScore = (TextView) getView(R.id.koubei_detail_score);
		mRbScore = (RatingBar) getView(R.id.koubei_detail_rating);
		mTvCarType = (TextView) getView(R.id.koubei_detail_car_type);
		mTvDate = (TextView) getView(R.id.koubei_detail_date);
		mLvDetail = (ListView) getView(R.id.koubei_detail_lv);
		mTvDetail = (TextView) getView(R.id.koubei_detail_tv);
		mScrollDetail = (ScrollView) getView(R.id.koubei_detail_tv_scroll);

		View emptyView = DeviceUtil.getEmptyView(this, mLvDetail,R.string.kou_bei_no_detail);
		mLvDetail.setEmptyView(emptyView);
	}

	private void initListener() {

	}

	/**
	 * A missing carid extra defaults to 0. The guid is required, and without it the activity
	 * finishes before any request is made.
	 */
	private void initData() {
		mGuid = getIntent().getStringExtra(GUID);
		mCarid = getIntent().getIntExtra(CARID, 0);
		if (TextUtils.isEmpty(mGuid)) {
			finish();
		} else {
			// The adapter starts with no items; initViewData fills it when the response holds an
			// item list.
			mAdapter = new KouBeiDetailAdapter(this, null);
			mLvDetail.setAdapter(mAdapter);
			showLoading();
			NetRequestManager.getInstance().getNewCarDiscussDetails(mGuid, mCarid, reqNewCarDiscussDetailCallBack);
		}
	}

	@Override
	public void onLeftBtnClick() {
		super.onLeftBtnClick();
	}

	@Override
	public void onErrorClick(View v) {
		hideErrorLayout();
		showLoading();
		NetRequestManager.getInstance().getNewCarDiscussDetails(mGuid, mCarid, reqNewCarDiscussDetailCallBack);
	}

	/** 网络回调 */
	private VolleyReqTask.ReqCallBack<GetNewCarDiscussDetailsModel> reqNewCarDiscussDetailCallBack = new VolleyReqTask.ReqCallBack<GetNewCarDiscussDetailsModel>() {

		// A response with no data is treated like a failure: it shows the error layout, whose
		// click retries through onErrorClick.
		@Override
		public void onSuccess(GetNewCarDiscussDetailsModel result) {
			hideLoading();
			if (result == null || result.getData() == null) {
				showErrorLayout(result, R.drawable.pic_null);
				return;
			}

			initViewData(result);
		}

		@Override
		public void onFailure(GetNewCarDiscussDetailsModel result) {
			hideLoading();
			showErrorLayout(result, R.drawable.pic_null);
			// The message from the failed result is also shown as a toast.
			ToastUtil.show(result.getMsg());
		}
	};

	private void initViewData(GetNewCarDiscussDetailsModel result) {
		if (result == null || result.getData() == null) {
			return;
		}

		// The tag container shows when either flag equals "1", and each icon follows its own flag.
		// For example, lable "1" with carTag "0" shows the container with only the jing icon.
		if ("1".equals(result.getData().getLable()) || "1".equals(result.getData().getCarTag())) {
			mLayoutTongKJing.setVisibility(View.VISIBLE);
			if ("1".equals(result.getData().getLable())) {
				mIvJing.setVisibility(View.VISIBLE);
			} else {
				mIvJing.setVisibility(View.GONE);
			}

			if ("1".equals(result.getData().getCarTag())) {
				mIvTongK.setVisibility(View.VISIBLE);
			} else {
				mIvTongK.setVisibility(View.GONE);
			}
		} else {
			mLayoutTongKJing.setVisibility(View.GONE);
		}

		mTvTitle.setText(result.getData().getTitle());
		if (!StringUtils.isEmpty(result.getData().getScore())) {
			// A score that fails to parse stays 0, so "abc" gives an empty rating and the label
			// "0.0分", while "4.5" gives rating 4.5 and "4.5分".
			float score = 0;
			try {
				score = Float.parseFloat(result.getData().getScore());
			} catch (Exception e) {
			}
			mRbScore.setRating(score);
			mTvScore.setVisibility(View.VISIBLE);
			mTvScore.setText(String.format("%s分", score));
		} else {
			mTvScore.setVisibility(View.GONE);
		}

		mTvAuthor.setText(result.getData().getUser());
		mTvCarType.setText(result.getData().getCarName());
		mTvDate.setText(result.getData().getDateTime());

		// An item list takes priority over plain content. When both are null, neither view's
		// visibility is changed.
		if (result.getData().getContentItemList() != null) {
			mLvDetail.setVisibility(View.VISIBLE);
			mScrollDetail.setVisibility(View.GONE);
			mAdapter.setList(result.getData().getContentItemList());
		} else if (result.getData().getContent() != null) {
			mLvDetail.setVisibility(View.GONE);
			mScrollDetail.setVisibility(View.VISIBLE);
			mTvDetail.setText(result.getData().getContent());
		}
	}

}
