/*
 * Draws a horizontal range slider whose two draggable thumbs snap to evenly spaced steps between a
 * minimum and maximum value, with a filled bar between the thumbs, an optional popup above their
 * midpoint and scale labels below. Construction reads XML attributes into the value range and
 * starting positions, loads bitmaps and pixel sizes, then builds paints; onLayout turns the view
 * width into a per-step pixel width and places the thumbs. Touch events move a grabbed thumb
 * freely while tracking its nearest step in the mScrollPosition fields. On release they commit
 * those steps to the mSelectPosition fields and animate the thumb onto its step. A position maps
 * to the value pos*interval+minValue, or to -100 for the last step when the unlimited option is
 * on, and both drags and programmatic moves report values through OnRangeSlideListener.
 */
package com.lorvalix.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import app.util3.DisplayUtils;

/**
 * 两个滑块的 滑动条
 */
public class RangeChooseView extends View {
    /**
     * Read by every PatchProxy.proxy guard in this class; when a guard reports isSupported, the
     * method returns at once, or returns the proxy's result, without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Value reported for the last step when isShowUnlimited is on; getValueByPos and getPosByValue
     * use the same number -100 as a literal.
     */
    public static final int UMLIMIT_VALUE = -100;
    /**
     * Appended as the last scale title in unlimited mode, and used as the initial popupText.
     */
    public static String UNLIMIT_STR = "不限";
    /***
     * 控件宽度
     */
    private int width = -1;
    /***
     * 最小值
     */
    private int minValue = 0;
    /**
     * 最大值
     */
    private int maxValue = 10;
    /***
     * 刻度数目
     */
    private int scaleNum = 1;

    /***
     * 刻度间隔
     */
    private int interval = 1;

    /***
     * 是否显示刻度值外的不限
     */
    private boolean isShowUnlimited = true;
    /***
     * 显示 刻度 文字的数目
     */
    private int showScaleNum;

    /***
     * 画圆圈的bitmap
     */
    private Bitmap bmp;
    /**
     * bmp scaled to a circleBitmapDiameter square; this is the bitmap drawn for both thumbs, and
     * its size sets bmWith and bmHeight.
     */
    private Bitmap mBitmap;

    /**
     * 画popup 的背景的bitmap
     */
    private Bitmap mBgPopup;

    /**
     * 画popup 文字背景的ninepatch
     */
    private NinePatch popTextBgNinePatch;

    /**
     * 弹窗横向偏移量
     */
    private int popupOffsetX = 30;

    /**
     * 弹窗纵向偏移量
     */
    private int popupOffsetTop = 5;
    /**
     * Gap between the popup bottom and the point half a popup-background height above the thumb
     * centre.
     */
    private int popupOffsetBottom = 5;
    /**
     * Lift of the popup text baseline above the thumb centre, added to one popup-background
     * height.
     */
    private int popupOffsetText = -5;

    /***
     * 两个滑块 点
     */
    private int circleXL = -1;
    /**
     * Vertical thumb centres; -1 until onLayout sets both to the middle of the track.
     */
    private int circleYL = -1;
    /**
     * Horizontal thumb centres; -1 until the first valid layout places them, after which only
     * drags, animations and setPosition move them.
     */
    private int circleXR = -1;
    private int circleYR = -1;

    /**
     * Clamped x and raw y of the last ACTION_DOWN; used to pick a thumb and to compare later moves
     * against the touch slop.
     */
    private int downX;
    private int downY;
    /***
     * 选中范围背景色
     */

    private int backgroundColor = 0xff002fa7;

    /**
     * 画背景的 整条线
     */
    private RectF bgRect;
    /**
     * Paints the full track; drawBgRoundRect resets its colour on every draw.
     */
    private Paint mBgPaint;
    /**
     * Paints the bar between the thumbs in backgroundColor.
     */
    private Paint selectPaint;
    /***
     * 整条线的高度
     */
    private int bgHeight;
    /**
     * 画笔
     */
    private Paint outPaint;
    /**
     * Paints the scale titles; mPopupPaint paints the popup text.
     */
    private TextPaint mTextPaint;
    private TextPaint mPopupPaint;
    private Rect mPopupRect;
    /**
     * Fixed measured height, 90dp in pixels, set by initSizeData and used by onMeasure whatever
     * the height spec says.
     */
    private int height;
    /**
     * 滑块选中区域的 矩形
     */
    private RectF selectBgRect;

    /**
     * 除去 滑块 以上的高度
     */
    private int mPaddingTB;


    /***
     * 滑块 圆圈图片的直径
     */
    private int circleBitmapDiameter;

    /**
     * Top y of the track; thumbs are centred on the track's vertical middle.
     */
    private int bgRectY;


    /**
     * 两滑块选中位置
     */
    private int mSelectPositionL;
    /**
     * Committed step indices; only initData, setPosition, setPositionLeft and onCircleTouchUp
     * change them, and getValueL and getValueR read them.
     */
    private int mSelectPositionR;

    /**
     * Live step indices during a drag; onCircleTouchMove updates them, onSlide reports them, and
     * touch up copies them into the committed indices.
     */
    private int mScrollPositionL;
    private int mScrollPositionR;
    /**
     * 数目文字的大小
     */
    private int textSize;

    /**
     * 滑块偏移量
     */
    private int mPaddingRL;
    private final int defaultTextColor = 0xff93a9b8;
    /**
     * Pixel size of mBitmap; half of bmHeight is also the horizontal hit radius in
     * isTouchDownXCoincideCircle.
     */
    private int bmWith, bmHeight;

