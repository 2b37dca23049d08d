/*
 * Base FragmentActivity that gives each screen a shared frame: a configurable title bar, a content
 * container, and loading and error views, all looked up from one base layout during onCreate.
 * Subclasses put their own layout into the container with setContentLayout, pick title parts with
 * the add and remove methods, switch between loading, error and content with the show and hide
 * methods, and receive title taps through overridable hook methods. It also manages an optional
 * floating back button over the content, hides the soft keyboard on taps outside a focused
 * EditText, shows progress and confirm dialogs, and sends 401 responses to login. The view helpers
 * need onCreate to have run with isSetBaseContentView true, because that is where every base view
 * field is assigned.
 */
package com.lorvalix.app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.cyderix.mvvm.base.ContainerActivity;
import com.cyderix.mvvm.http.ResponseThrowable;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.login.NewLoginActivity;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.base_cyderix.BaseApplication;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.lorvalix.base_cyderix.utils.SensorManagerHelper;
import com.lorvalix.base_cyderix.widget.CommonProgressDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.prefs.PrefsStore;
import app.rx2.DisposableGroup;
import app.util3.AppUtils;
import app.util3.BaseClickListener;
import app.util3.LoginManager;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;
import app.util3.UrlRouter;
import app.lifecycle.ActivityStack;

/**
 * Activity基类
 */

