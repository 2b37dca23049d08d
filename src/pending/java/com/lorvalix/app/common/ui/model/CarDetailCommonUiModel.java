/*
 * Builds a two-tab panel of similar-car lists, one page per SimilarCarView, shown in a ViewPager
 * with two buttons acting as tabs. Each SimilarCarView reports its content height through a
 * listener. The height is stored per page, and the pager's own height follows whichever page is
 * showing. A reported height of zero shows a "no cars" message instead. The constructor wires
 * everything in a fixed order: create both list views, find the widgets, fill the pager and start
 * loading, then attach listeners.
 */
package com.lorvalix.app.common.ui.model;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.model.BaseCarDetailModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CarDetailCommonUiModel {
    private static final int SERIALS_TAB = 0;
    private static final int PRICE_TAB = 1;

    private Context context;
    private BaseActivity activity;
    private View rootView;

    private SimilarCarView priceCarView;
    private SimilarCarView serialsCarView;

    private View serialsView;
    private View priceView;

    private int serialsHeight;
    private int priceHeight;

    private Button serialsButton;
    private Button priceButton;

    private TextView emptyTextView;

    private List<View> pageViews = new ArrayList<>();

    private ViewPagerAdapter pagerAdapter;

    private ViewPager tabPager;

    public CarDetailCommonUiModel(Context context,
                                  BaseActivity activity,
                                  BaseCarDetailModel model) {
        this.context = context;
        this.activity = activity;
        rootView = LayoutInflater.from(context).inflate(R.layout.car_detail_common_layout, null);
        // An unparseable or missing display price leaves price at 0; for example "abc" yields 0
        // rather than an exception.
        float price = 0;
        try {
            price = Float.parseFloat(model.getDisplayPrice());
        } catch (Exception e) {

        }

        // The price list receives 0 in the slot where the serials list receives the brand id. The
        // serials list receives 0 where this one receives the price.
        priceCarView = new SimilarCarView(context, activity, 0,
                price, model.getUcarId(), new SimilarCarView.HeightListener() {
            @Override
            public void onHeightChanged(int newHeight) {
                // The height is kept even if the pager is not built yet, so that onPageSelected
                // can apply it later.
                priceHeight = newHeight;
                if (priceView != null && priceView.getLayoutParams() != null) {
                    priceView.getLayoutParams().height = priceHeight;
                }
                if (tabPager != null && tabPager.getLayoutParams() != null
                        && tabPager.getCurrentItem() == PRICE_TAB) {
                    tabPager.getLayoutParams().height = priceHeight;
                    showEmptyMessage(priceHeight, "暂无同价格车源");
                }
            }
        });
        serialsCarView = new SimilarCarView(context, activity, model.getBrandId(),
                0, model.getUcarId(), new SimilarCarView.HeightListener() {
            @Override
            public void onHeightChanged(int newHeight) {
                serialsHeight = newHeight;
                if (serialsView != null && serialsView.getLayoutParams() != null) {
                    serialsView.getLayoutParams().height = serialsHeight;
                }
                // Each listener resizes the pager only while its own page is shown.
                if (tabPager != null && tabPager.getLayoutParams() != null
                        && tabPager.getCurrentItem() == SERIALS_TAB) {
                    tabPager.getLayoutParams().height = serialsHeight;
                    showEmptyMessage(serialsHeight, "暂无同车系车源");
                }
            }
        });

        // initViews must run first because initPager uses tabPager, and initPager's loads may fire
        // the height callbacks, which null-check the views they touch.
        initViews();
        initPager();
        initListeners();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    protected void onDestroy() {

    }

    protected void initViews() {
        tabPager = (ViewPager) rootView.findViewById(R.id.car_detail_common_tabpager);
        serialsButton = (Button) rootView.findViewById(R.id.car_detail_common_serials);
        priceButton = (Button) rootView.findViewById(R.id.car_detail_common_price);
        emptyTextView = (TextView) rootView.findViewById(R.id.txtTemNon);

    }

    protected void initPager() {
        // The insertion order fixes the page indices: serials at 0 and price at 1, matching
        // SERIALS_TAB and PRICE_TAB and the switch cases below.
        serialsView = serialsCarView.getView();
        priceView = priceCarView.getView();

        pageViews.add(serialsView);
        pageViews.add(priceView);

        pagerAdapter = new ViewPagerAdapter();
        tabPager.setAdapter(pagerAdapter);
        // The first tab is highlighted directly because no page-change listener is attached yet,
        // and setting item 0 on a fresh pager does not report a selection anyway.
        selectTab(serialsButton, priceButton);
        tabPager.setCurrentItem(0);

        // Loading starts only after both page views are captured, so height callbacks can size
        // priceView and serialsView.
        priceCarView.loadData();
        serialsCarView.loadData();
    }

    protected void initListeners() {
        tabPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                switch (arg0) {
                    case 0:
                        // The pager takes the stored height of the newly selected page. This is 0
                        // if that list has not reported yet, which also shows the empty message.
                        tabPager.getLayoutParams().height = serialsHeight;
                        selectTab(serialsButton, priceButton);
                        // This goes through the adapter override, so every page reports
                        // POSITION_NONE and the pager rebuilds its pages at the new height.
                        pagerAdapter.notifyDataSetChanged();
                        showEmptyMessage(serialsHeight, "暂无同车系车源");
                        break;
                    case 1:
                        tabPager.getLayoutParams().height = priceHeight;
                        selectTab(priceButton, serialsButton);
                        pagerAdapter.notifyDataSetChanged();
                        showEmptyMessage(priceHeight, "暂无同价格车源");
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        serialsButton.setOnClickListener(tabClickListener);
        priceButton.setOnClickListener(tabClickListener);
    }

    /**
     * Zero height is treated as an empty list. For example, if serials reports 0 while its tab is
     * shown, "暂无同车系车源" becomes visible, and any nonzero height hides it.
     */
    public void showEmptyMessage(int height, String message) {
        if (height == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
            emptyTextView.setText(message);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
    }

    public View getRootView() {
        return rootView;
    }

    private void selectTab(Button select, Button unselect) {
        int selectTextColor = context.getResources().getColor(R.color.orange4);
        int unselectTextColor = context.getResources().getColor(R.color.car_info_common_car_uns);

        select.setTextColor(selectTextColor);
        select.setBackgroundResource(R.drawable.tab_bottom_bg_dy1);
        unselect.setTextColor(unselectTextColor);
        // Clearing the drawable removes the underline background from the tab that lost focus.
        unselect.setBackgroundDrawable(null);
    }

    /**
     * Both buttons log the same analytics event. After highlighting, setCurrentItem triggers
     * onPageSelected when the page actually changes, which resizes the pager and highlights the
     * tab again.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.car_detail_common_serials:
                    MobclickAgent.onEvent(activity, "相似车源点击");
                    selectTab(serialsButton, priceButton);
                    tabPager.setCurrentItem(0);
                    break;
                case R.id.car_detail_common_price:
                    MobclickAgent.onEvent(activity, "相似车源点击");
                    selectTab(priceButton, serialsButton);
                    tabPager.setCurrentItem(1);
                    break;
            }
        }
    };

    /**
     * ViewPager Adapter
     */
    private class ViewPagerAdapter extends PagerAdapter {
        /**
         * Holds how many upcoming getItemPosition calls should still report POSITION_NONE.
         */
        private int mChildCount = 0;

        /**
         * The count is captured before notifying. With two pages, the next two getItemPosition
         * calls return POSITION_NONE, forcing both pages to be removed and re-added, and later
         * calls fall back to the default.
         */
        public void notifyDataSetChanged() {
            this.mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        /**
         * The view is looked up by position in pageViews, not taken from arg2, so the list's order
         * must match the pager's positions.
         */
        public void destroyItem(View arg0, int arg1, Object arg2) {
            if (pageViews.get(arg1) != null && arg0 != null)
                ((ViewPager) arg0).removeView(pageViews.get(arg1));
        }

        public void finishUpdate(View arg0) {
        }

        public int getCount() {
            return pageViews.size();
        }

        /**
         * 说明： 创建View
         */
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pageViews.get(position));
            // The page view itself serves as the page key, which is why isViewFromObject compares
            // by identity.
            return pageViews.get(position);
        }

        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        /**
         * Returning null means no pager state is saved, which matches the empty restoreState.
         */
        public Parcelable saveState() {
            return null;
        }

        public void startUpdate(View arg0) {
        }
    }


}
