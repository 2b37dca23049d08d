/*
 * Builds the settings ("more") page that MainActivity shows. It inflates one layout, binds its
 * rows and two on/off image toggles, and launches other screens or services from the row clicks.
 * Each click first logs an analytics event through MobclickAgent. The wifi toggle and the
 * new-version marker share flags on the CyderixApplicationLike singleton, while the push toggle
 * reads and writes its state through SharedPreferencesUtil. The cache size label is filled in
 * later by a background task.
 */
package com.lorvalix.app.more.ui.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.buycommonsense.ui.model.BuyCarSenseMainActivity;
import com.lorvalix.app.chanagecar.ui.ChangeCarMainActivity;
import com.lorvalix.app.home.MainActivity;
import com.lorvalix.app.listener.OnCityChangeListener;
import com.lorvalix.app.more.ui.AboutActivity;
import com.lorvalix.app.more.ui.MoveCityActivity;
import app.util3.AppUtils;
import app.util3.ImageUtils;
import com.lorvalix.app.util.CityUtil;
import com.lorvalix.app.util.Tools;
import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.UMFeedbackService;

import java.io.File;

import net.tsz.afinal.bitmap.core.BitmapCommonUtils;

/**
 * Holds one inflated view tree and wires it up in the constructor; callers only need getView to
 * attach the page.
 */
public class SettingMainUiModel {
	
	private MainActivity mActivity;
	public static final int POINTER_SETTING = 99;
	private RelativeLayout mSettingAbout, mSettingShareTo, mSettingFeedBack,
			mSettingCarKnowledge, mSettingClearCache, mSettingMoveCity,
			mSettingChangeNewCar,mDownloadApkLayout;
	/**
	 * Used for inflation, string lookups and dialogs, while mActivity is used to start the screens
	 * and log events.
	 */
	private Context mContext;
	private View mSettingCarView;
	private TextView mCacheSizeTextView;
	private TextView mActionBarTitle;
	private ImageView mIsWifiImage;
	private ImageView mPushImageView;
	private ImageView mNewView;

	/**
	 * initUi must run before initData and setListener, because both dereference the views that
	 * initUi looks up and would hit null fields otherwise.
	 */
	public SettingMainUiModel(Context context, MainActivity activity) {
		this.mContext = context;
		this.mActivity = activity;
		// Inflated with no parent, so the root's layout params only take effect once the caller
		// adds the view returned by getView to a container.
		mSettingCarView = LayoutInflater.from(context).inflate(
				R.layout.setting_car_main, null);
		initUi();
		initData();
		setListener();
	}

	private void initUi() { // 初始化控件
		mCacheSizeTextView = (TextView) mSettingCarView
				.findViewById(R.id.setting_cache_size);
		mSettingClearCache = (RelativeLayout) mSettingCarView
				.findViewById(R.id.setting_clear_pic_cache);
		mSettingMoveCity = (RelativeLayout) mSettingCarView
				.findViewById(R.id.setting_loaction_car);
		mIsWifiImage = (ImageView) mSettingCarView
				.findViewById(R.id.setting_wifi_image);
		mActionBarTitle = (TextView) mSettingCarView
				.findViewById(R.id.action_bar_center_title_txtview);
		mDownloadApkLayout=(RelativeLayout) mSettingCarView.findViewById(R.id.setting_download_cyderix);
		mSettingCarKnowledge = (RelativeLayout) mSettingCarView
				.findViewById(R.id.setting_car_knowledge);
		mSettingFeedBack = (RelativeLayout) mSettingCarView
				.findViewById(R.id.setting_feedback);
		mSettingChangeNewCar = (RelativeLayout) mSettingCarView
				.findViewById(R.id.setting_change_car);
		mSettingShareTo = (RelativeLayout) mSettingCarView
				.findViewById(R.id.setting_share);
		mSettingAbout = (RelativeLayout) mSettingCarView
				.findViewById(R.id.setting_about);

		mPushImageView = (ImageView) mSettingCarView
				.findViewById(R.id.setting_push_image);

		mNewView = (ImageView) mSettingCarView
				.findViewById(R.id.setting_about_new_version);
		// Stays hidden until the city callback below runs with isHasNew set.
		mNewView.setVisibility(View.GONE);
		// The marker is re-evaluated only when CityUtil fires this callback, not when isHasNew
		// itself changes.
		CityUtil.registerOnCityListener(new OnCityChangeListener() {

			@Override
			public void OnCityChange() {
				// The flag is read at callback time, so the marker reflects its value when
				// CityUtil fires, not when this model was built.
				if (CyderixApplicationLike.getCyderixInstance().isHasNew) {
					mNewView.setVisibility(View.VISIBLE);
				} else {
					mNewView.setVisibility(View.GONE);
				}
			}

		});
		// Sets the starting image from the application flag: bt_on when ismIsWifi is true, bt_off
		// otherwise.
		if (CyderixApplicationLike.getCyderixInstance().ismIsWifi()) {
			mIsWifiImage.setImageResource(R.drawable.bt_on);
		} else {
			mIsWifiImage.setImageResource(R.drawable.bt_off);
		}
	}

