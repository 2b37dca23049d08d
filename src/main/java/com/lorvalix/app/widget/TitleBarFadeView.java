/*
 * Title bar that fades as content scrolls. A PullPushLayout reports the scroll distance to
 * onSlide, which turns it into alpha values for the button backgrounds, the bar background, the
 * divider line and the button icons, swaps between two icon sets, and recolors the status bar.
 * Construction inflates the layout and sets the starting look: semi-opaque button backgrounds with
 * a fully transparent bar and line. mIsStart records which icon set is showing, so clicks can
 * redraw the collect icon in the matching style. isGray keeps the status bar from being
 * reinitialized on every scroll step, and the hosting Context must be an Activity because onSlide
 * casts it.
 */
package com.lorvalix.app.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.lorvalix.app.R;
import com.lorvalix.app.util.ViewFinder;

/**
 * 头部带渐变效果的标题栏
 */
public class TitleBarFadeView extends LinearLayout implements View.OnClickListener, PullPushLayout.OnTouchEventMoveListenre {
    /**
     * Tag values read from the collect button to pick its selected or unselected icon; a null or
     * any other tag leaves its icon unchanged.
     */
    public static final String TAG_SELECETD = "selected";
    public static final String TAG_UN_SELECETD = "unSelected";

    private ViewGroup layout_title_content;
    private ImageView iv_left_back;
    private ImageView iv_right_collect;
    private ImageView iv_right_share;
    private View vLine;
    private Drawable mBgBackDrawable;
    private Drawable mBgCollectDrawable;
    private Drawable mBgShareDrawable;
    private Drawable mBgNavDrawable;
    private Drawable mBgLineDrawable;
    private OnTitleBarClickListener listener;
    /**
     * Both the starting alpha of the button backgrounds (out of 255) and the scroll distance at
     * which the icon set switches.
     */
    private int mAlphaMax = 127;
    //是否是在初始状态
    private boolean mIsStart = true;
    private Context mContext;
    //状态栏是否已设置为statusbg颜色
    private boolean isGray = false;

    public interface OnTitleBarClickListener {
        void onLeftBtnClick();

        void onRightBtnClick(View view);
    }