public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    public static final int REQUEST_CODE_SETTING = 10086;//请求码 去设置
    //头部menu布局
    //头部left Group
    public ImageView iv_left;
    //头部center
    public TextView tv_center_search;//搜索框
    //头部right Group
    public TextView tv_city_right;

    /**
     * Accepted by addLeftBtn, addCenter, addRightBtn and removeRightBtn; in each it hides only
     * that method's part of the title, and in the add methods showTitle still runs first, so the
     * bar itself stays visible.
     */
    public static final int TITLE_TYPE_NULL = 1099;//没有头部
    /**
     * Each tag is matched only by the method it belongs to; TITLE_TYPE_RIGHT_TXT_AND_SHARE sits in
     * the 103x range beside the center tags but is handled only by addRightBtn.
     */
    public static final int TITLE_TYPE_LEFT_IV_BACK = 1012;//左边-》后退
    public static final int TITLE_TYPE_LEFT_TXT = 1013;//左边-》文本
    public static final int TITLE_TYPE_LEFT_IV_TXT = 1014;//左边-》图片 + 文本
    public static final int TITLE_TYPE_CENTER_TXT = 1031;//中间-》文本
    public static final int TITLE_TYPE_CENTER_ET_SEARCH = 1032;//中间-》搜索框
    public static final int TITLE_TYPE_CENTER_BTN_DOUBLE_SELECT = 1033;//中间-》左右两个按钮选择框
    public static final int TITLE_TYPE_RIGHT_TXT = 1021;//右边-》文本
    public static final int TITLE_TYPE_RIGHT_CBX_COLLECT = 1022;//右边-》收藏
    public static final int TITLE_TYPE_RIGHT_IV_SHARE = 1023;//右边-》图片（分享）
    public static final int TITLE_TYPE_RIGHT_IV_PK = 1024;//右边-》图片（对比）
    public static final int TITLE_TYPE_RIGHT_PK_SHARE = 1025;//右边-》图片 + 图片（对比）（分享）

    public static final int TITLE_TYPE_RIGHT_COLLECT_SHARE = 1026;//右边-》收藏 + 图片 (分享)
    public static final int TITLE_TYPE_RIGHT_COLLECT_SHARE_AND_CLOSE = 1027;//右边-》收藏 + 图片 (分享) +图片 (关闭)
    public static final int TITLE_TYPE_RIGHT_IV_CLOSE = 1028;//右边 -》图片（关闭）
    public static final int TITLE_TYPE_RIGHT_TXT_AND_SHARE = 1034;//右边 -》文本 + 图片（分享）

    /**
     * Passed as "keyType" in the arguments of the CommonProgressDialog built by
     * showProgressDialog(int).
     */
    public static final int DIALOG_PROGRESS = 1001;
    public static final int DIALOG_PROGRESS_NOT_CANCEL = 1002;
    /**
     * Read in onCreate after super.onCreate, so a subclass must set it false earlier, such as in a
     * field initializer or constructor; when false no base view is looked up, and the title,
     * loading, error and content helpers must not be called because their view fields stay null.
     */
    public boolean isSetBaseContentView = true;//是否使用基类布局

    /**
     * Set from the "isfromwebbrowser" intent extra in init and read by finish.
     */
    private boolean isFromWebBrowser;

    public SensorManagerHelper sensorHelper;//传感器帮助类
    /**
     * Replaced by each showProgressDialog() call; kept so the next call, dismissProgressDialog and
     * onDestroy can close it.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds only the most recent dialog from showProgressDialog(int), which dismissProgressDialog
     * closes.
     */
    public CommonProgressDialog commonDialog;

    //头部
    public View layout_title;
    private TextView tv_left;
    /**
     * Container for the right-side icons; several addRightBtn tags make it visible and
     * removeRightBtn hides it.
     */
    private View layout_right;
    private ImageView iv_right_share;
    private ImageView iv_right_pk;
    private ImageView iv_right_close;
    public TextView tv_right_pk;
    private CheckBox cbx_right_collect;
    private TextView tv_right;
    //头部 Center + 下边框
    private TextView tv_center;
    /**
     * Holds the search field and the speech icon; only the TITLE_TYPE_CENTER_ET_SEARCH case of
     * addCenter shows it.
     */
    private ViewGroup layout_center_search;

    private ImageView iv_center_speech;

    //content内容页容器（加载错误的时候，隐藏）
    private FrameLayout layout_content;
    //加载页
    private View loadingView;
    //加载失败页

    private View layout_error;
    private TextView tv_error;
    private TextView tv_error_reload;
    private ImageView iv_error;
    private final boolean mIsFloatViewShowing = false;
    public boolean needSetStatusBar = true;
    /**
     * Floating back button laid over android.R.id.content; created lazily in onStart and set to
     * null when its close icon is tapped or the activity is destroyed.
     */
    private View mFloatView;
    public int mFloatViewType;
    /**
     * Once disableTitle() sets it, nothing in this class clears it, and showTitle returns early
     * while it is true.
     */
    private boolean disableTitle = false;
    /**
     * Subscriptions gathered by subclasses; disposed in onDestroy.
     */
    public DisposableGroup mDisposable = new DisposableGroup();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared ActivityStack; any exception from it is
        // swallowed so creation continues.
        try {
            ActivityStack.getInstance().pushActivity(this);//记录当前Activity
        } catch (Exception e) {
        }
        // Runs before setContentView; the grayscale filter sits on the decor view's layer, so it
        // also covers content added afterwards.
        setGrayLayer();
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white2)));
        if (isSetBaseContentView) {
            //基类LayoutContent
            setContentView(R.layout.activity_base);
            // init finds the title, loading and content views and wires title clicks, then
            // initErrorView finds the error views; both use the listener fields, which are final
            // field initializers and are therefore already set when onCreate runs.
            init();
            //状态界面
            initErrorView();
        }
        // A subclass can set needSetStatusBar false before this point to keep its own status bar
        // style.
        if (needSetStatusBar) {
            setStatusBarLight();
        }
    }


    /**
     * Caches each title, loading and content view from activity_base and routes every clickable
     * title view to one shared listener, which dispatches by view id to the hook methods.
     */
    private void initContentView() {
        //内容
        layout_content = getView(R.id.layout_base_content);
        //头部全体Title
        layout_title = getView(R.id.layout_base_title);
        loadingView = getView(R.id.layout_base_loading);

        //左边数据
        iv_left = getView(R.id.iv_base_left);
        tv_left = getView(R.id.tv_base_left);
        //右边数据
        layout_right = getView(R.id.layout_base_right);
        iv_right_share = getView(R.id.iv_base_rightshare);
        iv_right_pk = getView(R.id.iv_base_rightpk);
        iv_right_close = getView(R.id.iv_base_rightclose);
        tv_right_pk = getView(R.id.tv_base_rightpk);
        cbx_right_collect = getView(R.id.cbx_base_right_collect);
        tv_right = getView(R.id.tv_base_right);
        //头部中间文本
        tv_center = getView(R.id.tv_base_center);
        //头部中间布局 即搜索框和语音
        layout_center_search = getView(R.id.layout_base_center_search);
        //搜索框
        tv_center_search = getView(R.id.et_base_center_search);
        //语音搜索
        iv_center_speech = getView(R.id.iv_base_center_speech);
        tv_city_right = getView(R.id.tv_base_rightcity);

        tv_city_right.setOnClickListener(onTitleBtnClickListener);
        //头部点击事件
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
     * Error layout clicks go through a BaseClickListener to onErrorClick, which subclasses
     * override to react.
     */
    private void initErrorView() {
        //内容
        layout_error = getView(R.id.layout_base_error_layout);
        tv_error = getView(R.id.tv_error_tip);
        tv_error_reload = getView(R.id.tv_error_reload);
        iv_error = getView(R.id.iv_error_tip);
        layout_error.setOnClickListener(onErrorClickListener);
    }

    /**
     * Starts ContainerActivity for a result, passing the fragment name under "fragment" and the
     * arguments under "bundle"; the outcome comes back to onActivityResult with requestCode.
     */
    public void goContainerActivity(String fragment, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", fragment);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Same launch without a result; bundle must be non-null because page_from is written into it,
     * which also changes the caller's own Bundle.
     */
    public void goContainerActivity(String fragment, int page_from, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", fragment);
        bundle.putInt("page_from", page_from);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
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
     * Switches the whole body to the error view: loading and content both become GONE, so a later
     * hideLoading finds loading already GONE and leaves the error page up.
     */
    public void showErrorLayout() {
        loadingView.setVisibility(View.GONE);
        layout_error.setVisibility(View.VISIBLE);
        layout_content.setVisibility(View.GONE);
    }

    /**
     * Only hides the error view; content stays GONE until showSuccessLayout, reached through
     * hideLoading, or a subclass makes it visible again.
     */
    public void hideErrorLayout() {
        layout_error.setVisibility(View.GONE);
    }

    /**
     * Sets message and image before switching the views, so the page appears with the new text and
     * image.
     */
    public void showErrorLayout(int resTxtId, int resImgId) {
        setErrorText(resTxtId);
        setErrorImg(resImgId);
        showErrorLayout();
    }

    /**
     * Like showErrorLayout but also shows the reload hint; no method in this class hides that hint
     * again, so later showErrorLayout calls show it too.
     */
    public void showErrorLayoutClick() {
        tv_error_reload.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        layout_error.setVisibility(View.VISIBLE);
        layout_content.setVisibility(View.GONE);
    }

    public void showErrorLayoutClick(int resTxtId, int resImgId) {
        setErrorText(resTxtId);
        setErrorImg(resImgId);
        showErrorLayoutClick();
    }

    public void showErrorLayout(String txt, int resImgId) {
        setErrorText(txt);
        setErrorImg(resImgId);
        showErrorLayout();
    }

    /**
     * Guarded by the loading view's current state, so repeated calls while it is already visible
     * change nothing.
     */
    public void showLoading() {
        if (loadingView.getVisibility() != View.VISIBLE) {
            layout_content.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only while the loading view is not GONE: after showLoading it calls showSuccessLayout,
     * but after showErrorLayout it does nothing.
     */
    public void hideLoading() {
        if (loadingView.getVisibility() != View.GONE) {
            showSuccessLayout();
        }
    }

    /**
     * Final state after a successful load: error and loading hidden, content shown.
     */
    private void showSuccessLayout() {
        hideErrorLayout();
        loadingView.setVisibility(View.GONE);
        layout_content.setVisibility(View.VISIBLE);
    }

    /**
     * Public so a subclass can extend it, but onCreate calls it only when isSetBaseContentView is
     * true; an override must call super to keep the view fields assigned.
     */
    public void init() {
        initContentView();

        Intent intent = getIntent();
        // The flag defaults to false when the launching intent has no such extra.
        isFromWebBrowser = intent.getBooleanExtra("isfromwebbrowser", false);

    }

    /**
     * 设置头部左边文本颜色和大小
     */
    public void setLeftTextColorAndSize(int colorId, float size) {
        // colorId is a color resource id, resolved through the overridden getResources.
        tv_left.setTextColor(getResources().getColor(colorId));
        // Size is in sp; because getResources resets the font scale, the system font-size setting
        // does not enlarge it.
        tv_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置头部右边文本颜色和大小
     */
    public void setRightTextColorAndSize(int colorId, float size) {
        tv_right.setTextColor(getResources().getColor(colorId));
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 头部左边
     *
     * @param leftTag 1、TITLE_TYPE_NULL = 1099;//没有头部
     *                2、TITLE_TYPE_LEFT_IV_BACK = 1012;//后退
     *                3、TITLE_TYPE_LEFT_TXT = 1013;//文本
     *                4、TITLE_TYPE_LEFT_IV_TXT = 1014;//图片 + 文本
     * @param text    文本
     *                如果 LEFT = 1、TITLE_TYPE_NULL = 1099;//没有头部 text = null 或者其他都无所谓
     *                如果 LEFT = 2、TITLE_TYPE_LEFT_IV_BACK = 1012;//后退 text = null 或者其他都无所谓
     *                如果 LEFT = 3、TITLE_TYPE_LEFT_TXT = 1013;//文本 text != null
     *                如果 LEFT = 4、TITLE_TYPE_LEFT_IV_TXT = 1014;//图片 + 文本 text != null
     */
    public void addLeftBtn(int leftTag, String text) {
        //保证需要显示的时候必须显示
        showTitle();
        // Unknown tags change nothing here, but showTitle has already made the bar visible.
        switch (leftTag) {
            case TITLE_TYPE_NULL:
                //没有头部设置不显示
                iv_left.setVisibility(View.GONE);
                tv_left.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_LEFT_TXT:
                //后退 文本
                tv_left.setVisibility(View.VISIBLE);
                tv_left.setText(text);
                iv_left.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_LEFT_IV_BACK:
                //后退 图片
                tv_left.setVisibility(View.GONE);
                iv_left.setVisibility(View.VISIBLE);
                // The back case always puts the handler_close drawable on the left image.
                iv_left.setImageResource(R.drawable.handler_close);
                break;
            case TITLE_TYPE_LEFT_IV_TXT:
                //后退图片+ 文本
                tv_left.setVisibility(View.VISIBLE);
                tv_left.setText(text);
                // Image plus text keeps whatever drawable iv_left already has; only visibility and
                // text change.
                iv_left.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * 头部中间
     *
     * @param centerTag 1、TITLE_TYPE_NULL = 1099;//没有头部
     *                  2、TITLE_TYPE_CENTER_TXT = 1031;//文本
     *                  3、TITLE_TYPE_CENTER_ET_SEARCH = 1032;//搜索
     *                  4、TITLE_TYPE_CENTER_BTN_DOUBLE_SELECT = 1033;//左右两个按钮选择框
     * @param centerText 文本
     *                   如果 CENTER = 1、TITLE_TYPE_NULL = 1099;//没有头部 centerText = null 或者其他都无所谓
     *                   如果 CENTER = 2、TITLE_TYPE_CENTER_TXT = 1031;//文本 centerText = xxx
     *                   如果 CENTER = 3、TITLE_TYPE_CENTER_ET_SEARCH = 1032;//搜索 centerText = null 或者其他都无所谓
     *                   如果 CENTER = 4、TITLE_TYPE_CENTER_BTN_DOUBLE_SELECT = 1033;//centerText = null 或者其他都无所谓
     */
    public void addCenter(int centerTag, String centerText) {
        //保证需要显示的时候必须显示
        showTitle();
        // Unknown tags leave the center as it was, apart from the bar being shown.
        switch (centerTag) {
            case TITLE_TYPE_NULL:
                //没有头部设置不显示
                tv_center.setVisibility(View.GONE);
                layout_center_search.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_CENTER_TXT:
                //中间文本设置显示
                tv_center.setVisibility(View.VISIBLE);
                tv_center.setText(centerText);
                layout_center_search.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_CENTER_ET_SEARCH:
                //中间搜索框设置显示
                tv_center.setVisibility(View.GONE);
                // The search case hides the center text view but still stores centerText in it.
                tv_center.setText(centerText);
                layout_center_search.setVisibility(View.VISIBLE);
                break;

            // Both the center text and the search group are hidden here, leaving the center empty.
            case TITLE_TYPE_CENTER_BTN_DOUBLE_SELECT:
                //左右两个按钮选择框
                tv_center.setVisibility(View.GONE);
                tv_center.setText(centerText);

                layout_center_search.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * @param rightTag 1、TITLE_TYPE_NULL = 1099;//没有头部
     *                 2、TITLE_TYPE_RIGHT_TXT = 1021;//文本
     *                 3、TITLE_TYPE_RIGHT_CBX_COLLECT = 1022;//（收藏）
     *                 4、TITLE_TYPE_RIGHT_IV_SHARE = 1023;//（分享）
     *                 5、TITLE_TYPE_RIGHT_IV_PK = 1024;//（对比）
     *                 6、TITLE_TYPE_RIGHT_PK_SHARE = 1025;//（对比 + 分享）
     *                 7、TITLE_TYPE_RIGHT_COLLECT_SHARE = 1026;//（收藏 + 分享 )
     *                 8、TITLE_TYPE_RIGHT_IV_CLOSE = 1028;//（关闭 )
     *                 9、TITLE_TYPE_RIGHT_TXT_AND_SHARE = 1034;//（文字 + 分享 )
     * @param text     文本
     *                 如果 RIGHT = 1、TITLE_TYPE_NULL = 1099;//没有头部 text = null 或者其他都无所谓
     *                 如果 RIGHT = 2、TITLE_TYPE_RIGHT_TXT = 1021;//文本 text = xxx
     *                 如果 RIGHT = 3、TITLE_TYPE_RIGHT_CBX_COLLECT = 1022;//（收藏）text = null 或者其他都无所谓
     *                 如果 RIGHT = 4、TITLE_TYPE_RIGHT_IV_SHARE = 1023;//（分享）text = null 或者其他都无所谓
     *                 如果 RIGHT = 5、TITLE_TYPE_RIGHT_IV_PK = 1024;//（对比）text = null 或者其他都无所谓
     *                 如果 RIGHT = 6、TITLE_TYPE_RIGHT_PK_SHARE = 1025;//（对比 + 分享）text = null 或者其他都无所谓
     *                 如果 RIGHT = 7、TITLE_TYPE_RIGHT_COLLECT_SHARE = 1026;//（收藏 + 分享 )text = null 或者其他都无所谓
     *                 如果 RIGHT = 8、TITLE_TYPE_RIGHT_IV_CLOSE = 1028;//（关闭 )text = null 或者其他都无所谓
     *                 如果 RIGHT = 9、TITLE_TYPE_RIGHT_TXT_AND_SHARE = 1034;//（文字 + 分享 )text = xxx
     */
    public void addRightBtn(int rightTag, String text) {
        //保证需要显示的时候必须显示
        showTitle();
        // Only the views named in a case change; for example TITLE_TYPE_RIGHT_TXT shows tv_right
        // but leaves any icons from an earlier call as they were.
        switch (rightTag) {
            case TITLE_TYPE_NULL:
                layout_right.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_TXT:
                //文本
                if (!TextUtils.isEmpty(text)) {
                    tv_right.setVisibility(View.VISIBLE);
                    tv_right.setText(text);
                }
                break;
            // The icon cases from here through TITLE_TYPE_RIGHT_IV_CLOSE each set every right-side
            // view explicitly, so switching between them fully replaces the earlier combination.
            case TITLE_TYPE_RIGHT_CBX_COLLECT:
                //收藏 设置显示
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                cbx_right_collect.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.GONE);
                iv_right_share.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);
                break;

            case TITLE_TYPE_RIGHT_IV_SHARE:
                //分享
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                iv_right_share.setVisibility(View.VISIBLE);
                cbx_right_collect.setVisibility(View.GONE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);

                break;

            case TITLE_TYPE_RIGHT_IV_PK:
                //对比
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.VISIBLE);
                iv_right_close.setVisibility(View.GONE);
                cbx_right_collect.setVisibility(View.GONE);
                iv_right_share.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);
                break;

            case TITLE_TYPE_RIGHT_PK_SHARE:
                //对比 + 分享
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.VISIBLE);
                iv_right_share.setVisibility(View.VISIBLE);
                iv_right_close.setVisibility(View.GONE);
                cbx_right_collect.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_COLLECT_SHARE:
                //收藏 + 分享
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                cbx_right_collect.setVisibility(View.VISIBLE);
                iv_right_share.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);
                break;

            case TITLE_TYPE_RIGHT_IV_CLOSE:
                //关闭 设置显示
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.VISIBLE);
                cbx_right_collect.setVisibility(View.GONE);
                iv_right_share.setVisibility(View.GONE);
                tv_city_right.setVisibility(View.GONE);
                break;
            // This case puts its text in tv_city_right rather than tv_right, and leaves the
            // collect box as it was.
            case TITLE_TYPE_RIGHT_TXT_AND_SHARE:
                //文字 + 分享
                tv_right.setVisibility(View.GONE);
                layout_right.setVisibility(View.VISIBLE);
                iv_right_share.setVisibility(View.VISIBLE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.GONE);
                // With empty text the city view keeps its earlier state.
                if (!TextUtils.isEmpty(text)) {
                    tv_city_right.setVisibility(View.VISIBLE);
                    tv_city_right.setText(text);
                }
                break;
        }
    }


    /**
     * 分享
     */
    public void addRightImageBtn(Integer img) {
        showTitle();
        if (img != null) {
            layout_right.setVisibility(View.VISIBLE);
            iv_right_share.setVisibility(View.VISIBLE);
            iv_right_share.setImageResource(img);
        }
    }


    /**
     * 关闭
     */
    public void addRightImageCloseRes(@DrawableRes int img) {
        showTitle();
        layout_right.setVisibility(View.VISIBLE);
        iv_right_close.setVisibility(View.VISIBLE);
        iv_right_close.setImageResource(img);

    }

    /**
     * 显示右边城市文本
     */
    public void addRightStyleAndCityImageBtn(Integer img, String city) {
        showTitle();
        if (img != null && city != null) {
            layout_right.setVisibility(View.VISIBLE);
            tv_city_right.setVisibility(View.VISIBLE);
            tv_city_right.setText(city);
        }
    }


    /**
     * 刷新右边文本
     */
    public void refershRightText(String city) {
        if (city != null) {
            tv_city_right.setVisibility(View.VISIBLE);
            tv_city_right.setText(city);
        }
    }

    /**
     * Hides the parts that one tag shows, without calling showTitle; tags with no case, such as
     * TITLE_TYPE_RIGHT_TXT_AND_SHARE, change nothing.
     */
    public void removeRightBtn(int rightTag) {
        switch (rightTag) {
            case TITLE_TYPE_NULL:
                layout_right.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_TXT:
                //文本
                tv_right.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_CBX_COLLECT:
                //收藏 设置不显示
                layout_right.setVisibility(View.GONE);
                cbx_right_collect.setVisibility(View.GONE);
                break;

            // Only the share icon is hidden; layout_right stays visible for any other icons.
            case TITLE_TYPE_RIGHT_IV_SHARE:
                //分享
                iv_right_share.setVisibility(View.GONE);
                break;

            case TITLE_TYPE_RIGHT_IV_PK:
                //对比
                layout_right.setVisibility(View.GONE);
                iv_right_pk.setVisibility(View.GONE);
                // Also hides tv_right_pk along with the container and the pk icon.
                tv_right_pk.setVisibility(View.GONE);

                break;

            case TITLE_TYPE_RIGHT_PK_SHARE:
                //对比 + 分享
                layout_right.setVisibility(View.GONE);
                iv_right_pk.setVisibility(View.GONE);
                iv_right_share.setVisibility(View.GONE);
                break;
            case TITLE_TYPE_RIGHT_COLLECT_SHARE:
                //收藏 + 分享
                layout_right.setVisibility(View.GONE);
                cbx_right_collect.setVisibility(View.GONE);
                iv_right_share.setVisibility(View.GONE);
                break;

            case TITLE_TYPE_RIGHT_IV_CLOSE:
                //关闭 设置不显示
                layout_right.setVisibility(View.GONE);
                iv_right_close.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Returns the stored text even while tv_right is hidden.
     */
    public String getRightText() {
        if (tv_right.getText() != null) {
            return tv_right.getText().toString();
        }
        return "";
    }

    /**
     * Returns null unless the collect box is visible, so callers must null-check; after
     * addRightBtn(TITLE_TYPE_RIGHT_IV_SHARE), for example, the box is GONE and the result is null.
     */
    public CheckBox getCollectBtn() {
        return cbx_right_collect.getVisibility() == View.VISIBLE ? cbx_right_collect : null;
    }

    /**
     * 头部左边
     */
    public void removeLeftBtn() {
        // INVISIBLE rather than GONE keeps the space of both views in the title layout.
        iv_left.setVisibility(View.INVISIBLE);
        tv_left.setVisibility(View.INVISIBLE);
    }

    /**
     * 头部右边
     */
    public void removeRightBtn() {
        // Uses INVISIBLE like removeLeftBtn, unlike removeRightBtn(TITLE_TYPE_NULL), which uses
        // GONE.
        layout_right.setVisibility(View.INVISIBLE);
        tv_right.setVisibility(View.INVISIBLE);

    }

    /**
     * 头部右边文本
     */
    public void addRightBtn(int rightTag, int textId) {
        // Resolves the string through the overridden getResources and delegates, so the tag rules
        // are those of addRightBtn(int, String).
        addRightBtn(rightTag, getResources().getString(textId));
    }

    /**
     * 头部左边文本
     */
    public void addLeftBtn(int leftTag, int textId) {
        addLeftBtn(leftTag, getResources().getString(textId));
    }

    /**
     * 头部中间文本
     */
    public void addCenter(int centerTag, int textId) {
        addCenter(centerTag, getResources().getString(textId));
    }

    /**
     * 头部左边文本的箭头图片
     *
     * @param arrowType 箭头图片资源，为0时使用默认箭头
     */
    public void showLeftDropDownArrow(int arrowType) {
        // 0 selects the default arrow; any other value is used as a drawable resource id.
        if (arrowType == 0) {
            arrowType = R.mipmap.down_square;
        }
        Drawable drawable = this.getResources().getDrawable(arrowType);
        // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic size is
        // applied first; the call also clears any top, right or bottom drawables.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        tv_left.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 禁用并隐藏头
     */
    public void disableTitle() {
        // The flag is set before hiding so that later add calls, which all go through showTitle,
        // cannot bring the bar back.
        disableTitle = true;
        hideTitle();
    }

    /**
     * 隐藏头
     */
    public void hideTitle() {

        // Checks for null, so unlike showTitle it can run when the base layout was never set.
        if (layout_title != null) {
            if (layout_title.getVisibility() == View.VISIBLE) {
                layout_title.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示头
     */
    public void showTitle() {
        if (disableTitle) {
            return;
        }
        // Needs layout_title, so it requires the base layout from onCreate.
        if (layout_title.getVisibility() != View.VISIBLE) {
            layout_title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume syncs the floating button with the application-wide flag, hiding it when the
        // flag is off even though the view stays attached.
        if (mFloatView != null) {
            if (BaseApplication.getInstance().isOutSideBackShow()) {
                mFloatView.setVisibility(View.VISIBLE);
            } else {
                mFloatView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The button is built only when the application reports that the back option should show
        // and that this activity was launched from outside.
        if (BaseApplication.getInstance().isOutSideBackShow()) {
            if (BaseApplication.getInstance().isOutSideLaunch(this)) {
                // Final so the click listener below can reach the same container to remove the
                // button.
                final ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView != null) {
                    if (mFloatView == null) {
                        // Inflated with the application context and no parent, so the root's
                        // layout params are lost and are set by hand below.
                        mFloatView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.float_back_out_side, null);
                        TextView tv_job = mFloatView.findViewById(R.id.tv_back_out_side);
                        ImageView iv_back_out = mFloatView.findViewById(R.id.iv_back_out_side);

                        tv_job.setText(UrlRouter.getOutSideFloatTitle2());

                        // The width is WRAP_CONTENT, the height 30dp, and the button sits at
                        // the bottom, raised 95dp above the edge.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.height = DimenUtils.dp2px(getApplicationContext(), 30);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.setMargins(0, 0, 0, DimenUtils.dp2px(getApplicationContext(), 95));
                        mFloatView.setLayoutParams(layoutParams);
                        iv_back_out.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);
                                // Close removes the button from this activity, logs an analytics
                                // close event with the source, and clears the back-show flag in
                                // UrlRouter.
                                if (contentView != null && mFloatView != null) {
                                    contentView.removeView(mFloatView);
                                    mFloatView = null;
                                }
                                MobclickAgent.onEvent(BaseActivity.this, "cooperation_blackapp_close", BaseApplication.getInstance().getOutSideFloatFrom());
                                UrlRouter.setBackShow(false);
                            }
                        });
                        mFloatView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);
                                // Tapping the body logs an analytics event, opens the outside URI
                                // and clears the same flag; this handler leaves the view attached.
                                MobclickAgent.onEvent(BaseActivity.this, "cooperation_blackapp", BaseApplication.getInstance().getOutSideFloatFrom());
                                UrlRouter.openOutsideUri(BaseActivity.this);
                                UrlRouter.setBackShow(false);
                            }
                        });
                    }
                    //悬浮按钮是否已添加到页面
                    boolean inWindow = false;
                    // onStart runs on every return to the foreground, so the children are scanned
                    // and the button is added only if absent; adding a view that already has a
                    // parent throws.
                    int childCnt = contentView.getChildCount();
                    for (int i = 0; i < childCnt; i++) {
                        if (mFloatView == contentView.getChildAt(i)) {
                            inWindow = true;
                            break;
                        }
                    }
                    if (!inWindow) {
                        contentView.addView(mFloatView);
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the back-show flag and detaches the floating button when this activity goes away.
        UrlRouter.setBackShow(false);
        final ViewGroup contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            if (mFloatView != null) {
                contentView.removeView(mFloatView);
                mFloatView = null;
            }
        }

        // Disposes subscriptions added by subclasses; the isDisposed check skips a group already
        // disposed.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // A showing ProgressDialog is dismissed so its window does not outlive the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only ACTION_DOWN is checked, so the keyboard decision is made once per gesture.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                //获取到当前焦点所在的view
                View v = getCurrentFocus();
                //用来判断是否隐藏软键盘
                if (isShouldHideKeyboard(v, ev)) {
                    // Reached only when v is a non-null EditText: instanceof is false for null, so
                    // isShouldHideKeyboard returns false when nothing has focus.
                    hideKeyboard(v.getWindowToken());
                }
            }
            // The event still goes through normal dispatch, so the tap also reaches the view under
            // it.
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during dispatch is printed and the event is reported as not handled.
            return false;
        }

    }

    @Override
    public void finish() {
        // Every finish path, including the left button, sends a
        // browser-launched page back to HomeActivity with CLEAR_TOP.
        super.finish();
        //从浏览器打开时，关闭后回到首页
        if (isFromWebBrowser) {
            // CLEAR_TOP closes the activities above an existing HomeActivity in the task instead
            // of stacking another one on top.
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     */
    public boolean isShouldHideKeyboard(View view, MotionEvent event) {
        try {
            if (view instanceof EditText) {
                // Coordinates are compared in window space: getLocationInWindow gives the top-left
                // corner. Example: an EditText at (40, 200) sized 300x60 gives right 340 and
                // bottom 260; a touch at (100, 300) has y of at least 260, so true is returned.
                int[] location = {0, 0};
                //获取当前所在view的坐标
                view.getLocationInWindow(location);
                int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left
                        + view.getWidth();
                // Edges count as outside because of <= and >=; a focused view that is not an
                // EditText always yields false.
                if (event.getX() <= left || event.getX() >= right || event.getY() <= top
                        || event.getY() >= bottom) {
                    //点击区域不在view上
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    public void hideKeyboard(IBinder token) {
        // A null token skips the call.
        if (token != null) {
            try {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Each call adds one more child to the content container, so two calls stack two layouts;
     * failures are printed and ignored.
     */
    public void setContentLayout(int layoutId) {
        try {
            // Inflated without a root, so the root's own layout params are dropped and
            // MATCH_PARENT is set to fill the container.
            View layoutView = getLayoutInflater().inflate(layoutId, null);
            layoutView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layout_content.addView(layoutView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Unchecked generic cast: under erasure the real cast happens where the caller assigns the
     * result, so a wrong type throws there; a missing id yields null.
     */
    public final <E extends View> E getView(int id) {
        try {
            return (E) findViewById(id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    /**
     * Same lookup within view v, which must be non-null.
     */
    public final <E extends View> E getView(View v, int id) {
        try {
            return (E) v.findViewById(id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }


    /**
     * 创建或显示dialog
     */
    @SuppressWarnings("deprecation")
    public void showProgressDialog() {
        // Each call dismisses any dialog still showing before creating a new one.
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // 添加加载对话框
            progressDialog = new ProgressDialog(BaseActivity.this, R.style.my_progress_dialog);
            // Cancelable, so the back key closes the spinner.
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // setContentView comes after show because AlertDialog installs its own content during
            // the first show, which would replace a layout set earlier.
            progressDialog.show();
            progressDialog.setContentView(R.layout.layout_progress_dialog);
            // A dim amount of 0 leaves the screen behind the spinner undarkened.
            progressDialog.getWindow().setDimAmount(0f);
        }
    }

    public void showProgressDialog(int msgId) {
        // Ids of 0 or below are ignored, so no dialog is built.
        if (msgId > 0) {
            commonDialog = new CommonProgressDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("keyType", DIALOG_PROGRESS);
            bundle.putInt("keyTextId", msgId);
            commonDialog.setArguments(bundle);
            if (!isFinishing()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(commonDialog, "");
                ft.show(commonDialog);
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // was saved, though the transaction is then not kept across a restore.
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * 关闭对话框
     */
    public void dismissProgressDialog() {
        // Closes both dialog kinds; either may be absent, and an exception from dismiss is
        // swallowed.
        try {
            if (commonDialog != null) {
                commonDialog.dismissAllowingStateLoss();
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns false and starts the login flow when the body status is the string "401"; any other
     * status returns true. body must be non-null.
     */
    public boolean checkLoginStatus(BaseBean body, int code) {
        if ("401".equals(body.getStatus())) {
            //token 过期 直接跳转到登录页
            LoginManager.startLoginActivity(this, code);
            // Login starts before logout finishes; only the completion callback clears the stored
            // OAuth uid and user header, while error and cancel leave them.
            LoginManager.logout(this, new UMAuthListener() {

                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    try {
                        PrefsStore.saveOauthUid("");
                        PrefsStore.saveUserHeader("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                }
            });
            return false;
        }

        return true;
    }


    /**
     * 网络是否可用
     */
    public boolean checkNetConnect() {
        // Shows a toast and returns false when AppUtils reports no connection.
        if (!AppUtils.isNetworkConnected(this)) {
            ToastUtils.showToast("当前网络不可用\n请检查您的网络设置");
            return false;
        }
        return true;
    }


    /**
     * 判断是否有网络连接
     */
    public boolean isActiveNetworkConnected() {
        // getActiveNetworkInfo returns null when no network is active, counted as not connected; a
        // network that is still connecting also yields false.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.getState() == NetworkInfo.State.CONNECTED;
    }

    @Override
    public void onClick(View view) {
        // The activity is itself a click listener; the base only calls ViewClickInjector, so an
        // overriding subclass calls super to keep that call.
        ViewClickInjector.viewOnClick(this, view);
    }

    /**
     * The hooks below are empty and called from the title listener; subclasses override the ones
     * for the title parts they show.
     */
    public void onLeftTxtClick(){

    }

    public void onRightBtnClick(){

    }

    public void onCenterSearchBtnClick(){

    }

    public void onCenterSpeechBtnClick(){

    }

    private final BaseClickListener onErrorClickListener = new BaseClickListener() {
        @Override
        public void onViewClicked(View view) {
            onErrorClick(view);
        }
    };

    public void onErrorClick(View view){

    }

    /**
     * By default the left image finishes the activity, which also triggers the browser return in
     * finish.
     */
    public void onLeftBtnClick() {
        finish();
    }


    public void onRightPkBtnClick(){

    }

    public void onRightCollectionBtnClick(){

    }

    public void onRightShareBtnClick(){

    }

    public void onRightCloseBtnClick(){

    }

    private final View.OnClickListener onTitleBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // ViewClickInjector is called first, then the view id picks one hook.
            ViewClickInjector.viewOnClick(this, view);
            final int id = view.getId();
            switch (id) {
                case R.id.iv_base_left:
                    onLeftBtnClick();
                    break;
                case R.id.tv_base_left:
                    onLeftTxtClick();
                    break;
                // The city text and the right text both lead to onRightBtnClick.
                case R.id.tv_base_rightcity:
                case R.id.tv_base_right:
                case R.id.base_activity_id_00e9:
                    onRightBtnClick();
                    break;
                case R.id.et_base_center_search:
                    onCenterSearchBtnClick();
                    break;
                case R.id.iv_base_center_speech:
                    onCenterSpeechBtnClick();
                    break;
                case R.id.iv_base_rightclose:
                    onRightCloseBtnClick();
                    break;
                case R.id.cbx_base_right_collect:
                    onRightCollectionBtnClick();
                    break;
                case R.id.iv_base_rightpk:
                    onRightPkBtnClick();
                    break;
                case R.id.iv_base_rightshare:
                    onRightShareBtnClick();
                    break;
            }

        }
    };

    /*
        设置页面灰色
    */
    public void setGrayLayer() {
        // Only the config value "2" turns on gray mode; any other value, or none, leaves colors
        // unchanged.
        String grey_control = PrefsStore.getConfigString("key_grey_control");
        if ("2".equals(grey_control)) {
            try {

                final Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                // Saturation 0 turns every color into gray.
                cm.setSaturation(0);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                // A hardware layer with this paint applies the filter to the whole decor view, so
                // every child drawn later is gray too; any Throwable is printed and the screen
                // keeps its colors.
                getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

    }


    public void setStatusBarLight() {
        // Called from onCreate when needSetStatusBar is true; subclasses can override it for
        // another style.
        StatusBarUtils.setLightStatusBarDefault(this);
    }


    @Override
    public Resources getResources() {
        // Every call resets the configuration: setToDefaults gives fontScale 1, so sp text sizes
        // follow density only and ignore the system font size, including for views of this
        // activity.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public void showCustomDialog(String title, String content, String buttonPositivTxt,
                                 DialogInterface.OnClickListener onPositiveClickListener, String buttonNegativeTxt,
                                 DialogInterface.OnClickListener onNegativeClickListener) {
        try {
            // Both listeners are called without a null check, so callers must pass non-null ones;
            // the int given is the ordinal of the MaterialDialog DialogAction, not a
            // DialogInterface.BUTTON_ constant. Exceptions while building or showing are printed
            // and no dialog appears.
            new MaterialDialog.Builder(this)
                    .title(title)
                    .content(content)
                    .positiveText(buttonPositivTxt)
                    .negativeText(buttonNegativeTxt)
                    .positiveColorRes(R.color.gray_alpha99)
                    .negativeColorRes(R.color.gray_alpha99)
                    .backgroundColor(Color.WHITE)
                    .titleColorRes(R.color.dialog_ok_cancel_btn_red)
                    .contentColorRes(R.color.dialog_ok_cancel_btn_white)
                    .onPositive((dialog, which) -> {
                        onPositiveClickListener.onClick(dialog, which.ordinal());
                    })
                    .onNegative((dialog, which) -> {
                        onNegativeClickListener.onClick(dialog, which.ordinal());
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void parseThrowable(Throwable throwable) {
        // Only ResponseThrowable is handled; any other throwable is ignored with no message.
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
            // Code 401 opens the login screen; other codes show the response's errorMessage as a
            // toast.
            if (responseThrowable.code == 401) {
                NewLoginActivity.openActivity(this);
            } else {
                ToastUtils.showToast(responseThrowable.errorMessage);
            }
        }
    }


}
