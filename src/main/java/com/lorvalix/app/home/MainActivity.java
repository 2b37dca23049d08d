package com.lorvalix.app.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.BootPicUrlModel;
import com.ralvadex.netlib.netModel.GetBootAdModel;
import com.networkbench.agent.impl.NBSAppAgent;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.common.control.BannerAdControl;
import com.lorvalix.app.common.ui.WebViewAcitivity;
import com.lorvalix.app.db.table.MyAnswerItem;
import com.lorvalix.app.personcenter.ui.PushRecommentActivity;
import com.lorvalix.app.util.UpdateSharePreferences;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.util.List;

public class MainActivity extends BaseActivity {

  public static final int BUY_CAR_MODEL = 0;
  public static final int VALUATION_MODEL = 1;
  public static final int SELL_CAR_MODEL = 2;
  public static final int TOOL_MODEL = 3;
  public static final int ME_MODEL = 4;

  /** 加载CountryModel的数据 */
  public final static int BUY_CAR_REQUEST_CODE_FOR_BRAND_CAR_SERIALS_ID = 0;
  /** 加载CarTypeModel的数据 */
  public final static int VALUATION_CAR_REQUEST_CODE_FOR_CAR_TYPE_ID = 1;
  /** 加载CarTypeModel的数据 */
  public final static int VALUATION_CAR_REQUEST_CODE_FOR_SELL_CAR_TYPE_ID = 17;
  /** 加载 CityModel的数据 */
  public final static int BUY_CAR_REQUEST_CODE_FOR_CITY = 2;

  /** 加载 BuyCarManufacturerModel的数据 */
  public final static int BUY_CAR_REQUET_CODE_FOR_MANUFACTURER_ID = 3;
  /** 加载 HotCarCityModel的数据 */
  public final static int HOT_CAR_REQUEST_CODE_FOR_CITY = 4;
  /** 卖车 */
  public final static int SELL_CAR_TYPE = 0;
  /** 预约详情 */
  public final static int SELL_CAR_DETAIL_TYPE = 1;
  /** 卖车请求码基数 */
  public static final int SELL_CAR_BASE = 1000;
  public static final int SELL_CAR_CARMERA_01_REQUESTCODE_ID = SELL_CAR_BASE + 11;
  public static final int SELL_CAR_CARMERA_02_REQUESTCODE_ID = SELL_CAR_BASE + 12;
  public static final int SELL_CAR_CARMERA_03_REQUESTCODE_ID = SELL_CAR_BASE + 13;
  public static final int SELL_CAR_CARMERA_04_REQUESTCODE_ID = SELL_CAR_BASE + 14;
  public static final int SELL_CAR_CARMERA_05_REQUESTCODE_ID = SELL_CAR_BASE + 15;
  public static final int SELL_CAR_CARMERA_06_REQUESTCODE_ID = SELL_CAR_BASE + 16;

  public static final int SELL_CAR_PHOTO_REQUESTCODE_ID = SELL_CAR_BASE + 10;
  public static final int SELL_CAR_PHOTO_GALLERY_BACK = SELL_CAR_BASE + 9;

  public static final int ACTION_RESULTCODE_LOA = 20;
  /** 我的咨询 */
  public final static int CONSULT_APPRAISER_REQUEST_ID = 21;
  /** 生成咨询请求码 */
  public final static int PERSON_CONSULT_REQUEST_ID = 22;
  /** 公开问答 */
  public final static int PERSON_OPENED_REQUEST_ID = 23;
  /** 生成我的问答 */
  public final static int PERSON_CONSULT_DETAIL_REQUEST_ID = 24;
  public final static int PERSON_CONSULT_DETAIL_RESULT_ID = 25;

  public final static int PERSON_INDEX = 3;

  public final static String UP = "up";

  private int widthDpi;
  private int heightDpi;
  private String IMAG_URL;
  private MainUiModel mMainUiModel;
  private BannerAdControl mAdControl;

  public ViewPager getPager() {
    return mMainUiModel.getPager();
  };

  private Cursor mMyAnswerCursor;

