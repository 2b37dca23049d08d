/*
 * Shows a swipeable guide. A stored flag chooses between four first-run images and three upgrade
 * images; each image is wrapped in its own ImageView, and the list is handed to a ViewPager
 * through GuidePagerAdapter. Page changes go to GuidePageChangeListener, which is given this
 * activity.
 */
package com.lorvalix.app.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.adapter.GuidePagerAdapter;
import com.lorvalix.app.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class AppGuideActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * 导航类
	 */
	private ViewPager viewPager;
	private ImageView startButton;
	
	/**
	 * 是否首次启动app
	 */
	private boolean isFirstStart = true;
	
	/**
	 * 版本号
	 */
	int versionCode;
	
	int[] guideImages;
	List<ImageView> guideViews;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_guide_layout);
		
		// The default of true applies when the key has never been stored, so a fresh install gets
		// the first-run set.
		isFirstStart = PreferenceUtil.get("is_first_start", true);
		versionCode = PreferenceUtil.get("version_code", 0);
		
		// The views must be found before the adapter and the page listener are attached to
		// viewPager.
		initViews();
		setupAdapter();
		setupPageListener();
	}

	private void initViews() {
		viewPager = (ViewPager)findViewById(R.id.vp_guide);
		startButton = (ImageView)findViewById(R.id.iv_start_app);
	}
	
	private void setupAdapter() {
		// A value of false gives the three upgrade images, so the pager has three pages.
		if (isFirstStart) {
			guideImages = new int[] {R.drawable.app_guide_1,R.drawable.app_guide_2,R.drawable.app_guide_3,R.drawable.app_guide_4};
		} else {
			guideImages = new int[] {R.drawable.app_guide_upgrade_1,R.drawable.app_guide_upgrade_2,R.drawable.app_guide_upgrade_3};
		}
		
		guideViews = new ArrayList<ImageView>();
		// One ImageView per drawable, in array order, so the page index equals the image index.
		for (int i = 0; i < guideImages.length; i++) {
			ImageView image = new ImageView(this);
			image.setImageResource(guideImages[i]);
			guideViews.add(image);
		}
		
		GuidePagerAdapter adapter = new GuidePagerAdapter(guideViews);
		viewPager.setAdapter(adapter);
	}
	
	private void setupPageListener() {
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
	}
}
