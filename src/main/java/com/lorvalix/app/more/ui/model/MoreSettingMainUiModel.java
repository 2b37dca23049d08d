/*
 * Builds the settings page for SettingActivity. The constructor inflates the layout and
 * initialises the share service, then runs initUi, initData and setListener in that order. The
 * toggles read and write state kept elsewhere: the Wi-Fi/small-picture flags live on the
 * application singleton, and the push flag lives in SharedPreferencesUtil. initData registers
 * mOnNewVersion with the application and starts GetCacheTask, which fills in the cache size off
 * the main thread. The owning activity forwards onActivityResult, passed on to ShareManager, and
 * calls onDestroy, which unregisters the version listener.
 */
package com.lorvalix.app.more.ui.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.listener.OnNewVersionListener;
import com.lorvalix.app.more.ui.AboutActivity;
import com.lorvalix.app.more.ui.SettingActivity;
import com.lorvalix.app.util.ShareInfo;
import app.util3.ShareManager;
import app.util3.AppUtils;
import app.util3.ImageUtils;
import com.lorvalix.app.util.Tools;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.UMFeedbackService;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.File;

import net.tsz.afinal.bitmap.core.BitmapCommonUtils;

public class MoreSettingMainUiModel {
	private Context mContext;
	private SettingActivity mActivity;

	/** ********************* UI视图 *********************** */
	private View mSettingCarView;

	/** 该界面的标题 */
	private TextView mActionBarTitle;
	/** 设置标题界面的标签点 */
	public static final int POINTER_SETTING = 99;

	/** 返回 */
	private Button mLeftImageButton;

	/** 设置 */
	private RelativeLayout mSettingClearCache;
	private TextView mCacheSizeTextView;
	private ImageView mIsWifiImage;

	/** 意见反馈 */
	private RelativeLayout mSettingFeedBack;

	/** 消息推送 */
	private ImageView mPushImageView;

	/** 分享给好友 */
	private RelativeLayout mSettingShareTo;

	/** 关于 */
	private RelativeLayout mSettingAbout;

	/** 检查更新 */
	private RelativeLayout mSettingUpdate;
	/** 新版本 */
	private ImageView mNewView;

	/** 是否有新版本 */
	private OnNewVersionListener mOnNewVersion = new OnNewVersionListener() {

		// Runs when the application reports a version change; it re-reads the singleton's flag
		// instead of receiving a value, so the badge mirrors the current state.
		@Override
		public void onUpdateNewVersion() {
			if (CyderixApplicationLike.getCyderixInstance().ismIsHasNewVersion()) {
				mNewView.setVisibility(View.VISIBLE);
			}
			else {
				mNewView.setVisibility(View.GONE);
			}
		}
	};
	
	private static final String BODY = "示例应用app#二手车#选购天堂，还不下载，您还等什么？";
	private static final String CONTENTURL = "http://a.app.qq.com/o/simple.jsp?pkgname=com.lorvalix.app&g_f=994915";

	/**
	 * ShareManager is initialised before any view exists, so it is ready before a share click can
	 * reach UMShare.
	 */
	public MoreSettingMainUiModel(Context context, SettingActivity activity) {
		mContext = context;
		mActivity = activity;
		// 加载设置布局文件
		mSettingCarView = LayoutInflater.from(mContext).inflate(R.layout.setting_car_main, null);
		/* 获取分享服务 */
		ShareManager.getInstance().init(mContext);

		
		initUi();
		initData();
		setListener();
	}

	/** 加载控件 */
	private void initUi() {
		mLeftImageButton = (Button) mSettingCarView.findViewById(R.id.action_bar_left_btn_01);
		mCacheSizeTextView = (TextView) mSettingCarView.findViewById(R.id.setting_cache_size);
		mSettingClearCache = (RelativeLayout) mSettingCarView.findViewById(R.id.setting_clear_pic_cache);
		mIsWifiImage = (ImageView) mSettingCarView.findViewById(R.id.setting_wifi_image);
		mActionBarTitle = (TextView) mSettingCarView.findViewById(R.id.action_bar_center_title_txtview);

		mSettingFeedBack = (RelativeLayout) mSettingCarView.findViewById(R.id.setting_feedback);
		mSettingShareTo = (RelativeLayout) mSettingCarView.findViewById(R.id.setting_share);
		mSettingAbout = (RelativeLayout) mSettingCarView.findViewById(R.id.setting_about);
		mSettingUpdate = (RelativeLayout) mSettingCarView.findViewById(R.id.setting_update);
		mPushImageView = (ImageView) mSettingCarView.findViewById(R.id.setting_push_image);

		mNewView = (ImageView) mSettingCarView.findViewById(R.id.setting_about_new_version);
		// The badge is hidden until initData sets it from the application flag.
		mNewView.setVisibility(View.GONE);
		
		//视图初始设置
		if (CyderixApplicationLike.getCyderixInstance().ismIsWifi()) {
			mIsWifiImage.setImageResource(R.drawable.bt_on);
		} else {
			mIsWifiImage.setImageResource(R.drawable.bt_off);
		}
	}
	
