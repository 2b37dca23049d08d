/*
 * Shows the image URLs or paths passed in the launching intent as a swipeable pager with a
 * "current | total" counter, plus up to four bottom action buttons whose visibility comes from the
 * car detail model. onCreate runs initUi, initData and setListener in that order. initUi looks up
 * the views, and initData reads the extras, attaches the adapter, picks the first page, draws the
 * counter, sets the buttons and builds the reusable dialog. onClick sends each button by view id
 * to a price dialog, a web page or the seller-call manager, while onActivityResult reacts only to
 * request code 25.
 */
package com.lorvalix.app.activity.cardetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import app.activity.CallSellerManager;
import com.lorvalix.app.activity.me.sign.SignManager;
import com.lorvalix.app.adpter.cardetails.BigPicZoomAdapter;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.lorvalix.app.widget.cardetails.AskPriceDialog;
import com.lorvalix.app.widget.cardetails.UserOperateDialog;
import com.lorvalix.app.widget.cardetails.ViewPagerFixed;
import com.umeng.analytics.MobclickAgent;

/**
 * 大图浏览页面
 */
public class GalleryActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Intent extra keys: a String[] under IMAGEPATHS, an int page index under SELECTED_POS, a
     * serializable CarDetailInfoModel under KEY_CAR_DETAIL and a source label under
     * KEY_FROM_SOURCE.
     */
    public static final String IMAGEPATHS    = "image_paths";
    public static final String SELECTED_POS  = "selected_pos";
    public static final String KEY_CAR_DETAIL = "key_car_detail";
    public static final String KEY_FROM_SOURCE = "key_from_source";

    /**
     * 页卡切换
     */
    private ViewPagerFixed mViewPager;
    /**
     * 切换的图片
     */
    private String[] imagePaths;
    /**
     * 当前被选择的位置
     */
    private int mSelectedPos;
    /**
     *大图浏览大图适配器
     */
    private BigPicZoomAdapter bigPicZoomAdapter;
    private TextView mPageTextView;//页码标识
    private CarDetailInfoModel carDetailInfoModel;
    /**
     * initData reassigns this default whenever the extra is null or empty, so AskPriceDialog
     * always receives a non-empty label.
     */
    private String intentFromSource = "其它";//大图来源
    private LinearLayout mLlayoutBigPicAskprice;//底部询价按钮
    private LinearLayout mLlayoutBigPicKanjia;//底部砍价按钮
    private LinearLayout mLlayoutBigPicHelpbuy;//底部帮买按钮
    private LinearLayout mLlayoutBigPicCallphone;//底部电话按钮

    /**
     * Created only in initData and only when images were supplied, then reused by every click on
     * the bottom bargain button.
     */
    private UserOperateDialog mUserOperateDialog = null;       // 询价弹框

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);
        // initUi must run first because initData writes the counter text and button visibility
        // into the views it looks up.
        initUi();
        initData();
        setListener();
    }

    private void setListener() {
        mLlayoutBigPicAskprice.setOnClickListener(this);
        mLlayoutBigPicKanjia.setOnClickListener(this);
        mLlayoutBigPicHelpbuy.setOnClickListener(this);
        mLlayoutBigPicCallphone.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // The pager reports a zero-based index, so the counter adds one; the third of five
                // images reads "3 | 5".
                setImagePostText(arg0 + 1, imagePaths.length);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private void initUi() {
        mViewPager = (ViewPagerFixed) findViewById(R.id.activity_imageview_gallery);
        mPageTextView = (TextView) findViewById(R.id.tv_big_pic_pos);
        mLlayoutBigPicAskprice = (LinearLayout)findViewById(R.id.llayout_big_pic_askprice);
        mLlayoutBigPicKanjia = (LinearLayout)findViewById(R.id.llayout_big_pic_kanjia);
        mLlayoutBigPicHelpbuy = (LinearLayout)findViewById(R.id.llayout_big_pic_helpbuy);
        mLlayoutBigPicCallphone = (LinearLayout)findViewById(R.id.llayout_big_pic_callphone);
    }

    private void initData() {
        imagePaths = getIntent().getStringArrayExtra(IMAGEPATHS);
        mSelectedPos = getIntent().getIntExtra(SELECTED_POS, 0);
        carDetailInfoModel = (CarDetailInfoModel) getIntent().getSerializableExtra(KEY_CAR_DETAIL);
        intentFromSource = getIntent().getStringExtra(KEY_FROM_SOURCE);
        // TextUtils.isEmpty treats both null and "" as empty.
        if(TextUtils.isEmpty(intentFromSource)){
            intentFromSource = "其它";
        }
        // Without images the activity finishes and skips the adapter, counter, buttons and dialog;
        // setListener still runs afterwards in onCreate.
        if(imagePaths == null){
            finish();
        }else{
            bigPicZoomAdapter = new BigPicZoomAdapter(this,imagePaths);
            mViewPager.setAdapter(bigPicZoomAdapter);
            // The start page is applied only when it fits: with 4 images, index 3 passes (4 >= 4),
            // while index 4 leaves the pager on the first page.
            if(imagePaths.length>=mSelectedPos+1){
                mViewPager.setCurrentItem(mSelectedPos);
            }
            setImagePostText(mSelectedPos + 1, imagePaths.length);
            // Setting the limit to the image count keeps every page alive instead of recreating
            // pages while swiping, so memory grows with the number of images.
            mViewPager.setOffscreenPageLimit(imagePaths.length);
            setBottomViewStatus(carDetailInfoModel);
            // 初始化户操作询价弹框
            mUserOperateDialog = new UserOperateDialog(this);
        }
    }


    /**
     * 设置大图浏览页码标识
     *
     * @param curIndex
     * @param totalNum
     */
    private void setImagePostText(int curIndex, int totalNum) {
        if (mPageTextView != null) {
            // Html.fromHtml turns the font tag into a colour span, so only the current number is
            // drawn in orange, e.g. "2 | 7".
            String text = "<font color='#ff6d02'>" + curIndex + "</font> | "
                    + totalNum;
            mPageTextView.setText(Html.fromHtml(text));
        }
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// BaseActivity gets the click first; ids that no case below matches are ignored here.
		super.onClick(v);
		switch(v.getId()){
		case R.id.llayout_big_pic_askprice://电话询价
		    // Both analytics events are logged before the null check, so the tap is counted even
		    // when no dialog opens.
		    MobclickAgent.onEvent(this, "car_images_getprice");
            EventTracker.onEvent("car_images_getprice");
            if (carDetailInfoModel != null) {
                // A new AskPriceDialog is built on each tap, filled from the model and the source
                // label.
                AskPriceDialog mAskPriceDialog = new AskPriceDialog(this);
                mAskPriceDialog.initDialog(carDetailInfoModel,intentFromSource);
            }
			break;
        case R.id.llayout_big_pic_kanjia://N手车 跟砍
            // This button is reachable only when the model is non-null, because
            // setBottomViewStatus hides all four buttons otherwise.
            mUserOperateDialog.showUserAskPrice(carDetailInfoModel.getDisPlayPrice(), carDetailInfoModel.getUcarID());
            break;
        case R.id.llayout_big_pic_helpbuy://帮我买车
            String helpBuyURL = carDetailInfoModel.getHelpMeBuyCarUrl();
            Intent intent = new Intent(this, CommonWebActivity.class);
            // The help-buy URL from the model is passed to the generic web screen under the
            // "web_url" extra.
            intent.putExtra("web_url", helpBuyURL);
            startActivity(intent);
            break;
		case R.id.llayout_big_pic_callphone://联系卖家
            MobclickAgent.onEvent(this, "car_images_callseller");
            EventTracker.onEvent("car_images_callseller");
            CallSellerManager.getInstance().callSeller(this,carDetailInfoModel);
			break;
		}
	}

    /**
     * 设置大图底部按钮显示
     */
    private void setBottomViewStatus(CarDetailInfoModel mCarInfoModel) {
        // Without a car model every action button is hidden, and the rules below are skipped.
        if(mCarInfoModel == null){
            mLlayoutBigPicKanjia.setVisibility(View.GONE);
            mLlayoutBigPicCallphone.setVisibility(View.GONE);
            mLlayoutBigPicHelpbuy.setVisibility(View.GONE);
            mLlayoutBigPicAskprice.setVisibility(View.GONE);//底部询价按钮
            return;
        }
        String isCyderixAuthCar = mCarInfoModel.getIsCyderixAuthCar();
        String isExistsSubject = mCarInfoModel.getIsExistsSubject();
        // Help-buy visibility changes only when the flag is non-empty: "1" after trimming shows
        // it, any other value hides it, and an empty flag leaves the layout default.
        if(!StringUtils.isEmpty((CharSequence) isExistsSubject)) {
            if ("1".equals(isExistsSubject.trim())) {//有专题
                mLlayoutBigPicHelpbuy.setVisibility(View.VISIBLE);
            } else {//无专题
                mLlayoutBigPicHelpbuy.setVisibility(View.GONE);
            }
        }
        //底部要询价，默认隐藏
        mLlayoutBigPicAskprice.setVisibility(View.GONE);

        // Ask-price becomes visible only when the source is exactly "2" and the trimmed subject
        // flag is "0"; source "2" with flag "1" keeps it hidden.
        if(!StringUtils.isEmpty((CharSequence) mCarInfoModel.getCarSource1l()) ) {
            if(!StringUtils.isEmpty((CharSequence) isExistsSubject)){
                if(mCarInfoModel.getCarSource1l().equals("2") && "0".equals(isExistsSubject.trim())){
                    mLlayoutBigPicAskprice.setVisibility(View.VISIBLE);
                }
            }
        }
        // This check runs last, so "1" overrides the earlier ask-price and help-buy choices. Any
        // other value hides the bargain button instead, so only "1" leaves that button at its
        // layout visibility.
        if(isCyderixAuthCar.equals("1")){ //N手车
            mLlayoutBigPicAskprice.setVisibility(View.GONE);
            mLlayoutBigPicHelpbuy.setVisibility(View.GONE);
        }else {
            mLlayoutBigPicKanjia.setVisibility(View.GONE);
        }
    }

    /**
     * 启动Intent
     *
     * @param class1
     *            启动的对象
     * @param bundle
     *            参数
     */
    public void startIntent(Class<?> class1, Bundle bundle) {
        // Builds an explicit intent to class1 and copies every entry of bundle into its extras.
        Intent intent = new Intent();
        intent.setClass(GalleryActivity.this, class1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 25 is handled, and only when the SIM is ready. A logged-out user goes
        // through isMissionAvailable, a logged-in one through showMission, both with "3003".
        if (requestCode == 25){
            // 获取电话服务
            TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

            //APK电话 必做任务检测
            if (manager.getSimState() == TelephonyManager.SIM_STATE_READY){
                //判断APP是否登录
                if (!LoginUtils.isLogin()){
                    SignManager.getInstance().isMissionAvailable(GalleryActivity.this ,"3003");
                }else {
                    SignManager.getInstance().showMission(GalleryActivity.this, "3003");
                }
            }
        }
    }
}