    /**
     * Constructor arguments kept for the obtainStyledAttributes call in initData.
     */
    private final Context mContext;
    private final AttributeSet attrs;
    private final int defStyleAttr;
    /***
     * 阴影的高度
     */
    private float shadowHeight;
    /**
     * Inset in pixels of each end of the background track from the view edges.
     */
    private int shader;


    /***
     * 刻度标签
     */
    private CharSequence[] showScaleTitles;

    /***
     * 刻度单位
     */

    private String titleUnit;

    /**
     * Receives onSlide on every position change and onSelected on release or when a programmatic
     * move asks for it.
     */
    private OnRangeSlideListener listener;


    /***
     * 滚动条 滑块的 选中 监听回调
     */
    public interface OnRangeSlideListener {
        /**
         * 手指松开时回调接口
         */
        void onSelected(int leftValue, int rightValue);

        /**
         * 滑块移动时回调接口
         */
        void onSlide(int leftValue, int rightValue);
    }


    /**
     * Chains to the three-argument constructor with null attributes, so every value comes from the
     * attribute defaults.
     */
    public RangeChooseView(Context context) {
        this(context, null);

    }

    public RangeChooseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The order of the init calls matters: initData needs scaleNum before it defaults showScaleNum
     * and the right position, initSizeData loads bitmaps and pixel sizes, and initView builds
     * paints from the backgroundColor already set.
     */
    public RangeChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        this.mContext = context;
        initData();
        initSizeData();
        initView();
    }

    /**
     * 使用新样式
     */
    public void useNewStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Swaps in another thumb bitmap, popup background and offsets, and narrows mPaddingRL to
        // half the thumb width plus 16dp. Call it before the first layout, because onLayout
        // derives scaleWidth from mPaddingRL and places thumbs only while circleXL and circleXR
        // are still -1.
        this.backgroundColor = -14132496;
        // 新样式的滑块圆圈图片
        this.bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.btn_new);
        this.mBitmap = Bitmap.createScaledBitmap(this.bmp, this.circleBitmapDiameter, this.circleBitmapDiameter, true);
        this.bmWith = this.mBitmap.getWidth();
        this.bmHeight = this.mBitmap.getHeight();
        this.mBgPopup = BitmapFactory.decodeResource(getResources(), R.drawable.bg_popup_new);
        // The nine-patch uses the chunk embedded in the decoded bitmap, so the popup background
        // stretches to fit the text width.
        this.popTextBgNinePatch = new NinePatch(this.mBgPopup, this.mBgPopup.getNinePatchChunk(), null);
        this.popupOffsetX = DisplayUtils.dpToPx(getContext(), 8.5f);
        this.popupOffsetTop = DisplayUtils.dpToPxInt(getContext(), 4) * 3;
        this.popupOffsetBottom = DisplayUtils.dpToPxInt(getContext(), 4);
        this.popupOffsetText = this.popupOffsetBottom;
        this.mPaddingRL = (this.bmWith / 2) + DisplayUtils.dpToPxInt(getContext(), 16);
    }

    /**
     * 使用新新样式
     */
    public void useNewNewStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10967, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Changes only the colour, popup background and popup offsets; the thumb bitmap and
        // mPaddingRL stay as before. popupOffsetText is derived from the current
        // popupOffsetBottom, so calling useNewStyle first changes the result.
        this.backgroundColor = -14132496;
        this.mBgPopup = BitmapFactory.decodeResource(getResources(), R.drawable.bg_pup_285af0);
        this.popTextBgNinePatch = new NinePatch(this.mBgPopup, this.mBgPopup.getNinePatchChunk(), null);
        this.popupOffsetX = DisplayUtils.dpToPx(getContext(), 21.0f);
        this.popupOffsetTop = DisplayUtils.dpToPxInt(getContext(), 24);
        this.popupOffsetText = this.popupOffsetBottom + DisplayUtils.dpToPxInt(getContext(), 4);
    }


    /**
     * 使用筛选弹窗的样式
     */
    public void useScreenStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10968, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sets the popup background and two offsets, keeping popupOffsetX and popupOffsetBottom
        // from whatever style was applied before.
        this.backgroundColor = -14132496;
        this.mBgPopup = BitmapFactory.decodeResource(getResources(), R.drawable.bg_popup_shape4);
        this.popTextBgNinePatch = new NinePatch(this.mBgPopup, this.mBgPopup.getNinePatchChunk(), null);
        this.popupOffsetTop = DisplayUtils.dpToPxInt(getContext(), 10);
        this.popupOffsetText = DisplayUtils.dpToPxInt(getContext(), 3);
    }


    /***
     * 初始化 数据
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads the RangeChooseView styleable attributes by index; with null attrs every getter
        // returns its default, giving the range 0..10 with step 1.
        TypedArray typedArray = this.mContext.obtainStyledAttributes(this.attrs, R.styleable.RangeChooseView, this.defStyleAttr, this.defStyleAttr);
        this.minValue = typedArray.getInteger(2, 0);
        this.maxValue = typedArray.getInteger(1, 10);
        this.interval = typedArray.getInteger(0, 1);
        this.titleUnit = typedArray.getString(6);
        // The left step defaults to 0 and starts as both the committed and the live position.
        this.mSelectPositionL = typedArray.getInteger(3, 0);
        this.mScrollPositionL = this.mSelectPositionL;
        // scaleNum must be computed here, before the defaults below that depend on it.
        initScale();
        // The default label count is half the step count, e.g. 11 steps give 5.
        this.showScaleNum = typedArray.getInteger(5, this.scaleNum / 2);
        // Titles are built with the field default of isShowUnlimited, since no attribute sets it.
        initShowScaleTitles();
        // The default right step is the last one, scaleNum - 1 (10 for 0..10 by 1), or 0 when
        // there are fewer than two steps.
        this.mSelectPositionR = typedArray.getInteger(4, this.scaleNum >= 2 ? this.scaleNum - 1 : 0);
        this.mScrollPositionR = this.mSelectPositionR;
        typedArray.recycle();
    }

    /***
     * 初始化共有多少刻度
     */
    private void initScale() {
        // Step count including both ends, using integer division: 0..10 by 2 gives 6 steps
        // (0,2,...,10) and 0..10 by 3 gives 4. A zero interval throws ArithmeticException.
        this.scaleNum = ((this.maxValue - this.minValue) / this.interval) + 1;
    }

    /***
     * 初始化刻度相关字符串
     */
    private void initShowScaleTitles() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Titles are cleared first, so invalid data or an out-of-range label count leaves no
        // labels to draw.
        this.showScaleTitles = null;
        if (!checkData()) {
            return;
        }
        // The label count must lie in 1..scaleNum.
        if (this.showScaleNum <= 0 || this.showScaleNum > this.scaleNum) {
            return;
        }
        // Unlimited mode reserves one extra slot at the end for UNLIMIT_STR.
        if (this.isShowUnlimited) {
            this.showScaleTitles = new CharSequence[(this.showScaleNum + 1)];
        } else {
            this.showScaleTitles = new CharSequence[this.showScaleNum];
        }
        int index = 0;
        while (index < this.showScaleNum) {
            if (this.isShowUnlimited) {
                // Unlimited mode splits the range into showScaleNum equal parts and labels their
                // starts, so maxValue itself gets no label: 0..10 with 5 labels gives 0,2,4,6,8,
                // then UNLIMIT_STR.
                this.showScaleTitles[index] = String.valueOf(this.minValue + (((this.maxValue - this.minValue) / this.showScaleNum) * index));
            } else if (this.showScaleNum > 1) {
                // Otherwise the labels include both ends, stepping by an integer-divided amount:
                // 0..10 with 6 labels steps by 10/5 = 2, giving 0 to 10.
                this.showScaleTitles[index] = String.valueOf(this.minValue + (((this.maxValue - this.minValue) / (this.showScaleNum - 1)) * index));
            } else {
                this.showScaleTitles[index] = String.valueOf(this.minValue);
            }
            // The unit is appended only when it is non-empty.
            if (!TextUtils.isEmpty(this.titleUnit)) {
                this.showScaleTitles[index] = this.showScaleTitles[index] + this.titleUnit;
            }
            index++;
        }
        if (this.isShowUnlimited) {
            // After the loop, index equals showScaleNum, which is the reserved last slot.
            this.showScaleTitles[index] = UNLIMIT_STR;
        }
    }

    /***
     * 判断数据是否合法
     */
    private boolean checkData() {
        // Valid when the range is non-empty and has at least two steps; title building,
        // setPosition, touch handling and all drawing except the track skip when this fails.
        return this.minValue < this.maxValue && this.scaleNum >= 2;

    }

    /***
     * 初始化 尺寸数据
     */
    private void initSizeData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10969, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fixed sizes are density-scaled dp values truncated to int: view height 90dp, track
        // thickness 3dp and a title offset base of 30dp.
        this.height = (int) ((getContext().getResources().getDisplayMetrics().density * 90.0f) + 0.0f);
        this.bgHeight = (int) ((getContext().getResources().getDisplayMetrics().density * 3.0f) + 0.0f);
        this.mPaddingTB = (int) ((getContext().getResources().getDisplayMetrics().density * 30.0f) + 0.0f);
        // 默认的滑块圆圈图片和弹窗背景
        this.bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.btn);
        this.mBgPopup = BitmapFactory.decodeResource(getResources(), R.drawable.bg_popup);
        this.popTextBgNinePatch = new NinePatch(this.mBgPopup, this.mBgPopup.getNinePatchChunk(), null);
        this.circleBitmapDiameter = DisplayUtils.dpToPxInt(getContext(), 28);
        this.bgRectY = DisplayUtils.dpToPxInt(getContext(), 40);//  整条线在滑块以上的高度
        this.mBitmap = Bitmap.createScaledBitmap(this.bmp, this.circleBitmapDiameter, this.circleBitmapDiameter, true);
        this.bmWith = this.mBitmap.getWidth();
        this.bmHeight = this.mBitmap.getHeight();
        // Horizontal inset of the first and last steps: half the thumb width plus a margin, so a
        // thumb at either end stays inside the view. With an 84px thumb and a 60px margin the
        // inset is 42 + 60 = 102.
        this.mPaddingRL = (this.bmWith / 2) + DisplayUtils.dpToPxInt(getContext(), 20);// 两侧预留白色空间
        // Each thumb is drawn half this distance below its centre.
        this.shadowHeight = DisplayUtils.dpToPxInt(getContext(), 2);
        this.shader = DisplayUtils.dpToPxInt(getContext(), 28);
    }

    /***
     * 初始化 一些需求的画笔等
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mBgPaint = new Paint();
        this.mBgPaint.setAntiAlias(true);
        // drawBgRoundRect replaces this colour on every draw.
        this.mBgPaint.setColor(-854534);
        this.selectPaint = new Paint();
        this.selectPaint.setAntiAlias(true);
        // Initial colour of the selected range; drawSelectBgRect reapplies backgroundColor on
        // every draw.
        this.selectPaint.setColor(this.backgroundColor);
        this.bgRect = new RectF();
        this.selectBgRect = new RectF();
        this.outPaint = new Paint();
        this.outPaint.setAntiAlias(true);
        this.outPaint.setColor(-1);
        this.outPaint.setShadowLayer(5.0f, 0.0f, 2.0f, 1431655765);
        this.outPaint.setTextSize(10.0f);
        this.mTextPaint = new TextPaint();
        this.mTextPaint.setAntiAlias(true);
        this.mTextPaint.setTextAlign(Paint.Align.CENTER);
        this.mTextPaint.setColor(defaultTextColor);
        // textSize is 24dp in pixels; both text paints use half of it.
        this.textSize = (int) ((this.mContext.getResources().getDisplayMetrics().density * 24.0f) + 0.0f);
        this.mTextPaint.setTextSize(this.textSize / 2);
        this.mPopupPaint = new TextPaint();
        this.mPopupPaint.setAntiAlias(true);
        this.mPopupPaint.setColor(-1);
        this.mPopupPaint.setTextSize(this.textSize / 2);
        this.mPopupRect = new Rect();
        // Touch slop that decides when a move with no grabbed thumb is handed back to the parent.
        this.minScroller = ViewConfiguration.get(this.mContext).getScaledTouchSlop();
    }

    /**
     * 设置是否显示弹窗
     *
     * @param showPopup
     */
    public void setShowPopup(boolean showPopup) {
        // Takes effect at the next draw; no invalidate is requested here.
        this.isShowPopup = showPopup;
    }


    private boolean isShowPopup = true;


    /***
     * 设置显示刻度值
     * @param showScaleNum
     */
    public void setShowScaleNum(int showScaleNum) {
        // Only stored; labels are rebuilt from it the next time setValue runs.
        this.showScaleNum = showScaleNum;
    }

    /***
     *
     * 设置刻度值的单位
     */
    public void setTitleUnit(String titleUnit) {
        // Only stored; the unit is applied when setValue rebuilds the titles.
        this.titleUnit = titleUnit;
    }

    /***
     * 设置取值范围和间隔  初始化刻度
     * @param minValue
     * @param maxValue
     * @param interval
     */
    public void setValue(int minValue, int maxValue, int interval) {
        // Changing the range keeps the current step indices as they are; scaleNum and the titles
        // are recomputed before the redraw.
        if (PatchProxy.proxy(new Object[]{new Integer(minValue), new Integer(maxValue), new Integer(interval)}, this, changeQuickRedirect, false, 10993, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.interval = interval;
        initScale();
        initShowScaleTitles();
        invalidate();
    }

    /***
     * 是否显示刻度值外的不限 尾值为unlimit
     * @param showUnlimited
     */
    public void setShowUnlimited(boolean showUnlimited) {
        // Only stored for titles until setValue rebuilds them, but getValueByPos reads it at once
        // for the last step's value.
        this.isShowUnlimited = showUnlimited;
    }

    /***
     * 设置弹窗文字
     * @param text
     */
    public void setPopupText(String text) {
        // The popup shows this fixed text, not the selected values.
        this.popupText = text;
    }

    /**
     * 刻度弹窗文字
     */
    private String popupText = UNLIMIT_STR;

    /**
     * 设置选中区域颜色
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Overrides View.setBackgroundColor without calling super, so it sets only the
        // selected-range colour, which is applied at the next draw.
        this.backgroundColor = backgroundColor;
    }

    /**
     * 滑块恢复到两端
     */
    public void resetPos() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Moves to the first and last steps without onSelected; onSlide still fires if the
        // positions changed and a listener is set.
        setPosition(0, this.scaleNum - 1, false);
    }

    /**
     * 设置滑块位置
     *
     *
     * @param mSelectPositionL
     * @param mSelectPositionR  设置成0或scaleNum-1相当于resetPos()
     * @param callback
     */
    public void setPosition(int mSelectPositionL, int mSelectPositionR, boolean callback) {
        if (PatchProxy.proxy(new Object[]{new Integer(mSelectPositionL), new Integer(mSelectPositionR), new Byte(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10983, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else if (!checkData() || !checkPos(mSelectPositionL, mSelectPositionR)) {
            return;
        } else {
            // Nothing happens, not even callbacks, when both indices are unchanged.
            if (mSelectPositionL == this.mSelectPositionL && mSelectPositionR == this.mSelectPositionR) {
                return;
            }
            // Before the first layout width is -1, so only the indices are stored, and onLayout
            // later places the thumbs from them.
            if (this.width > 0) {
                if (this.scaleNum == 2) {
                    // The animations start at the x of the currently stored indices, not at
                    // circleXL or circleXR, and end at the new step's x.
                    gotoSelectPosition(this.mPaddingRL + ((int) ((this.mSelectPositionL + 1) * ((this.width - (this.mPaddingRL * 2)) / 3.0f))), mSelectPositionL, true);
                    gotoSelectPosition(this.mPaddingRL + ((int) ((this.mSelectPositionR + 1) * ((this.width - (this.mPaddingRL * 2)) / 3.0f))), mSelectPositionR, false);
                } else {
                    gotoSelectPosition(this.mPaddingRL + ((int) (this.mSelectPositionL * this.scaleWidth)), mSelectPositionL, true);
                    gotoSelectPosition(this.mPaddingRL + ((int) (this.mSelectPositionR * this.scaleWidth)), mSelectPositionR, false);
                }
            }
            // Indices update at once while the thumbs still animate, so the getters and callbacks
            // already see the new values.
            this.mSelectPositionL = mSelectPositionL;
            this.mScrollPositionL = this.mSelectPositionL;
            this.mSelectPositionR = mSelectPositionR;
            this.mScrollPositionR = this.mSelectPositionR;
            // onSlide always fires on a change; onSelected fires only when callback is true.
            if (this.listener != null) {
                int leftValue = getValueByPos(this.mSelectPositionL);
                int rightValue = getValueByPos(this.mSelectPositionR);
                this.listener.onSlide(leftValue, rightValue);
                if (callback) {
                    this.listener.onSelected(leftValue, rightValue);
                }
            }
            invalidate();
        }
    }

    /**
     * 设置滑块位置
     *
     * @param mSelectPositionL
     * @param callback
     */
    public void setPositionLeft(int mSelectPositionL, boolean callback) {
        if (PatchProxy.proxy(new Object[]{new Integer(mSelectPositionL), new Byte(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10984, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else if (!checkData() && !checkPos(mSelectPositionL, -100)) {
            return;
        } else {
            if (mSelectPositionL == this.mSelectPositionL && -100 == this.mSelectPositionR) {
                return;
            }
            if (this.width > 0) {
                if (this.scaleNum == 2) {
                    gotoSelectPosition(this.mPaddingRL + ((int) ((this.mSelectPositionL + 1) * ((this.width - (this.mPaddingRL * 2)) / 3.0f))), mSelectPositionL, true);
                } else {
                    gotoSelectPosition(this.mPaddingRL + ((int) (this.mSelectPositionL * this.scaleWidth)), mSelectPositionL, true);
                }
            }
            // Only the left index changes; the right index and its thumb stay where they are.
            this.mSelectPositionL = mSelectPositionL;
            this.mScrollPositionL = this.mSelectPositionL;
            if (this.listener != null) {
                int leftValue = getValueByPos(this.mSelectPositionL);
                int rightValue = getValueByPos(this.mSelectPositionR);
                this.listener.onSlide(leftValue, rightValue);
                if (callback) {
                    this.listener.onSelected(leftValue, rightValue);
                }
            }
            invalidate();
        }
    }


    /***
     * 判断 scroller滑动位置是否合法
     * @param mSelectPositionL 左
     * @param mSelectPositionR 右
     */
    private boolean checkPos(int mSelectPositionL, int mSelectPositionR) {
        // Both indices must lie in 0..scaleNum-1 and left must be strictly smaller, so the thumbs
        // never share a step; (3,3) is rejected.
        return mSelectPositionL >= 0 && mSelectPositionL < this.scaleNum && mSelectPositionR >= 0 && mSelectPositionR < this.scaleNum && mSelectPositionL < mSelectPositionR;
    }

    /**
     * 根据value值来计算位置
     *
     * @param leftValue
     * @param rightValue
     * @param callback
     */
    public void setPositionByValue(int leftValue, int rightValue, boolean callback) {
        if (PatchProxy.proxy(new Object[]{new Integer(leftValue), new Integer(rightValue), new Byte(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10982, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // Each value is mapped to a step on its own; values outside the range clamp to the
            // ends.
            setPosition(getPosByValue(leftValue), getPosByValue(rightValue), callback);
        }
    }

    /**
     * Maps a value to a step: -100 means the last step, in-range values are divided by interval
     * with truncation (min 0, interval 2 and value 5 give step 2), values below min give 0 and
     * values above max give the last step.
     */
    private int getPosByValue(int value) {
        if (value == -100) {
            return this.scaleNum - 1;
        } else if (value >= this.minValue && value <= this.maxValue) {
            return (value - this.minValue) / this.interval;
        } else {
            if (value < this.minValue) {
                return 0;
            }
            return this.scaleNum - 1;
        }
    }

    /**
     * Inverse mapping, step * interval + min: step 3 with interval 2 and min 0 gives 6. In
     * unlimited mode the last step reports -100 instead.
     */
    private int getValueByPos(int pos) {
        if (this.isShowUnlimited && pos == this.scaleNum - 1) {
            return -100;
        } else {
            return (pos * this.interval) + this.minValue;
        }
    }

    /**
     * 滑块移动到指定位置
     *
     * @param startX
     * @param endPosition 目标位置
     */
    private void gotoSelectPosition(int startX, int endPosition, final boolean isLeft) {
        if (PatchProxy.proxy(new Object[]{new Integer(startX), new Integer(endPosition), new Byte(isLeft ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10990, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Animates the thumb x from startX to endPosition's pixel x over 200ms, writing circleXL
        // or circleXR and redrawing on every frame; step indices are not touched here.
        ValueAnimator va = ValueAnimator.ofInt(new int[]{startX, getXByPos(endPosition)});
        va.setDuration(200);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 10994, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isLeft) {
                    RangeChooseView.this.circleXL = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                } else {
                    RangeChooseView.this.circleXR = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                }
                RangeChooseView.this.invalidate();

            }
        });
        va.start();
    }

    /**
     * Pixel x of a step. With exactly two steps they sit at one third and two thirds of the usable
     * width: width 1080 and inset 100 leave 880, putting the steps at 393 and 686. Otherwise x =
     * inset + position * scaleWidth, so step 3 of 11 is at 100 + 3*88 = 364.
     */
    private int getXByPos(int position) {
        return this.scaleNum == 2 ? this.mPaddingRL + ((int) ((position + 1) * ((this.width - (this.mPaddingRL * 2)) / 3.0f))) : this.mPaddingRL + ((int) (((float) position) * this.scaleWidth));
    }

    /**
     * 画背景 条
     *
     * @param canvas
     */
    private void drawBgRoundRect(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10976, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The track is a rounded bar, its corner radius half its thickness, drawn in a fixed
        // colour.
        this.mBgPaint.setColor(-1118482);
        canvas.drawRoundRect(this.bgRect, (float) (this.bgHeight / 2), (float) (this.bgHeight / 2), this.mBgPaint);
    }


    private void drawSelectBgRect(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10977, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The selected bar runs from one thumb centre to the other at track height, so it follows
        // the thumbs while they animate or are dragged.
        this.selectBgRect.set((float) this.circleXL, (float) this.bgRectY, (float) this.circleXR, (float) (this.bgRectY + this.bgHeight));
        this.selectPaint.setColor(this.backgroundColor);
        canvas.drawRoundRect(this.selectBgRect, (float) (this.bgHeight / 2), (float) (this.bgHeight / 2), this.selectPaint);
    }

    private void drawPopText(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10979, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        } else if (!TextUtils.isEmpty(this.popupText)) {
            this.mPopupPaint.getTextBounds(this.popupText, 0, this.popupText.length(), this.mPopupRect);
            int textWidth = (int) this.mPopupPaint.measureText(this.popupText);
            // Popup rectangle centred on the midpoint of the thumbs: width is the text width plus
            // popupOffsetX on each side, top is one and a half background heights plus
            // popupOffsetTop above the thumb centre, and bottom is half a background height plus
            // popupOffsetBottom above it. With thumbs at 300 and 500, text 60 wide and offset 30,
            // left is 400-30-30 = 340 and right is 460.
            RectF rect = new RectF(((float) (this.circleXL + ((this.circleXR - this.circleXL) / 2))) - ((float) (textWidth / 2)) - ((float) this.popupOffsetX), ((float) (this.circleYL - this.mBgPopup.getHeight())) - ((float) (this.mBgPopup.getHeight() / 2)) - ((float) this.popupOffsetTop), ((float) (this.circleXL + ((this.circleXR - this.circleXL) / 2))) + ((float) (textWidth / 2)) + ((float) this.popupOffsetX), ((float) (this.circleYL - (this.mBgPopup.getHeight() / 2))) - ((float) this.popupOffsetBottom));
            this.popTextBgNinePatch.draw(canvas, rect);
            // Text starts at the midpoint minus half its width, since mPopupPaint keeps Paint's
            // default left alignment; the baseline is one background height plus popupOffsetText
            // above the thumb centre.
            canvas.drawText(this.popupText, ((float) (this.circleXL + ((this.circleXR - this.circleXL) / 2))) - ((float) (textWidth / 2)), ((float) (this.circleYL - this.mBgPopup.getHeight())) - ((float) this.popupOffsetText), this.mPopupPaint);
        }
    }

    /***
     * 画两个滑块的圈
     * @param canvas
     */
    private void drawDragCircle(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10978, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each thumb bitmap is centred on its x and y, then shifted down by half of shadowHeight.
        canvas.drawBitmap(this.mBitmap, (float) (this.circleXL - (this.mBitmap.getWidth() / 2)), (float) ((this.circleYL - (this.mBitmap.getHeight() / 2)) + (this.shadowHeight / 2.0f)), (Paint) null);
        canvas.drawBitmap(this.mBitmap, (float) (this.circleXR - (this.mBitmap.getWidth() / 2)), (float) ((this.circleYR - (this.mBitmap.getHeight() / 2)) + (this.shadowHeight / 2.0f)), (Paint) null);
    }

    /***
     * 画刻度标签
     * @param canvas
     */
    private void drawTitleText(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10980, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.showScaleTitles != null) {
            // Labels sit at a fixed y below the track: mPaddingTB plus ten track thicknesses.
            int length = this.showScaleTitles.length;
            for (int i = 0; i < length; i++) {
                CharSequence title = this.showScaleTitles[i];
                // Null or empty entries are drawn as empty text.
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                canvas.save();
                // Two labels sit at one third and two thirds of the usable width, matching the
                // thumb positions for two steps.
                if (length == 2) {
                    canvas.translate((float) (this.mPaddingRL + ((int) (((float) (i + 1)) * ((((float) (this.width - (this.mPaddingRL * 2))) * 1.0f) / 3.0f)))), (float) (this.mPaddingTB + (this.bgHeight * 10)));
                } else if (i == 0) {
                    canvas.translate((float) this.mPaddingRL, (float) (this.mPaddingTB + (this.bgHeight * 10)));
                } else if (i == length - 1) {
                    // The last label is placed 3px left of the right inset.
                    canvas.translate((float) ((this.width - this.mPaddingRL) - 3), (float) (this.mPaddingTB + (this.bgHeight * 10)));
                } else {
                    // Inner label i sits at step (scaleNum-1)/(length-1)*i, so 11 steps with 6
                    // labels put label 2 at step 4; the factor is computed in double and need not
                    // be a whole step.
                    canvas.translate(((float) this.mPaddingRL) + (this.scaleWidth * ((float) ((((double) (this.scaleNum - 1)) / (((double) length) - 1.0d)) * ((double) i)))), (float) (this.mPaddingTB + (this.bgHeight * 10)));
                }
                // Each label is laid out in a StaticLayout as wide as the view and drawn at the
                // translated origin; save and restore undo the translation.
                new StaticLayout(title, this.mTextPaint, this.width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false).draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public void computeScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10989, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            super.computeScroll();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 10973, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Width is the spec's size whatever its mode; height is always the fixed 90dp value.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), this.height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10975, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The track is drawn even with invalid data; everything after it needs checkData.
        drawBgRoundRect(canvas);
        if (!checkData()) {
            return;
        }
        // Draw order sets stacking: bar first, thumbs over it, then the popup and labels.
        drawSelectBgRect(canvas);
        drawDragCircle(canvas);
        if (this.isShowPopup) {
            drawPopText(canvas);
        }
        drawTitleText(canvas);
    }

    /**
     * Pixel distance between adjacent steps, set in onLayout; also the minimum gap kept between
     * the thumbs while dragging.
     */
    private float scaleWidth;


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 10974, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, l, t, r, b);
        this.width = getWidth();
        // The track spans from shader to width - shader, independent of mPaddingRL.
        this.bgRect.set((float) this.shader, (float) this.bgRectY, (float) (this.width - this.shader), (float) (this.bgRectY + this.bgHeight));
        // Thumb y is set only once, at the track's vertical middle.
        if (this.circleYL == -1 || this.circleYR == -1) {
            this.circleYL = (int) (this.bgRect.bottom - (this.bgRect.height() / 2.0f));
            this.circleYR = (int) (this.bgRect.bottom - (this.bgRect.height() / 2.0f));
        }
        // Usable width divided by the gaps between steps: width 1080, inset 100 and 11 steps give
        // 880/10 = 88px. A single step divides by 1, which avoids dividing by zero.
        if (this.scaleNum != 1) {
            this.scaleWidth = ((float) (this.width - (this.mPaddingRL * 2))) / ((float) (this.scaleNum - 1));
        } else {
            this.scaleWidth = ((float) (this.width - (this.mPaddingRL * 2))) / ((float) this.scaleNum);
        }
        if (!checkData()) {
            return;
        }
        // Thumbs are placed from the committed indices only on the first valid layout; later
        // layouts keep their current x.
        if (this.circleXL == -1) {
            if (this.scaleNum == 2) {
                this.circleXL = this.mPaddingRL + ((int) (((float) (this.mSelectPositionL + 1)) * ((((float) (this.width - (this.mPaddingRL * 2))) * 1.0f) / 3.0f)));
            } else {
                this.circleXL = this.mPaddingRL + ((int) (((float) this.mSelectPositionL) * this.scaleWidth));
            }
        }
        if (this.circleXR == -1) {
            if (this.scaleNum == 2) {
                this.circleXR = this.mPaddingRL + ((int) (((float) (this.mSelectPositionR + 1)) * ((((float) (this.width - (this.mPaddingRL * 2))) * 1.0f) / 3.0f)));
            } else {
                this.circleXR = this.mPaddingRL + ((int) (((float) this.mSelectPositionR) * this.scaleWidth));
            }
        }
    }

    /***
     * 是否在滑块内
     * moveX 滑块x轴坐标
     */
    private boolean isTouchDownXCoincideCircle(int downX, int moveX) {
        // Hit test on x only: true when downX lies strictly within half the bitmap height of the
        // thumb centre. A height of 84 and a thumb at 364 accept 323..405.
        return downX > moveX - (this.bmHeight / 2) && downX < moveX + (this.bmHeight / 2);
    }

    /**
     * Which thumb the current gesture drags: set on down, possibly swapped on move when both
     * thumbs sit under the touch, and read on up.
     */
    private boolean couldTouchL = false;
    private boolean couldTouchR = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 10985, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (checkData() && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP)) {
            int moveX = (int) event.getX();
            int moveY = (int) event.getY();
            // x is clamped to the inset range, so no thumb can be dragged past the first or last
            // step's x.
            int currentX = Math.max(this.mPaddingRL, Math.min(moveX, this.width - this.mPaddingRL));
            switch (event.getAction()) {
                // Down always consumes the event, so the later move and up events arrive here.
                case 0:
                    onCircleTouchDown(currentX, moveY);
                    return true;
                case 1:
                    // An up after grabbing a thumb commits its step; otherwise the parent may
                    // intercept again and View handles the event.
                    if (this.couldTouchL || this.couldTouchR) {
                        onCircleTouchUp(currentX);
                        return true;
                    }
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case 2:
                    // On every move the parent is first asked not to intercept.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (this.couldTouchL || this.couldTouchR) {
                        onCircleTouchMove(currentX);
                        return true;
                    } else if (Math.abs(this.downX - currentX) >= this.minScroller || Math.abs(this.downY - moveY) > this.minScroller) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    } else {
                        return true;
                    }
            }
            return super.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    private int minScroller;

    /***
     * 单指触摸down 处理逻辑
     * @param moveX
     * @param moveY
     */
    private void onCircleTouchDown(int moveX, int moveY) {
        if (PatchProxy.proxy(new Object[]{new Integer(moveX), new Integer(moveY)}, this, changeQuickRedirect, false, 10986, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both flags are cleared first; when the touch hits both thumbs both become true, and the
        // first move picks one.
        this.couldTouchL = false;
        this.couldTouchR = false;
        this.downX = moveX;
        this.downY = moveY;
        if (isTouchDownXCoincideCircle(moveX, this.circleXL)) {
            this.couldTouchL = true;
        }
        if (isTouchDownXCoincideCircle(moveX, this.circleXR)) {
            this.couldTouchR = true;
        }
    }

    /***
     * 滑块move 处理逻辑
     * @param circleX
     */
    private void onCircleTouchMove(int circleX) {
        if (PatchProxy.proxy(new Object[]{new Integer(circleX)}, this, changeQuickRedirect, false, 10987, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if ((this.couldTouchL || this.couldTouchR) && isTouchDownXCoincideCircle(this.downX, this.circleXL) && isTouchDownXCoincideCircle(this.downX, this.circleXR)) {
            // When both thumbs were under the down point, moving right or not at all drags the
            // right thumb and moving left drags the left one, so overlapping thumbs can be pulled
            // apart.
            if (circleX - this.downX >= 0) {//>0 左边向右边移动
                this.couldTouchL = false;
                this.couldTouchR = true;
            } else {
                this.couldTouchL = true;
                this.couldTouchR = false;
            }
        }
        // Nearest step to circleX, rounding (x - inset)/scaleWidth + 0.5 down: x 400, inset 100
        // and step 88 give 300/88 + 0.5 = 3.91, which is step 3. The two-step case divides by a
        // third of the usable width instead, and x at the right inset maps straight to the last
        // step.
        int pos = this.scaleNum == 2 ? (int) ((circleX - this.mPaddingRL) / ((this.width - (this.mPaddingRL * 2)) / 3.0f) + 0.5f) : circleX >= this.width - this.mPaddingRL ? this.scaleNum - 1 : (int) ((circleX - this.mPaddingRL) / this.scaleWidth + 0.5f);
        // Clamp in case rounding lands outside 0..scaleNum-1.
        if (pos > this.scaleNum - 1) {
            pos = this.scaleNum - 1;
        }
        if (pos < 0) {
            pos = 0;
        }
        if (this.couldTouchL) {
            // The left thumb stops one scaleWidth left of the right thumb, and its step becomes
            // one below the right's live step, keeping left < right.
            if (circleX >= this.circleXR - ((int) this.scaleWidth)) {
                circleX = this.circleXR - ((int) this.scaleWidth);
                pos = this.mScrollPositionR - 1;
            }
            this.mScrollPositionL = pos;
        } else {
            // The right thumb stops one scaleWidth right of the left thumb, and its step becomes
            // one above the left's live step.
            if (circleX <= this.circleXL + ((int) this.scaleWidth)) {
                circleX = this.circleXL + ((int) this.scaleWidth);
                pos = this.mScrollPositionL + 1;
            }
            this.mScrollPositionR = pos;
        }
        if (this.couldTouchL) {
            this.circleXL = circleX;
        } else {
            this.circleXR = circleX;

        }
        // onSlide reports the live steps during a drag; committed positions change only on up.
        if (this.listener != null) {
            this.listener.onSlide(getValueByPos(this.mScrollPositionL), getValueByPos(this.mScrollPositionR));
        }
        invalidate();
    }

    /***
     * 单手指起 处理逻辑
     * @param circleX
     */

    private void onCircleTouchUp(int circleX) {
        if (PatchProxy.proxy(new Object[]{new Integer(circleX)}, this, changeQuickRedirect, false, 10988, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Live steps become committed before the snap animation and onSelected.
        this.mSelectPositionL = this.mScrollPositionL;
        this.mSelectPositionR = this.mScrollPositionR;
        // Only the dragged thumb snaps, and only when it was released away from its step's x; the
        // animation starts at the release x.
        if (this.couldTouchL && circleX != getXByPos(this.mSelectPositionL)) {
            gotoSelectPosition(circleX, this.mScrollPositionL, true);
        } else if (this.couldTouchR && circleX != getXByPos(this.mScrollPositionR)) {
            gotoSelectPosition(circleX, this.mScrollPositionR, false);
        }
        // onSelected fires on every up that followed a thumb grab, even when the step did not
        // change.
        if (this.listener != null) {
            this.listener.onSelected(getValueByPos(this.mSelectPositionL), getValueByPos(this.mSelectPositionR));
        }
    }

    /**
     * Returns the committed step index, not its value.
     */
    public int getSelectPositionL() {
        return this.mSelectPositionL;
    }


    public int getValueL() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10991, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return getValueByPos(this.mSelectPositionL);
    }

    /**
     * Committed right value, which is -100 in unlimited mode when the right thumb is on the last
     * step.
     */
    public int getValueR() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10992, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return getValueByPos(this.mSelectPositionR);
    }

    public int getSelectPositionR() {
        return this.mSelectPositionR;
    }

    /**
     * @param listener You must implements interface OnRangeSlideListener
     */
    public void setOnRangeSlideListener(OnRangeSlideListener listener) {
        // Holds one listener at a time; passing null stops callbacks, since each call site checks
        // for null.
        this.listener = listener;
    }

    public int getMinValue() {
        return this.minValue;
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    public int getInterval() {
        return this.interval;
    }

    public String getTitleUnit() {
        return this.titleUnit;
    }

    public boolean isShowUnlimited() {
        return this.isShowUnlimited;
    }

    /**
     * Returns the last label count stored, which differs from the built titles until setValue
     * runs.
     */
    public int getShowScaleNum() {
        return this.showScaleNum;
    }
}
