/*
 * Builds the header row of a parameter comparison table: a parent cell that toggles a
 * show/hide-same-items state, followed by child cells that each hold an image (hidden at first), a
 * two-line title and an optional close icon. Each configChildView call builds one cell and records
 * its layout, image and close icon in parallel lists. addChildView then places the first
 * childCount cells, each followed by its divider, and wires their close icons. A close click
 * reports to the listener, removes the cell and reapplies the texts and image URLs without the
 * deleted index.
 */
package com.lorvalix.app.widget.compare;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util3.ImageUtils;

/**
 * 参数对比头部布局
 */
public class ParamsCompareHeaderLayout extends ParamsCompareListItemLayout {
    /**
     * 子项图片宽度
     */
    private int mItemImageWidth;
    /**
     * 子项图片高度
     */
    private int mItemImageHeight;
    /**
     * 父项数据——显示相同背景
     */
    private Drawable mParentTopShowDrawable;
    /**
     * 父项数据——隐藏相同背景
     */
    private Drawable mParentTopHideDrawable;
    /**
     * 子项数据——移除
     */
    private Drawable mChildCloseDrawable;
    /**
     * 子项背景颜色
     */
    private int mItemChildBackgroundColor;

    /**
     * These lists run parallel in build order, so index i in each belongs to the i-th cell and to
     * the i-th text and URL. vItemCloseIcons only grows while mHideCloseIcon is false, so it can
     * be shorter than the other two.
     */
    private final List<RelativeLayout> vItemChildLayouts = new ArrayList<RelativeLayout>();
    private final List<ImageView> vItemCloseIcons = new ArrayList<ImageView>();
    private final List<ImageView> vItemChildImages = new ArrayList<ImageView>();
    // 图片网址列表
    private final List<String> mImageUrlList = new ArrayList<String>();
    /**
     * 是否显示相同项
     */
    private boolean mShowTheSame = false;
    /**
     * 是否隐藏关闭按钮
     */
    private boolean mHideCloseIcon = false;
    
    /**
     * 组件点击监听器
     */
    public OnComponentsClickListener mOnComponentsClickListener;
    
    public ParamsCompareHeaderLayout(Context context) {
        this(context, null);
    }
    
