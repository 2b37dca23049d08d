/*
 * Feeds a headline list with two row types: an optional carousel at position 0 and image-and-text
 * article rows. The constructor inserts an empty placeholder at index 0 of the caller's list to
 * reserve the carousel slot. setFocusList later supplies the carousel articles, or removes the
 * placeholder when there are none. The carousel view is inflated once, kept in mSlideView and
 * rebound by initRollData when the focus list changes. Article rows grey out titles of articles
 * already read and load thumbnails through ImageLoader.
 */
package com.lorvalix.app.tool.buycarguide.adater;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.SenseArticleModel;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.lorvalix.app.R;
import com.lorvalix.app.db.biz.ArticleInfoBiz;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.ViewFinder;
import com.lorvalix.app.util.PullRefreshTouchListener;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.ViewFlowSizeUtil;
import com.lorvalix.app.widget.viewflow.CircleFlowIndicator;
import com.lorvalix.app.widget.viewflow.ViewFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * 买车圈子头条adapter
 * view主要有两种
 * 一种是轮播图
 * 第二种是图文介绍
 */
public class SenseTopLineAdapter extends BaseAdapter {

    private static final int ITEM_VIEW_COUNT = 2;//view的类型
    private static final int ITEM_VIEW_ROLLING = 0;//轮播类型
    private static final int ITEM_VIEW_IMGTXT = 1;//图文类型

    private Context mContext;
    private List<SenseArticleModel> mItemList;//图文类型对象
    /**
     * Kept so setFocusList can rebind the carousel after it has already been inflated.
     */
    private View mSlideView;//轮播对象
    private ViewPager mPager;//viewpager对象，用于外层viewpager中的滚动问题
    /**
     * Starts empty, so getItemViewType treats every row as image-and-text until setFocusList
     * supplies articles.
     */
    private List<SenseArticleModel> mFocusList = new ArrayList<>();//轮播列表对象


    public SenseTopLineAdapter(Context context, List<SenseArticleModel> itemList,
                               ViewPager viewPager) {
        this.mContext = context;
        this.mItemList = itemList;
        // Changes the caller's list, so itemList must be non-null and modifiable. Every real
        // article moves up by one position.
        this.mItemList.add(0, new SenseArticleModel());//位置0放一个空对象，作为轮播的占位
        mPager = viewPager;
    }

    @Override
    public int getViewTypeCount() {
        return ITEM_VIEW_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // With three focus articles, position 0 is the carousel and positions 1 onward are article
        // rows. While the focus list is empty, the placeholder at 0 is bound as an article row.
        return mFocusList.size() == 0 ? ITEM_VIEW_IMGTXT : position == 0 ? ITEM_VIEW_ROLLING
                : ITEM_VIEW_IMGTXT;
    }//当焦点列表大小不等于0的时候，第一个block就为轮播，否则当做静态图文介绍