    public TitleBarFadeView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public TitleBarFadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * 初始化控件，设置参数
     */
    private void initView() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.title_layout, this);
        layout_title_content = (ViewGroup) ViewFinder.findView(layout, R.id.base_title_content_layout);
        iv_left_back = (ImageView) ViewFinder.findView(layout, R.id.base_title_iv_left_back);
        iv_right_collect = (ImageView) ViewFinder.findView(layout, R.id.base_title_iv_right_collect);
        iv_right_share = (ImageView) ViewFinder.findView(layout, R.id.base_title_iv_right_share);
        vLine = ViewFinder.findView(layout, R.id.base_title_v_line);
        iv_left_back.setOnClickListener(this);
        iv_right_collect.setOnClickListener(this);
        iv_right_share.setOnClickListener(this);

        initTitleViewStartState();
    }

    /**
     * 当创建 头部时 设置初始值
     */
    private void initTitleViewStartState() {
        // Each of the five views must have a background in the layout, since these drawables are
        // kept and their alpha is changed directly on every slide.
        mBgBackDrawable = iv_left_back.getBackground();
        mBgBackDrawable.setAlpha(mAlphaMax);
        mBgCollectDrawable = iv_right_collect.getBackground();
        mBgCollectDrawable.setAlpha(mAlphaMax);
        mBgShareDrawable = iv_right_share.getBackground();
        mBgShareDrawable.setAlpha(mAlphaMax);
        mBgNavDrawable = layout_title_content.getBackground();
        mBgNavDrawable.setAlpha(0);
        mBgLineDrawable = vLine.getBackground();
        mBgLineDrawable.setAlpha(0);
    }

    /**
     * 初始状态按钮图标
     */
    private void initViewStartImg() {
        iv_left_back.setImageResource(R.drawable.btn_nav_back);
        iv_right_share.setImageResource(R.drawable.btn_nav_share);
        if (iv_right_collect.getTag() != null && iv_right_collect.getTag().equals(TAG_SELECETD)) {
            iv_right_collect
                    .setImageResource(R.drawable.btn_nav_collect_white_sel);
        } else if (iv_right_collect.getTag() != null
                && iv_right_collect.getTag().equals(TAG_UN_SELECETD)) {
            iv_right_collect
                    .setImageResource(R.drawable.btn_nav_collect_white_nor);
        }
    }

    /**
     * 结束状态按钮图标的切换
     */
    private void initViewEndImg() {
        iv_left_back.setImageResource(R.drawable.btn_nav_back_nor);
        iv_right_share.setImageResource(R.drawable.btn_nav_share_nor);
        if (iv_right_collect.getTag() != null && iv_right_collect.getTag().equals(TAG_SELECETD)) {
            iv_right_collect
                    .setImageResource(R.drawable.btn_nav_collect_sel);
        } else if (iv_right_collect.getTag() != null
                && iv_right_collect.getTag().equals(TAG_UN_SELECETD)) {
            iv_right_collect
                    .setImageResource(R.drawable.btn_nav_collect_nor);
        }
    }

    /**
     * 控制图标透明度
     *
     * @param alpha alpha
     */
    @SuppressLint("NewApi")
    private void initImgAlpha(int alpha) {
        // Maps the scroll distance to an icon alpha that dips to zero at the threshold. A distance
        // of 0 gives 254, 127 gives 0, 200 gives 146, and anything from 255 up is capped at 255.
        // Icons therefore fade out, swap sets at 127 while invisible, then fade back in.
        alpha = Math.min(Math.abs(alpha - mAlphaMax) * 2, 255);
        //如果SDK版本大于等于16,给ImageView设置图片透明度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            iv_left_back.setImageAlpha(alpha);
            iv_right_collect.setImageAlpha(alpha);
            iv_right_share.setImageAlpha(alpha);
        } else {
            if (iv_left_back.getDrawable() != null) {
                iv_left_back.getDrawable().setAlpha(alpha);
            }
            if (iv_right_collect.getDrawable() != null) {
                iv_right_collect.getDrawable().setAlpha(alpha);
            }
            if (iv_right_share.getDrawable() != null) {
                iv_right_share.getDrawable().setAlpha(alpha);
            }
        }
    }


    private void showTitle() {
        setVisibility(VISIBLE);
    }

    public void hideTitle() {
        setVisibility(GONE);
    }


    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.base_title_iv_left_back:          // 返回键
                    listener.onLeftBtnClick();
                    break;
                case R.id.base_title_iv_right_share:       // 分享键
                case R.id.base_title_iv_right_collect:     // 收藏
                    listener.onRightBtnClick(v);
                    // Redraws the icons after the callback so that a tag change made in
                    // onRightBtnClick appears in the style matching the current fade state.
                    if (mIsStart) {
                        initViewStartImg();
                    } else {
                        initViewEndImg();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onSlide(int paraDistanceY) {
        // Button backgrounds fade opposite to the bar: at a distance of 50 they get 127 - 50 = 77
        // while the bar and line get 50; from 127 on they stay at 0.
        int temp = mAlphaMax - paraDistanceY;
        temp = temp < 0 ? 0 : temp;
        mBgBackDrawable.setAlpha(temp);
        mBgCollectDrawable.setAlpha(temp);
        mBgShareDrawable.setAlpha(temp);

        mBgNavDrawable.setAlpha(paraDistanceY);
        mBgLineDrawable.setAlpha(paraDistanceY);
        // The icon set is reapplied on every slide call, not only when the threshold is crossed,
        // and mIsStart follows it.
        if (paraDistanceY >= mAlphaMax) {
            initViewEndImg();
            mIsStart = false;
        } else {
            mIsStart = true;
            initViewStartImg();
        }
        // The gap between 251 and 249, together with isGray, makes each status bar change run once
        // per crossing; values from 249 to 251 leave it as it is, and notch screens are never
        // recolored here.
        if (paraDistanceY > 251 && !isGray && !ImmersionBar.hasNotchScreen((Activity) mContext)) {
            ImmersionBar.with((Activity) mContext).statusBarColor(R.color.statusbg).init();
            isGray = true;
        }
        if (paraDistanceY < 249 && isGray && !ImmersionBar.hasNotchScreen((Activity) mContext)) {
            ImmersionBar.with((Activity) mContext).transparentStatusBar().statusBarAlpha(0f).init();
            isGray = false;
        }

        initImgAlpha(paraDistanceY);
    }

    @Override
    public void onSlideUp(int paraDistanceY, int totalDistanceY) {

    }

    @Override
    public void onSlideDwon(int paraDistanceY, int totalDistanceY) {

    }


    /**
     * 设置按钮点击事件
     *
     * @param listener OnTitleBarClickListener
     */
    public void setOnTitleBtnClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

}