  private ContentObserver mMyAnswerItemContentObserver = new ContentObserver(new Handler()) {
    @Override
    public void onChange(boolean selfChange) {

      super.onChange(selfChange);
      if (mMyAnswerCursor != null) {
        mMyAnswerCursor.requery();
        if (mMyAnswerCursor.getCount() > 0 || CyderixApplicationLike.getCyderixInstance().ismIsHasNewVersion()) {
          mMainUiModel.setUpdateVisiable(View.VISIBLE);
        } else {
          mMainUiModel.setUpdateVisiable(View.GONE);
        }
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    mMainUiModel = new MainUiModel(this, this);
    mAdControl = new BannerAdControl(this, this);
    NBSAppAgent.setLicenseKey("YOUR_NBS_LICENSE_KEY").withLocationServiceEnabled(true).start(this);
    Display mDisplay = getWindowManager().getDefaultDisplay();
    widthDpi = mDisplay.getWidth();
    heightDpi = mDisplay.getHeight();

    try {
      UmengUpdateAgent.setUpdateAutoPopup(false);
      UmengUpdateAgent.setUpdateOnlyWifi(false);
      UmengUpdateAgent.update(this);
      UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {

        @Override
        public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
          switch (updateStatus) {
            case 0: // has update
              CyderixApplicationLike.getCyderixInstance().setmIsHasNewVersion(true);
              if (UpdateSharePreferences.isUpdate(MainActivity.this)) {
                UmengUpdateAgent.showUpdateDialog(MainActivity.this, updateInfo);
                int count = UpdateSharePreferences.getCount(MainActivity.this);
                count++;
                UpdateSharePreferences.commitDateSharePreference(MainActivity.this, count);
              }
              break;
          }

          mMyAnswerCursor = getContentResolver().query(MyAnswerItem.getContentUri(), null, "isread=0 and isdelete=0",
                  null, null);
          if (mMyAnswerCursor.getCount() > 0 || CyderixApplicationLike.getCyderixInstance().ismIsHasNewVersion()) {
            mMainUiModel.setUpdateVisiable(View.VISIBLE);
          } else {
            mMainUiModel.setUpdateVisiable(View.GONE);
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
    getContentResolver()
            .registerContentObserver(MyAnswerItem.getContentUri(), true, mMyAnswerItemContentObserver);
    setContentView(mMainUiModel.getView());

    rewardNotification();
    initAction();
  }

  /** 点击通知栏信息做打开Activity */
  public static final String NOTIFICATION_REWARD = "notification_reward";
  /** 跳转到推荐给朋友activity */
  public static final int NOTIFICATION_REWARD_PUSHRECOMMENTACTIVITY = 1;
  /** 跳转到网页activity */
  public static final int NOTIFICATION_REWARD_WEBVIEWACTIVITY = 2;
  /** 显示选项卡条目 */
  public static final String SHOW_ITEM = "show_item";

  private void rewardNotification() {
    int mRewardAcitivity = getIntent().getIntExtra(NOTIFICATION_REWARD, 0);
    switch (mRewardAcitivity) {
      case NOTIFICATION_REWARD_PUSHRECOMMENTACTIVITY:
        mMainUiModel.setCurrentItem(ME_MODEL);
        startActivity(new Intent(this, PushRecommentActivity.class));
        break;
      case NOTIFICATION_REWARD_WEBVIEWACTIVITY:
        Intent intent = new Intent(this, WebViewAcitivity.class);
        intent.putExtra("url", getIntent().getStringExtra("directpush_webview_url"));
        intent.putExtra("name", "详情");
        startActivity(intent);

        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    mMainUiModel.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    boolean isDown = true;
    if (!mMainUiModel.onKeyDown(keyCode, event)) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        dialog();
      } else {
        isDown = super.onKeyDown(keyCode, event);
      }
    }

    return isDown;
  }

  public void setCurrentItem(int model) {
    mMainUiModel.setCurrentItem(model);
  }

  private void dialog() {

    CustomDialog.Builder builder = new CustomDialog.Builder(this);
    builder.setTitle(R.string.tip);
    builder.setMessage("您确定要退出吗?");
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
        Process.killProcess(Process.myPid());
        System.exit(0);
      }
    });

    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
      }
    });

    builder.create().show();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getContentResolver().unregisterContentObserver(mMyAnswerItemContentObserver);
    if (mMyAnswerCursor != null) {
      mMyAnswerCursor.close();
    }
    mMainUiModel.onDestroy();
  }

  private void initAction() {
    AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetBootPicUrl(
            new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetBootAdModel>>() {
              @Override
              public void onSuccess(final AsyncCydeRixNetAPI.AsynModel<GetBootAdModel> t) {
                GetBootAdModel getBootPicUrlModel = t.result;
                List<BootPicUrlModel> list = getBootPicUrlModel.getList();
                int longTime = -1;
                int dif = 0;
                String picUrl = "";
                String webViewUrl = "";
                int w = 0;
                int h = 0;
                int i = 0;
                if (getBootPicUrlModel.getmErrorSuccessType() == 2) {
                  SharedPreferencesUtil.writeBootPicUrlSharedPreferences(picUrl);
                  SharedPreferencesUtil.writeBootPicLongTimeSharedPreferences(0);
                  SharedPreferencesUtil.writeBootWebViewUrlSharedPreferences(webViewUrl);
                }
                if (list.size() > 0) {
                  // pick the boot picture whose size is closest to the screen size
                  for (i = 0; i < list.size(); i++) {
                    BootPicUrlModel bootPicUrlModel = list.get(i);
                    int differenceDpi = 0;
                    h = Math.abs(bootPicUrlModel.getHeightDpi() - heightDpi);
                    w = Math.abs(bootPicUrlModel.getWidthDpi() - widthDpi);
                    differenceDpi = h + w;
                    if (i == 0) {
                      dif = differenceDpi;
                      picUrl = bootPicUrlModel.getUrl();
                      longTime = bootPicUrlModel.getLongTime();
                      webViewUrl = bootPicUrlModel.getWebViewUrl();
                    }

                    if (dif > differenceDpi) {
                      dif = differenceDpi;
                      picUrl = bootPicUrlModel.getUrl();
                      longTime = bootPicUrlModel.getLongTime();
                      webViewUrl = bootPicUrlModel.getWebViewUrl();
                    }
                  }
                  SharedPreferencesUtil.writeBootWebViewUrlSharedPreferences(webViewUrl);
                  SharedPreferencesUtil.writeBootPicUrlSharedPreferences(picUrl);
                  SharedPreferencesUtil.writeBootPicLongTimeSharedPreferences(longTime);
                }
              }

              @Override
              public void onFail(AsyncCydeRixNetAPI.AsynModel<GetBootAdModel> t) {

              }
            });

    mAdControl.getKouBeiListRefresh(null);
  }

}
