/*
 * Builds up to three rows of four equal-width text tiles and, on a tap, logs analytics events and
 * hands the item to a registered listener. setData shows nothing for fewer than 4 items, one row
 * for 4 to 7, two rows for 8 to 11 and three rows for 12 or more. Each tile's listener keeps its
 * item and a row number; a tap picks events by the view's position, the row and the item's numeric
 * type id, then calls the listener with the item and the stored clear flag.
 */
package com.lorvalix.app.widget.buy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.SearchItemListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.listener.OnQuickScreenListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.params.RequestParams;

public class CarListQuickScreenView extends LinearLayout {

    private OnQuickScreenListener quickScreenListener; //监听筛选框布局的点击事件
    private boolean cleanScreen; //点击后是否清空筛选条件
    /**
     * Set by setData(int, List) and read at click time; it stays 0 when only setData(List) is
     * used, which falls in the position <= 12 event group.
     */
    public int position;

    private View leftViewCreator() {
        // Same weighted-tile scheme as the year grid, but 35dp tall and using the text-only
        // layout, which must contain a TextView with id tv_title_text.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dip2px(35), 1);
        lp.setMargins(0, 0, dip2px(5), 0);
        //获取整个布局
        View leftView = LayoutInflater.from(getContext()).inflate(R.layout.item_car_list_quick_screen_text, null);

        leftView.setLayoutParams(lp);
        return leftView;
    }

