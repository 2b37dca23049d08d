/*
 * Builds and keeps up the personal center screen. The view is inflated and wired once and reused
 * on later onCreateView calls. Its login-dependent state (name, avatar, logout button, arrow) is
 * recomputed from LoginUtils.isLogin() and the stored user info by changeLoginStatus on creation,
 * on each resume and after logout. One shared click listener routes most menu rows to their
 * screens, and the sign-in row sends logged-out users to a login screen first. The fragment
 * registers with SignManager as a member-info listener in onCreateView and unregisters in
 * onDestroy.
 */
package com.lorvalix.app.fragment.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.MemberInfoModel;
import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.me.BrowseCarContactHistoryListActivity;
import com.lorvalix.app.activity.me.BrowseHistoryActivity;
import com.lorvalix.app.activity.me.login.LoginActivity;
import com.lorvalix.app.activity.me.login.NewLoginActivity;
import com.lorvalix.app.activity.me.order.UsedCarOrderListActivity;
import com.lorvalix.app.activity.me.sign.CreditActivity;
import com.lorvalix.app.activity.me.sign.SignInActivity;
import com.lorvalix.app.activity.me.sign.SignManager;
import com.lorvalix.app.activity.sell.ReleaseCarListActivity;
import com.lorvalix.app.common.ui.CollectCarActivity;
import com.lorvalix.app.fragment.BaseFragment;
import com.lorvalix.app.more.ui.RecommentActivity;
import com.lorvalix.app.more.ui.SettingActivity;
import com.lorvalix.app.ui.sell.SellCarActivity;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Registered with SignManager each time onCreateView runs and removed in onDestroy; onDataChanged
 * has an empty body, so member-info callbacks do not change this screen directly.
 */
public class FragmentMe extends BaseFragment implements SignManager.OnMemberInfoChangedListener {
    private TextView mAppRecommend;
    private TextView mTxtCollect;
    private TextView mTvYouhuiquan;
    private TextView vTxtCarCoinMarket;
    private TextView vTxtCarCoin;
    private TextView mTxtScanHistory;
    private TextView mTxtContactsHistory;
    private TextView mTxtReleaseCar;
    private TextView mTxtFeedBack;
    private Button mBtnLoginOut;
    private RoundedImageView img_header;
    private TextView tv_please_login;
    private RelativeLayout fra_mine_login;
    private TextView vTxtSignInToGetCoin;
    private TextView vTxtSignInDesc;
    private ImageView vImgSignInNewFunctionMark;
    private TextView vTvMyUsedCarOrder;

    @Override
    protected String getTagName() {
        // Tag returned to BaseFragment; it matches the prefix of the EventTracker event names used
        // below, such as mycenterpage_feedback.
        return "mycenterpage";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView outlives single calls, so inflation, title setup and listener wiring run only the
        // first time; later calls return the same view tree with its fields still bound.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_me, container, false);
            initTitleUi();
            addCenterTitle(R.string.person_center);
            addRightImageBtn(R.drawable.title_setting_img);
            transparentTitleBar();
            // initUi must run before initData and initListener, because both read the view fields
            // it assigns.
            initUi();
            initData();
            initListener();
        }

        // Runs on every call, including when the cached mView is returned, before the view goes
        // back to the container.
        removeParentView();
        // The listener is added here on every onCreateView but removed only in onDestroy, and
        // notifyMemberInfoChanged is called right after the add.
        SignManager.getInstance().addMemberInfoListener(this);
        SignManager.getInstance().notifyMemberInfoChanged();

