/*
 * A vertical index bar. It draws one text entry per slot, and a touch or drag maps the Y position
 * to an entry. The default listener then shows that entry in an optional hint TextView and scrolls
 * a LinearLayoutManager to the matching list position. Entries are either the fixed letters A–Z
 * plus "#" or, in real-index mode, tags built from the source data by an IIndexBarDataHelper with
 * header tags in front. setNeedRealIndex replaces the entry list, so it must come before
 * setmSourceDatas. The helper and sorting flags must also be set before the data, since
 * setmSourceDatas processes the data immediately. onSizeChanged derives the per-entry slot height
 * that both onDraw and onTouchEvent use.
 */
package com.lorvalix.base_cyderix.widget.index_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvalix.base_cyderix.R;
import com.lorvalix.base_cyderix.widget.index_bar.helper.IIndexBarDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import baseindex.PinyinIndexItem;

import indexhelper.DefaultIndexBarDataHelper;

/**
 * 索引滑动
 */
public class IndexBar extends View {

    //region 内部类

    public interface OnIndexPressedListener {
        /**
         * Called on ACTION_DOWN and every ACTION_MOVE with the clamped entry index and its text.
         */
        void onIndexPressed(int index, String text);

        /**
         * Called for every action other than down or move, such as up or cancel.
         */
        void onMotionEventEnd();
    }

    //endregion

    //region 字段

    private static final String[] indexTitles = {"A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z", "#"};
    private Paint mPaint;
    private int mHeight, mWidth;
    /**
     * Slot height per entry: the content height divided by the entry count, with any remainder
     * left unused below the last slot.
     */
    private int mGapHeight;
    private OnIndexPressedListener mOnIndexPressedListener;
    private TextView mPressedShowTextView;
    /**
     * Offset added to source-item positions in getPosByTag, so list rows before the source items
     * are skipped when scrolling.
     */
    private int mHeaderViewCount = 0;//headerView的个数
    private int mPressedBackground;
    private IIndexBarDataHelper mDataHelper;
    private LinearLayoutManager mLayoutManager;
    private List<String> mIndexDatas;//IndexBar中显示的全部tag，包含headerDatas的tag，IndexBar的高度 = index.size()*字体高度
    private List<? extends PinyinIndexItem> mSourceDatas;//Adapter的全部数据源
    private List<String> headerDatas;//HeaderView的Tag数据源（HeaderView可以有多个）
    private boolean isNeedRealIndex;//在显示IndexBar时是否显示真实存在的IndexTag
    /**
     * When false, setting source data makes the helper sort it. When true, the data is left in
     * order and is only converted and tagged if isNeedPY2C is set.
     */
    private boolean isSourceDatasAlreadySorted;
    private boolean isNeedPY2C;

    //endregion

