/*
 * Pages a horizontal GridLayoutManager whose span count is mRows. The adapter reorders the data so
 * each page reads row by row across mColumns cells, and it pads the data to whole pages. Cell
 * widths are set only when a holder is created, so that mColumns cells plus padding and margins
 * fill the page width. The scroll offset is kept by adding up each dx. When scrolling goes idle,
 * the view snaps to the nearest page boundary with a smooth scroll and tells the indicator about a
 * page change. setAdapter resets the offset and the page.
 */
package com.lorvalix.app.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A grid shown page by page (setPageSize rows x columns, filled row by row), swiped sideways and
 * settling on whole pages; the indicator follows the page. The page width is set with
 * setLayoutWidth; setPagePadding is the space left and right inside a page.
 */
public class PageRecyclerView extends RecyclerView {

    public interface CallBack {
        RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        void onItemClickListener(View itemView, int position);

        void onItemLongClickListener(View itemView, int position);
    }

    private int mRows = 1;
    private int mColumns = 1;
    private int mPageMargin;
    private int mPagePadding;
    private int mLayoutWidth;
    /**
     * Holds the sum of every horizontal dx since the last setAdapter. The snap logic treats it as
     * the current scroll offset.
     */
    private int mScrollX;
    private int mCurrentPage;
    private PageIndicatorView mIndicator;

    public PageRecyclerView(Context context) {
        super(context);
        init();
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // In a horizontal grid each column holds mRows items stacked vertically, and adapter
        // positions fill one column after another.
        setLayoutManager(new GridLayoutManager(getContext(), mRows, GridLayoutManager.HORIZONTAL, false));
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setIndicator(PageIndicatorView indicator) {
        mIndicator = indicator;
    }

    public void setPageSize(int rows, int columns) {
        // Values of zero or less fall back to 1, which keeps the divisions in the adapter from
        // dividing by zero.
        mRows = rows > 0 ? rows : 1;
        mColumns = columns > 0 ? columns : 1;
        setLayoutManager(new GridLayoutManager(getContext(), mRows, GridLayoutManager.HORIZONTAL, false));
    }

    public void setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
    }

    public void setPagePadding(int pagePadding) {
        mPagePadding = pagePadding;
    }

    public void setLayoutWidth(int layoutWidth) {
        mLayoutWidth = layoutWidth;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private int pageWidth() {
        // Uses the measured width when no explicit width is set; that is 0 before layout.
        return mLayoutWidth > 0 ? mLayoutWidth : getWidth();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        mScrollX = 0;
        mCurrentPage = 0;
        // The page count is only known for a PageAdapter; other adapters leave the indicator
        // untouched.
        if (mIndicator != null && adapter instanceof PageAdapter) {
            mIndicator.initIndicator(((PageAdapter) adapter).getPageCount());
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        mScrollX += dx;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        int width = pageWidth();
        // Snapping waits for the idle state. A width of 0 means the view is not laid out, and
        // rounding would divide by zero.
        if (state != SCROLL_STATE_IDLE || width <= 0) {
            return;
        }
        // With a 1000 px page and mScrollX 1420, the page is round(1.42)=1 and the target is 1000,
        // so smoothScrollBy(-420) runs. Its own idle state then finds target equal to the offset,
        // and no further scroll starts.
        int page = Math.round((float) mScrollX / width);
        int target = page * width;
        if (target != mScrollX) {
            smoothScrollBy(target - mScrollX, 0);
        }
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mIndicator != null) {
                mIndicator.setSelectedPage(page);
            }
        }
    }

    /** Places the callback's items row by row on each page; the unused cells of the last page stay empty. */
    public class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<?> mData;
        private final CallBack mCallBack;

        public PageAdapter(List<?> data, CallBack callBack) {
            mData = data;
            mCallBack = callBack;
        }

        /**
         * Uses ceiling division. With 7 items and a 2x3 page, (7+5)/6 gives 2 pages; null or empty
         * data gives 0.
         */
        int getPageCount() {
            int size = mData == null ? 0 : mData.size();
            int perPage = mRows * mColumns;
            return (size + perPage - 1) / perPage;
        }

        @Override
        public int getItemCount() {
            // Pads to whole pages so every page grid is complete: 7 items on 2x3 pages give 12
            // positions, 5 of them empty.
            return getPageCount() * mRows * mColumns;
        }

        /**
         * Converts a column-first grid position into a row-first data index. With 2 rows and 3
         * columns, position 7 is grid column 3 and row 1, which is page 1, so the index is
         * 6+3+0=9.
         */
        private int dataIndex(int position) {
            int column = position / mRows;
            int row = position % mRows;
            int page = column / mColumns;
            return page * mRows * mColumns + row * mColumns + column % mColumns;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = mCallBack.onCreateViewHolder(parent, viewType);
            int width = pageWidth();
            if (width > 0) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp != null) {
                    // Splits the page width after padding and gaps. A 1080 px page with 30
                    // padding, 20 margin and 3 columns gives (1080-60-40)/3=326 per cell. Holders
                    // whose view has no layout params keep their own size.
                    lp.width = (width - 2 * mPagePadding - (mColumns - 1) * mPageMargin) / mColumns;
                }
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final int index = dataIndex(position);
            // This is the column within its page, which decides whether the cell gets page padding
            // or half a margin on each side.
            int column = position / mRows % mColumns;
            int left = column == 0 ? mPagePadding : mPageMargin / 2;
            int right = column == mColumns - 1 ? mPagePadding : mPageMargin / 2;
            if (holder.itemView.getLayoutParams() instanceof MarginLayoutParams) {
                ((MarginLayoutParams) holder.itemView.getLayoutParams()).setMargins(left, 0, right, 0);
            }
            // Padding cells stay INVISIBLE so they keep their space. Their listeners are cleared
            // because recycled holders may carry listeners from an earlier data cell.
            if (mData == null || index >= mData.size()) {
                holder.itemView.setVisibility(View.INVISIBLE);
                holder.itemView.setOnClickListener(null);
                holder.itemView.setOnLongClickListener(null);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            // The callback receives the data index, not the adapter position.
            mCallBack.onBindViewHolder(holder, index);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.onItemClickListener(v, index);
                }
            });
            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mCallBack.onItemLongClickListener(v, index);
                    // Consuming the long press keeps a click from also firing.
                    return true;
                }
            });
        }
    }
}
