/*
 * Runs the app's home screen: a five-tab bottom bar (buy, valuate, sell, tool, me) in which each
 * tab's fragment is created on first use, added once into R.id.content, and afterwards only shown
 * or hidden. Creation registers broadcast receivers and the event bus, wires the views, reads the
 * starting tab from the launch intent, and sends requests for device-id upload, the tool list that
 * drives the tool red dot, and the boot ad chosen by screen size. curTabId and selected are shared
 * across the lifecycle: onCreate or a restore records the tab and clears selected, and the next
 * onResume performs the switch once. A notification_reward extra on the launch intent routes to
 * article, activity, recommendation or car-detail screens.
 */
package com.lorvalix.app.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.json.JsonUtils;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.BootPicUrlModel;
import com.ralvadex.netlib.model.MoreItemListModel;
import com.ralvadex.netlib.model.MoreListModel;
import com.ralvadex.netlib.model.SellCarModel;
import com.ralvadex.netlib.model.SenseArticleModel;
import com.ralvadex.netlib.model.UpdateDeviceIdModel;
import com.ralvadex.netlib.netModel.GetBootAdModel;
import com.ralvadex.netlib.netModel.GetMyCarDetailsModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.buy.PushRecommentActivity;
import com.lorvalix.app.activity.me.sign.SignManager;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.common.control.BannerAdControl;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.db.biz.ToolItemBiz;
import com.lorvalix.app.db.helper.DBHelper;
import com.lorvalix.app.fragment.home.FragmentBuyCar;
import com.lorvalix.app.fragment.home.FragmentMe;
import com.lorvalix.app.fragment.home.FragmentSellCar;
import com.lorvalix.app.fragment.home.FragmentTool;
import com.lorvalix.app.fragment.home.FragmentValuateCar;
import com.lorvalix.app.util.DimenUtils;
import app.util3.CarDetailNavigator;
import com.lorvalix.app.util.ShakeListener;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.AppLifecycleHelper;
import app.util3.UrlRouter;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.util.PreferenceUtil;
import com.lorvalix.app.web.ui.NewsWebAcitivity;
import com.umeng.analytics.MobclickAgent;
import com.drarono.ycanalytics.YcAnalytics;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {
    private RelativeLayout mReLayBuyCar;
    private RelativeLayout mReLaySellCar;
    private RelativeLayout mReLayValuateCar;
    private ImageView mBuyRadioButton;
    private ImageView mValuationRadioButton;
    private ImageView mSellRadioButton;
    private ImageView mPersonCenterRadioButton;
    private ImageView mToolRadioButton;
    private RelativeLayout mReLayTool;
    private RelativeLayout mReLayMe;
    private TextView mTxtBuyCar;
    private TextView mTxtSellCar;
    private TextView mTxtValuateCar;
    private TextView mTxtTool;
    private TextView mTxtMe;
    /**
     * Read from resources in initData; setCurrentTab paints all five labels with the unselected
     * color first, then paints the chosen tab with colorTabSelect.
     */
    private int colorTabSelect;
    private int colorTabUnselect;
    private FragmentBuyCar mFragmentBuyCar;
    private FragmentSellCar mFragmentSellCar;
    private FragmentValuateCar mFragmentValuateCar;
    private FragmentMe mFragmentMe;
    private FragmentTool mFragmentTool;
    /**
     * Holds the view id of a tab's RelativeLayout (for example R.id.rlSellCar), not a 0-based
     * index. It is saved and restored with instance state and rewritten by every setCurrentTab
     * call.
     */
    private int curTabId;
    /**
     * Taken from the launch intent's "10" extra and passed to FragmentBuyCar only as a creation
     * argument, so changes after the buy fragment exists do not reach it.
     */
    private boolean isGuessLike;
    private ImageView mToolsNewView;
    private ImageView mImNewView;
    private ImageView mNewTextView;
    private HomeBroadCastReceiver homeBroadCastRecei;
    private BannerAdControl mAdControl;
    private int widthDpi;
    private int heightDpi;
    private IntentFilter homeIntentFilter = null;
    /**
     * False means onResume still has to apply curTabId. It is cleared again after a state restore
     * and when the launch intent names a tab.
     */
    private boolean selected = false;

    private View vLayoutFloatingLayer = null;
    private ImageView vImgFloatingLayerAdv = null;
    private ImageView vImgFloatingLayerClose = null;

    /**
     * The page tag currently open in EventTracker. Each tab switch ends the old tag before
     * starting the new one, and onPause and onResume end and restart whatever tag is current.
     */
    private String currentTagName = "indexpage";// pvtag
    private BaiDuMapReceiver mReceiver;
    private String mDeviceId;
    /**
     * Only views not flagged as selected trigger a switch. The id passed on is the
     * RelativeLayout's id, which is what setCurrentTab switches on.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!v.isSelected()) {
                setCurrentTab(v.getId());
            }
        }
    };
    /**
     * Device-id upload result. A non-null success model sets the uploaded flag, so initData skips
     * the upload on later launches. Failure leaves the flag false, so the upload is tried again on
     * the next onCreate.
     */
    VolleyReqTask.ReqCallBack<UpdateDeviceIdModel> reqUpdateDeviceIdCallBack = new VolleyReqTask.ReqCallBack() {
        @Override
        public void onFailure(Object object) {
            UpdateDeviceIdModel updateDeviceIdModel = (UpdateDeviceIdModel) object;
            handleFailure(updateDeviceIdModel);
        }

        @Override
        public void onSuccess(Object object) {
            UpdateDeviceIdModel updateDeviceIdModel = (UpdateDeviceIdModel) object;
            handleSuccess(updateDeviceIdModel);
        }

        public void handleSuccess(UpdateDeviceIdModel mUpdateDeviceIdModel) {
            if (null != mUpdateDeviceIdModel) {
                AppPreferences.setDeviceIdUploaded(true);
            }
        }

        public void handleFailure(UpdateDeviceIdModel mUpdateDeviceIdModel) {

        }
    };

    /**
     * The order matters: views must exist before initData and setListener touch them. mAdControl,
     * created in initData, must exist before initAction calls it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.home);
        regBroadCast();
        initView();
        // This only records the tab. The fragment transaction waits for onResume, which runs it
        // because selected is still false.
        initCurTabId(getIntent());
        initData();
        setListener();
        EventBus.getDefault().register(this);
    }

    /**
     * Defaults to the buy tab. Example: a tabindex extra of R.id.rlSellCar makes curTabId
     * rlSellCar, and a missing extra (-1) keeps rlBuyCar. A value that matches no case in
     * setCurrentTab leaves every fragment hidden and no tab highlighted.
     */
    private void initCurTabId(Intent intent) {
        curTabId = R.id.rlBuyCar;
        int tabId = intent.getIntExtra("tabindex", -1);  //-1 默认值
        isGuessLike = intent.getBooleanExtra("10", false);
        if (tabId != -1) {
            selected = false;
            curTabId = tabId;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("curTabId", curTabId);
    }

    /**
     * After recreation the fragment fields of this new instance are null, so setCurrentTab would
     * add fresh fragments beside the ones the FragmentManager restored. Every restored fragment is
     * removed first; then curTabId comes back and selected is cleared so onResume rebuilds the
     * tab.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        killFragment();
        curTabId = savedInstanceState.getInt("curTabId");
        selected = false;
    }

    /**
     * Sends an extra onResume to the sell, valuate and me fragments when they exist. The buy-car
     * check has an empty body and the tool fragment is not called.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mFragmentBuyCar != null) {
        }

        if (mFragmentSellCar != null) {
            mFragmentSellCar.onResume();
        }
        if (mFragmentValuateCar != null) {
            mFragmentValuateCar.onResume();
        }
        if (mFragmentMe != null) {
            mFragmentMe.onResume();
        }

        // Runs once after create or restore. Later resumes keep the current fragments as they are.
        if (!selected) {
            selected = true;
            setCurrentTab(curTabId);
        }

        // Pairs with onPageEnd in onPause, so the tag of the visible tab stays open only while the
        // activity is in the foreground.
        EventTracker.onPageStart(currentTagName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.onPageEnd(currentTagName);
    }

    private void initView() {
        // Each lookup assumes R.layout.home holds these ids. The casts fail if a view has another
        // type.
        mNewTextView = (ImageView) findViewById(R.id.update);
        mToolsNewView = (ImageView) findViewById(R.id.tool_new_sign);
        mImNewView = (ImageView) findViewById(R.id.im_new_sign);
        mBuyRadioButton = (ImageView) findViewById(R.id.buy_rb);
        mValuationRadioButton = (ImageView) findViewById(R.id.valuation_rb);
        mSellRadioButton = (ImageView) findViewById(R.id.sell_rb);
        mPersonCenterRadioButton = (ImageView) findViewById(R.id.person_center_rb);

        mTxtBuyCar = (TextView) findViewById(R.id.txtBuyCar);
        mTxtSellCar = (TextView) findViewById(R.id.txtSellCar);
        mTxtValuateCar = (TextView) findViewById(R.id.txtValuateCar);
        mTxtTool = (TextView) findViewById(R.id.txtTool);
        mTxtMe = (TextView) findViewById(R.id.txtMy);

        mReLayBuyCar = (RelativeLayout) findViewById(R.id.rlBuyCar);
        mReLaySellCar = (RelativeLayout) findViewById(R.id.rlSellCar);
        mReLayValuateCar = (RelativeLayout) findViewById(R.id.rlValuateCar);
        mReLayTool = (RelativeLayout) findViewById(R.id.rlTool);
        mReLayMe = (RelativeLayout) findViewById(R.id.rlMy);
        // home.xml also holds the newer shell's bottom bar; this activity's own bar is shown in front of it.
        View tabBar = (View) mReLayMe.getParent();
        tabBar.setVisibility(View.VISIBLE);
        tabBar.bringToFront();
        mToolRadioButton = (ImageView) findViewById(R.id.tool_rb);

        vLayoutFloatingLayer = findViewById(R.id.layout_floating_layer);
        vImgFloatingLayerAdv = (ImageView) findViewById(R.id.img_floating_layer_adv);
        // Caps the floating ad image at the screen's width and height, so a large bitmap cannot
        // grow past the screen.
        vImgFloatingLayerAdv.setMaxWidth(DimenUtils.getScreenWidth(HomeActivity.this));
        vImgFloatingLayerAdv.setMaxHeight(DimenUtils.getScreenHeight(HomeActivity.this));
        vImgFloatingLayerClose = (ImageView) findViewById(R.id.img_floating_layer_close);

    }

    private void initData() {
        // A stored last version code below 49 logs the user out before any request is sent.
        if (AppPreferences.getLastVersionCode() < 49) {
            LoginUtils.logout(HomeActivity.this, null);
        }
        colorTabSelect = getResources().getColor(R.color.orange4);
        colorTabUnselect = getResources().getColor(R.color.gray_txt);
        mAdControl = new BannerAdControl(this, this);
        // The screen width and height from DimenUtils. initAction uses them to rank boot-ad
        // pictures, and showAdvFloatingLayer uses them as the target image size.
        widthDpi = DimenUtils.getScreenWidth(this);
        heightDpi = DimenUtils.getScreenHeight(this);
        // A registration exception is only printed, so the rest of initData still runs.
        try {
            AppLifecycleHelper.getInstance((Context) this).register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This must come after mAdControl and the screen size are set, because initAction uses
        // both.
        initAction();     //开机广告调用的接口

        registerBaiDuReceiver();

        // The upload needs the province id, the city id and the device id all non-empty and none
        // equal to "0". Example: a stored city id of "0" skips the request, the flag stays false,
        // and the check runs again next launch.
        if (!AppPreferences.isDeviceIdUploaded()) {

            Map<String, String> cityInfo = AppPreferences.getCityInfo();
            if (null != cityInfo) {
                String proId = cityInfo.get("CURRENT_PRO_ID");
                String cityId = cityInfo.get("CURRENT_CITY_ID");
                mDeviceId = AppPreferences.getDeviceId();
                if (!StringUtils.isEmpty(proId)
                        && !StringUtils.isEmpty(cityId)
                        && !StringUtils.isEmpty(mDeviceId)
                        && !cityId.equals("0")
                        && !proId.equals("0")
                        && !mDeviceId.equals("0")) {
                    NetRequestManager.getInstance().updateDeviceId(mDeviceId, proId, cityId,
                            StringUtils.getDeviceInfo(this), reqUpdateDeviceIdCallBack);
                }
            }


        }
        // Builds the location as "longitude,latitude", in that order.
        String location = AppPreferences.getLongitude() + "," + AppPreferences.getLatitude();

        // The response rewrites the local tool table and decides whether the tool red dot shows.
        NetRequestManager.getInstance().getMoreList(location , reqGetMoreListCallBack);
        PreferenceUtil.put("is_first_request_tools", false);
        LocalBroadcastManager localBroadcastManagerConsignFragment = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilterConsignFragment = new IntentFilter();
        // This local receiver must be unregistered in onDestroy, which does so.
        localBroadcastManagerConsignFragment.registerReceiver(mUpdateReceiver,
                intentFilterConsignFragment);
        // Reads the same launch intent as initCurTabId and may switch tabs or start another screen
        // right away.
        rewardNotification();
        SignManager.getInstance().init(this);
    }

    /**
     * Tool-list result. Success refreshes the stored tools and the flags behind the tool red dot.
     * Failure does nothing.
     */
    VolleyReqTask.ReqCallBack<MoreListModel> reqGetMoreListCallBack = new VolleyReqTask.ReqCallBack() {

        @Override
        public void onFailure(Object o) {
            MoreListModel moreListModel = (MoreListModel) o;
            handleFailure(moreListModel);
        }

        @Override
        public void onSuccess(Object o) {
            MoreListModel moreListModel = (MoreListModel) o;
            handleSuccess(moreListModel);
        }

        public void handleSuccess(final MoreListModel moreListModel) {
            if (moreListModel != null && moreListModel.getData() != null) {
                MoreListModel.Data data = moreListModel.getData();
                // The table is cleared and rewritten only for a non-empty list. A null or empty
                // list leaves the old rows in place.
                if (data.getItemList() != null && data.getItemList().size() > 0) {
                    final ArrayList<MoreItemListModel> list = (ArrayList<MoreItemListModel>) data.getItemList();
                    ToolItemBiz.getInstance().clearTable();
                    ToolItemBiz.getInstance().insertListByTrans(list);
                    // For each item labeled "1", its index is compared with the stored position
                    // for that index, and any mismatch sets the label-changed flag. Example: an
                    // item labeled "1" at index 3 with a stored position of 2 sets the flag.
                    // Nothing here sets the flag back to false or stores new positions.
                    for (int i = 0; i < list.size(); i++) {
                        String lable = list.get(i).getLable();
                        if (!StringUtils.isEmpty(lable)) {
                            if (lable.equals("1")) {
                                int oldPosition = AppPreferences.getToolLabelPosition(i);
                                if (oldPosition != i) {
                                    AppPreferences.setToolLabelChanged(true);
                                }
                            }
                        }

                    }
                }
                // Only an exact "1" sets has-new to true. An empty value or any other string
                // stores false.
                if (StringUtils.isEmpty(data.getHasNew())) {
                    AppPreferences.setToolHasNew(false);
                } else {
                    if (data.getHasNew().equals("1")) {
                        AppPreferences.setToolHasNew(true);
                    } else {
                        AppPreferences.setToolHasNew(false);
                    }

                }

                // The dot shows if a new recommendation exists, the tools have something new, or a
                // label moved. HomeBroadCastReceiver uses the same three conditions.
                if (CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().hasNewRecommend() || AppPreferences.isToolHasNew()||(AppPreferences.isToolLabelChanged())) {
                    mToolsNewView.setVisibility(View.VISIBLE);
                } else {
                    mToolsNewView.setVisibility(View.GONE);
                }
            }

        }

        public void handleFailure(MoreListModel response) {
        }
    };
    private void setListener() {
        mReLayTool.setOnClickListener(mTabOnClickListener);
        mReLayBuyCar.setOnClickListener(mTabOnClickListener);
        mReLayValuateCar.setOnClickListener(mTabOnClickListener);
        mReLaySellCar.setOnClickListener(mTabOnClickListener);
        mReLayMe.setOnClickListener(mTabOnClickListener);

        //        關閉浮層廣告
        vImgFloatingLayerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vLayoutFloatingLayer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Uses one transaction: hide every fragment that exists, reset all five icons and labels, then
     * add the chosen fragment if it is new or show it if not.
     */
    private void setCurrentTab(int tabId) {
        curTabId = tabId;
        FragmentTransaction firTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(firTransaction);
        mBuyRadioButton.setImageResource(R.drawable.main_tab1_nomal);
        mValuationRadioButton.setImageResource(R.drawable.main_tab2_nomal);
        mSellRadioButton.setImageResource(R.drawable.main_tab3_nomal);
        mToolRadioButton.setImageResource(R.drawable.main_tab4_nomal);
        mPersonCenterRadioButton.setImageResource(R.drawable.main_tab5_nomal);
        mTxtBuyCar.setTextColor(colorTabUnselect);
        mTxtSellCar.setTextColor(colorTabUnselect);
        mTxtValuateCar.setTextColor(colorTabUnselect);
        mTxtTool.setTextColor(colorTabUnselect);
        mTxtMe.setTextColor(colorTabUnselect);
        switch (tabId) {
            case R.id.rlBuyCar:
                // Each case logs a click event named for its tab before it updates the views.
                MobclickAgent.onEvent(this, "买车点击");
                mBuyRadioButton.setImageResource(R.drawable.main_tab1_pressed);
                mTxtBuyCar.setTextColor(colorTabSelect);
                // The bundle is built on every switch but only attached when the fragment is first
                // created.
                Bundle bundle = new Bundle();
                bundle.putBoolean("10", isGuessLike);
                if (mFragmentBuyCar == null) {
                    mFragmentBuyCar = new FragmentBuyCar();
                    mFragmentBuyCar.setArguments(bundle);
                    firTransaction.add(R.id.content, mFragmentBuyCar);
                } else {
                    firTransaction.show(mFragmentBuyCar);
                }
                // Ends the previous page tag and starts this tab's tag. Example: switching from
                // sell to buy ends "sellcarpage" and starts "indexpage".
                EventTracker.onPageEnd(currentTagName);
                currentTagName = "indexpage";
                EventTracker.onPageStart(currentTagName);
                break;
            case R.id.rlSellCar:
                MobclickAgent.onEvent(this, "卖车点击");
                mSellRadioButton.setImageResource(R.drawable.main_tab3_pressed);
                mTxtSellCar.setTextColor(colorTabSelect);
                if (mFragmentSellCar == null) {
                    mFragmentSellCar = new FragmentSellCar();
                    firTransaction.add(R.id.content, mFragmentSellCar);
                } else {
                    firTransaction.show(mFragmentSellCar);
                }
                EventTracker.onPageEnd(currentTagName);
                currentTagName = "sellcarpage";
                EventTracker.onPageStart(currentTagName);
                break;
            case R.id.rlValuateCar:
                MobclickAgent.onEvent(this, "估车点击");
                mValuationRadioButton.setImageResource(R.drawable.main_tab2_pressed);
                mTxtValuateCar.setTextColor(colorTabSelect);
                if (mFragmentValuateCar == null) {
                    mFragmentValuateCar = new FragmentValuateCar();
                    firTransaction.add(R.id.content, mFragmentValuateCar);
                } else {
                    firTransaction.show(mFragmentValuateCar);
                }
                EventTracker.onPageEnd(currentTagName);
                currentTagName = "evaluatepage";
                EventTracker.onPageStart(currentTagName);
                break;
            case R.id.rlTool:
                MobclickAgent.onEvent(this, "工具点击");
                mToolRadioButton.setImageResource(R.drawable.main_tab4_pressed);
                mTxtTool.setTextColor(colorTabSelect);
                if (mFragmentTool == null) {
                    mFragmentTool = new FragmentTool();
                    firTransaction.add(R.id.content, mFragmentTool);
                } else {
                    firTransaction.show(mFragmentTool);
                }
                EventTracker.onPageEnd(currentTagName);
                currentTagName = "toolspage";
                EventTracker.onPageStart(currentTagName);
                break;
            case R.id.rlMy:
                MobclickAgent.onEvent(this, "我的点击");
                mPersonCenterRadioButton.setImageResource(R.drawable.main_tab5_pressed);
                mTxtMe.setTextColor(colorTabSelect);
                if (mFragmentMe == null) {
                    mFragmentMe = new FragmentMe();
                    firTransaction.add(R.id.content, mFragmentMe);
                } else {
                    firTransaction.show(mFragmentMe);
                }
                EventTracker.onPageEnd(currentTagName);
                currentTagName = "mycenterpage";
                EventTracker.onPageStart(currentTagName);
                break;
            // An unknown id leaves every fragment hidden and every tab unhighlighted. The
            // transaction is still committed.
            default:
                break;
        }
        // commitAllowingStateLoss does not throw when this runs after the state has been saved; a
        // normal commit would.
        firTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     *
     * @param fragmentTransaction
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // A null field means that tab was never opened, so there is nothing to hide.
        if (mFragmentBuyCar != null) {
            fragmentTransaction.hide(mFragmentBuyCar);
        }
        if (mFragmentSellCar != null) {
            fragmentTransaction.hide(mFragmentSellCar);
        }
        if (mFragmentValuateCar != null) {
            fragmentTransaction.hide(mFragmentValuateCar);
        }
        if (mFragmentTool != null) {
            fragmentTransaction.hide(mFragmentTool);
        }
        if (mFragmentMe != null) {
            fragmentTransaction.hide(mFragmentMe);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the buy, sell, valuate and me fragments that exist. The tool
        // fragment does not receive it.
        if (mFragmentBuyCar != null) {
            mFragmentBuyCar.onActivityResult(requestCode, resultCode, data);
        }
        if (mFragmentSellCar != null) {
            mFragmentSellCar.onActivityResult(requestCode, resultCode, data);
        }
        if (mFragmentValuateCar != null) {
            mFragmentValuateCar.onActivityResult(requestCode, resultCode, data);
        }
        if (mFragmentMe != null) {
            mFragmentMe.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task to the background instead of finishing, so the activity and
        // its fragments stay alive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出的对话框
     */
    private void exitDialog() {
        // On confirm, the database closes before fragments are removed and the process is killed,
        // so no open database handle is left behind. Cancel only closes the dialog.
        showCustomDialog("退出程序", "确定要退出程序吗？", "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        DBHelper.getInstance().closeDB();
                        killFragment();// 移除Fragments
                        dialog.dismiss();
                        HomeActivity.this.finish();
                        // Exit analytics are reported before killProcess, because nothing runs
                        // after the process is killed.
                        YcAnalytics.onAppExit(getApplicationContext());
                        MobclickAgent.onKillProcess(HomeActivity.this);
                        android.os.Process
                                .killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.cancel();
                    }
                });
    }

    /**
     * 移除Fragments
     */
    private void killFragment() {
        // Each fragment is removed in its own transaction, and null entries in the manager's list
        // are skipped. The fragment fields are not cleared here; onRestoreInstanceState relies on
        // them already being null in the new instance.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragment)
                            .commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * isShow goes straight to setVisibility, so callers pass View.VISIBLE, View.INVISIBLE or
     * View.GONE. For example, meHasNews(View.GONE) hides the update badge.
     */
    public void meHasNews(int isShow) {
        if (mNewTextView != null) {
            mNewTextView.setVisibility(isShow);
        }
    }

    /**
     * 摇一摇功能
     */
    private void initShakeFunction() {
        // The listener registers only when shake is enabled in the application and the device has
        // an accelerometer. The listener and manager are locals, so this method keeps no handle to
        // unregister them.
        if (CyderixApplicationLike.getCyderixInstance().getShakeEnable()) {
            ShakeListener mShakeListener = new ShakeListener(this);
            SensorManager mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                mSensorManager.registerListener(mShakeListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    /**
     * A missing notification_reward extra gives 0, which matches no case, so nothing happens. The
     * handled values are 1, 2, 4 and 5.
     */
    private void rewardNotification() {
        int index = getIntent().getIntExtra("notification_reward", 0);
        switch (index) {
            case 1://为我推荐
                MobclickAgent.onEvent(this, "推送_为我推荐点击");
                PushRecommentActivity.startIntent(this, 2);
                break;
            case 2: //活动详情
                MobclickAgent.onEvent(this, "推送_活动点击");
                intentToActivity();
                break;
            case 4://文章详情
                MobclickAgent.onEvent(this, "推送_文章点击");
                String articleId = getIntent().getStringExtra("Aid");
                String webViewUrl = getIntent().getStringExtra("directpush_webview_url");
                if (!TextUtils.isEmpty(webViewUrl)) {//调用参数中有webUrl
                    // Extras are added to the activity's own launch intent, so later getIntent()
                    // calls also see them. A webview URL wins over an article id.
                    Intent intent = getIntent();
                    intent.putExtra("right_btn_style", 6);
                    intent.putExtra("articleinfo", new SenseArticleModel("文章详情", webViewUrl));
                    intent.putExtra("aticle_type", 10001);
                    NewsWebAcitivity.startIntent(this, intent);
                } else {
                    Intent intent = getIntent();
                    intent.putExtra("right_btn_style", 6);
                    intent.putExtra("article_id", articleId);
                    intent.setAction("com.lorvalix.app.GetArticleId");
                    intent.putExtra("aticle_type", 10001);
                    NewsWebAcitivity.startIntent(this, intent);
                }
                break;
            case 5: //车源状态变更
                // A state of "2" fetches the car's details and opens the detail screen from the
                // callback. Any other state opens the sell tab instead.
                String ucarstate = getIntent().getStringExtra("state").trim();
                String ucarid = getIntent().getStringExtra("ucarid").trim();
                if (ucarstate.equals("2")) {
                    showProgressDialog();
                    NetRequestManager.getInstance().getMyCarDetails(ucarid, reqMyCarDetailsCallBack);
                } else {
                    // setCurrentTab also stores rlSellCar in curTabId. The first onResume
                    // (selected still false) then applies the sell tab again instead of the
                    // intent's tab.
                    setCurrentTab(R.id.rlSellCar);
                }
                break;
        }
    }

    /**
     * Car-detail result. Both paths dismiss the progress dialog that rewardNotification showed.
     */
    VolleyReqTask.ReqCallBack<GetMyCarDetailsModel> reqMyCarDetailsCallBack = new VolleyReqTask.ReqCallBack() {
        @Override
        public void onFailure(Object object) {
            GetMyCarDetailsModel carDetailsModel = (GetMyCarDetailsModel) object;
            handleFailure(carDetailsModel);
        }

        @Override
        public void onSuccess(Object object) {
            GetMyCarDetailsModel carDetailsModel = (GetMyCarDetailsModel) object;
            handleSuccess(carDetailsModel);
        }

        public void handleSuccess(GetMyCarDetailsModel response) {
            dismissProgressDialog();
            // Converts the response data to a SellCarModel, then opens the detail screen with
            // false as the last argument.
            SellCarModel sellCarModel = CarDetailNavigator.toSellCarModel(response.getData());
            CarDetailNavigator.openDetail(HomeActivity.this, sellCarModel, false);
        }

        public void handleFailure(GetMyCarDetailsModel response) {
            dismissProgressDialog();
            // Shows the message carried by the failure model.
            ToastUtil.show(response.getMsg());
        }
    };

    /**
     * Reuses the launch intent as the carrier, like the article case but with button style 3. The
     * URL comes from the same intent's directpush_webview_url extra.
     */
    public void intentToActivity() {
        Intent intent = getIntent();
        intent.putExtra("right_btn_style", 3);
        intent.putExtra(
                "articleinfo",
                new SenseArticleModel("文章详情", getIntent().getStringExtra(
                        "directpush_webview_url")));
        intent.putExtra("aticle_type", 10001);
        NewsWebAcitivity.startIntent(this, intent);
    }

    private void initAction() {

        // The boot ad is parsed in the failure handler. The success handler has an empty body.
        NetRequestManager.getInstance().getBootAd(new VolleyReqTask.ReqCallBack<BaseBean>() {
            @Override
            public void onFailure(BaseBean baseBean) {
                handleFailure(baseBean);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                handleSuccess(baseBean);
            }

            public void handleSuccess(BaseBean baseBean) {

            }

            public void handleFailure(BaseBean baseBean) {
                if (!StringUtils.isEmpty(baseBean.getContent())) {
                    try {
                        Map<String, Object> root = (Map<String, Object>) JsonUtils.parser(new StringReader(baseBean
                                .getContent()));

                        GetBootAdModel mBootAdModel = new GetBootAdModel(root);
                        List<BootPicUrlModel> picUrlList = mBootAdModel.getList();
                        int loseness = 0;
                        int bootPicIndex = -1;
                        String url = "";
                        String webViewUrl = "";
                        // An error type of 2 clears the stored boot ad URL, duration and webview
                        // URL before the list is checked.
                        if (mBootAdModel.getmErrorSuccessType() == 2) {
                            AppPreferences.setBootAdUrl("");
                            AppPreferences.setBootAdDuration(0);
                            AppPreferences.setBootAdWebViewUrl("");

                        }
                        // Picks the picture whose size is closest to the screen, measured as
                        // |height - heightDpi| + |width - widthDpi|. Ties keep the earlier
                        // picture. Example: on a 1080x1920 screen, a 720x1280 picture scores 1000
                        // and a 1080x1800 picture scores 120, so the second one is stored.
                        if (picUrlList.size() > 0) {
//                替换开机启动广告
                            // 选出尺寸与屏幕最接近的广告图
                            for (int i = 0; i < picUrlList.size(); i++) {
                                BootPicUrlModel mDialog = picUrlList.get(i);
                                int tempLoseness = Math.abs(mDialog.getHeightDpi()
                                        - heightDpi)
                                        + Math.abs(mDialog.getWidthDpi() - widthDpi);
                                if (i == 0) {
                                    loseness = tempLoseness;
                                    url = mDialog.getUrl();
                                    // getLongTime is stored as the display duration, even though
                                    // the variable is named bootPicIndex.
                                    bootPicIndex = mDialog.getLongTime();
                                    webViewUrl = mDialog.getWebViewUrl();
                                }
                                if (loseness > tempLoseness) {
                                    loseness = tempLoseness;
                                    url = mDialog.getUrl();
                                    bootPicIndex = mDialog.getLongTime();
                                    webViewUrl = mDialog.getWebViewUrl();
                                }
                            }
                            AppPreferences.setBootAdWebViewUrl(webViewUrl);
                            AppPreferences.setBootAdUrl(url);
                            AppPreferences.setBootAdDuration(bootPicIndex);
                        }

                    } catch (Exception e) {
                        // A parse error is only printed. Any clearing done above for error type 2
                        // still stands.
                        e.printStackTrace();
                    }
                }

            }
        });


        // Refreshes the banner list through BannerAdControl with a null argument.
        mAdControl.getKouBeiListRefresh(null);
    }

    private void registerBaiDuReceiver() {

        // Listens for two plain action strings. The receiver is unregistered in onDestroy.
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        mReceiver = new BaiDuMapReceiver();
        registerReceiver(mReceiver, iFilter);
    }

    /**
     * Ignores a null action. "network error" shows a short toast, and "permission check error" is
     * matched but does nothing.
     */
    public class BaiDuMapReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            if (null == s)
                return;
            if (s.equals("permission check error")) {
            } else if (s.equals("network error")) {
                ToastUtil.showShort("请检查您的网络~");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 工具红点
     */
    public void regBroadCast() {
        // This is called before initView, so the receiver checks mToolsNewView for null before
        // using it.
        homeBroadCastRecei = new HomeBroadCastReceiver();
        homeIntentFilter = new IntentFilter();
        homeIntentFilter.addAction("com.lorvalix.app.TOOLDOT_UPDATE");
        registerReceiver(homeBroadCastRecei, homeIntentFilter);
    }


    @Override
    protected void onDestroy() {
        // Undoes every registration made during creation: the local receiver, both system
        // receivers and the event bus.
        super.onDestroy();
        LocalBroadcastManager localBroadcastManagerConsignFragment = LocalBroadcastManager.getInstance(this);
        localBroadcastManagerConsignFragment.unregisterReceiver(mUpdateReceiver);
        unregisterReceiver(mReceiver);
        unregisterReceiver(homeBroadCastRecei);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events arrive on the main thread. Only msg.what == 1 is handled, and it refreshes the me
     * fragment's login state only if that tab has been opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeCompleted(Message msg) {
        switch (msg.what) {
            case 1:
                if (mFragmentMe != null) {
                    mFragmentMe.changeLoginStatus();
                }
                break;
        }

    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is reused rather than
     * recreated, so onCreate does not run again and the new intent's extras are not read here.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(context, HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * The receiver body is empty, so registering it causes no action.
     */
    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Recomputes the tool red dot from the same three conditions as the tool-list callback, and
     * does nothing if the dot view is missing.
     */
    class HomeBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.lorvalix.app.TOOLDOT_UPDATE")) {
                int res = View.VISIBLE;
                if (CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().hasNewRecommend() || AppPreferences.isToolHasNew()||(AppPreferences.isToolLabelChanged())) {

                } else {
                    res = View.GONE;
                }
                if (mToolsNewView != null) {
                    mToolsNewView.setVisibility(res);
                }
            }
        }
    }

    /**
     * 显示小浮层
     *
     * @param url 广告URL
     */
    public void showAdvFloatingLayer(final String imgKey, String url, final String targetUrl) {
        // Shows an ad only once per imgKey: an empty url, an imgKey equal to the stored key, or a
        // null key returns early. The key is stored before loading, so a failed load still counts
        // as shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (AppPreferences.getFloatingAdKey().equals(imgKey)) {
            return;
        }
        if (imgKey == null) {
            return;
        }
        AppPreferences.setFloatingAdKey(imgKey);
        // Requests the image at screen size. The layer appears only when loading completes.
        ImageLoader.getInstance().loadImage(url, new ImageSize(widthDpi, heightDpi), DisplayOptionsUtil.getInstance().getDisplayOptions(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                vImgFloatingLayerAdv.setImageBitmap(loadedImage);
                vLayoutFloatingLayer.setVisibility(View.VISIBLE);
                // A tap logs a click event, routes targetUrl through UrlRouter, then hides the
                // layer.
                vImgFloatingLayerAdv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(HomeActivity.this, "home_actifloating");
                        UrlRouter.handleUrl(targetUrl, HomeActivity.this);
                        vLayoutFloatingLayer.setVisibility(View.GONE);
                    }
                });
            }
        });
    }


}