        return mView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the header each time the fragment resumes, for example when the user comes back
        // from one of the login screens opened below.
        changeLoginStatus();
    }

    private void initUi() {
        mAppRecommend = (TextView) mView.findViewById(R.id.tv_app_recommend);
        mTxtCollect = (TextView) mView.findViewById(R.id.txtMyCollect);
        mTvYouhuiquan = (TextView) mView.findViewById(R.id.tv_youhuiquan);
        mTxtScanHistory = (TextView) mView.findViewById(R.id.txtMyScanHistory);
        mTxtContactsHistory = (TextView) mView.findViewById(R.id.txtMyContactsHistory);
        mTxtReleaseCar = (TextView) mView.findViewById(R.id.txtMyReleaseCar);
        mTxtFeedBack = (TextView) mView.findViewById(R.id.txt_feed_back);
        mBtnLoginOut = (Button) mView.findViewById(R.id.btnLoginOut);
        img_header = (RoundedImageView) mView.findViewById(R.id.img_header);
        tv_please_login = (TextView) mView.findViewById(R.id.tv_please_login);
        fra_mine_login = (RelativeLayout) mView.findViewById(R.id.fra_mine_login);
        vTxtSignInToGetCoin = (TextView) mView.findViewById(R.id.txt_sign_in_to_get_coin);
        vTxtSignInDesc = (TextView) mView.findViewById(R.id.txt_sign_in_desc);
        vTxtCarCoinMarket = (TextView) mView.findViewById(R.id.txt_car_coin_market);
        vTxtCarCoin = (TextView) mView.findViewById(R.id.txt_car_coin);
        vImgSignInNewFunctionMark = (ImageView) mView.findViewById(R.id.img_sign_in_new_function_mark);
        // Also called from the sign-in click branch after the new-function flag is cleared, so the
        // mark is set up again whenever that flag changes.
        SignManager.getInstance().setupAvatar(getActivity(), vImgSignInNewFunctionMark);
        vTvMyUsedCarOrder = (TextView) mView.findViewById(R.id.tv_my_used_car_order);
    }

    private void initListener() {
        // These rows all share mOnclick, which dispatches by view id; only the recommend row and
        // the settings button get their own listeners.
        mTxtCollect.setOnClickListener(mOnclick);
        mTvYouhuiquan.setOnClickListener(mOnclick);
        mTxtScanHistory.setOnClickListener(mOnclick);
        mTxtContactsHistory.setOnClickListener(mOnclick);
        mTxtReleaseCar.setOnClickListener(mOnclick);
        mBtnLoginOut.setOnClickListener(mOnclick);
        mTxtFeedBack.setOnClickListener(mOnclick);
        vTvMyUsedCarOrder.setOnClickListener(mOnclick);

        mAppRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RecommentActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // The title bar's right image button opens the settings screen.
        mImvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        vTxtSignInToGetCoin.setOnClickListener(mOnclick);
        vTxtCarCoinMarket.setOnClickListener(mOnclick);
        tv_please_login.setOnClickListener(mOnclick);
        fra_mine_login.setOnClickListener(mOnclick);
    }

    private void initData() {
        // Shows the locally stored login state at once, then asks the server for user info;
        // reqUserInfoCall may switch the screen back to the logged-out look.
        changeLoginStatus();
        //获取个人用户页面数据
        NetRequestManager.getInstance().requestUserInfo(reqUserInfoCall);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 23 is the request code used when opening ReleaseCarListActivity; on RESULT_OK the
        // sell screen is opened with FLAG_ACTIVITY_CLEAR_TOP.
        if (resultCode == Activity.RESULT_OK && requestCode == 23) {
            Intent intent = new Intent(getActivity(), SellCarActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }

        // Every result, including code 23, is also passed to LoginUtils.handleActivityResult.
        LoginUtils.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shared dispatcher keyed on the clicked view's id; an id with no matching case does nothing.
     */
    View.OnClickListener mOnclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txt_sign_in_to_get_coin:
                    // A logged-in user goes straight to sign-in. Otherwise SignInActivity is
                    // recorded as the target in SignManager, and LoginActivity opens with redirect
                    // set, type 1003 and request code 24.
                    if (LoginUtils.isLogin()) {
                        MobclickAgent.onEvent(getActivity(), "me_sign");
                        SignInActivity.startIntent(getActivity());
                    } else {
                        SignManager.getInstance().setTargetActivity(SignInActivity.class);
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("isRedirect", true);
                        intent.putExtra("type", 1003);
                        startActivityForResult(intent, 24);
                    }
                    // Runs whether or not the user is logged in. The first tap clears the
                    // new-function flag and sets up the mark again; later taps skip this block.
                    if (AppPreferences.isSignInNewFunction()) {
                        AppPreferences.setSignInNewFunction(false);
                        SignManager.getInstance().setupAvatar(getActivity(), vImgSignInNewFunctionMark);
                    }
                    break;
                case R.id.txt_car_coin_market:
                    MobclickAgent.onEvent(getActivity(), "me_giftstore");
                    CreditActivity.startIntent(getActivity());
                    break;
                // The header area and the name label both open the new login screen, but only when
                // the user is logged out; when logged in, a tap does nothing.
                case R.id.fra_mine_login:
                case R.id.tv_please_login:
                    if (!LoginUtils.isLogin()) {
                        NewLoginActivity.openActivity(getActivity());
                    }
                    break;

                case R.id.txtMyCollect: // 我的收藏
                    MobclickAgent.onEvent(getActivity(), "我的收藏点击");
                    // The intent variable declared here stays in scope for the later cases of the
                    // switch and is reassigned in the release-car case.
                    Intent intent = new Intent(getActivity(), CollectCarActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.tv_youhuiquan:
                    // The current time in milliseconds is appended as the v parameter, so each tap
                    // builds a distinct URL. The string returned by ApiClient.toServer is handed
                    // to CommonWebActivity as web_url.
                    String url2 = network.ApiClient.toServer("http://m.usedcar.example/i/mycoupon.aspx?v=" + System.currentTimeMillis());
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", url2);
                    startIntent(CommonWebActivity.class, bundle);
                    break;

                case R.id.txtMyScanHistory:  // 我的浏览历史
                    mContext.startActivity(new Intent(getActivity(), BrowseHistoryActivity.class));
                    break;

                case R.id.txtMyContactsHistory:  // 我的联系历史
                    mContext.startActivity(new Intent(getActivity(), BrowseCarContactHistoryListActivity.class));
                    break;

                case R.id.txtMyReleaseCar: // 我发布的
                    MobclickAgent.onEvent(getActivity(), "已发布的车源");
                    intent = new Intent(getActivity(), ReleaseCarListActivity.class);
                    // Started from the host activity with request code 23; the matching check is
                    // in onActivityResult above.
                    getActivity().startActivityForResult(intent, 23);
                    break;

                case R.id.txt_feed_back:
                    MobclickAgent.onEvent(getActivity(), "意见反馈");
                    EventTracker.trackEvent("mycenterpage_feedback");
                    FeedbackAPI.openFeedbackActivity();
                    break;

                case R.id.btnLoginOut:  //用户退出
                    // Only asks for confirmation; the logout steps run in the dialog's confirm
                    // handler.
                    loginOut();
                    break;

                case R.id.tv_my_used_car_order:
                    UsedCarOrderListActivity.openActivity(getContext());
                    break;

            }
        }
    };
    /**
     * Reply handler for the logout request. On success the app key from the reply is stored
     * through AppPreferences.setAppUk; on failure nothing is changed.
     */
    VolleyReqTask.ReqCallBack<SignInByCodeModel> reqLoginOut = new VolleyReqTask.ReqCallBack<SignInByCodeModel>() {

        @Override
        public void onSuccess(SignInByCodeModel model) {
            saveAppUk(model);
        }

        @Override
        public void onFailure(SignInByCodeModel model) {
            onLoginOutFailed(model);
        }

        private void saveAppUk(SignInByCodeModel model) {
            AppPreferences.setAppUk(model.getData().getAppUK());
        }

        private void onLoginOutFailed(SignInByCodeModel model) {

        }

    };

    /**
     * Reply handler for the user-info request sent from initData.
     */
    VolleyReqTask.ReqCallBack<SignInByCodeModel> reqUserInfoCall = new VolleyReqTask.ReqCallBack<SignInByCodeModel>() {

        @Override
        public void onSuccess(SignInByCodeModel model) {
            handleUserInfo(model);
        }

        @Override
        public void onFailure(SignInByCodeModel model) {
            onUserInfoFailed(model);
        }

        private void handleUserInfo(SignInByCodeModel model) {
            // A missing data object or an empty username counts as logged out: third-party auth is
            // deleted and the header redrawn. For example, a reply with username "" takes this
            // branch. Otherwise only the app key is saved.
            if (model.getData() == null || TextUtils.isEmpty(model.getData().getUsername())) {
                LoginUtils.deleteOauth(getActivity(), umDelAuthListener);
                changeLoginStatus();
            } else {
                AppPreferences.setAppUk(model.getData().getAppUK());
            }
        }

        private void onUserInfoFailed(SignInByCodeModel model) {

        }

    };

    /**
     * 改变登录状态
     */
    public void changeLoginStatus() {

        // Logged in: the avatar loads from the stored user_header URL with tc_my_avatar_inside
        // given twice to the display options, the name comes from user_name, the logout button
        // shows and the arrow is removed. Logged out: default text and avatar, logout hidden,
        // arrow shown.
        if (LoginUtils.isLogin()) {
            Map<String, String> info = AppPreferences.getUserInfo();
            String headerUrl = info.get("user_header");
            String user_name = info.get("user_name");
            ImageLoader.getInstance().displayImage(headerUrl, img_header, DisplayOptionsUtil
                    .getOptionsBuilder(R.drawable.tc_my_avatar_inside, R.drawable.tc_my_avatar_inside).build());
            tv_please_login.setText(user_name);
            mBtnLoginOut.setVisibility(View.VISIBLE);
            setPleaseLoginRight(false);

        } else {
            tv_please_login.setText(R.string.text_please_login);
            mBtnLoginOut.setVisibility(View.GONE);
            setPleaseLoginRight(true);
            img_header.setImageResource(R.drawable.tc_my_avatar_inside);
        }
    }

    /**
     * The argument is true only in the logged-out branch of changeLoginStatus, so the right arrow
     * appears only while the label invites the user to log in.
     */
    private void setPleaseLoginRight(boolean isLogin) {
        if (isLogin) {
            Drawable drawable = getResources().getDrawable(R.drawable.right_arrow);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum width and height first; with empty bounds the arrow would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_please_login.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_please_login.setCompoundDrawables(null, null, null, null);
        }
    }

    private void loginOut() {
        // The negative button only closes the dialog.
        showCustomDialog("提示", "是否退出当前账号?", "不退出", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }

        }, "退出", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Order of steps: analytics first, then the server logout request, whose reply
                // arrives through reqLoginOut. Next come local OAuth removal and a header redraw,
                // then the dialog closes and SignManager's member info is set to null.
                MobclickAgent.onEvent(getActivity(), "me_signout");
                EventTracker.trackEvent("mycenterpage_outlogin");
                NetRequestManager.getInstance().requestLoginOut(reqLoginOut);
                LoginUtils.deleteOauth(getActivity(), umDelAuthListener);
                changeLoginStatus();
                dialog.cancel();
                SignManager.getInstance().setMemberInfo(null);
            }
        });
    }

    /**
     * Listener passed to LoginUtils.deleteOauth. Only completion does work, clearing the stored
     * OAuth uid and access token; start, error and cancel leave them as they are.
     */
    UMAuthListener umDelAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Any exception while clearing is printed and swallowed, so this callback does not
            // throw.
            try {
                AppPreferences.setOauthUid("");
                AppPreferences.setOauthAccessToken("");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }

    };

    /**
     * Builds an intent for the given class, copies the bundle's extras into it and starts it from
     * the host activity; here it opens the coupon web page.
     */
    public void startIntent(Class<?> calzz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), calzz);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    @Override
    public void onDataChanged(MemberInfoModel record) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addMemberInfoListener call in onCreateView, so SignManager stops calling
        // back into this fragment once it is destroyed.
        SignManager.getInstance().removeMemberInfoListener(this);
    }
}
