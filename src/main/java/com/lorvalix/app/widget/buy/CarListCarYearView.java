/*
 * Lays out two to six equal-width tiles of item text and description and reports a tapped tile's
 * item to a registered listener. setData picks a fixed arrangement by list size and builds tiles
 * with three factories that differ only in side margins, so row ends sit against the padding and
 * neighbours are 10dp apart. Each tile has its own click listener bound to one item; a tap logs
 * one analytics event through two channels, then passes the item and the stored clear flag to the
 * listener from setQuickScreenListener. Both are read at click time, so either order with setData
 * works.
 */
package com.lorvalix.app.widget.buy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.SearchItemListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.listener.OnQuickScreenListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.params.RequestParams;

public class CarListCarYearView extends LinearLayout{

    /**
     * Null until setQuickScreenListener is called; while null, a tap only records the analytics
     * event.
     */
    private OnQuickScreenListener quickScreenListener; //监听筛选框布局的点击事件
    /**
     * This class never reads it; it is passed unchanged to the listener on each tap and stays
     * false until setQuickScreenListener sets it.
     */
    private boolean cleanScreen; //点击后是否清空筛选条件

    /**
     * Tile for the start of a row. Width 0 with weight 1 makes tiles in one row split the width
     * left after margins equally: two tiles in a 340px row at density 2 have 10px + 10px of
     * margin, so each gets (340 - 20) / 2 = 160px. Only a right margin is set, so the first tile
     * lines up with the view's left padding.
     */
    private View leftViewCreator() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dip2px(50), 1);
        lp.setMargins(0, 0, dip2px(5), 0);
        //获取整个布局
        View leftView = LayoutInflater.from(getContext()).inflate(R.layout.item_car_list_quick_screen, null);

        leftView.setLayoutParams(lp);
        return leftView;
    }

    /**
     * Middle tile: 5dp on both sides, so together with the 5dp inner margins of its neighbours
     * each gap between tiles is 10dp.
     */
    private View centerViewCreator() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dip2px(50), 1);
        lp.setMargins(dip2px(5), 0, dip2px(5), 0);
        //获取整个布局
        View centerView = LayoutInflater.from(getContext()).inflate(R.layout.item_car_list_quick_screen, null);

        centerView.setLayoutParams(lp);
        return centerView;
    }

    /**
     * End-of-row tile: only a left margin, mirroring leftViewCreator so the last tile meets the
     * right padding.
     */
    private View rightViewCreator() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dip2px(50), 1);
        lp.setMargins(dip2px(5), 0, 0, 0);
        //获取整个布局
        View rightView = LayoutInflater.from(getContext()).inflate(R.layout.item_car_list_quick_screen, null);

        rightView.setLayoutParams(lp);
        return rightView;
    }

    public CarListCarYearView(Context context) {
        super(context);
    }

    /**
     * Used when inflated from XML; like the other constructors it adds no children, so the view
     * stays empty until setData is called.
     */
    public CarListCarYearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarListCarYearView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Null or empty input clears the tiles of an earlier call and shows nothing. A count of 1 or
     * above 6 also clears the view, but matches no case, so only the padding remains.
     */
    public void setData(List<SearchItemListModel> listModels) {
        // Every call rebuilds from scratch; without this, tiles from the previous list would stay
        // in front of the new ones.
        this.removeAllViews();
        if (listModels == null || listModels.isEmpty()){
            return;
        }
        // 15dp on all four sides, for example 45px each at density 3.
        this.setPadding(dip2px(15), dip2px(15), dip2px(15), dip2px(15));
        // Arrangements: 2 gives one row of two, 3 one row of three, 4 two rows of two, 5 two on
        // top and three below, 6 two rows of three. Items fill left to right, top row first, so
        // list order is reading order.
        switch (listModels.size()){
            case 2:{
                // Orientation is set again on each call because an earlier call with 4 to 6 items
                // leaves it VERTICAL, which would stack these tiles instead of placing them side
                // by side.
                this.setOrientation(HORIZONTAL);
                View leftView = leftViewCreator();
                // The inflated tile layout must contain TextViews with ids tv_title and
                // tv_sub_title; otherwise the cast or the setText call fails.
                TextView leftViewTitle = (TextView)leftView.findViewById(R.id.tv_title);
                TextView leftViewSubTitle = (TextView)leftView.findViewById(R.id.tv_sub_title);
                leftViewTitle.setText(listModels.get(0).getText());
                leftViewSubTitle.setText(listModels.get(0).getDescription());
                // Each tile gets a separate listener bound to its own item, so the item reported
                // on click is fixed when the grid is built and is not looked up again.
                leftView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(0)));

                View rightView = rightViewCreator();
                TextView rightViewTitle = (TextView)rightView.findViewById(R.id.tv_title);
                TextView rightViewSubTitle = (TextView)rightView.findViewById(R.id.tv_sub_title);
                rightViewTitle.setText(listModels.get(1).getText());
                rightViewSubTitle.setText(listModels.get(1).getDescription());
                rightView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(1)));

                // A horizontal LinearLayout places children in add order, so swapping these calls
                // would swap the tiles on screen.
                this.addView(leftView);
                this.addView(rightView);
                break;
            }
            case 3:{
            	// Same as the two-item case with a centerViewCreator tile in between, whose
            	// margins on both sides keep the two 10dp gaps equal.
            	this.setOrientation(HORIZONTAL);
                View leftView = leftViewCreator();
                TextView leftViewTitle = (TextView)leftView.findViewById(R.id.tv_title);
                TextView leftViewSubTitle = (TextView)leftView.findViewById(R.id.tv_sub_title);
                leftViewTitle.setText(listModels.get(0).getText());
                leftViewSubTitle.setText(listModels.get(0).getDescription());
                leftView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(0)));

                View centerView = centerViewCreator();
                TextView centerViewTitle = (TextView)centerView.findViewById(R.id.tv_title);
                TextView centerViewSubTitle = (TextView)centerView.findViewById(R.id.tv_sub_title);
                centerViewTitle.setText(listModels.get(1).getText());
                centerViewSubTitle.setText(listModels.get(1).getDescription());
                centerView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(1)));

                View rightView = rightViewCreator();
                TextView rightViewTitle = (TextView)rightView.findViewById(R.id.tv_title);
                TextView rightViewSubTitle = (TextView)rightView.findViewById(R.id.tv_sub_title);
                rightViewTitle.setText(listModels.get(2).getText());
                rightViewSubTitle.setText(listModels.get(2).getDescription());
                rightView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(2)));

                this.addView(leftView);
                this.addView(centerView);
                this.addView(rightView);
                break;
            }
            case 4:{
            	// Vertical so the two row containers stack; each row is its own horizontal
            	// LinearLayout holding weighted tiles.
            	this.setOrientation(VERTICAL);
            	// The row gets no explicit params, so adding it to this vertical view gives it
            	// that parent's defaults, full width and wrap-content height, which leaves the
            	// whole row width for its weighted tiles to split.
            	LinearLayout llTop = new LinearLayout(getContext());
            	llTop.setOrientation(HORIZONTAL);
                View leftView = leftViewCreator();
                TextView leftViewTitle = (TextView)leftView.findViewById(R.id.tv_title);
                TextView leftViewSubTitle = (TextView)leftView.findViewById(R.id.tv_sub_title);
                leftViewTitle.setText(listModels.get(0).getText());
                leftViewSubTitle.setText(listModels.get(0).getDescription());
                leftView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(0)));

                View rightView = rightViewCreator();
                TextView rightViewTitle = (TextView)rightView.findViewById(R.id.tv_title);
                TextView rightViewSubTitle = (TextView)rightView.findViewById(R.id.tv_sub_title);
                rightViewTitle.setText(listModels.get(1).getText());
                rightViewSubTitle.setText(listModels.get(1).getDescription());
                rightView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(1)));
                
                llTop.addView(leftView);
                llTop.addView(rightView);
                
                LinearLayout llBottom = new LinearLayout(getContext());
                llBottom.setOrientation(HORIZONTAL);
                View leftBottomView = leftViewCreator();
                // The bottom row reuses the left and right factories, so its tiles line up under
                // the top row's tiles.
                TextView leftBottomViewTitle = (TextView)leftBottomView.findViewById(R.id.tv_title);
                TextView leftBottomViewSubTitle = (TextView)leftBottomView.findViewById(R.id.tv_sub_title);
                leftBottomViewTitle.setText(listModels.get(2).getText());
                leftBottomViewSubTitle.setText(listModels.get(2).getDescription());
                leftBottomView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(2)));

                View rightBottomView = rightViewCreator();
                TextView rightBottomViewTitle = (TextView)rightBottomView.findViewById(R.id.tv_title);
                TextView rightBottomViewSubTitle = (TextView)rightBottomView.findViewById(R.id.tv_sub_title);
                rightBottomViewTitle.setText(listModels.get(3).getText());
                rightBottomViewSubTitle.setText(listModels.get(3).getDescription());
                rightBottomView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(3)));
                
                // 10dp top padding on the second row only separates it from the first; the first
                // row has none, so it sits directly under the outer 15dp padding.
                llBottom.setPadding(0, dip2px(10), 0, 0);
                llBottom.addView(leftBottomView);
                llBottom.addView(rightBottomView);
                this.addView(llTop);
                this.addView(llBottom);
                break;
            }
            // The top row has two tiles and the bottom three, so the top tiles are wider: in a
            // 340px row at density 2 the top tiles get (340 - 20) / 2 = 160px each and the bottom
            // ones (340 - 40) / 3 = 100px.
            case 5:{
            	this.setOrientation(VERTICAL);
            	LinearLayout llTop = new LinearLayout(getContext());
            	llTop.setOrientation(HORIZONTAL);
                View leftView = leftViewCreator();
                TextView leftViewTitle = (TextView)leftView.findViewById(R.id.tv_title);
                TextView leftViewSubTitle = (TextView)leftView.findViewById(R.id.tv_sub_title);
                leftViewTitle.setText(listModels.get(0).getText());
                leftViewSubTitle.setText(listModels.get(0).getDescription());
                leftView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(0)));

                View rightView = rightViewCreator();
                TextView rightViewTitle = (TextView)rightView.findViewById(R.id.tv_title);
                TextView rightViewSubTitle = (TextView)rightView.findViewById(R.id.tv_sub_title);
                rightViewTitle.setText(listModels.get(1).getText());
                rightViewSubTitle.setText(listModels.get(1).getDescription());
                rightView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(1)));
                
                llTop.addView(leftView);
                llTop.addView(rightView);
                
                LinearLayout llBottom = new LinearLayout(getContext());
                llBottom.setOrientation(HORIZONTAL);
                View leftBottomView = leftViewCreator();
                TextView leftBottomViewTitle = (TextView)leftBottomView.findViewById(R.id.tv_title);
                TextView leftBottomViewSubTitle = (TextView)leftBottomView.findViewById(R.id.tv_sub_title);
                leftBottomViewTitle.setText(listModels.get(2).getText());
                leftBottomViewSubTitle.setText(listModels.get(2).getDescription());
                leftBottomView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(2)));

                // This center tile holds index 3 and is created after the bottom-left tile; its
                // place on screen comes from the addView order below, not from creation order.
                View centerView = centerViewCreator();
                TextView centerViewTitle = (TextView)centerView.findViewById(R.id.tv_title);
                TextView centerViewSubTitle = (TextView)centerView.findViewById(R.id.tv_sub_title);
                centerViewTitle.setText(listModels.get(3).getText());
                centerViewSubTitle.setText(listModels.get(3).getDescription());
                centerView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(3)));

                View rightBottomView = rightViewCreator();
                TextView rightBottomViewTitle = (TextView)rightBottomView.findViewById(R.id.tv_title);
                TextView rightBottomViewSubTitle = (TextView)rightBottomView.findViewById(R.id.tv_sub_title);
                rightBottomViewTitle.setText(listModels.get(4).getText());
                rightBottomViewSubTitle.setText(listModels.get(4).getDescription());
                rightBottomView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(4)));
                
                llBottom.setPadding(0, dip2px(10), 0, 0);
                llBottom.addView(leftBottomView);
                llBottom.addView(centerView);
                llBottom.addView(rightBottomView);
                this.addView(llTop);
                this.addView(llBottom);
                break;
            }
            // Two full rows of three, with items 0 to 2 on top and 3 to 5 below, so both rows have
            // equal tile widths.
            case 6:{
            	this.setOrientation(VERTICAL);
            	LinearLayout llTop = new LinearLayout(getContext());
            	llTop.setOrientation(HORIZONTAL);
                View leftView = leftViewCreator();
                TextView leftViewTitle = (TextView)leftView.findViewById(R.id.tv_title);
                TextView leftViewSubTitle = (TextView)leftView.findViewById(R.id.tv_sub_title);
                leftViewTitle.setText(listModels.get(0).getText());
                leftViewSubTitle.setText(listModels.get(0).getDescription());
                leftView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(0)));

                View centerView = centerViewCreator();
                TextView centerViewTitle = (TextView)centerView.findViewById(R.id.tv_title);
                TextView centerViewSubTitle = (TextView)centerView.findViewById(R.id.tv_sub_title);
                centerViewTitle.setText(listModels.get(1).getText());
                centerViewSubTitle.setText(listModels.get(1).getDescription());
                centerView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(1)));

                View rightView = rightViewCreator();
                TextView rightViewTitle = (TextView)rightView.findViewById(R.id.tv_title);
                TextView rightViewSubTitle = (TextView)rightView.findViewById(R.id.tv_sub_title);
                rightViewTitle.setText(listModels.get(2).getText());
                rightViewSubTitle.setText(listModels.get(2).getDescription());
                rightView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(2)));
                
                llTop.addView(leftView);
                llTop.addView(centerView);
                llTop.addView(rightView);
                
                LinearLayout llBottom = new LinearLayout(getContext());
                llBottom.setOrientation(HORIZONTAL);
                View leftBottomView = leftViewCreator();
                TextView leftBottomViewTitle = (TextView)leftBottomView.findViewById(R.id.tv_title);
                TextView leftBottomViewSubTitle = (TextView)leftBottomView.findViewById(R.id.tv_sub_title);
                leftBottomViewTitle.setText(listModels.get(3).getText());
                leftBottomViewSubTitle.setText(listModels.get(3).getDescription());
                leftBottomView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(3)));

                View centerBottomView = centerViewCreator();
                TextView centerBottomViewTitle = (TextView)centerBottomView.findViewById(R.id.tv_title);
                TextView centerBottomViewSubTitle = (TextView)centerBottomView.findViewById(R.id.tv_sub_title);
                centerBottomViewTitle.setText(listModels.get(4).getText());
                centerBottomViewSubTitle.setText(listModels.get(4).getDescription());
                centerBottomView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(4)));

                View rightBottomView = rightViewCreator();
                TextView rightBottomViewTitle = (TextView)rightBottomView.findViewById(R.id.tv_title);
                TextView rightBottomViewSubTitle = (TextView)rightBottomView.findViewById(R.id.tv_sub_title);
                rightBottomViewTitle.setText(listModels.get(5).getText());
                rightBottomViewSubTitle.setText(listModels.get(5).getDescription());
                rightBottomView.setOnClickListener(new CarListCarYearView.YearClickListener(listModels.get(5)));
                
                llBottom.setPadding(0, dip2px(10), 0, 0);
                llBottom.addView(leftBottomView);
                llBottom.addView(centerBottomView);
                llBottom.addView(rightBottomView);
                this.addView(llTop);
                this.addView(llBottom);
                break;
            }
        }
    }

    /**
     * Converts dp to pixels by scaling with the screen density and adding 0.5 before the int cast,
     * which rounds to nearest for the non-negative sizes used here: n=5 at density 1.5 gives 7.5 +
     * 0.5 = 8.0, so 8px; n=50 at density 2.75 gives 137.5 + 0.5 = 138px.
     */
    private int dip2px(int n) {
        return (int) (n * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
    
    /**
     * Non-static inner class, so onClick reads the enclosing view's context and its current
     * listener and flag.
     */
    public class YearClickListener implements OnClickListener{
    	
    	/**
    	 * The item this tile reports, set once by the constructor.
    	 */
    	public SearchItemListModel searchItem;

        public YearClickListener(SearchItemListModel model) {
            this.searchItem = model;
        }

        @Override
        public void onClick(View view) {
            // The same event name goes to MobclickAgent and to RequestParams.trackClickEvent, and
            // both run before the listener check, so a tap is logged even when no listener is set.
            MobclickAgent.onEvent(getContext(), "carlist_filterinlist_years2");
            RequestParams.trackClickEvent("carlist_filterinlist_years2");
            if(quickScreenListener != null){
                quickScreenListener.quickScreenListener(searchItem, cleanScreen);
            }
        }
    }
    
    /**
     * Stores both values for later taps; calling again changes them for tiles that already exist,
     * since the listeners read the fields at click time.
     */
    public void setQuickScreenListener(OnQuickScreenListener quickScreenListener, boolean cleanScreen){
        this.quickScreenListener = quickScreenListener;
        this.cleanScreen = cleanScreen;
    }
}
