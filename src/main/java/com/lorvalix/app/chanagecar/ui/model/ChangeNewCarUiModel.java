/*
 * Builds a two-page screen: page 0 is the view of a BrandSelectedUiModelTest, page 1 is a
 * pull-to-refresh list of offers read through a content-provider cursor. The constructor inflates
 * the layout, finds the views, queries the cursor and then attaches listeners, in that order, so
 * each step can use what the one before set up. Network requests go through
 * ChangeNewCarDataControl, and a ContentObserver requeries the list cursor whenever the item URI
 * changes. The two toggle buttons and the pager's idle state keep mType and the button styles in
 * step with the shown page. The host must pass on onActivityResult for the city picker and call
 * onDestory once to unregister the observer and close the cursor.
 */
package com.lorvalix.app.chanagecar.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.chanagecar.adapter.ChangeNewCarCursorAdapter;
import com.lorvalix.app.chanagecar.control.ChangeNewCarDataControl;
import com.lorvalix.app.web.ui.NewsWebAcitivity;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.lorvalix.app.common.ui.model.BrandSelectedUiModelTest;
import com.lorvalix.app.db.table.ChangeNewCarItem;
import com.lorvalix.app.sell.ui.SellCarFlowActivity;
import com.lorvalix.app.util.CityUtil;
import com.lorvalix.app.widget.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ChangeNewCarUiModel implements TabHost.OnTabChangeListener {

	/** tab标签名称*/
	private static final String TAB_LASTEST = "lastest";

	/** 最新优惠*/
	private static final int LASTEST_CHANGE_CAR_TYPE = 0;
	
	/** 所有优惠*/
	private static final int ALL_CHANGE_CAR = 1;
	
	/** 当前状态，默认为最新优惠状态*/
	private int mType = LASTEST_CHANGE_CAR_TYPE;

	/** 上下文*/
	private Context mContext;

	/** 以换代购的界面view*/
	private View mChangeNewCarView;

	/** 以换代购控制器*/
	private ChangeNewCarDataControl mChangeNewCarDataControl;

	/** 最新优惠按钮*/
	private Button mLastestChangeCarRd;

	/** 所有优惠按钮*/
	private Button mAllChangeCarRd;

	/** 最新优惠listview*/
	private XListView mLatestPrivilegeListView;

	/** 视图集合*/
	private List<View> mViewList = new ArrayList<View>();

	/** 品牌车系选择MODEL*/
	private BrandSelectedUiModelTest mBrandSelectedUiModel;

	/** 最新优惠适配器*/
	private ChangeNewCarCursorAdapter mLastestChangeNewCarCursorAdapter;
	
	/** 最新优惠游标*/
	private Cursor mLatestPrivilegeCursor;
	
	/** 上下文*/
	private BaseActivity mActivity;
	
	/** ViewPager*/
	private ViewPager mPager;
	
	/** 自定义标题*/
	private TextView mActionBarTitle;
	
	/** 自定义标题*/
	private TextView mActionBarRightTitle;
	
	/** 自定义标题左按钮*/
	private Button mLeftButton;
	
	/** 自定义标题右按钮*/
	private Button mRightButton;
	
	/**
	 * The Handler is created when this field is set up, so the object must be built on a thread
	 * with a Looper, normally the main thread, where onChange then runs.
	 */
	private ContentObserver mContentObserver = new ContentObserver(new Handler()){

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// The query can return null, so the requery is guarded, and it reruns the original
			// selection and sort so the adapter sees fresh rows.
			if (mLatestPrivilegeCursor != null) {
				mLatestPrivilegeCursor.requery();
			}
		}

	};
	
	/**
	 * mBrandSelectedUiModel must exist before initUi, which puts its view on page 0, and initData
	 * needs the views that initUi found, and setListener needs both. The constant 2 is passed on
	 * to that model unchanged.
	 */
	public ChangeNewCarUiModel(Context context, BaseActivity activity) {
		mContext = context;
		mActivity = activity;
		// Inflated with no parent, so nothing is attached here; the host places it by calling
		// getView.
		mChangeNewCarView = LayoutInflater.from(context).inflate(R.layout.change_new_car_main, null);
		mChangeNewCarDataControl = new ChangeNewCarDataControl(context, activity);
		mBrandSelectedUiModel = new BrandSelectedUiModelTest(context, activity, 2);
		
		initUi();
		initData();
		setListener();
	}

	/**
	 * 初始化view
	 */
	private void initUi() {
		mLastestChangeCarRd = (Button) mChangeNewCarView.findViewById(R.id.tab_find_car_rb);
		mAllChangeCarRd = (Button) mChangeNewCarView.findViewById(R.id.tab_collect_rb);
		mPager = (ViewPager) mChangeNewCarView.findViewById(R.id.vPager);
		
		mActionBarTitle = (TextView) mChangeNewCarView.findViewById(R.id.action_bar_center_title_txtview);
		
		mActionBarRightTitle = (TextView) mChangeNewCarView.findViewById(R.id.action_bar_center_right_title_txtview);
		mActionBarRightTitle.setVisibility(View.VISIBLE);
		// The right title shows the chosen city with a drawable at its right, and tapping it opens
		// the city picker set up in setListener.
		mActionBarRightTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.black_dao_sanjiao, 0);
		
		mLeftButton = (Button) mChangeNewCarView.findViewById(R.id.action_bar_left_btn_01);
		mLeftButton.setVisibility(View.VISIBLE);
		mLeftButton.setText("卖车");
		mLeftButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The left button only closes the hosting activity.
				mActivity.finish();
			}
		});
		
		mRightButton = (Button) mChangeNewCarView.findViewById(R.id.action_bar_right_btn);
		
		LayoutInflater inflater=LayoutInflater.from(mContext);
		// The latest list's layout is the XListView itself. It is inflated without being attached
		// to mPager; the adapter adds it as a page.
		mLatestPrivilegeListView  = (XListView) inflater.inflate(R.layout.change_car_lastest_listview, mPager, false);
		// Load-more is turned off, so the empty onLoadMore in setListener is never needed.
		mLatestPrivilegeListView.setPullLoadEnable(false);

		// Page order is fixed here: index 0 is the brand view and index 1 is the offer list, and
		// the button handlers and the page listener hard-code these indexes.
		mViewList.add(mBrandSelectedUiModel.getView());
		mViewList.add(mLatestPrivilegeListView);
		ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter();
		mPager.setAdapter(mViewPagerAdapter);
		mPager.setCurrentItem(0);

	}
	
	private void initCursor() {
		// Gives the selection statue ='0', so only rows whose statue column equals 0 are read.
		StringBuilder lastestBuilder = new StringBuilder(50).append("statue").append(" ='").append(0).append("'");
		// The sort text -time is passed as given; when a provider hands it to SQLite it orders by
		// the negated time, so larger times come first.
		mLatestPrivilegeCursor = mContext.getContentResolver().query(ChangeNewCarItem.getContentUri(), 
				null,
				lastestBuilder.toString(), null, "-time");
		// Registered with descendants included, so changes under child URIs also trigger a
		// requery; onDestory removes the same observer.
		mActivity.getContentResolver().registerContentObserver(ChangeNewCarItem.getContentUri(),true, mContentObserver);
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		mActionBarTitle.setText(R.string.change_car_newcar);
		mRightButton.setVisibility(View.VISIBLE);
		mRightButton.setText("卖车流程");
		mActionBarRightTitle.setText((CharSequence) CyderixApplicationLike.getCyderixInstance().getChangeCarCityMap().get("CHANGECAR_CITY_NAME"));
		initCursor();
		mLastestChangeNewCarCursorAdapter = new ChangeNewCarCursorAdapter(mContext, mLatestPrivilegeCursor, true);
		mLatestPrivilegeListView.setAdapter(mLastestChangeNewCarCursorAdapter);
		// A request is made only when the query worked but found no rows. With 0 local rows the
		// fetch starts at once, while with 5 rows those show and no request goes out until a pull,
		// a tab change or a new city. A null cursor starts no request.
		if (mLatestPrivilegeCursor != null && mLatestPrivilegeCursor.getCount() <= 0) {
			getChangeNewCarData();
		}

	}

	/**
	 * @Title: getChangeNewCarData
	 * @Description: 请求最新优惠数据
	 */
	private void getChangeNewCarData() {
		// Both callbacks only end the refresh header, and success also stamps the refresh time.
		// The returned cursor t is not used; the list shows the rows of mLatestPrivilegeCursor.
		mChangeNewCarDataControl.getChangeNewCar(0, 0, new CyderixNetApiCallBack<Cursor>() {

			@Override
			public void onSuccess(Cursor t) {
				mLatestPrivilegeListView.updateRefreshTime();
				mLatestPrivilegeListView.stopRefresh();
			}

			@Override
			public void onFail(Cursor t) {
				mLatestPrivilegeListView.stopRefresh();
			}
		});
	}

	/**
	 * 设置监听
	 */
	private void setListener() {

		mLatestPrivilegeListView.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// A pull to refresh sends the same request as the first load.
				getChangeNewCarData();
			}

			@Override
			public void onLoadMore() {
			}
		});
		
		mLatestPrivilegeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The cast depends on the adapter returning ChangeNewCarItem objects from getItem.
				ChangeNewCarItem changeNewCarItem = (ChangeNewCarItem) mLatestPrivilegeListView.getItemAtPosition(position);
				Intent intent = new Intent(mContext, NewsWebAcitivity.class);
				intent.setAction(NewsWebAcitivity.ACTION_GET_ARTICLE_ID);
				// news_id goes out twice: as a String under ARTICLE_ID and as an int under
				// news_info_id.
				intent.putExtra(NewsWebAcitivity.ARTICLE_ID, String.valueOf(changeNewCarItem.getInt("news_id")));
				intent.putExtra("car_serials_id", changeNewCarItem.getInt("csid"));
				intent.putExtra("news_info_id", changeNewCarItem.getInt("news_id"));
				intent.putExtra("car_serails_name", changeNewCarItem.getString("csName"));
				intent.putExtra("left_title", mContext.getString(R.string.change_car_newcar));
				mActivity.startActivity(intent);
			}
		});
		
		mActionBarRightTitle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, CitySelectedActvity.class);
				intent.putExtra("unlimited", false);
				intent.putExtra("up", mContext.getString(R.string.change_car_newcar));
				// Both stored ids must be numeric strings, since parseInt throws on anything else.
				// Request code 1 is the one onActivityResult checks.
				intent.putExtra("selected_pro_selected", Integer.parseInt(CityUtil.getChangeCarProId()));
				intent.putExtra("selected_city_selected", Integer.parseInt(CityUtil.getChangeCarCityId()));
				mActivity.startActivityForResult(intent, 1);
			}
		});
		
		mRightButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mContext, "网上卖-卖车流程");
				Intent flowIntent=new Intent(mContext,SellCarFlowActivity.class);
				// The four flow images are passed in the order getRes adds them.
				flowIntent.putIntegerArrayListExtra("flow_images",getRes());
				mActivity.startActivity(flowIntent);
			}
		});
		
		mLastestChangeCarRd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Restyles only on a real change: the chosen button gets the pressed background
				// and white text, the other the normal background and orange text, and then the
				// pager moves to page 0.
				if (mType != LASTEST_CHANGE_CAR_TYPE) {
					int csl1 = mContext.getResources().getColor(R.color.white);
					int csl2 = mContext.getResources().getColor(R.color.orange);
					mLastestChangeCarRd.setBackgroundResource(R.drawable.buy_car_left_btn_press);
					mLastestChangeCarRd.setTextColor(csl1);
					mAllChangeCarRd.setBackgroundResource(R.drawable.buy_car_right_btn_normal);
					mAllChangeCarRd.setTextColor(csl2);
					mPager.setCurrentItem(0);
					mType = LASTEST_CHANGE_CAR_TYPE;
				}
			}
		});
		
		mAllChangeCarRd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same pattern as the other button, but this one selects page 1 and sets mType to
				// 1.
				if (mType != ALL_CHANGE_CAR) {
					int csl1 = mContext.getResources().getColor(R.color.white);
					int csl2 = mContext.getResources().getColor(R.color.orange);
					mAllChangeCarRd.setBackgroundResource(R.drawable.buy_car_right_btn_press);
					mAllChangeCarRd.setTextColor(csl1);
					mLastestChangeCarRd.setBackgroundResource(R.drawable.buy_car_left_btn_normal);
					mLastestChangeCarRd.setTextColor(csl2);
					mPager.setCurrentItem(1);
					mType = ALL_CHANGE_CAR;
				}
			}
		});
		
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				// Styles are synced only once scrolling settles, so a swipe sets the buttons and
				// mType from the page it ends on. For example, swiping from 0 to 1 reaches IDLE
				// with current item 1, so the second button is pressed and mType becomes 1.
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					int csl1 = mContext.getResources().getColor(R.color.white);
					int csl2 = mContext.getResources().getColor(R.color.orange);
					switch (mPager.getCurrentItem()) {
					case 0:
						mLastestChangeCarRd.setBackgroundResource(R.drawable.buy_car_left_btn_press);
						mLastestChangeCarRd.setTextColor(csl1);
						mAllChangeCarRd.setBackgroundResource(R.drawable.buy_car_right_btn_normal);
						mAllChangeCarRd.setTextColor(csl2);
						mType = LASTEST_CHANGE_CAR_TYPE;
						break;

					case 1:
						mAllChangeCarRd.setBackgroundResource(R.drawable.buy_car_right_btn_press);
						mAllChangeCarRd.setTextColor(csl1);
						mLastestChangeCarRd.setBackgroundResource(R.drawable.buy_car_left_btn_normal);
						mLastestChangeCarRd.setTextColor(csl2);
						mType = ALL_CHANGE_CAR;
						break;
					}
				}
			}
		});
	}
	
	/**
	 * 获取卖车流程图片
	 * @Title: getRes
	 */
	private ArrayList<Integer> getRes(){
		ArrayList<Integer> res=new  ArrayList<Integer>();
		res.add(R.drawable.change_flow1);
		res.add(R.drawable.change_flow2);
		res.add(R.drawable.change_flow3);
		res.add(R.drawable.change_flow4);
		return res;
	}

	/**
	 * @Title: getView
	 * @Description: 获取视图
	 * @return View
	 */
	public View getView() {
		return mChangeNewCarView;
	}

	/**
	 * Call once when the host is torn down. The cursor is closed only if still open, and the brand
	 * model is cleaned up as well.
	 */
	public void onDestory() {
		mActivity.getContentResolver().unregisterContentObserver(mContentObserver);
		if (mLatestPrivilegeCursor != null && !mLatestPrivilegeCursor.isClosed()) {
			mLatestPrivilegeCursor.close();
		}
		if (mBrandSelectedUiModel != null) {
			mBrandSelectedUiModel.onDestory();
		}
	}

	@Override
	public void onTabChanged(String tag) {
		// Only the tag lastest starts a fetch, and calling equals on the constant keeps a null tag
		// from throwing.
		if (TAB_LASTEST.equals(tag)) {
			getChangeNewCarData();
		}
	}

	/**
	 * @Title: ViewPagerAdapter
	 * @Description: 品牌车系页与最新优惠页的适配器
	 */
	private class ViewPagerAdapter extends PagerAdapter{

		/*
		* 销毁position位置的界面
		* (non-Javadoc)
		* @see android.support.v4.view.PagerAdapter#destroyItem(android.view.View, int, java.lang.Object)
		*/
		@Override
		public void destroyItem(View container, int position, Object object) {
			// The view is taken off the pager but stays in mViewList, so instantiateItem can add
			// the same object back later.
			if (mViewList.get(position) != null && container != null) {
				((ViewPager) container).removeView(mViewList.get(position));
			}
		}

		/*
		* 界面更新完成时调用
		* (non-Javadoc)
		* @see android.support.v4.view.PagerAdapter#finishUpdate(android.view.View)
		*/
		@Override
		public void finishUpdate(View container) {

		}

		/*
		* 获取当前窗口界面数
		* (non-Javadoc)
		* @see android.support.v4.view.PagerAdapter#getCount()
		*/
		@Override
		public int getCount() {
			// Always 2, because mViewList is filled once in initUi and never changed.
			return mViewList.size();
		}

		/*
		* 滑动初始化或当前点的view
		* (non-Javadoc)
		* @see android.support.v4.view.PagerAdapter#instantiateItem(android.view.View, int)
		*/
		@Override
		public Object instantiateItem(View container, int position) {           
			((ViewPager) container).addView(mViewList.get(position));           
			// The page view itself is the key object, which is why isViewFromObject can compare by
			// identity.
			return mViewList.get(position);    
		}

		/*
		* 判断是否由对象生成ui
		* (non-Javadoc)
		* @see android.support.v4.view.PagerAdapter#isViewFromObject(android.view.View, java.lang.Object)
		*/
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		/*
		* 恢复保存的状态
		* (non-Javadoc)
		* @see android.support.v4.view.PagerAdapter#restoreState(android.os.Parcelable, java.lang.ClassLoader)
		*/
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}

		/*
		* 保存状态，这里不保存
		* (non-Javadoc)
		* @see android.support.v4.view.PagerAdapter#saveState()
		*/
		@Override
		public Parcelable saveState() {
			// No adapter state is saved, and restoreState ignores what it receives, so pages are
			// rebuilt from mViewList.
			return null;
		}

		/*
		* 界面开始更新时调用
		* (non-Javadoc)
		* @see android.support.v4.view.PagerAdapter#startUpdate(android.view.View)
		*/
		@Override
		public void startUpdate(View container) {

		}

	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only handles request code 1 with RESULT_OK, and in that case data is read without a null
        // check, so the picker must return an Intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			CitySelectedModel citySelectedModel = (CitySelectedModel) data.getSerializableExtra("CitySelectedModel");
			if (citySelectedModel != null) {
				// The new city is stored in the application's map first, so the title read back
				// just below and later CityUtil lookups give the new city. The brand data and the
				// offers are then reloaded for it.
				CyderixApplicationLike.getCyderixInstance().setChangeCarCityMap(citySelectedModel.getCityName(), citySelectedModel.getCityId(), citySelectedModel.getProName(), citySelectedModel.getProId());
				mActionBarRightTitle.setText((CharSequence) CyderixApplicationLike.getCyderixInstance().getChangeCarCityMap().get("CHANGECAR_CITY_NAME"));
				mBrandSelectedUiModel.initCarSerialsData();
				getChangeNewCarData();
			}
        }
    }

}
