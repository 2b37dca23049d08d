/*
 * Builds the buying-knowledge screen: an action bar with a back button and a three-tab ViewPager
 * with a sliding cursor under the tab buttons. Pages 0 and 1 are FiveUiModel views built with
 * arguments 1 and 2, and page 2 is the NewsUiModel view. Tab clicks move the pager, and page
 * changes update the tab selection and animate the cursor between thirds of the screen. initData
 * must run InitImageView before InitViewPager, because the page-change listener reads offset and
 * bmpW when it is created.
 */
package com.lorvalix.app.buycommonsense.ui.model;

import android.content.Context;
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

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.sell.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SenseMainUiModel {
	// html 图片加载完成后刷新头部内容的消息标识
	public static final int HTML_WHAT = 0x01;
	private Context mContext;
	private BaseActivity mActivity;
	private View mContentView;
	private ViewPager mPager;
	/** 页卡内容 */
	private List<View> listViews;
	/** Tab显示内容TextView */
	private Button mFiveButton, mValueButton, mNewsButton;
	/**
	 * Only the news model is forwarded onDestroy; the two FiveUiModel pages get no teardown call
	 * here.
	 */
	private FiveUiModel mFiveUiModel;
	private FiveUiModel mFiveUiModel2;
	private NewsUiModel mNewUiModel;

	private MyPagerAdapter pagerAdapter;
	/** 动画图片 */
	private ImageView cursor;
	/** 动画图片宽度 */
	private int bmpW;
	// 偏移量
	private int offset = 0;
	/** 当前页卡编号 */
	private int currIndex = 0;

	private TextView mActionBarTitle;
	private Button mLeftImageButton;

	public SenseMainUiModel(Context mContext, BaseActivity mActivity) {
		this.mContext = mContext;
		this.mActivity = mActivity;
		LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
		mContentView = mLayoutInflater.inflate(R.layout.buy_car_sense_content,
				null);
		initUi();
		initData();
		setListener();
	}

	private void initUi() {
		mActionBarTitle = (TextView) mContentView
				.findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (Button) mContentView
				.findViewById(R.id.action_bar_left_btn_01);
	}

	private void initData() {
		// The back button shows the "up" text the launching intent carries; it is null if that
		// extra is absent.
		String up = mActivity.getIntent().getStringExtra("up");
		mLeftImageButton.setVisibility(View.VISIBLE);
		mLeftImageButton.setText(up);
		mActionBarTitle.setText(R.string.buy_car_knowledge);

		// The order matters: the cursor sizes are needed by the page listener, and the buttons
		// must exist before InitViewPager sets their selection.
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
	}

	public void onDestroy() {
		if (mNewUiModel != null) {
			mNewUiModel.onDestroy();
		}
	}

	public View getView() {
		return mContentView;
	}

	/**
	 * 初始化标题
	 */
	private void InitTextView() {
		mFiveButton = (Button) mContentView.findViewById(R.id.tab1Button);
		mFiveButton.setOnClickListener(new MyOnClickListener(0));
		mValueButton = (Button) mContentView.findViewById(R.id.tab2Button);
		mValueButton.setOnClickListener(new MyOnClickListener(1));
		mNewsButton = (Button) mContentView.findViewById(R.id.tab3Button);
		mNewsButton.setOnClickListener(new MyOnClickListener(2));
		mContentView.findViewById(R.id.buy_car_sense_content_btn_topline).setVisibility(View.GONE);
	}

	/**
	 * 初始化ViewPager
	 */
	private void InitViewPager() {
		mPager = (ViewPager) mContentView.findViewById(R.id.vPager);
		listViews = new ArrayList<View>();
		// All three pages are built at once, so the news page starts its first fetch as soon as
		// the screen is created.
		mFiveUiModel = new FiveUiModel(mContext, mActivity,1);
		mFiveUiModel2 = new FiveUiModel(mContext, mActivity,2);
		mNewUiModel = new NewsUiModel(mContext, mActivity);
		listViews.add(mFiveUiModel.getView());
		listViews.add(mFiveUiModel2.getView());
		listViews.add(mNewUiModel.getView());
		// 初始化Adapter
		pagerAdapter = new MyPagerAdapter(listViews);
		mPager.setAdapter(pagerAdapter);
		// Page 0 is selected here before the change listener is attached, so no cursor animation
		// runs for it; the buttons are set by hand instead.
		mPager.setCurrentItem(0);
		mFiveButton.setSelected(true);
		mValueButton.setSelected(false);
		mNewsButton.setSelected(false);
		mPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	/**
	 * 初始化动画
	 */
	private void InitImageView() {
		cursor = (ImageView) mContentView.findViewById(R.id.cursor);
		bmpW = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.sell_tab_line).getWidth();
		DisplayMetrics dm = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		// Centers the cursor in the first third of the screen, e.g. a 720 px width and a 120 px
		// bitmap give (240 - 120) / 2 = 60 px.
		offset = (screenW / 3 - bmpW) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
		cursor.setImageMatrix(matrix);
	}

	/**
	 * 头标点击监听
	 */
	public class MyOnClickListener implements View.OnClickListener {
		/**
		 * Page index this tab button opens; 0, 1 and 2 match the order of pages in InitViewPager.
		 */
		private int index = 0;

		public MyOnClickListener(int i) {
			this.index = i;
		}

		@Override
		public void onClick(View v) {
			mPager.setCurrentItem(index);
		}
	}

	/**
	 * 页卡切换监听
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		/**
		 * One tab width in pixels, built from the cursor width plus the padding on both sides,
		 * e.g. 60 * 2 + 120 = 240 on a 720 px screen. These fields are set once, when the listener
		 * is created.
		 */
		int one = offset * 2 + bmpW;
		/**
		 * Left edge of the third tab, twice one tab width (480 px in the same example).
		 */
		int two = one * 2;

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			Animation animation = null;
			// Each case animates from the old tab's x offset to the new one, then marks only the
			// matching button as selected.
			switch (arg0) {
			case 0:
				if (currIndex == 1) {
					animation = new TranslateAnimation(one, 0, 0, 0);
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, 0, 0, 0);
				}
				mFiveButton.setSelected(true);
				mValueButton.setSelected(false);
				mNewsButton.setSelected(false);
				break;
			case 1:
				if (currIndex == 0) {
					animation = new TranslateAnimation(0, one, 0, 0);
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, one, 0, 0);
				}
				mFiveButton.setSelected(false);
				mValueButton.setSelected(true);
				mNewsButton.setSelected(false);
				break;
			case 2:
				if (currIndex == 0) {
					animation = new TranslateAnimation(0, two, 0, 0);
				} else if (currIndex == 1) {
					animation = new TranslateAnimation(one, two, 0, 0);
				}
				mFiveButton.setSelected(false);
				mValueButton.setSelected(false);
				mNewsButton.setSelected(true);
				break;
			}
			// The new index is stored before the animation starts, so the next page change starts
			// from this tab.
			currIndex = arg0;
			// Fill-after keeps the cursor at its end position, because the animation does not move
			// the view itself.
			animation.setFillAfter(true);
			animation.setDuration(100);
			cursor.startAnimation(animation);
		}
	}

}