	/** 数据处理 */
	private void initData() {
		
		if (SharedPreferencesUtil.readIsOpenPushSharedPreferences()) {
			mPushImageView.setImageResource(R.drawable.bt_on);
		} else {
			mPushImageView.setImageResource(R.drawable.bt_off);
		}
		mActionBarTitle.setVisibility(View.VISIBLE);
		mActionBarTitle.setText(R.string.setting);

		mLeftImageButton.setVisibility(View.VISIBLE);
		mLeftImageButton.setText(R.string.person_center);
		
		// This registration pairs with the unregister call in onDestroy; the check just below
		// covers a version result that arrived before registration.
		CyderixApplicationLike.getCyderixInstance().registerOnNewVersion(mOnNewVersion);
		if (CyderixApplicationLike.getCyderixInstance().ismIsHasNewVersion()) {
			mNewView.setVisibility(View.VISIBLE);
		}
		else {
			mNewView.setVisibility(View.GONE);
		}

		// The cache size is computed in the background, and the label keeps its layout text until
		// onPostExecute replaces it.
		new GetCacheTask().execute();
	}

	/** 监听器 */
	private void setListener() {

		mIsWifiImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "非wifi下浏览小图");
				// Flips the application flag and the switch image together, so after each click
				// the image matches the flag.
				if (CyderixApplicationLike.getCyderixInstance().ismIsWifi()) {
					mIsWifiImage.setImageResource(R.drawable.bt_off);
					CyderixApplicationLike.getCyderixInstance().setmIsWifi(false);
				} else {
					mIsWifiImage.setImageResource(R.drawable.bt_on);
					CyderixApplicationLike.getCyderixInstance().setmIsWifi(true);
				}
				// For network states 0 and 1, small-picture mode is switched off whatever the
				// toggle says; for any other state it turns on only if the flag is now set.
				int netState = Tools.isNetworkAvailable(mContext);
				if (netState == 0 || netState == 1) {
					CyderixApplicationLike.getCyderixInstance().setmIs2gPic(false);

				} else {
					if (CyderixApplicationLike.getCyderixInstance().ismIsWifi()) {
						// The notice dialog appears at most twice across stored state: the first
						// display clears the first flag and the next clears the second, and after
						// that toggling changes the mode silently.
						if (SharedPreferencesUtil.readIsFirstSharedPreferences()) {
							SharedPreferencesUtil.writeIsFirstSharedPreferences(false);
							new CustomDialog.Builder(mContext).setTitle("提示").setMessage("当前为非wifi网络，已自动切换到小图模式，您可以到更多里自由设置")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();

								}
							}).create().show();
						} else if (SharedPreferencesUtil.readIsSecondSharedPreferences()) {
							SharedPreferencesUtil.writeIsSecondSharedPreferences(false);
							new CustomDialog.Builder(mContext).setTitle("提示").setMessage("当前为非wifi网络，已自动切换到小图模式，您可以到更多里自由设置")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
							}).create().show();
						}
						// Reached after either dialog branch or neither, so the mode is set even
						// when no dialog is shown.
						CyderixApplicationLike.getCyderixInstance().setmIs2gPic(true);
					} else {
						CyderixApplicationLike.getCyderixInstance().setmIs2gPic(false);
					}
				}
			}
		});

		mSettingClearCache.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new CustomDialog.Builder(mContext).setTitle(R.string.tip).setMessage(R.string.setting_clear_pic_content)
				.setPositiveButton(R.string.setting_clear_pic_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						MobclickAgent.onEvent(mActivity, "清除图片缓存");
						// Clears the bitmap manager's cache and writes "0M" directly instead of
						// measuring again; the negative button has a null listener and only
						// dismisses.
						CyderixApplicationLike.getCyderixInstance().getBitmapManager().clearAllCache();
						mCacheSizeTextView.setText("0M");
					}
				}).setNegativeButton(R.string.setting_clear_pic_cancel, null).create().show();
			}
		});

		mSettingFeedBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "意见反馈");
				// Any exception from opening feedback is swallowed, so the click then shows
				// nothing.
				try {
					UMFeedbackService.openUmengFeedbackSDK(mContext);
				} catch (Exception e) {
				}
			}
		});

		mSettingShareTo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "分享app给好友");

				UMShare();
			}
		});

		mSettingAbout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "关于");
				mContext.startActivity(new Intent(mActivity, AboutActivity.class));
			}
		});

		mPushImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "是否开启消息通知");
				// The toggle follows the stored preference, not the image; the image, the JPush
				// state and the stored flag change together.
				if (SharedPreferencesUtil.readIsOpenPushSharedPreferences()) {
					mPushImageView.setImageResource(R.drawable.bt_off);
					JPushInterface.stopPush(mActivity);
					SharedPreferencesUtil.writePushStateSharedPreferences(false);
				} else {
					mPushImageView.setImageResource(R.drawable.bt_on);
					JPushInterface.resumePush(mActivity);
					SharedPreferencesUtil.writePushStateSharedPreferences(true);
				}

			}
		});

		mLeftImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActivity.finish();
			}
		});

		mSettingUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "关于-检查更新");
				// umeng 触发更新评测接口
				try {
					// Auto-popup is off so the listener below decides what to show, and the check
					// is allowed on any network.
					UmengUpdateAgent.setUpdateAutoPopup(false);
					UmengUpdateAgent.setUpdateOnlyWifi(false);
					UmengUpdateAgent.update(mActivity);

					// The listener is set after update is called. Status 0 opens the update
					// dialog, 1 and 3 show toasts, and any other status is ignored.
					UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
						@Override
						public void onUpdateReturned(int updateStatus, UpdateResponse updateResponse) {
							switch (updateStatus) {
							case 0: // has update
								UmengUpdateAgent.showUpdateDialog(mActivity, updateResponse);
								break;
							case 1: // has no update
								Toast.makeText(mActivity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
								break;
							case 3: // time out
								Toast.makeText(mActivity, "超时", Toast.LENGTH_SHORT).show();
								break;
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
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
	
	
	private void UMShare(){
		// Fills the share payload with the plain body, the body followed by the download link as
		// the other body, the click URL, an icon resource id and a title, then offers every medium
		// in ShareManager.allShareMedia.
		ShareInfo share = new ShareInfo();
		share.setBody(BODY);
		share.setOtherbody(BODY+CONTENTURL);
		share.setClickUrl(CONTENTURL);
		// 应用图标的资源id
		share.setIconUrl("2130837504");
		share.setTitle("示例应用");
		ShareManager.getInstance().showShareDialog(mActivity, share, null, ShareManager.allShareMedia);
	}

	/**
	 * 获取缓存文件夹大小
	 *
	 */
	private class GetCacheTask extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... params) {
			// Falls back to "0B" when measuring the directory throws, so the label still gets a
			// value.
			String data = "0B";
			// Measures the "autoeasy" directory under the disk cache location that
			// BitmapCommonUtils resolves for this activity.
			File file = new File(BitmapCommonUtils.getDiskCacheDir(mActivity, "autoeasy").getAbsolutePath());
			try {
				data = AppUtils.formatFileSize(ImageUtils.getDirectorySize(file));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return data;
		}

		@Override
		protected void onPostExecute(String result) {
			// onPostExecute runs on the main thread, which is why the label can be updated here.
			mCacheSizeTextView.setText(result);
		}
	}
	
	/**
	 * The owning activity forwards its results here, and they are passed on to ShareManager.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes all three arguments on unchanged.
		ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	/** The owning activity's onDestroy: the version listener registered in initData goes. */
	public void onDestroy() {
		// Undoes the registerOnNewVersion call made in initData.
		CyderixApplicationLike.getCyderixInstance().unregisterOnNewVersion(mOnNewVersion);
	}
}
