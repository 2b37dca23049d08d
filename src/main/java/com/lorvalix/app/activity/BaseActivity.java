/*
 * Base screen for the app's activities: onCreate inflates a shared frame that holds a title bar, a
 * loading view, an error view and a content container, then looks up those views once so
 * subclasses can toggle them. Subclasses put their screen into the container with
 * setContentLayout, switch among loading, error and content with showLoading, hideLoading and the
 * showErrorLayout overloads, and configure the title's left, center and right areas with the add
 * and remove helpers keyed by the TITLE_TYPE_ constants. Title taps are routed by view id to empty
 * on...Click hooks that subclasses override. Every helper here relies on the views found in init,
 * so isSetBaseContentView must stay true for them to work.
 */
package com.lorvalix.app.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.push.PushUtils;
import com.lorvalix.app.util.OnErrorClickListener;
import com.lorvalix.app.view.dialog.CommonProgressDialog;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Stored under the "keyType" argument by the two progress dialog methods that take a text
     * resource; the non-cancel variant uses the second value.
     */
    public static final int DIALOG_PROGRESS = 1001;
    public static final int DIALOG_PROGRESS_NOT_CANCEL = 1002;
    /**
     * Shared by addLeftBtn, addRightBtn, removeRightBtn and addCenter to hide that area of the
     * title.
     */
    public static final int TITLE_TYPE_NULL = 1099;
    /**
     * Left-area types are in the 101x range, right-area types in the 102x range plus 1034, and
     * center types in 1031 to 1033; each helper handles only its own range.
     */
    public static final int TITLE_TYPE_LEFT_IV_BACK = 1012;
    public static final int TITLE_TYPE_LEFT_TXT = 1013;
    public static final int TITLE_TYPE_LEFT_IV_TXT = 1014;
    public static final int TITLE_TYPE_RIGHT_TXT = 1021;
    public static final int TITLE_TYPE_RIGHT_CBX_COLLECT = 1022;
    public static final int TITLE_TYPE_RIGHT_IV_SHARE = 1023;
    public static final int TITLE_TYPE_RIGHT_IV_PK = 1024;
    public static final int TITLE_TYPE_RIGHT_PK_SHARE = 1025;
    public static final int TITLE_TYPE_RIGHT_COLLECT_SHARE = 1026;
    public static final int TITLE_TYPE_RIGHT_COLLECT_SHARE_AND_CLOSE = 1027;
    public static final int TITLE_TYPE_RIGHT_IV_CLOSE = 1028;
    public static final int TITLE_TYPE_RIGHT_TXT_AND_SHARE = 1034;
    public static final int TITLE_TYPE_CENTER_TXT = 1031;
    public static final int TITLE_TYPE_CENTER_ET_SEARCH = 1032;
    public static final int TITLE_TYPE_CENTER_BTN_DOUBLE_SELECT = 1033;
    /**
     * Read in onCreate, so a subclass must set it before super.onCreate runs, for example in a
     * field initializer; when false, none of the views below are looked up.
     */
    protected boolean isSetBaseContentView = true;// 是否设置BaseContentView
    /**
     * Container that setContentLayout inflates subclass layouts into; hidden while loading or
     * showing an error.
     */
    private FrameLayout layout_content;
    private View loadingView;
    private View layout_error;
    protected View layout_title;
    private View layout_right;
    private ImageView iv_right_share;
    private ImageView iv_right_pk;
    // 右侧的对比数量
    public TextView tv_right_pk;
    /**
     * Bound to base_tv_right_1, so its taps reach onRightBtnClick; addRightBtn with
     * TITLE_TYPE_RIGHT_TXT_AND_SHARE and refershRightText write its text.
     */
    public TextView tv_city_right;
    private ImageView iv_right_close;
    private CheckBox cbx_right_collect;
    private ImageView iv_left;
    private TextView tv_left;
    /**
     * Bound to base_tv_right_2; the plain right-text slot used by TITLE_TYPE_RIGHT_TXT.
     */
    private TextView tv_right;
    private TextView tv_center;
    private ViewGroup layout_center_search;
    public TextView tv_center_search;
    private ImageView iv_center_speech;
    private TextView tv_error;
    private TextView tv_error_reload;
    private ImageView iv_error;
    /**
     * Holds the most recently shown progress dialog; each show method replaces it after dismissing
     * the previous one.
     */
    protected CommonProgressDialog commonDialog;
    /**
     * Forwards taps anywhere on the error layout to onErrorClick, which subclasses override.
     */
    private OnErrorClickListener onErrorClickListener = new OnErrorClickListener() {
        @Override
        public void onViewClick(View v) {
            onErrorClick(v);
        }
    };
    /**
     * One listener serves all title views and dispatches by id to the overridable hooks; the three
     * right text ids share onRightBtnClick.
     */
    private View.OnClickListener onTitleBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.base_iv_left:
                    onLeftBtnClick();
                    break;
                case R.id.base_cbx_collect__right:
                    onRightCollectionBtnClick();
                    break;
                case R.id.base_tv_left:
                    onLeftTxtClick();
                    break;
                case R.id.base_tv_right_1:
                case R.id.base_tv_right_2:
                case R.id.base_tv_right_3:
                    onRightBtnClick();
                    break;
                // base_iv_right_1 is the comparison icon, base_iv_right the share icon and
                // base_iv_right_2 the close icon.
                case R.id.base_iv_right_1:
                    onRightPkBtnClick();
                    break;
                case R.id.base_iv_right:
                    onRightShareBtnClick();
                    break;
                case R.id.base_iv_right_2:
                    onRightCloseBtnClick();
                    break;
                case R.id.base_tv_center_search:
                    onCenterSearchBtnClick();
                    break;
                case R.id.base_iv_center_speech:
                    onCenterSpeechBtnClick();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(isSetBaseContentView){
            // The base layout must be set before init, because every view lookup in init searches
            // this layout.
            setContentView(R.layout.activity_base);
            init();
            initErrorView();
        }
        // 初始化push相关操作
        PushUtils.init(this);
    }

    /**
     * Subclasses that override this must call super, or the view fields and isFromWebBrowser stay
     * unset.
     */
    protected void init() {
        initContentView();
        // Defaults to false when the extra is absent; finish() reads it.
        isFromWebBrowser = getIntent().getBooleanExtra("isfromwebbrowser", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onResume(this);
    }

    //初始化内容页面
    private void initContentView() {
        // getView casts to the field's type, so each id must belong to a view of the matching
        // class in activity_base.
        layout_content = (FrameLayout) getView(R.id.base_layout_content);
        layout_title = getView(R.id.base_layout_title);
        loadingView = getView(R.id.base_loading_layout);
        iv_left = (ImageView) getView(R.id.base_iv_left);
        tv_left = (TextView) getView(R.id.base_tv_left);
        layout_right = getView(R.id.base_layout_right);
        iv_right_share = (ImageView) getView(R.id.base_iv_right);
        iv_right_pk = (ImageView) getView(R.id.base_iv_right_1);
        iv_right_close = (ImageView) getView(R.id.base_iv_right_2);
        tv_right_pk = (TextView) getView(R.id.compare_count);
        cbx_right_collect = (CheckBox) getView(R.id.base_cbx_collect__right);
        tv_right = (TextView) getView(R.id.base_tv_right_2);
        tv_center = (TextView) getView(R.id.base_tv_center);
        layout_center_search = (ViewGroup) getView(R.id.base_layout_center_search);
        tv_center_search = (TextView) getView(R.id.base_tv_center_search);

        iv_center_speech = (ImageView) getView(R.id.base_iv_center_speech);
        //增加城市点击事件
        tv_city_right = (TextView) getView(R.id.base_tv_right_1);
        // The city text is bound to base_tv_right_1, one of the ids onTitleBtnClickListener routes
        // to onRightBtnClick.
        tv_city_right.setOnClickListener(onTitleBtnClickListener);

        iv_left.setOnClickListener(onTitleBtnClickListener);
        tv_left.setOnClickListener(onTitleBtnClickListener);
        tv_center_search.setOnClickListener(onTitleBtnClickListener);
        iv_center_speech.setOnClickListener(onTitleBtnClickListener);
        iv_right_share.setOnClickListener(onTitleBtnClickListener);
        iv_right_pk.setOnClickListener(onTitleBtnClickListener);
        iv_right_close.setOnClickListener(onTitleBtnClickListener);
        cbx_right_collect.setOnClickListener(onTitleBtnClickListener);
        tv_right.setOnClickListener(onTitleBtnClickListener);
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        // Only the content is hidden; an error layout already visible is left as it is.
        if(loadingView.getVisibility() != View.VISIBLE){
            layout_content.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏加载
     */
    public void hideLoading() {
        // Skipped when the loading view is already GONE, so after showErrorLayout (which sets it
        // GONE) a call here leaves the error layout on screen.
        if(loadingView.getVisibility() != View.GONE){
            showSuccessLayout();
        }
    }

    private void initErrorView() {
        layout_error = getView(R.id.layout_error);
        tv_error = (TextView) getView(R.id.error_tv);
        tv_error_reload = (TextView) getView(R.id.error_tv_reload);
        iv_error = (ImageView) getView(R.id.error_iv);
        layout_error.setOnClickListener(onErrorClickListener);
    }

    private void setErrorText(String text) {
        tv_error.setText(text);
    }

    private void setErrorText(int resId) {
        tv_error.setText(resId);
    }

    private void setErrorImg(int resId) {
        iv_error.setImageResource(resId);
    }

    /**
     * Leaves the reload text's visibility unchanged; use showErrorLayoutClick to force it visible.
     */
    public void showErrorLayout() {
        loadingView.setVisibility(View.GONE);
        layout_error.setVisibility(View.VISIBLE);
        layout_content.setVisibility(View.GONE);
    }

    public void showErrorLayout(String text, int imgResId) {
        setErrorText(text);
        setErrorImg(imgResId);
        showErrorLayout();
    }

    public void showErrorLayout(int textResId, int imgResId) {
        setErrorText(textResId);
        setErrorImg(imgResId);
        showErrorLayout();
    }

    public void showErrorLayoutClick() {
        tv_error_reload.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        layout_error.setVisibility(View.VISIBLE);
        layout_content.setVisibility(View.GONE);
    }

    public void showErrorLayoutClick(int textResId, int imgResId) {
        setErrorText(textResId);
        setErrorImg(imgResId);
        showErrorLayoutClick();
    }

    /**
     * Does nothing when baseBean is null or defaultImgRedId is 0. Status "1001" always shows the
     * fixed network message, the reload text and ic_network, ignoring the image and retry
     * arguments. Any other status shows baseBean.getMsg() with the given image, and the reload
     * text is styled and shown only when showRetryBtn is true.
     */
    public void showErrorLayout(BaseBean baseBean, int defaultImgRedId, boolean showRetryBtn, String retryText, View.OnClickListener retryClick) {
        if (baseBean != null && defaultImgRedId != 0) {
            String errorMessage;
            if ("1001".equals(baseBean.getStatus())) {
                errorMessage = "请检查您的网络";
                //如果网络不好,提供重新加载
                tv_error_reload.setVisibility(View.VISIBLE);
                defaultImgRedId = R.drawable.ic_network;
            } else {
                if (showRetryBtn) {
                    tv_error_reload.setVisibility(View.VISIBLE);
                    tv_error_reload.setBackgroundResource(R.drawable.my_tab_press_bg);
                    tv_error_reload.setTextColor(Color.WHITE);
                    tv_error_reload.setText(retryText);
                    // With a null retryClick, whatever listener the reload text already had stays
                    // attached.
                    if (retryClick != null) {
                        tv_error_reload.setOnClickListener(retryClick);
                    }
                } else {
                    tv_error_reload.setVisibility(View.GONE);
                }
                //显示错误信息
                errorMessage = baseBean.getMsg();
            }
            showErrorLayout(errorMessage, defaultImgRedId);
        }
    }

    public void showErrorLayout(BaseBean baseBean, int defaultImgRedId) {
        // No retry button, except that status "1001" still shows the reload text.
        showErrorLayout(baseBean, defaultImgRedId, false, null, null);
    }

    public void hideErrorLayout() {
        layout_error.setVisibility(View.GONE);
    }

    /**
     * Puts the screen in its normal state: error and loading hidden, content visible.
     */
    private void showSuccessLayout() {
        hideErrorLayout();
        loadingView.setVisibility(View.GONE);
        layout_content.setVisibility(View.VISIBLE);
    }

    public void onErrorClick(View v) {
        //错误页面的点击事件
    }

    public void onLeftBtnClick() {
        //左侧图片按钮点击事件
        finish();
    }

    public void onLeftTxtClick() {
        //左侧文字按钮点击事件
    }

    public void onRightPkBtnClick() {
        //右侧图片事件 对比
    }

    public void onRightShareBtnClick() {
        //右侧图片事件 分享
    }

    public void onRightCollectionBtnClick() {
        //右侧收藏点击事件
    }

    public void onRightBtnClick() {
        //右侧按钮点击事件
    }

    public void onRightCloseBtnClick() {
        //右侧关闭按钮点击事件
    }

    public void onCenterSearchBtnClick() {
        //中间搜索框点击事件
    }

    public void onCenterSpeechBtnClick() {
        //中间语音点击事件
    }

    public void showTitle() {
        if (layout_title.getVisibility() != View.VISIBLE) {
            layout_title.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitle() {
        // The null check lets this run even when the base layout was never set; showTitle has no
        // such check.
        if (layout_title != null && layout_title.getVisibility() == View.VISIBLE) {
            layout_title.setVisibility(View.GONE);
        }
    }

    /**
     * Set in init from the "isfromwebbrowser" intent extra.
     */
    private boolean isFromWebBrowser;

    @Override
    public void finish() {
        super.finish();
        if (isFromWebBrowser) {
            //需要返回首页
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP makes an existing HomeActivity instance come forward with the activities
            // above it cleared, rather than stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Always shows the title first; a type outside the left range changes nothing else.
     * TITLE_TYPE_LEFT_IV_TXT keeps whatever image the left icon already has.
     */
    public void addLeftBtn(int type, String text) {
        showTitle();
        switch (type) {
            case TITLE_TYPE_LEFT_IV_BACK:
                tv_left.setVisibility(View.GONE);
                iv_left.setVisibility(View.VISIBLE);
                iv_left.setImageResource(R.drawable.title_back_left);
                break;

            case TITLE_TYPE_LEFT_TXT:
                tv_left.setVisibility(View.VISIBLE);
                tv_left.setText(text);
                iv_left.setVisibility(View.GONE);
                break;

            case TITLE_TYPE_LEFT_IV_TXT:
                tv_left.setVisibility(View.VISIBLE);
                tv_left.setText(text);
                iv_left.setVisibility(View.VISIBLE);
                break;
            case TITLE_TYPE_NULL:
                tv_left.setVisibility(View.GONE);
                iv_left.setVisibility(View.GONE);
                break;
        }
    }

    public void addLeftBtn(int type, int resId) {
        // The string is read through the overridden getResources, which resets the configuration
        // first.
        addLeftBtn(type, getResources().getString(resId));
    }

    public void removeRightBtn() {
        // INVISIBLE keeps the views' space in the title, unlike removeRightBtn(int), which mostly
        // uses GONE.
        layout_right.setVisibility(View.INVISIBLE);
        tv_right.setVisibility(View.INVISIBLE);
    }

    public void removeLeftBtn() {
        iv_left.setVisibility(View.INVISIBLE);
        tv_left.setVisibility(View.INVISIBLE);
    }

    public CheckBox getCollectBtn() {
        // Returns null unless a collect type made the checkbox visible, so callers must check for
        // null.
        return cbx_right_collect.getVisibility() == View.VISIBLE ? cbx_right_collect : null;
    }

    /**
     * Most right types show layout_right and set each right view shown or hidden explicitly, so
     * the last call decides the layout. TITLE_TYPE_RIGHT_TXT touches only tv_right and only for
     * non-empty text; an empty text leaves it as it was. Unhandled types only show the title.
     */
    public void addRightBtn(int type, String text) {
        showTitle();
        switch (type) {
            case TITLE_TYPE_RIGHT_TXT:
                if (!TextUtils.isEmpty(text)) {
                    tv_right.setVisibility(View.VISIBLE);
                    tv_right.setText(text);
                }
                break;
            case TITLE_TYPE_RIGHT_CBX_COLLECT://收藏
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                cbx_right_collect.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.GONE);
                iv_right_share.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_IV_SHARE://纯分享
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                iv_right_share.setVisibility(View.VISIBLE);
                cbx_right_collect.setVisibility(View.GONE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_IV_PK://纯PK
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.VISIBLE);
                iv_right_close.setVisibility(View.GONE);
                cbx_right_collect.setVisibility(View.GONE);
                iv_right_share.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_PK_SHARE://pk+分享
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.VISIBLE);
                iv_right_share.setVisibility(View.VISIBLE);
                iv_right_close.setVisibility(View.GONE);
                cbx_right_collect.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_COLLECT_SHARE://收藏+分享
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                cbx_right_collect.setVisibility(View.VISIBLE);
                iv_right_share.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_IV_CLOSE://纯关闭
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.VISIBLE);
                cbx_right_collect.setVisibility(View.GONE);
                iv_right_share.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);
                break;
            // Writes the text to tv_city_right, not tv_right; with empty text that view keeps its
            // previous state.
            case TITLE_TYPE_RIGHT_TXT_AND_SHARE://文字和分享
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                iv_right_share.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(text)) {
                    tv_city_right.setVisibility(View.VISIBLE);
                    tv_city_right.setText(text);
                }
                break;

            case TITLE_TYPE_NULL:
                layout_right.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                break;
        }
    }

    public void addRightBtn(int type, int resId) {
        addRightBtn(type, getResources().getString(resId));
    }

    /**
     * Swaps the share icon's image and shows it without hiding other right views; a null id only
     * shows the title.
     */
    public void addRightImageBtn(Integer imageId) {
        showTitle();
        if (imageId != null) {
            layout_right.setVisibility(View.VISIBLE);
            iv_right_share.setVisibility(View.VISIBLE);
            iv_right_share.setImageResource(imageId);
        }
    }

    /**
     * 刷新标题右侧文字
     */
    public void addRightStyleAndCityImageBtn(Integer imageId, String text) {
        // Both arguments must be non-null; otherwise only the title is shown.
        showTitle();
        if (imageId != null && text != null) {
            layout_right.setVisibility(View.VISIBLE);
            tv_city_right.setVisibility(View.VISIBLE);
            tv_city_right.setText(text);
            iv_right_share.setVisibility(View.VISIBLE);
            iv_right_share.setImageResource(imageId);
        }
    }

    /**
     * 修改右侧文字
     */
    public void refershRightText(String text) {
        // Does not show the title or layout_right, so the text stays hidden if its container is
        // hidden.
        if (text != null) {
            tv_city_right.setVisibility(View.VISIBLE);
            tv_city_right.setText(text);
        }
    }

    /**
     * TITLE_TYPE_RIGHT_IV_SHARE hides only the icon and leaves layout_right visible;
     * TITLE_TYPE_RIGHT_IV_PK also hides the count text.
     */
    public void removeRightBtn(int type) {
        switch (type) {
            case TITLE_TYPE_RIGHT_TXT:
                tv_right.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_CBX_COLLECT:
                layout_right.setVisibility(View.GONE);
                cbx_right_collect.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_IV_SHARE:
                iv_right_share.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_IV_PK:
                layout_right.setVisibility(View.GONE);
                iv_right_pk.setVisibility(View.GONE);
                tv_right_pk.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_PK_SHARE:
                layout_right.setVisibility(View.GONE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_share.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_COLLECT_SHARE:
                layout_right.setVisibility(View.GONE);
                cbx_right_collect.setVisibility(View.GONE);
                iv_right_share.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_IV_CLOSE:
                layout_right.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_NULL:
                layout_right.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The text is stored in tv_center even for the search and double-select types, where tv_center
     * is hidden; TITLE_TYPE_CENTER_BTN_DOUBLE_SELECT hides both the text and the search box.
     */
    public void addCenter(int type, String text) {
        showTitle();
        switch (type) {
            case TITLE_TYPE_CENTER_TXT:
                tv_center.setVisibility(View.VISIBLE);
                tv_center.setText(text);
                layout_center_search.setVisibility(View.GONE);
                break;

            case TITLE_TYPE_CENTER_ET_SEARCH:
                tv_center.setVisibility(View.GONE);
                tv_center.setText(text);
                layout_center_search.setVisibility(View.VISIBLE);
                break;

            case TITLE_TYPE_CENTER_BTN_DOUBLE_SELECT:
                tv_center.setVisibility(View.GONE);
                tv_center.setText(text);
                layout_center_search.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_NULL:
                tv_center.setVisibility(View.GONE);
                layout_center_search.setVisibility(View.GONE);
                break;
        }
    }

    public void addCenter(int type, int resId) {
        addCenter(type, getResources().getString(resId));
    }

    public void setContentLayout(int layoutResID) {
        // Inflating with a null parent discards the root's layout params, so match-parent params
        // are set explicitly before adding.
        View contentLayout = getLayoutInflater().inflate(layoutResID, null);
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // addView appends, so a second call stacks another layout in the container instead of
        // replacing the first.
        layout_content.addView(contentLayout);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        //TODO 初始化界面控件

    }

    private void initListener() {
        //TODO 初始化控件监听
    }

    private void initData() {
        //TODO 初始化数据
    }

    /**
     * Each call first dismisses the dialog still showing, then builds a new one. Committing with
     * state loss allowed avoids the exception after onSaveInstanceState.
     */
    public void showProgressDialog() {
        if (!isFinishing()) {
            dismissProgressDialog();
            commonDialog = new CommonProgressDialog();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The empty tag means the dialog cannot be looked up later by tag; the commonDialog
            // field is the only handle.
            ft.add(commonDialog, "");
            ft.show(commonDialog);
            ft.commitAllowingStateLoss();
        }
    }

    public void showProgressDialog(int txtResId) {
        // A resource id of 0 or below does nothing, not even dismissing the current dialog. The
        // type and text id go to the dialog as arguments under "keyType" and "keyTextId".
        if (txtResId > 0) {
            dismissProgressDialog();
            commonDialog = new CommonProgressDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("keyType", DIALOG_PROGRESS);
            bundle.putInt("keyTextId", txtResId);
            commonDialog.setArguments(bundle);
            if (!isFinishing()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(commonDialog, "");
                ft.show(commonDialog);
                ft.commitAllowingStateLoss();
            }
        }
    }

    public void showProgressDialogNotCancel(int txtResId) {
        // Same as showProgressDialog(int) but with the DIALOG_PROGRESS_NOT_CANCEL type.
        if (txtResId > 0) {
            dismissProgressDialog();
            commonDialog = new CommonProgressDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("keyType", DIALOG_PROGRESS_NOT_CANCEL);
            bundle.putInt("keyTextId", txtResId);
            commonDialog.setArguments(bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(commonDialog, "");
            ft.show(commonDialog);
            ft.commitAllowingStateLoss();
        }
    }

    public void dismissProgressDialog() {
        // commonDialog keeps its reference after dismissal, and exceptions are swallowed, so
        // repeated calls are harmless.
        try {
            if (commonDialog != null) {
                commonDialog.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            // 忽略关闭对话框时的异常
        }
    }

    /**
     * 弹出信息框
     */
    public void showCustomDialog(String title, String msg, String leftTxt, final DialogInterface.OnClickListener leftBtnClickListener, String rightTxt, final DialogInterface.OnClickListener rightBtnClickListener) {
        // The left button is the dialog's positive action and the right button its negative one;
        // each callback passes the DialogAction ordinal as the int "which".
        new MaterialDialog.Builder(this)
                .title((CharSequence) title)
                .content(msg)
                .positiveText(leftTxt)
                .negativeText(rightTxt)
                .positiveColorRes(R.color.md_default_txt_bg)
                .negativeColorRes(R.color.md_default_txt_bg)
                .backgroundColor(Color.WHITE)
                .titleColorRes(R.color.black)
                .contentColorRes(R.color.black_light)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        leftBtnClickListener.onClick(dialog, which.ordinal());
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        rightBtnClickListener.onClick(dialog, which.ordinal());
                    }
                }).show();
    }

    public void showCustomDialog(int title, int msg, int leftTxt, DialogInterface.OnClickListener leftBtnClickListener, int rightTxt,
                                 DialogInterface.OnClickListener rightBtnClickListener) {
        // Resource-id overload built on CustomDialog rather than MaterialDialog.
        new CustomDialog.DialogBuilder(this)
                .setTitle(title)
                .setMessage(msg)
                .setLeftButton(leftTxt, leftBtnClickListener)
                .setRightButton(rightTxt, rightBtnClickListener).create().show();
    }

    @Override
    public Resources getResources() {
        //不管用户选择什么字体，UI都是同一个样子
        Resources resources = super.getResources();
        // A default Configuration (font scale 1 among its fields) is applied on every call, so the
        // system font size does not change the layout; this also runs for every getString call in
        // the title helpers.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return resources;
    }

    /**
     * 获取组件，不需要进行类型转换
     *
     * @param view 指定父组件
     * @param id   组件ID
     * @param <E>  组件类型
     * @return 组件对象
     */
    public final <E extends View> E getView(View view, int id) {
        try {
            // The cast is unchecked, so a wrong type surfaces where the caller assigns the result;
            // a missing id yields null.
            return (E) view.findViewById(id);
        } catch (ClassCastException ex) {
            Log.e("View", "Could not cast View to concrete class.", ex);
            throw ex;
        }
    }

    /**
     * 获取组件，不需要进行类型转换
     *
     * @param id 组件ID
     * @param <E> 组件类型
     * @return 组件对象
     */
    public final <E extends View> E getView(int id) {
        try {
            // Goes through this.findViewById, which subclasses such as SwipeBackActivity override.
            return (E) findViewById(id);
        } catch (ClassCastException ex) {
            Log.e("View", "Could not cast View to concrete class.", ex);
            throw ex;
        }
    }

    @Override
    public void onClick(View v) {

    }

    protected boolean isActiveNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo(); //获取正在活动的网络连接对象
        // getActiveNetworkInfo returns null with no active network, which yields false.
        return info != null && info.getState() == NetworkInfo.State.CONNECTED; //活动网络连接对象不为空并且状态是已连接
    }
}