    public ParamsCompareHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void configParams() {
        // -----------------------------基类变量----------------------------------
        super.configParams();
        
        setOrientation(HORIZONTAL);
        setLayoutParams(generateLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        // These are set after the super call, so these header values override anything the shared
        // setup assigned.
        mItemHeight = dp2px(36);
        // -----------------------------子类变量----------------------------------
        mItemImageWidth = mItemWidth - dp2px(20);
        mItemImageHeight = dp2px(85);
        mItemParentTextColor = getResources().getColor(R.color.text_color_999999);
        mItemChildTextColor = Color.parseColor("#111111");
        mItemChildBackgroundColor = Color.parseColor("#FFFFFF");
        mItemParentTextSize = 12;
        mItemChildTextSize = 14;
        // The "show" drawable is the one drawn in the initial state, and the "hide" drawable
        // replaces it after the first click.
        mParentTopShowDrawable = getResources().getDrawable(R.drawable.span01_small_hide);
        mParentTopHideDrawable = getResources().getDrawable(R.drawable.span01_small_show);
        mChildCloseDrawable = getResources().getDrawable(R.drawable.common_close_gray);
        mItemDividerColor = Color.parseColor("#ffffff");
    }
    
    /* (non-Javadoc)
     * @see com.lorvalix.app.widget.compare.ParamsCompareListItemLayout#configParentView(
     * android.widget.LinearLayout, android.widget.TextView)
     */
    @Override
    public void configParentView(LinearLayout parentContainer, final TextView parentText) {
        parentContainer.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textLp = (LinearLayout.LayoutParams) parentText.getLayoutParams();
        textLp.gravity = Gravity.CENTER;
        // Centred in the 90dp column, the mark and 隐藏相同项 keep one line: the rows' 20dp start margin goes.
        textLp.leftMargin = textLp.rightMargin;
        parentText.setLayoutParams(textLp);
        parentText.setGravity(Gravity.CENTER_VERTICAL);
        parentText.setCompoundDrawablePadding(dp2px(5));
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to the
        // intrinsic size first; without this the icon would have no size.
        mParentTopShowDrawable.setBounds(0, 0, mParentTopShowDrawable.getIntrinsicWidth(), 
                mParentTopShowDrawable.getIntrinsicHeight());
        parentText.setCompoundDrawables(mParentTopShowDrawable, null, null, null);
        parentText.setText("隐藏相同项");
        parentText.setTextColor(mItemParentTextColor);
        parentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before mShowTheSame is flipped, so it receives the state
                // from before the click. The first click passes false, then stores true and
                // switches to mParentTopHideDrawable. The label text never changes.
                final boolean showTheSame = !mShowTheSame;
                
                Drawable topDrawable = showTheSame ? mParentTopHideDrawable : mParentTopShowDrawable;
                topDrawable.setBounds(0, 0, topDrawable.getIntrinsicWidth(),  topDrawable.getIntrinsicHeight());
                parentText.setCompoundDrawables(topDrawable, null, null, null);
                
                if (null != mOnComponentsClickListener) {
                    mOnComponentsClickListener.onShowSameContentClick(mShowTheSame);
                }
                mShowTheSame = showTheSame;
            }
        });
    }
    
    @Override
    public void configChildView(TextView childText) {
        final int paddingSmall = dp2px(3);
        final int paddingNormal = dp2px(5);
        final int paddingLarge = dp2px(7);
        final int dp9 = dp2px(9);
        final int dp10 = dp2px(10);
        final int dp14 = dp2px(14);
        
        // Each call builds one cell. A RelativeLayout of width mItemWidth holds a white vertical
        // container pushed down 5dp, with the image above the text. The close icon is pinned
        // top-right at a 7dp top margin and overlaps that container.
        RelativeLayout childLayout = new RelativeLayout(getContext());
        childLayout.setLayoutParams(generateLayoutParams(
                new ViewGroup.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)));
        
        LinearLayout childContainer = new LinearLayout(getContext());
        childContainer.setPadding(dp10, dp9, dp9, dp14);
        childContainer.setOrientation(LinearLayout.VERTICAL);
        childContainer.setBackgroundColor(mItemChildBackgroundColor);
        RelativeLayout.LayoutParams cLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cLp.topMargin = paddingNormal;
        childContainer.setLayoutParams(cLp);
        ImageView childImage = new ImageView(getContext());
        LinearLayout.LayoutParams iLp = new LinearLayout.LayoutParams(mItemImageWidth, mItemImageHeight);
        iLp.bottomMargin = dp9;
        childImage.setLayoutParams(iLp);
        // The image stays GONE until setItemImageUrlList gives its index a URL or showChildImage
        // is called.
        childImage.setVisibility(View.GONE);
        childImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        childContainer.addView(childImage);
        vItemChildImages.add(childImage);
        
        // The text uses the same width as the image so the two stay aligned. Long titles stop at
        // two lines and end with an ellipsis.
        LinearLayout.LayoutParams ctLp = new LinearLayout.LayoutParams(mItemImageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        childText.setLayoutParams(ctLp);
        childText.setGravity(Gravity.LEFT);
        childText.setPadding(0, 0, 0, 0);
        childText.setLineSpacing(1.2f, 1.2f);
        childText.setEllipsize(TextUtils.TruncateAt.END);
        childText.setMaxLines(2);
        childContainer.addView(childText);
        
        childLayout.addView(childContainer);
        
        // mHideCloseIcon is read only while building a cell, so setHideCloseIcon affects only
        // cells built after it is called.
        if (!mHideCloseIcon) {
            ImageView closeIcon = new ImageView(getContext());
            closeIcon.setImageDrawable(mChildCloseDrawable);
            RelativeLayout.LayoutParams crLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            crLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            crLp.topMargin = paddingLarge;
            crLp.rightMargin = paddingSmall;
            closeIcon.setLayoutParams(crLp);
            childLayout.addView(closeIcon);
            
            vItemCloseIcons.add(closeIcon);
        }
        
        // addChildView takes cells from this list by index, so the build order sets the display
        // order.
        vItemChildLayouts.add(childLayout);
    }
    
    @Override
    public void addChildView(int childCount) {
        // At least childCount cells and dividers must already exist, or get(i) throws. The
        // container ends up as cell0, divider0, cell1, divider1, and so on.
        for (int i = 0; i < childCount; i++) {
            vItemChildContainer.addView(vItemChildLayouts.get(i));
            vItemChildContainer.addView(vItemChildDividers.get(i));
            
            // The size check skips wiring when close icons were hidden at build time and this list
            // is empty or shorter.
            if (null != vItemCloseIcons && i < vItemCloseIcons.size()) {
                setItemCloseIconClick(i, childCount);
            }
        }
    }
    
    /**
     * 设置关闭图标点击事件
     * 
     * @param i              下标位置
     * @param itemChildCount 子项总数
     */
    private void setItemCloseIconClick(final int i, final int itemChildCount) {
        // i and itemChildCount are captured when the listener is wired. The listener receives the
        // count after removal, so closing index 1 of 3 reports (1, 2).
        vItemCloseIcons.get(i).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnComponentsClickListener) {
                    mOnComponentsClickListener.onDelItemClick(i, itemChildCount - 1);
                }
                // Only the cell's layout is removed here; the divider added after it is left in
                // place by this call.
                vItemChildContainer.removeView(vItemChildLayouts.get(i));
                resetItemChildProperty(i, itemChildCount);
            }
        });
    }
    
    /**
     * 重置子项所有属性
     * 
     * @param delIndex       删除的下标
     * @param currChildCount 当前显示的子项总数
     */
    private void resetItemChildProperty(int delIndex, int currChildCount) {
        // The texts are copied, the deleted index is dropped and the result is reapplied, so later
        // entries shift down one slot. For example, [A, B, C] with delIndex 1 becomes [A, C].
        // Working on a copy leaves mItemChildTexts unchanged until setItemChildText receives the
        // new list.
        setItemChildCount(currChildCount - 1);
        
        List<String> itemChildTexts = new ArrayList<String>();
        itemChildTexts.addAll(mItemChildTexts);
        itemChildTexts.remove(delIndex);
        setItemChildText(itemChildTexts);
        
        // URLs are rebuilt only if any were set, so a header without images leaves its images
        // untouched.
        if (null != mImageUrlList && mImageUrlList.size() > 0) {
            List<String> itemImageUrls = new ArrayList<String>();
            itemImageUrls.addAll(mImageUrlList);
            itemImageUrls.remove(delIndex);
            setItemImageUrlList(itemImageUrls);
        }
    }
    
    /**
     * 不显示图片(会导致原有数据头部高度不一致)
     */
    public void hideChildImage() {
        // This hides every built image whether or not it has a URL, and showChildImage below shows
        // every one, even those with no URL loaded.
        for (int i = 0; i < vItemChildImages.size(); i++) {
            vItemChildImages.get(i).setVisibility(View.GONE);
        }
    }
    
    /**
     * 显示图片(会导致原有数据头部高度不一致)
     */
    public void showChildImage() {
        for (int i = 0; i < vItemChildImages.size(); i++) {
            vItemChildImages.get(i).setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 设置子项文本和图片网址列表
     * 
     * @param tArr 文本列表
     * @param iArr 图片列表
     */
    public void setItemChildText(String[] tArr, String[] iArr) {
        // Texts are applied first, then the URLs go through the same path a single URL update
        // uses.
        setItemChildText(tArr);
        this.setItemImageUrlList(iArr);
    }
    
    /**
     * 设置图片网址列表(子项数量跟文本数量一直，不需要另外设置这个)
     * 
     * @param iArr 图片网址数组
     */
    public void setItemImageUrlList(String[] iArr) {
        // Arrays.asList wraps the array, and the list overload then copies its elements into
        // mImageUrlList.
        setItemImageUrlList(Arrays.asList(iArr));
    }
    
    /**
     * 设置图片网址列表(子项数量跟文本数量一直，不需要另外设置这个)
     * 
     * @param imageUrlList 图片网址列表
     */
    public void setItemImageUrlList(List<String> imageUrlList) {
        // A null list leaves the previous URLs and images as they were.
        if (imageUrlList == null) {
            return;
        }
        // The old URLs are replaced, not appended to, so mImageUrlList always mirrors the last
        // list given. resetItemChildProperty relies on this when it removes by index.
        mImageUrlList.clear(); // 清空原先的数据
        mImageUrlList.addAll(imageUrlList); // 构建新的数据
        
        // URL i goes to the i-th built image and makes it visible. Images past the end of the list
        // keep their earlier visibility and picture. A list longer than the number of built images
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < imageUrlList.size(); i++) {
            vItemChildImages.get(i).setVisibility(View.VISIBLE);
            ImageUtils.loadImage(getContext(), vItemChildImages.get(i), imageUrlList.get(i));
        }
    }
    
    /**
     * 设置是否隐藏关闭按钮
     * @param isHide 是否隐藏
     */
    public void setHideCloseIcon(boolean isHide) {
        // This is read in configChildView, so it must be set before the cells are built.
        mHideCloseIcon = isHide;
    }
    
    /**
     * 分项视图点击事件
     */
    public interface OnComponentsClickListener {
        /**
         * 隐藏或显示相同项
         * 
         * @param isShow 点击前是否处于显示相同项状态
         */
        void onShowSameContentClick(boolean isShow);
        
        /**
         * 删除子项点击事件
         * 
         * @param delIndex       删除选项下标
         * @param currChildCount 当前总数
         */
        void onDelItemClick(int delIndex, int currChildCount);
    }
    
    /**
     * The listener is optional; both callbacks are null-checked before use.
     */
    public void setOnComponentsClickListener(OnComponentsClickListener l) {
        this.mOnComponentsClickListener = l;
    }
}