    private View centerViewCreator() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dip2px(35), 1);
        lp.setMargins(dip2px(5), 0, dip2px(5), 0);
        //获取整个布局
        View centerView = LayoutInflater.from(getContext()).inflate(R.layout.item_car_list_quick_screen_text, null);

        centerView.setLayoutParams(lp);
        return centerView;
    }

    private View rightViewCreator() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dip2px(35), 1);
        lp.setMargins(dip2px(5), 0, 0, 0);
        //获取整个布局
        View rightView = LayoutInflater.from(getContext()).inflate(R.layout.item_car_list_quick_screen_text, null);

        rightView.setLayoutParams(lp);
        return rightView;
    }

    public CarListQuickScreenView(Context context) {
        super(context);
    }

    public CarListQuickScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarListQuickScreenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setData(List<SearchItemListModel> listModels) {
        // Fewer than 4 items clears rows from an earlier call and shows nothing.
        removeAllViews();
        if (listModels == null || listModels.size() < 4) {
            return;
        }
        // 设置充满并纵向
        AbsListView.LayoutParams abslp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setPadding(dip2px(15), dip2px(15), dip2px(15), dip2px(15));
        this.setLayoutParams(abslp);
        // Always vertical so the row containers stack; each row is horizontal and gets full-width
        // default params from this parent.
        this.setOrientation(VERTICAL);

        LinearLayout llTop = new LinearLayout(getContext());
        llTop.setOrientation(HORIZONTAL);
        View leftView = leftViewCreator();
        TextView leftViewTitle = (TextView) leftView.findViewById(R.id.tv_title_text);
        leftViewTitle.setText(listModels.get(0).getText());

        View centerView1 = centerViewCreator();
        TextView centerViewTitle1 = (TextView) centerView1.findViewById(R.id.tv_title_text);
        centerViewTitle1.setText(listModels.get(1).getText());

        View centerView2 = centerViewCreator();
        TextView centerViewTitle2 = (TextView) centerView2.findViewById(R.id.tv_title_text);
        centerViewTitle2.setText(listModels.get(2).getText());

        View rightView = rightViewCreator();
        TextView rightViewTitle = (TextView) rightView.findViewById(R.id.tv_title_text);
        rightViewTitle.setText(listModels.get(3).getText());

    	llTop.addView(leftView);
        llTop.addView(centerView1);
        llTop.addView(centerView2);
        llTop.addView(rightView);
        this.addView(llTop);
        //点击事件
        leftView.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(1, listModels.get(0)));
        centerView1.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(1, listModels.get(1)));
        centerView2.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(1, listModels.get(2)));
        rightView.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(1, listModels.get(3)));

        // The second row needs all of indices 4 to 7; with 10 items it shows indices 4 to 7, and
        // items 8 and 9 are not shown because the third row needs 12.
        if (listModels.size() >= 8) {
        	LinearLayout llCenter = new LinearLayout(getContext());
            llCenter.setOrientation(HORIZONTAL);
            //底部第一个
            View bottomView1 = leftViewCreator();
            TextView leftBottomViewTitle = (TextView) bottomView1.findViewById(R.id.tv_title_text);
            leftBottomViewTitle.setText(listModels.get(4).getText());

            //底部第二个
            View bottomView2 = centerViewCreator();
            TextView bottomViewTitle2 = (TextView) bottomView2.findViewById(R.id.tv_title_text);
            bottomViewTitle2.setText(listModels.get(5).getText());

            //底部第三个
            View bottomView3 = centerViewCreator();
            TextView bottomViewTitle3 = (TextView) bottomView3.findViewById(R.id.tv_title_text);
            bottomViewTitle3.setText(listModels.get(6).getText());

            //底部第四个
            View bottomView4 = rightViewCreator();
            TextView bottomViewTitle4 = (TextView) bottomView4.findViewById(R.id.tv_title_text);
            bottomViewTitle4.setText(listModels.get(7).getText());

            // 10dp top padding separates this row from the one above.
            llCenter.setPadding(0, dip2px(10), 0, 0);
            //添加到布局中
            llCenter.addView(bottomView1);
            llCenter.addView(bottomView2);
            llCenter.addView(bottomView3);
            llCenter.addView(bottomView4);
            bottomView1.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(2, listModels.get(4)));
            bottomView2.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(2, listModels.get(5)));
            bottomView3.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(2, listModels.get(6)));
            bottomView4.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(2, listModels.get(7)));
            this.addView(llCenter);
        }

        // The third row needs all of indices 8 to 11, so with exactly 12 items every item is
        // shown.
        if (listModels.size() >= 12) {
            LinearLayout llButtom = new LinearLayout(getContext());
            llButtom.setOrientation(HORIZONTAL);
            //底部第一个
            View bottomView1 = leftViewCreator();
            TextView leftBottomViewTitle = (TextView) bottomView1.findViewById(R.id.tv_title_text);
            leftBottomViewTitle.setText(listModels.get(8).getText());

            //底部第二个
            View bottomView2 = centerViewCreator();
            TextView bottomViewTitle2 = (TextView) bottomView2.findViewById(R.id.tv_title_text);
            bottomViewTitle2.setText(listModels.get(9).getText());

            //底部第三个
            View bottomView3 = centerViewCreator();
            TextView bottomViewTitle3 = (TextView) bottomView3.findViewById(R.id.tv_title_text);
            bottomViewTitle3.setText(listModels.get(10).getText());

            //底部第四个
            View bottomView4 = rightViewCreator();
            TextView bottomViewTitle4 = (TextView) bottomView4.findViewById(R.id.tv_title_text);
            bottomViewTitle4.setText(listModels.get(11).getText());

            //添加到布局中
            llButtom.setPadding(0, dip2px(10), 0, 0);
            llButtom.addView(bottomView1);
            llButtom.addView(bottomView2);
            llButtom.addView(bottomView3);
            llButtom.addView(bottomView4);
            this.addView(llButtom);
            // These use the one-argument constructor, so row stays 0 and a tap in this third row
            // logs the "_second" event, the same as the second row.
            bottomView1.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(listModels.get(8)));
            bottomView2.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(listModels.get(9)));
            bottomView3.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(listModels.get(10)));
            bottomView4.setOnClickListener(new CarListQuickScreenView.QuickScreenClickListener(listModels.get(11)));

        }
    }

    /**
     * position is stored before the rebuild, but tiles read it only when clicked, so a later
     * change also affects tiles that already exist.
     */
    public void setData(int index, List<SearchItemListModel> searchItemListModels) {
        this.position = index;
        this.setData(searchItemListModels);
    }

    /**
     * Same rounding as the year grid: n=35 at density 2.75 gives 96.25 + 0.5 = 96.75, cast to
     * 96px.
     */
    private int dip2px(int n) {
        return (int) (n * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Non-static inner class that reads position, quickScreenListener and cleanScreen from the
     * enclosing view at click time.
     */
    public class QuickScreenClickListener implements OnClickListener {
        public SearchItemListModel searchItem;
        /**
         * 1 or 2 from the two-argument constructor, and 0 when the one-argument constructor is
         * used.
         */
        public int row;

        public QuickScreenClickListener(int row, SearchItemListModel model) {
            this.row = row;
            this.searchItem = model;
        }

        public QuickScreenClickListener(SearchItemListModel model) {
            this.searchItem = model;
        }

        @Override
        public void onClick(View view) {
            // The item's type id must parse as an int; null or non-numeric text throws
            // NumberFormatException here, before any event is logged or the listener is called.
            int typeId = Integer.parseInt(searchItem.getTypeId());
            //分30推荐和10推荐的打点
            if (position <= 12) {
            	MobclickAgent.onEvent(getContext(), "carlist_recommendtags10");
                if (row == 1) {
                    MobclickAgent.onEvent(getContext(), "carlist_recommendtags10_frist");
                } else {
                    MobclickAgent.onEvent(getContext(), "carlist_recommendtags10_second");
                }
            } else {
                MobclickAgent.onEvent(getContext(), "carlist_recommendtags30");
                if (row == 1) {
                    MobclickAgent.onEvent(getContext(), "carlist_recommendtags30_frist");
                } else {
                    MobclickAgent.onEvent(getContext(), "carlist_recommendtags30_second");
                }
            }
            //按筛选类型打点
            switch (typeId) {
                case 1:
                    MobclickAgent.onEvent(getContext(), "carlist_filterinlist_brands");
                    RequestParams.trackClickEvent("carlist_filterinlist_brands");
                    break;
                case 4:
                    MobclickAgent.onEvent(getContext(), "carlist_filterinlist_years1");
                    RequestParams.trackClickEvent("carlist_filterinlist_years1");
                    break;
                case 5:
                    MobclickAgent.onEvent(getContext(), "carlist_filterinlist_prices");
                    RequestParams.trackClickEvent("carlist_filterinlist_prices");
                    break;
                default:
                    break;
            }

            // Reached for every type id that parses; with no listener set, the tap is only logged.
            if (quickScreenListener != null) {
                quickScreenListener.quickScreenListener(searchItem, cleanScreen);
            }
        }
    }

    /**
     * Replaces the listener and flag for tiles that already exist as well, since both are read at
     * click time.
     */
    public void setQuickScreenListener(OnQuickScreenListener quickScreenListener, boolean cleanScreen) {
        this.quickScreenListener = quickScreenListener;
        this.cleanScreen = cleanScreen;
    }

}