    //region 构造方法

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other flags stay false, so init builds the fixed letter list.
        isNeedPY2C = true;
        init(context, attrs, defStyleAttr);
    }

    //endregion

    //region 方法

    private void computeGapHeight() {
        // Example: height 540 with 10 px top and bottom padding and 27 entries gives 520 / 27 =
        // 19, with 7 px left over.
        mGapHeight = (mHeight - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
    }

    /**
     * Header tags are checked first and map to their own index. Otherwise the first source item
     * with an equal tag gives its index plus the header count. It returns -1 for no source data,
     * an empty tag or no match, so header tags also give -1 while there is no source data.
     */
    private int getPosByTag(String tag) {
        if (mSourceDatas == null || mSourceDatas.isEmpty()) {
            return -1;
        }
        if (TextUtils.isEmpty(tag)) {
            return -1;
        }
        if (headerDatas != null && !headerDatas.isEmpty()) {
            //循环遍历HeaderView的Tag数据源，获取HeaderView的Tag应该在的位置
            for (int i = 0; i < headerDatas.size(); i++) {
                if (tag.equals(headerDatas.get(i))) {
                    return i;
                }
            }
        }
        //循环遍历Adapter的数据源，获取Tag所在的位置
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                return i + getHeaderViewCount();//加上HeaderView所占的Item个数
            }
        }
        return -1;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Default of 13sp converted to pixels and truncated; a present indexBarTextSize attribute
        // replaces it in pixels.
        int defaultIndexTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        mPressedBackground = Color.BLACK;
        //读取属性
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IndexBar, defStyleAttr, 0);
        // Only attributes actually present are visited, so absent ones keep the defaults set
        // above.
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.IndexBar_indexBarTextSize) {
                defaultIndexTextSize = typedArray.getDimensionPixelSize(attr, defaultIndexTextSize);//默认为13sp
            } else if (attr == R.styleable.IndexBar_indexBarPressBackground) {
                mPressedBackground = typedArray.getColor(attr, mPressedBackground);
            }
        }
        typedArray.recycle();
        initIndexDatas();
        //初始化画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(defaultIndexTextSize);
        mPaint.setColor(context.getResources().getColor(R.color.color_f50013));
        // Installs the default press behaviour; replacing it with setmOnIndexPressedListener drops
        // both the hint display and the list scrolling.
        setmOnIndexPressedListener(new OnIndexPressedListener() {
            @Override
            public void onIndexPressed(int index, String text) {
                //显示HintTextView，并设置内容
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(text);
                }
                if (mLayoutManager != null) {
                    //滑动RecyclerView到对应的位置
                    int pos = getPosByTag(text);
                    if (pos != -1) {
                        // Offset 0 puts the matched row at the top of the list.
                        mLayoutManager.scrollToPositionWithOffset(pos, 0);
                    }
                }
            }

            @Override
            public void onMotionEventEnd() {
                //隐藏HintTextView
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
            }
        });
        // setDataHelper can swap this out, but only data set afterwards goes through the new
        // helper.
        mDataHelper = new DefaultIndexBarDataHelper();
    }

    @SuppressWarnings("unchecked")
    private void initIndexDatas() {
        // Real-index mode starts from an empty growable list that initSourceDatas fills. Otherwise
        // Arrays.asList returns a fixed-size view backed by the static array shared by all
        // instances.
        if (isNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
        } else {
            mIndexDatas = Arrays.asList(indexTitles);
        }
    }

    /**
     * Returns early when there is no source data. The header tags given here are only used in
     * real-index mode.
     */
    private void initSourceDatas(List<String> headerDatas) {
        if (mSourceDatas == null || mSourceDatas.isEmpty()) {
            return;
        }
        //sourceData的排序和tag生成
        //数据源未排序时由IndexBar自动排序，否则按需进行拼音转换并填充索引
        if (!isSourceDatasAlreadySorted) {
            mDataHelper.sortSourceDatas(mSourceDatas);
        } else {
            if (isNeedPY2C) {
                //给"中文索引字段"字段赋值
                mDataHelper.convert(mSourceDatas);
                //给"索引字段"大写字母赋值
                mDataHelper.fillInexTag(mSourceDatas);
            }
        }
        // The helper fills the entry list from the processed data, and header tags are inserted at
        // the front in their given order. Because the count changed, the slot height is recomputed
        // from the last known height.
        if (isNeedRealIndex) {
            //获取真实索引表
            mDataHelper.getSortedIndexDatas(mSourceDatas, mIndexDatas);
            //添加HeadView需要的索引
            if (headerDatas != null) {
                mIndexDatas.addAll(0, headerDatas);
            }
            computeGapHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Entry i is drawn in slot i, centred horizontally at half the width minus half the text
        // width. The baseline offset centres the glyphs vertically: with slot 20, ascent top -15
        // and bottom 4, (20 - 4 + 15) / 2 = 15 px below the slot top.
        int top = getPaddingTop();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            String text = mIndexDatas.get(i);
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            int baseLineOffset = (int) ((mGapHeight - fontMetrics.bottom - fontMetrics.top) / 2f);
            float textMargin = mWidth / 2 - mPaint.measureText(text) / 2f;
            float textHeightMargin = i * mGapHeight + top + baseLineOffset;
            canvas.drawText(text, textMargin, textHeightMargin, mPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        Rect rect = new Rect();
        int width = 0, height = 0;
        // Natural size is the widest text bound by the tallest bound times the entry count.
        // Padding is not added; for example, a tallest bound of 14 px with 27 entries gives 378
        // px.
        for (int i = 0; i < mIndexDatas.size(); i++) {
            String text = mIndexDatas.get(i);
            mPaint.getTextBounds(text, 0, text.length(), rect);
            width = Math.max(rect.width(), width);
            height = Math.max(rect.height(), height);
        }
        height = height * mIndexDatas.size();
        // AT_MOST takes the smaller of the natural and allowed sizes, EXACTLY keeps the given
        // size, and UNSPECIFIED uses the natural size.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                widthSize = Math.min(width, widthSize);
                break;
            case MeasureSpec.EXACTLY:
                break;
            default:
                widthSize = width;
        }
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                heightSize = Math.min(height, heightSize);
                break;
            case MeasureSpec.EXACTLY:
                break;
            default:
                heightSize = height;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        mWidth = w;
        mHeight = h;
        // The guard avoids dividing by zero while a real-index list is still empty.
        if (mIndexDatas != null && !mIndexDatas.isEmpty()) {
            computeGapHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN has no break, so it falls through to the move handling and reports an entry
        // as soon as the finger lands.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(mPressedBackground);
                //按下时同样按移动处理
            case MotionEvent.ACTION_MOVE:
                //获得当前触摸的Index的位置Y坐标
                float y = event.getY() - getPaddingTop();
                //换算当前Y坐标触摸所在的index的位置
                int index = (int) (y / mGapHeight);
                // Example: with top padding removed, y = 95 and slot 19 give index 5, which is "F"
                // in the letter list. Touches above the first slot clamp to 0, and touches below
                // the last slot clamp to the last index.
                if (index < 0) {
                    index = 0;
                } else if (index >= mIndexDatas.size()) {
                    index = mIndexDatas.size() - 1;
                }
                //回调：按下或移动时的显示的字符
                if (mOnIndexPressedListener != null && index > -1 && index < mIndexDatas.size()) {
                    mOnIndexPressedListener.onIndexPressed(index, mIndexDatas.get(index));
                }
                break;
            default:
                setBackgroundResource(android.R.color.transparent);
                //回调：抬起手指
                if (mOnIndexPressedListener != null) {
                    mOnIndexPressedListener.onMotionEventEnd();
                }
                break;
        }
        // Always returns true, so the bar keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Sets the header count to the list size but does not rebuild the entry list; headers enter
     * the index only through initSourceDatas.
     */
    public IndexBar setHeaderDatas(List<String> headerDatas) {
        this.headerDatas = headerDatas;
        setHeaderViewCount(headerDatas.size());
        return this;
    }

    /**
     * Rebuilding here discards any real index already built from source data.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    /**
     * Passes no header tags, so none are added to the index, though stored headerDatas still map
     * positions in getPosByTag.
     */
    public IndexBar setmSourceDatas(List<? extends PinyinIndexItem> sourceDatas) {
        this.mSourceDatas = sourceDatas;
        initSourceDatas(null);
        return this;
    }

    /**
     * Stores the headers and their count, empties the current entries, then rebuilds them from the
     * new data.
     */
    public IndexBar setmSourceDatas(List<String> headDatas, List<? extends PinyinIndexItem> sourceDatas) {
        mSourceDatas = sourceDatas;
        headerDatas = headDatas;
        mIndexDatas.clear();
        if (headDatas != null) {
            setHeaderViewCount(headerDatas.size());
        }
        initSourceDatas(headDatas);
        return this;
    }

    public IIndexBarDataHelper getDataHelper() {
        return mDataHelper;
    }

    public int getHeaderViewCount() {
        return mHeaderViewCount;
    }

    public OnIndexPressedListener getmOnIndexPressedListener() {
        return mOnIndexPressedListener;
    }

    public boolean isNeedRealIndex() {
        return isNeedRealIndex;
    }

    public boolean isSourceDatasAlreadySorted() {
        return isSourceDatasAlreadySorted;
    }

    public IndexBar setDataHelper(IIndexBarDataHelper dataHelper) {
        mDataHelper = dataHelper;
        return this;
    }

    /**
     * This may differ from the header list size; it is used only as the position offset for source
     * items.
     */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public IndexBar setNeedPY2C(boolean needPY2C) {
        isNeedPY2C = needPY2C;
        return this;
    }

    public IndexBar setSourceDatasAlreadySorted(boolean sourceDatasAlreadySorted) {
        isSourceDatasAlreadySorted = sourceDatasAlreadySorted;
        return this;
    }

    /**
     * Without a layout manager, pressing the bar only updates the hint view.
     */
    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public void setmOnIndexPressedListener(OnIndexPressedListener onIndexPressedListener) {
        mOnIndexPressedListener = onIndexPressedListener;
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    //endregion
}
