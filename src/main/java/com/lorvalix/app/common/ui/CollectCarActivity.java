/*
 * Shows a three-tab screen of saved items (cars, dealers and articles) as pages of a ViewPager,
 * with each page view built by its own UI model. onCreate builds the models, then initUi binds
 * views, initData builds the pages and picks the opening tab, and setListener wires the callbacks.
 * This order matters because initData needs both the bound views and the models. currentTabIndex
 * is the state that every action checks, so tab buttons, swipes, edit actions and page tracking
 * all act on the model for the visible tab. The action-bar right button drives an edit mode with a
 * delete bar by cycling its label through editor, all-selected and cancel-all-selected.
 */
package com.lorvalix.app.common.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.ui.model.ArticleCollectionUiModel;
import com.lorvalix.app.common.ui.model.CollectCarUiModel;
import com.lorvalix.app.common.ui.model.DealerCollectionUiModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CollectCarActivity extends BaseActivity {

    private TextView mActionBarTitle;
    private Button mBtnArticle;
    // 左边按钮
    private RelativeLayout mLeftImageButton;
    // 右边按钮
    private Button mRightButton;
    private ViewPager mPager;
    private CollectCarUiModel mCollectionOfCarUiModel;
    private DealerCollectionUiModel mCollectionOfDealerUiModel;
    private ArticleCollectionUiModel mCollectionOfArticleUiModel;
    /**
     * Page views in tab order: index 0 is car, 1 is dealer and 2 is article, matching the tab
     * constants and currentTabIndex. The pager adapter serves pages straight from this list.
     */
    private List<View> mViewList = new ArrayList<View>();
    // 车源，经销商收藏
    private Button mCarCollectionBtn, mDealerCollectionBtn;

    private LinearLayout mDeleteLayout;
    private Button mDeleteButton;
    private Button mCancelButton;

    private static final int CAR_COLLECTION = 0;
    private static final int DEALER_COLLECTION = 1;
    public static final int ARTICLE_COLLECTION = 2;
    /** The tab the screen opens on (CAR_COLLECTION, DEALER_COLLECTION or ARTICLE_COLLECTION); the car tab when absent. */
    public static final String TAB = "tab";
    /**
     * Index of the visible tab. The edit, delete and cancel actions compare it against 0, 1 and 2,
     * so it must be updated before they run, as onPageSelected does before calling
     * resetEditStatus.
     */
    private int currentTabIndex = 0;

    public static final String COLLECTTIME = "-_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_car_main_resource);
        // Each model receives this activity as both constructor arguments, and all three must
        // exist before initData calls createView on them.
        mCollectionOfCarUiModel = new CollectCarUiModel(this, this, COLLECTTIME);
        mCollectionOfDealerUiModel = new DealerCollectionUiModel(this, this);
        mCollectionOfArticleUiModel = new ArticleCollectionUiModel(this, this);
        initUi();
        initData();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the article tab reloads its data on each resume. Each branch starts page tracking
        // and stores the page name in currentString, so onPause and the next tab change can end
        // that same page.
        if (currentTabIndex == 2) {
            if (mCollectionOfArticleUiModel != null) {
                mCollectionOfArticleUiModel.loadData();
            }
            EventTracker.onPageStart("my_aticlelist");
            currentString = "my_aticlelist";
        }
        if (currentTabIndex == 0) {
            EventTracker.onPageStart("carlist_myfavorite");
            currentString = "carlist_myfavorite";
        }
        if (currentTabIndex == 1) {
            EventTracker.onPageStart("my_dealerlist");
            currentString = "my_dealerlist";
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page named by the last onResume or tab change. Android runs onResume before
        // onPause, so currentString has been set by then for tabs 0 to 2.
        EventTracker.onPageEnd(currentString);

    }

    /**
     * 初始化 UI
     */
    private void initUi() {

        // init title
        mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        mActionBarTitle.setText(R.string.my_care);
        mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
        mLeftImageButton.setVisibility(View.VISIBLE);
        mRightButton = (Button) findViewById(R.id.action_bar_right_btn);
        mRightButton.setText(R.string.editor);

        //初始化三个tabItem
        mCarCollectionBtn = (Button) findViewById(R.id.btn_car_collection);
        mDealerCollectionBtn = (Button) findViewById(R.id.btn_dealer_collection);
        mBtnArticle = (Button) getView(R.id.btn_article_collection);
        // init viewpager
        mPager = (ViewPager) findViewById(R.id.common_price_commont_catype_tabpager);
        mDeleteLayout = (LinearLayout) findViewById(R.id.delete_layout);
        mDeleteButton = (Button) findViewById(R.id.delete);
        mCancelButton = (Button) findViewById(R.id.cancel);
    }

    /**
     * 组装UI 数据
     */
    private void initData() {
        // The three page views are created once here and reused for the life of the activity.
        View leftView = mCollectionOfCarUiModel.createView();
        View middleView = mCollectionOfDealerUiModel.createView();
        View rightView = mCollectionOfArticleUiModel.createView();
        // The right button is shown only when the car list has at least one item at creation. For
        // example, a car adapter count of 0 hides it.
        boolean isHasCollectData = mCollectionOfCarUiModel.getAdapter().getCount() > 0 ? true : false;
        mRightButton.setVisibility(isHasCollectData ? View.VISIBLE : View.GONE);
        mViewList.add(leftView);
        mViewList.add(middleView);
        mViewList.add(rightView);
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        mPager.setAdapter(adapter);
        // The opening tab is styled directly instead of leaving it to a page-change callback.
        currentTabIndex = getIntent().getIntExtra(TAB, CAR_COLLECTION);
        initButtonState(currentTabIndex);
        mPager.setCurrentItem(currentTabIndex);
        mCarCollectionBtn.setOnClickListener(btnListener);
        mDealerCollectionBtn.setOnClickListener(btnListener);
        mBtnArticle.setOnClickListener(btnListener);
    }

    /**
     * Leaves edit mode: restores the editor label, hides the delete bar, then calls cancelEdit
     * followed by reloadData on the current tab's model only. It is called after each page change
     * and after a delete.
     */
    public void resetEditStatus() {
        mRightButton.setText(R.string.editor);
        mDeleteLayout.setVisibility(View.GONE);
        if (currentTabIndex == 0) {
            mCollectionOfCarUiModel.cancelEdit();
            mCollectionOfCarUiModel.reloadData();
        } else if (currentTabIndex == 1) {
            mCollectionOfDealerUiModel.cancelEdit();
            mCollectionOfDealerUiModel.reloadData();
        } else if (currentTabIndex == 2) {
            mCollectionOfArticleUiModel.cancelEdit();
            mCollectionOfArticleUiModel.reloadData();
        }
    }

    /**
     * 设置监听
     */
    private void setListener() {

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Each case updates currentTabIndex and the tab styling, then ends tracking of the
                // previous page before starting the new one, so the old page is closed before the
                // next opens.
                switch (position) {
                    case CAR_COLLECTION:
                        MobclickAgent.onEvent(CollectCarActivity.this, "车源收藏");
                        currentTabIndex = 0;
                        initButtonState(0);
                        EventTracker.onPageEnd(currentString);
                        EventTracker.onPageStart("carlist_myfavorite");
                        currentString = "carlist_myfavorite";
                        break;
                    case DEALER_COLLECTION:
                        MobclickAgent.onEvent(CollectCarActivity.this, "经销商收藏");
                        currentTabIndex = 1;
                        initButtonState(1);
                        EventTracker.onPageEnd(currentString);
                        EventTracker.onPageStart("my_dealerlist");
                        currentString = "my_dealerlist";
                        break;
                    case ARTICLE_COLLECTION:
                        MobclickAgent.onEvent(CollectCarActivity.this, "经销商收藏");
                        currentTabIndex = 2;
                        initButtonState(2);
                        EventTracker.onPageEnd(currentString);
                        EventTracker.onPageStart("my_aticlelist");
                        currentString = "my_aticlelist";
                        break;
                }
				// Runs after the switch, so it clears edit mode for the newly selected tab using
				// the updated currentTabIndex.
				resetEditStatus();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int flag) {
            }
        });

        //删除item
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                executeDelete();
            }
        });

        //取消删除
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Forwards the cancel to the model of the current tab only.
                if (currentTabIndex == 0) {
                    mCollectionOfCarUiModel.cancelEdit();
                } else if (currentTabIndex == 1) {
                    mCollectionOfDealerUiModel.cancelEdit();
                } else if (currentTabIndex == 2) {
                    mCollectionOfArticleUiModel.cancelEdit();
                }

            }
        });

        mRightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //编辑状态
                if (mRightButton.getText().equals(getString(R.string.editor))) {
                    resetDeleteView();
                    setAllItemAdapterSelected();
                } else if (mRightButton.getText().equals(getString(R.string.all_selected))) {
                    setAllSelected();
                } else if (mRightButton.getText().equals(getString(R.string.cancel_all_selected))) {
                    setCancelAllSelected();
                }
            }
        });

        // 返回事件
        mLeftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 全部选中
     */
    private void setAllSelected() {
        // Switching the label to cancel_all_selected makes the next right-button tap undo this
        // selection.
        mRightButton.setText(R.string.cancel_all_selected);
        mDeleteLayout.setVisibility(View.VISIBLE);
        mDeleteButton.setEnabled(true);
        if (currentTabIndex == 0) {
            mCollectionOfCarUiModel.selectAll();
        } else if (currentTabIndex == 1) {
            mCollectionOfDealerUiModel.selectAll();
        } else if (currentTabIndex == 2) {
            mCollectionOfArticleUiModel.selectAll();
        }
    }

    /**
     * 取消全选
     */
    private void setCancelAllSelected() {
        // Delete is disabled and its text reset because nothing is selected afterwards. The label
        // returns to all_selected, so the next tap selects everything again.
        mRightButton.setText(R.string.all_selected);
        mDeleteButton.setEnabled(false);
        mDeleteButton.setText(R.string.delete);
        if (currentTabIndex == 0) {
            mCollectionOfCarUiModel.unselectAll();
        } else if (currentTabIndex == 1) {
            mCollectionOfDealerUiModel.unselectAll();
        } else if (currentTabIndex == 2) {
            mCollectionOfArticleUiModel.unselectAll();
        }
    }

    /**
     * Deletes the current tab's selected items through its model, then leaves edit mode through
     * resetEditStatus, which hides the delete bar and reloads that tab.
     */
    private void executeDelete() {
        mRightButton.setText(R.string.all_selected);
        switch (currentTabIndex) {
            case CAR_COLLECTION:
                mCollectionOfCarUiModel.deleteSelected();
                break;
            case DEALER_COLLECTION:
                mCollectionOfDealerUiModel.deleteSelected();
                break;
            case ARTICLE_COLLECTION:
                mCollectionOfArticleUiModel.deleteSelected();
                break;
        }
        resetEditStatus();
    }

    /**
     * Enters edit mode with nothing selected: the delete bar appears, but the delete button is
     * disabled.
     */
    private void resetDeleteView() {
        mDeleteLayout.setVisibility(View.VISIBLE);
        mDeleteButton.setEnabled(false);
        mDeleteButton.setText(R.string.delete);
        mRightButton.setText(R.string.all_selected);
    }

    /**
     * Starts edit mode with an empty selection on the current tab. The car and dealer models each
     * get a fresh empty selectedIds list and a refresh, the dealer adapter is also switched on
     * through setmIsDelete(true), and the article model gets unselectAll. Right after this call,
     * getSelectedS returns an empty list.
     */
    public void setAllItemAdapterSelected() {
        switch (currentTabIndex) {
            case CAR_COLLECTION:
                mCollectionOfCarUiModel.selectedIds = new ArrayList<>();
                mCollectionOfCarUiModel.refresh();
                break;
            case DEALER_COLLECTION:
                mCollectionOfDealerUiModel.selectedIds = new ArrayList<>();
                mCollectionOfDealerUiModel.getAdapter().setmIsDelete(true);
                mCollectionOfDealerUiModel.refresh();
                break;
            case ARTICLE_COLLECTION:
                mCollectionOfArticleUiModel.unselectAll();
                break;
        }
    }

    /**
     * These getters expose the shared action-bar and delete views to code outside the activity.
     */
    public Button getRightButton() {
        return mRightButton;
    }

    public Button getDeleteButton() {
        return mDeleteButton;
    }

    public LinearLayout getDeleteLayout() {
        return mDeleteLayout;
    }

    /** The car tab's selection in edit mode (null outside it). */
    public List<String> getSelectedS() {
        return mCollectionOfCarUiModel.selectedIds;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each model is released only if onCreate assigned it.
        if (mCollectionOfCarUiModel != null) {
            mCollectionOfCarUiModel.destroy();
        }
        if (mCollectionOfDealerUiModel != null) {
            mCollectionOfDealerUiModel.destroy();
        }
    }

    /**
     * Serves the three prebuilt page views from mViewList instead of creating new ones. It adds a
     * view to the pager when a page is instantiated and removes it when the page is destroyed, so
     * each page reuses the same view object across swipes.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        // 销毁page
        @Override
        public void destroyItem(View container, int position, Object object) {
            // The null checks skip removal when the list slot or the container is missing.
            if (mViewList.get(position) != null && container != null) {
                ((ViewPager) container).removeView(mViewList.get(position));
            }
        }

        // page的个数
        @Override
        public int getCount() {
            return mViewList.size();
        }

        // 初始化page
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViewList.get(position));
            // Returns the view itself as the page key, which is why isViewFromObject compares by
            // identity.
            return mViewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no state of its own, and restoreState has
            // nothing to read back.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    /**
     * tab顶部按钮的点击事件
     */
    private android.view.View.OnClickListener btnListener = new android.view.View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each tab button refreshes or reloads its model before moving the pager. ViewPager
            // fires onPageSelected only when the page actually changes, so tapping the current tab
            // skips the edit reset and the tracking calls.
            switch (v.getId()) {
                case R.id.btn_car_collection:
                    mCollectionOfCarUiModel.refresh();
                    initButtonState(0);
                    mPager.setCurrentItem(0);
                    break;
                case R.id.btn_dealer_collection:
                    mCollectionOfDealerUiModel.refresh();
                    initButtonState(1);
                    mPager.setCurrentItem(1);
                    break;
                case R.id.btn_article_collection:

                    mCollectionOfArticleUiModel.reloadData();
                    initButtonState(2);
                    mPager.setCurrentItem(2);
                    break;
            }
        }
    };

    private void initButtonState(int itemState) {
        // Clearing first resets all three buttons to black text with no background, so only the
        // chosen tab ends up highlighted. For example, initButtonState(1) leaves the dealer button
        // orange on bg_slide_item and the other two black. A value other than 0, 1 or 2 leaves all
        // buttons cleared.
        clearButtonState();
        switch (itemState) {
            case CAR_COLLECTION:
                mCarCollectionBtn.setTextColor(getOrangeFontColor());
                mCarCollectionBtn
                        .setBackgroundResource(R.drawable.bg_slide_item);
                break;
            case DEALER_COLLECTION:
                mDealerCollectionBtn.setTextColor(getOrangeFontColor());
                mDealerCollectionBtn
                        .setBackgroundResource(R.drawable.bg_slide_item);
                break;
            case ARTICLE_COLLECTION:
                mBtnArticle.setTextColor(getOrangeFontColor());
                mBtnArticle.setBackgroundResource(R.drawable.bg_slide_item);
                break;
        }
    }

    public int getOrangeFontColor() {
        return getResources().getColor(R.color.orange);
    }

    public int getBlackFontColor() {
        return getResources().getColor(R.color.black);
    }

    public void clearButtonState() {
        mCarCollectionBtn.setTextColor(getBlackFontColor());
        mCarCollectionBtn.setBackgroundDrawable(null);
        mDealerCollectionBtn.setTextColor(getBlackFontColor());
        mDealerCollectionBtn.setBackgroundDrawable(null);
        mBtnArticle.setTextColor(getBlackFontColor());
        mBtnArticle.setBackgroundDrawable(null);
    }

    /**
     * Name of the page currently being tracked. onResume and onPageSelected set it, and onPause
     * and the next onPageSelected read it to end that page.
     */
    private String currentString;
}