	private void initData() { // 初始化数据
		// The push toggle's starting image comes from the stored preference rather than a field of
		// this class.
		if (SharedPreferencesUtil.readIsOpenPushSharedPreferences()) {
			mPushImageView.setImageResource(R.drawable.bt_on);
		} else {
			mPushImageView.setImageResource(R.drawable.bt_off);
		}
		mActionBarTitle.setVisibility(View.VISIBLE);
		mActionBarTitle.setText("更多");
		// Measuring the cache directory runs off the UI thread; the label keeps its layout text
		// until onPostExecute sets it.
		new GetCacheTask().execute();
	}

	private void setListener() { // 设置监听

		mIsWifiImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "非wifi下浏览小图");
				// Flips the application flag and swaps the image to match, so image and flag stay
				// in step after each tap.
				if (CyderixApplicationLike.getCyderixInstance().ismIsWifi()) {
					mIsWifiImage.setImageResource(R.drawable.bt_off);
					CyderixApplicationLike.getCyderixInstance().setmIsWifi(false);
				} else {
					mIsWifiImage.setImageResource(R.drawable.bt_on);
					CyderixApplicationLike.getCyderixInstance().setmIsWifi(true);
				}
				// mIs2gPic is derived from the flag just written. For example, a result of 2 with
				// the flag now true gives mIs2gPic true, while a result of 0 or 1 gives false
				// whatever the flag is.
				int result = Tools.isNetworkAvailable(mContext);
				if (result != 0
					&& result != 1
					&& CyderixApplicationLike.getCyderixInstance().ismIsWifi()) {
					CyderixApplicationLike.getCyderixInstance().setmIs2gPic(true);
				} else {
					CyderixApplicationLike.getCyderixInstance().setmIs2gPic(false);
				}
			}
		});

		mSettingMoveCity.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) { // 地区迁入状态按钮监听事件
				MobclickAgent.onEvent(mActivity, "地区迁入标准");
				Intent intent = new Intent(mActivity, MoveCityActivity.class);
				// MoveCityActivity and BuyCarSenseMainActivity both receive the "more" string
				// under the key "up".
				intent.putExtra("up", mContext.getString(R.string.more));
				mActivity.startActivity(intent);
			}
		});

		mSettingClearCache.setOnClickListener(new OnClickListener() { 
			public void onClick(View v) { // 清除缓存按钮监听事件
				// Nothing is cleared until the positive button is pressed; the negative button is
				// given no listener.
				new CustomDialog.Builder(mContext)
						.setTitle(R.string.tip)
						.setMessage(R.string.setting_clear_pic_content)
						.setPositiveButton(R.string.setting_clear_pic_ok, new DialogInterface.OnClickListener() { 
							@Override
							public void onClick(DialogInterface dialog, int which) {
								MobclickAgent.onEvent(mActivity, "清除图片缓存");
								CyderixApplicationLike.getCyderixInstance().getBitmapManager().clearAllCache();
								// The label is set to a fixed "0M" instead of rerunning
								// GetCacheTask, so its format can differ from the text that
								// AppUtils.formatFileSize produced.
								mCacheSizeTextView.setText("0M"); 
							}
						})
						.setNegativeButton(R.string.setting_clear_pic_cancel,null)
						.create().show();

			}
		});

		mSettingChangeNewCar.setOnClickListener(new OnClickListener() { // 置换新车按钮监听事件
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "置换新车");
				Intent intent = new Intent(mActivity,ChangeCarMainActivity.class);
				mActivity.startActivity(intent);

			}
		});
		mDownloadApkLayout.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "手机淘车网");
				// An implicit VIEW intent, so whichever installed app handles the URI opens it.
				Intent intent=new Intent("android.intent.action.VIEW");
				intent.setData(Uri.parse("http://www.cars.example/"));
				mActivity.startActivity(intent);
			}
		});

		mSettingCarKnowledge.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) { // 买车常识点击事件
				MobclickAgent.onEvent(mActivity, "买车常识");
				Intent intent = new Intent(mActivity,BuyCarSenseMainActivity.class);
				intent.putExtra("up", mActivity.getString(R.string.more));
				mActivity.startActivity(intent);
			}
		});

		mSettingFeedBack.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) { // 意见反馈按钮监听事件
						MobclickAgent.onEvent(mActivity, "意见反馈");
						UMFeedbackService.openUmengFeedbackSDK(mContext);

					}
				});

		mSettingShareTo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) { // 分享到好友按钮监听事件
				MobclickAgent.onEvent(mActivity, "分享app给好友");
				String body = mContext.getResources().getString(
						R.string.share_cyderix);
				// The share text comes from a string resource and is passed to Util.share along
				// with both the context and the activity.
				Util.share(mContext, mActivity, body);
			}
		});

		mSettingAbout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) { // 关于按钮监听事件
				MobclickAgent.onEvent(mActivity, "关于");
				mContext.startActivity(new Intent(mActivity, AboutActivity.class));
			}
		});

		mPushImageView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(mActivity,
						"是否开启消息通知");
				// Reads the stored value on every tap instead of caching it, then writes the
				// opposite value and shows the matching image.
				if (SharedPreferencesUtil.readIsOpenPushSharedPreferences()) { 
					mPushImageView.setImageResource(R.drawable.bt_off);
					SharedPreferencesUtil.writePushStateSharedPreferences(false);
				} else {
					mPushImageView.setImageResource(R.drawable.bt_on);
					SharedPreferencesUtil.writePushStateSharedPreferences(true);
				}
			}
		});
	}

	/**
	 * Returns the same instance every call; the page content never changes after construction
	 * apart from its own updates.
	 */
	public View getView() {
		return mSettingCarView;
	}

	/**
	 * A non-static inner task, so it reads mActivity and writes mCacheSizeTextView of the model
	 * that started it.
	 */
	private class GetCacheTask extends AsyncTask<Void, Void, String> { 
		protected String doInBackground(Void... params) { 
			// Returned as-is if measuring or formatting throws, so a failure shows "0B" instead of
			// leaving the label unset.
			String formatFileSize = "0B";
			// Measures the "autoeasy" disk cache directory resolved by BitmapCommonUtils for this
			// activity.
			File file = new File(BitmapCommonUtils.getDiskCacheDir(mActivity,"autoeasy").getAbsolutePath());
			try {
				formatFileSize = AppUtils.formatFileSize(ImageUtils.getDirectorySize(file)); 
			} catch (Exception e) {
				e.printStackTrace();
			}
			return formatFileSize;
		}

		@Override
		protected void onPostExecute(String result) {
			// AsyncTask runs onPostExecute on the UI thread, so the label can be updated directly
			// here.
			mCacheSizeTextView.setText(result);
		}

	}

}