    @Override
    public int getCount() {
        return mItemList != null ? mItemList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mItemList != null ? mItemList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // For the carousel row this is the empty placeholder, and it is not used.
        SenseArticleModel model = mItemList.get(position);
        if (convertView == null) {
            switch (type) {
                // Reached only while mFocusList is non-empty, so getRollingView configures the
                // carousel instead of hiding it. Because this runs only on first inflation, later
                // carousel updates arrive through setFocusList.
                case ITEM_VIEW_ROLLING:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.sense_top_line_carousel_item, parent, false);
                    mSlideView = convertView;
                    getRollingView(mSlideView);
                    initRollData(mSlideView);
                    break;
                case ITEM_VIEW_IMGTXT:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.sense_top_line_imgtxt_item, parent, false);
                    break;
            }
        }
        // Only article rows are rebound on every call. A recycled carousel view keeps its existing
        // state.
        switch (type) {
            case ITEM_VIEW_IMGTXT:
            getImgTxtView(convertView, model);
            break;
        }
        return convertView;
    }

    /**
     * 获得图文介绍的view，并且根据修改对应的内容
     */
    public void getImgTxtView(View convertView, final SenseArticleModel model) {
        final ImageView imgView = (ImageView) ViewFinder.findView(convertView, R.id.top_line_item_iv_card);
        TextView titleView = (TextView) ViewFinder.findView(convertView, R.id.top_line_item_tv_title);
        TextView browseView = (TextView) ViewFinder.findView(convertView, R.id.top_line_item_tv_browse);
        TextView dateView = (TextView) ViewFinder.findView(convertView, R.id.top_line_item_tv_date);
        
        if(null!=model){
            ArticleInfoBiz biz=new ArticleInfoBiz();
            // Read state is looked up by article id: read articles get a grey title (#b7b7b7) and
            // unread ones #333333.
            boolean hasReaded=biz.hasReaded(model.getAid());
            if(hasReaded){
                titleView.setTextColor(Color.parseColor("#b7b7b7"));
            }else{
                titleView.setTextColor(Color.parseColor("#333333"));
            }
        }
        
        // An image is shown only for a non-empty URL starting with "http", which also matches
        // "https". Any other value hides the image view.
        if (model != null && !StringUtils.isEmpty((CharSequence) model.getImage())
                && model.getImage().startsWith("http")) {
            // Set visible again on every bind because a recycled row may have been hidden by an
            // earlier failed load.
            imgView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(model.getImage(), imgView,
                    DisplayOptionsUtil
                            .getOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_null)
                            .build(),
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {
                            // A failed download hides the image view, so the row falls back to
                            // text only.
                            imgView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                Bitmap loadedImage) {

                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });
        } else {
            imgView.setVisibility(View.GONE);
        }
        // These lines need a non-null model, since they read it without a check.
        titleView.setText(model.getShortTitle());
        // The hit count is joined as text, for example 120 becomes "120 浏览".
        browseView.setText(model.getHits() + " 浏览");
        dateView.setText(model.getLastModifyTime());
    }


    /**
     * 获取轮播view
     */
    @SuppressLint("ClickableViewAccessibility")
    public void getRollingView(View convertView) {
        // Hides the whole carousel row when there are no focus articles.
        if (mFocusList.size() == 0) {
            convertView.setVisibility(View.GONE);
        } else {
            ViewFlow viewFlow = (ViewFlow) ViewFinder.findView(convertView, R.id.top_line_item_vf_top);
            viewFlow.setViewPager(mPager);
            viewFlow.setOnTouchListener(new PullRefreshTouchListener(viewFlow));
            viewFlow.setTimeSpan(5000);
            viewFlow.setSelection(3000);
            ViewFlowSizeUtil.setViewSize((Activity) mContext, viewFlow, DimenUtils.getScreenWidth(mContext), 326, 640);
            ViewFlowSizeUtil.setViewSize((Activity) mContext, viewFlow, DimenUtils.getScreenWidth(mContext), 326, 640);
        }
    }

    /**
     * 轮播的data
     * 设置好轮播的list个对应的view，以及对应的指示器
     */
    public void initRollData(View convertView) {
        final ViewFlow viewflow = (ViewFlow) ViewFinder.findView(convertView, R.id.top_line_item_vf_top);
        CircleFlowIndicator circleFlow = (CircleFlowIndicator) ViewFinder
                .findView(convertView, R.id.top_line_item_cfi_top);
        final TextView topTitle = (TextView) ViewFinder.findView(convertView, R.id.top_line_item_tv_top);
        if (mFocusList != null) {
            circleFlow.requestLayout();
            circleFlow.invalidate();
            viewflow.setFlowIndicator(circleFlow);
            // Auto-advance runs only with more than one article, and exactly one stops it. An
            // empty list leaves the timer as it was.
            if (mFocusList.size() > 1) {
                viewflow.startAutoFlowTimer();
            }else if(mFocusList.size()==1){
            	viewflow.stopAutoFlowTimer();
            }
            viewflow.setmSideBuffer(mFocusList.size());
            // A new rolling adapter is attached on each call. Its callback passes an index already
            // reduced modulo the focus list size, so mFocusList.get(index) stays in range.
            viewflow.setAdapter(new SenseTopLineRollingAdapter(mContext, mFocusList,
                    new SenseTopLineRollingAdapter.OnRollingCompleteCallBack() {

                        @Override
                        public void onRollingComplete(int index) {
                            topTitle.setText(mFocusList.get(index).getShortTitle());
                        }
                    }));

        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * The list must be non-null because its size is read at once. Each call with an empty list
     * removes index 0 of mItemList. The method does not call notifyDataSetChanged itself.
     */
    public void setFocusList(List<SenseArticleModel> focusList) {
        this.mFocusList = focusList;
        if (mFocusList.size() == 0) {//焦点列表为空时删除轮播的占位对象
            mItemList.remove(0);
        }
        // If the carousel has not been inflated yet, it is built with this list on the next
        // getView.
        if (mSlideView != null) {
            initRollData(mSlideView);
        }
    }
}
