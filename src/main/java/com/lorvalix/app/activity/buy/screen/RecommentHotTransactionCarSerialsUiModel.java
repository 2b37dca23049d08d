/*
 * Builds a screen section with three parts: a ranked trade list filtered by car level tab, up to
 * twelve hot series names, and up to six hot brands with logos. The constructor inflates the
 * layout, opens cursors on the series and brand content URIs, finds the views, fills them and
 * attaches click handlers, in that order, because each step needs the one before it. Content
 * observers requery the cursors and rebind when the providers report a change, and
 * ScreenHotCarDataControl is asked to fetch fresh data. Taps build a ScreenCarModel and hand it to
 * the CarSelectionListener, and release() must be called to unregister the observers and close all
 * three cursors.
 */
package com.lorvalix.app.activity.buy.screen;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.adpter.buy.screen.ScreenHotTransactionCarCursorAdapter;
import com.lorvalix.app.buy.control.ScreenHotCarDataControl;
import com.lorvalix.app.db.table.HotBrandItem;
import com.lorvalix.app.db.table.HotSeriesItem;
import com.lorvalix.app.db.table.HotTradeSeriesItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.DeviceUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

/**
 * 热门车、成交排行UI视图类
 */
public class RecommentHotTransactionCarSerialsUiModel
{
	/**
	 * Selection payload passed to CarSelectionListener. Brand taps fill only brandId, picUrl and
	 * brandName, so serialsId stays 0 and serialsName stays null; series and trade taps fill all
	 * five fields.
	 */
	public static class ScreenCarModel implements Serializable
	{
		/**
		 * Fixed stream id for Java serialization; changing it makes instances serialized with the
		 * old value fail to deserialize.
		 */
		private static final long serialVersionUID = 447573852431607435L;
		public  int brandId;
		public  int serialsId;
		public  String picUrl;
		public  String brandName;
		public  String serialsName;
	}
	
	/**
	 * Callback for taps on this screen section; the int passed with each model is TYPE_BRAND for
	 * the brand slots or TYPE_SERIAL for series names and trade rows.
	 */
	public static abstract class CarSelectionListener
	{
		public static final int TYPE_BRAND = 0;
		public static final int TYPE_SERIAL = 1;
		
		/**
		 * model is the tag of the tapped view, so a slot that has never been bound has no tag and
		 * arrives here as null.
		 */
		public abstract void onCarSelected(int screenCarType,ScreenCarModel model);
	}

	/**
	 * Where clauses for the trade query, one for each level tab, each matching one literal
	 * car_level_type value. FILTER_ALL is also a literal comparison, not an absent filter, so the
	 * "all" tab shows only rows stored with that level value.
	 */
	private static final String FILTER_ALL="car_level_type = '全部'";
	private static final String FILTER_MICRO="car_level_type = '微型车'";
	private static final String FILTER_SMALL="car_level_type = '小型车'";
	private static final String FILTER_COMPACT="car_level_type = '紧凑型车'";                   
	private static final String FILTER_MIDSIZE="car_level_type = '中型车'";                     
	private static final String FILTER_MID_LARGE="car_level_type = '中大型车'";                  
	private static final String FILTER_LUXURY="car_level_type = '豪华车'";                        
	private static final String FILTER_MPV="car_level_type = 'MPV'";
	private static final String FILTER_SUV="car_level_type = 'SUV'";
	private static final String FILTER_SPORTS="car_level_type = '跑车'";
	private static final String FILTER_PICKUP="car_level_type = '皮卡'";
	private static final String FILTER_MINIBUS="car_level_type = '面包车'";
	
	/**
	 * Used for inflation, content resolver access, resources and as the target context of the
	 * adapter.
	 */
	public Context context;
	/**
	 * Passed to ScreenHotCarDataControl and used as the context for MobclickAgent events.
	 */
	public BaseActivity activity;
	/**
	 * Starts the remote fetches in registerDataCallbacks. Its results reach this class through the
	 * OnGetDataListener callbacks and through the content observers.
	 */
	private ScreenHotCarDataControl dataLoader;
	/**
	 * 热门车的视图
	 */
	private View rootView;
	/**
	 * Set to VISIBLE by bindBrandRows once at least one brand row exists; nothing in this class
	 * hides it again.
	 */
	private LinearLayout brandContainerLayout;
	/**
	 * Shown by bindSerialRows once at least one series row exists, and like the brand container it
	 * is never hidden here.
	 */
	private LinearLayout serialsContainerLayout;

	/**
	 * 派别Tab
	 */
	private Button btnAllCar,
	btnMiniCar,
	btnSmallCar,
	btnSmallFamilyCarPlaceholder,
	btnInBetweenCar,
	btnMidsizeCar,
	btnLuxuryCar,
	btnMpv,
	btnSuv,
	btnSportsCar,
	btnPickupCar,
	btnMinibus;
	
	private RelativeLayout serialTradeLayout;
	/*****************************************************
	 * 成交排行的视图和适配器
	 *****************************************************/
	private ListView tradeListView;
	/**
	 * Cursor behind the trade list. loadTradeList closes and replaces it on every tab change,
	 * tradeObserver requeries it, and release closes it.
	 */
	private Cursor tradeCursor;
	/**
	 * Rebuilt together with tradeCursor in loadTradeList; the item click handler reads rows
	 * through it by list position.
	 */
	private ScreenHotTransactionCarCursorAdapter tradeAdapter;
	
	/*****************************************************
	 * 热门车系的12个视图
	 *****************************************************/
	private TextView serialNameView1,serialNameView2,serialNameView3,serialNameView4,
	 serialNameView5,serialNameView6,serialNameView7,serialNameView8,
	 serialNameView9,serialNameView10,serialNameView11,serialNameView12;
	 
	/**
	 * Opened once in the constructor over the whole series table. It is requeried in place by
	 * serialsObserver and never replaced, so its lifetime is the same as this object's.
	 */
	private Cursor serialsCursor;
	
	/*****************************************************
	 * 热门品牌的6个视图
	 *****************************************************/
	private Cursor brandCursor;
	
	/**
	 * Brand name slots, filled by cursor position 0 to 5 in bindBrandRows.
	 */
	private TextView brandNameView1,brandNameView2,brandNameView3,brandNameView4,
	 brandNameView5,brandNameView6;

	/**
	 * Logo slots for the same six positions, loaded through ImageLoader.
	 */
	private ImageView brandImageView1,brandImageView2,brandImageView3,brandImageView4,
	brandImageView5,brandImageView6,dividerImage;

	/**
	 * Clickable brand cells. Each one carries the ScreenCarModel of its row as a view tag, and the
	 * click handlers read that tag back.
	 */
	private LinearLayout brandLayout1,brandLayout2,
	brandLayout3,brandLayout4,brandLayout5,brandLayout6;
	
	/**
	 * Called without a null check on every tap, so the constructor must receive a non-null
	 * listener.
	 */
	private CarSelectionListener carSelectionListener;
	
	/**
	 * Returns the inflated root for the caller to attach. It was inflated with no parent, so the
	 * parent must supply layout params.
	 */
	public View getView()
	{
		return rootView;
	}

	/**
	 * Steps are ordered by dependency: the layout is inflated before findViews, the cursors and
	 * views exist before initData binds them, and initData has set up the adapter before
	 * bindListeners relies on it.
	 */
	public RecommentHotTransactionCarSerialsUiModel(Context context,BaseActivity activity,CarSelectionListener carSelectionListener)
	{
		this.context = context;
		this.activity = activity;
		this.carSelectionListener = carSelectionListener;
		// Inflating with a null root returns the layout root itself without attaching it, which is
		// why getView can hand it out.
		rootView = LayoutInflater.from(context).inflate(R.layout.screen_hot_car_transaction_carserials, null);
		dataLoader = new ScreenHotCarDataControl(context, activity);
		// No projection, selection or sort, so all columns and all rows come back in the
		// provider's default order. That order decides which slot each row fills.
		serialsCursor = context.getContentResolver().query(HotSeriesItem.getContentUri(), null, null, null, null);
		// Opened here rather than in bindBrandRows, so the cursor starts before its first row,
		// which the moveToNext loop there depends on.
		brandCursor = context.getContentResolver().query(HotBrandItem.getContentUri(), null, null, null, null);
		findViews();
		initData();
		bindListeners();
	}

	/**
	 * Sets the default "all" tab, registers the observers, fills all three parts from local data,
	 * and only then asks for fresh remote data.
	 */
	protected void initData()
	{
		// The first argument is the highlighted tab; the other eleven are reset, so the order
		// among them does not matter.
		highlightTab(btnAllCar,btnMiniCar,
				btnSmallCar,btnSmallFamilyCarPlaceholder, 
				btnInBetweenCar,btnMidsizeCar,btnLuxuryCar,btnMpv,
				btnSuv,btnSportsCar,btnPickupCar,btnMinibus);
		
		// notifyForDescendants is false, so each observer fires only for its exact URI and not for
		// paths beneath it.
		context.getContentResolver().registerContentObserver(HotTradeSeriesItem.getContentUri(), false, tradeObserver);
		context.getContentResolver().registerContentObserver(HotSeriesItem.getContentUri(), false, serialsObserver);
		context.getContentResolver().registerContentObserver(HotBrandItem.getContentUri(), false, brandObserver);
		// The first list load uses the "all" filter, matching the tab just highlighted.
		loadTradeList(FILTER_ALL);
		bindBrandRows();
		bindSerialRows();
		// Fetches start last, so any callback or observer change that arrives finds cursors, views
		// and the adapter already in place.
		registerDataCallbacks();
	}
	
	/**
	 * Starts three fetches. Each callback casts its data to Integer, which throws
	 * ClassCastException for any other non-null type. Only the series success handler rebinds; the
	 * trade and brand handlers do nothing, and their views refresh through the content observers.
	 */
	private void registerDataCallbacks()
	{
		dataLoader.getHotCarSerialsTradeModel(new OnGetDataListener()
		{
			@Override
			public void onGetDataSuccessEnd(Object data)
			{
				// A null data value passes the cast and reaches onDataLoaded as null.
				onDataLoaded((Integer) data);
			}
			
			@Override
			public void onGetDataFailEnd(Exception e,Object data)
			{
				onDataFailed(e, (Integer) data);
			}
			
			protected void onDataFailed(Exception e,Integer data)
			{
				
			}
			
			protected void onDataLoaded(Integer data)
			{
				
			}
		});
		
		dataLoader.getHotCarSerialsModel(new OnGetDataListener()
		{
			@Override
			public void onGetDataSuccessEnd(Object data)
			{
				onDataLoaded((Integer) data);
			}
			
			@Override
			public void onGetDataFailEnd(Exception e,Object data)
			{
				onDataFailed(e, (Integer) data);
			}
			
			protected void onDataFailed(Exception e,Integer data)
			{
				
			}
			
			protected void onDataLoaded(Integer data)
			{
				// Rebinds from serialsCursor as it stands without requerying it. Rows written by
				// the fetch show up here only once serialsObserver has requeried the cursor.
				bindSerialRows();
			}
		});
		
		dataLoader.getHotCarBrandModel(new OnGetDataListener()
		{
			@Override
			public void onGetDataSuccessEnd(Object data)
			{
				onDataLoaded((Integer) data);
			}
			
			@Override
			public void onGetDataFailEnd(Exception e,Object data)
			{
				onDataFailed(e, (Integer) data);
			}
			
			protected void onDataFailed(Exception e,Integer data)
			{
				
			}
			
			protected void onDataLoaded(Integer data)
			{
				
			}
		});
	}
	
	/**
	 * Swaps the trade list to a new filter. For example, the SUV tab passes FILTER_SUV, so the
	 * query runs with the selection car_level_type = 'SUV'. The old cursor is closed first, a new
	 * cursor and adapter are made, and the list height is recomputed.
	 */
	private void loadTradeList(String filter)
	{
		// The isClosed check avoids closing a cursor twice; the field is then cleared until the
		// new query returns.
		if ((tradeCursor!=null) && !tradeCursor.isClosed())
		{
			tradeCursor.close();
			tradeCursor = null;
		}
		// The selection has no arguments, so the filter string must carry its value inline, as the
		// FILTER constants do.
		tradeCursor = context.getContentResolver().query(HotTradeSeriesItem.getContentUri(), null, filter, null, null);
		// Detaches the old adapter, whose cursor was just closed, before the new one is attached.
		tradeListView.setAdapter(null);
		tradeAdapter = new ScreenHotTransactionCarCursorAdapter(context, tradeCursor, true);
		tradeListView.setAdapter(tradeAdapter);
		// The list height is set from its current children, so it must be recomputed after every
		// adapter change, as tradeObserver also does.
		DeviceUtil.setListViewHeightBasedOnChildren(tradeListView);
	}
	
	/**
	 * Walks the brand cursor with moveToNext from its current position, so it binds rows only when
	 * the cursor starts before its first row, as it does right after a query. Positions 0 to 5
	 * fill the six slots; later rows are read past without effect.
	 */
	private void bindBrandRows()
	{
		while (brandCursor.moveToNext())
		{
			// Runs inside the loop, so an empty cursor leaves the container's visibility as the
			// layout set it.
			brandContainerLayout.setVisibility(View.VISIBLE);
			
			// The cursor position picks the slot. For example, the third row has position 2 and
			// fills brandNameView3, brandImageView3 and brandLayout3.
			switch (brandCursor.getPosition())
			{
				case 0:
					// Columns are looked up by name on every read; a name missing from the table
					// gives index -1 and the getter fails.
					brandNameView1.setText(brandCursor.getString(brandCursor.getColumnIndex("car_brand_name")));
					// Universal Image Loader's getInstance must already have been initialised with
					// a configuration, or displayImage throws.
					ImageLoader.getInstance().displayImage(brandCursor.getString(brandCursor.getColumnIndex("pic_url")), brandImageView1);
					// A new model is made for each row, so each brand cell holds its own tag and
					// no two cells share one.
					ScreenCarModel screenCarModel1 = new ScreenCarModel();
					screenCarModel1.brandId = brandCursor.getInt(brandCursor.getColumnIndex("car_brand_id"));
					screenCarModel1.picUrl = brandCursor.getString(brandCursor.getColumnIndex("pic_url"));
					screenCarModel1.brandName = brandCursor.getString(brandCursor.getColumnIndex("car_brand_name"));
					brandLayout1.setTag(screenCarModel1);
					break;
				case 1:
					brandNameView2.setText(brandCursor.getString(brandCursor.getColumnIndex("car_brand_name")));
					ImageLoader.getInstance().displayImage(brandCursor.getString(brandCursor.getColumnIndex("pic_url")), brandImageView2);
					ScreenCarModel screenCarModel2 = new ScreenCarModel();
					screenCarModel2.brandId = brandCursor.getInt(brandCursor.getColumnIndex("car_brand_id"));
					screenCarModel2.picUrl = brandCursor.getString(brandCursor.getColumnIndex("pic_url"));
					screenCarModel2.brandName = brandCursor.getString(brandCursor.getColumnIndex("car_brand_name"));
					brandLayout2.setTag(screenCarModel2);
					break;
				case 2:
					brandNameView3.setText(brandCursor.getString(brandCursor.getColumnIndex("car_brand_name")));
					ImageLoader.getInstance().displayImage(brandCursor.getString(brandCursor.getColumnIndex("pic_url")), brandImageView3);
					ScreenCarModel screenCarModel3 = new ScreenCarModel();
					screenCarModel3.brandId = brandCursor.getInt(brandCursor.getColumnIndex("car_brand_id"));
					screenCarModel3.picUrl = brandCursor.getString(brandCursor.getColumnIndex("pic_url"));
					screenCarModel3.brandName = brandCursor.getString(brandCursor.getColumnIndex("car_brand_name"));
					brandLayout3.setTag(screenCarModel3);
					break;
				case 3:
					brandNameView4.setText(brandCursor.getString(brandCursor.getColumnIndex("car_brand_name")));
					ImageLoader.getInstance().displayImage(brandCursor.getString(brandCursor.getColumnIndex("pic_url")), brandImageView4);
					ScreenCarModel screenCarModel4 = new ScreenCarModel();
					screenCarModel4.brandId = brandCursor.getInt(brandCursor.getColumnIndex("car_brand_id"));
					screenCarModel4.picUrl = brandCursor.getString(brandCursor.getColumnIndex("pic_url"));
					screenCarModel4.brandName = brandCursor.getString(brandCursor.getColumnIndex("car_brand_name"));
					brandLayout4.setTag(screenCarModel4);
					break;
				case 4:
					brandNameView5.setText(brandCursor.getString(brandCursor.getColumnIndex("car_brand_name")));
					ImageLoader.getInstance().displayImage(brandCursor.getString(brandCursor.getColumnIndex("pic_url")), brandImageView5);
					ScreenCarModel screenCarModel5 = new ScreenCarModel();
					screenCarModel5.brandId = brandCursor.getInt(brandCursor.getColumnIndex("car_brand_id"));
					screenCarModel5.picUrl = brandCursor.getString(brandCursor.getColumnIndex("pic_url"));
					screenCarModel5.brandName = brandCursor.getString(brandCursor.getColumnIndex("car_brand_name"));
					brandLayout5.setTag(screenCarModel5);
					break;
				case 5:
					brandNameView6.setText(brandCursor.getString(brandCursor.getColumnIndex("car_brand_name")));
					ImageLoader.getInstance().displayImage(brandCursor.getString(brandCursor.getColumnIndex("pic_url")), brandImageView6);
					ScreenCarModel screenCarModel6 = new ScreenCarModel();
					screenCarModel6.brandId = brandCursor.getInt(brandCursor.getColumnIndex("car_brand_id"));
					screenCarModel6.picUrl = brandCursor.getString(brandCursor.getColumnIndex("pic_url"));
					screenCarModel6.brandName = brandCursor.getString(brandCursor.getColumnIndex("car_brand_name"));
					brandLayout6.setTag(screenCarModel6);
					break;
			}
		}
	}
	
	/**
	 * Looks up every view from rootView. An id absent from the inflated layout gives null here and
	 * a NullPointerException in whichever method first uses that field.
	 */
	protected void findViews()
	{
		btnAllCar = (Button) rootView.findViewById(R.id.hot_car_allcar);
		btnMiniCar = (Button) rootView.findViewById(R.id.hot_car_minicar);
		btnSmallCar = (Button) rootView.findViewById(R.id.hot_car_small_car);
		btnSmallFamilyCarPlaceholder = (Button) rootView.findViewById(R.id.hot_car_small_family_car);
		btnInBetweenCar = (Button) rootView.findViewById(R.id.hot_car_in_between_car);
		btnMidsizeCar = (Button) rootView.findViewById(R.id.hot_car_midsize_car);
		btnLuxuryCar = (Button) rootView.findViewById(R.id.hot_car_luxury_car);
		btnMpv = (Button) rootView.findViewById(R.id.hot_car_mpv);
		btnSuv = (Button) rootView.findViewById(R.id.hot_car_suv);
		btnSportsCar = (Button) rootView.findViewById(R.id.hot_car_sports_car);
		btnPickupCar = (Button) rootView.findViewById(R.id.hot_car_pickup_car);
		btnMinibus = (Button) rootView.findViewById(R.id.hot_car_minibus);
		
		// The trade ranking list that loadTradeList fills and tradeObserver refreshes.
		tradeListView = (ListView)rootView.findViewById(R.id.main_listview);
		
		serialNameView1 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview1);
		serialNameView2 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview2);
		serialNameView3 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview3);
		serialNameView4 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview4);
		serialNameView5 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview5);
		serialNameView6 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview6);
		serialNameView7 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview7);
		serialNameView8 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview8);
		serialNameView9 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview9);
		serialNameView10 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview10);
		serialNameView11 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview11);
		serialNameView12 = (TextView) rootView.findViewById(R.id.screen_hot_serials_textview12);
		
		brandNameView1 = (TextView) rootView.findViewById(R.id.screen_hot_barnd_textview1);
		brandNameView2 = (TextView) rootView.findViewById(R.id.screen_hot_barnd_textview2);
		brandNameView3 = (TextView) rootView.findViewById(R.id.screen_hot_barnd_textview3);
		brandNameView4 = (TextView) rootView.findViewById(R.id.screen_hot_barnd_textview4);
		brandNameView5 = (TextView) rootView.findViewById(R.id.screen_hot_barnd_textview5);
		brandNameView6 = (TextView) rootView.findViewById(R.id.screen_hot_barnd_textview6);
		
		brandImageView1 = (ImageView) rootView.findViewById(R.id.screen_hot_barnd_imageview1);
		brandImageView2 = (ImageView) rootView.findViewById(R.id.screen_hot_barnd_imageview2);
		brandImageView3 = (ImageView) rootView.findViewById(R.id.screen_hot_barnd_imageview3);
		brandImageView4 = (ImageView) rootView.findViewById(R.id.screen_hot_barnd_imageview4);
		brandImageView5 = (ImageView) rootView.findViewById(R.id.screen_hot_barnd_imageview5);
		brandImageView6 = (ImageView) rootView.findViewById(R.id.screen_hot_barnd_imageview6);
		
		
		brandLayout1 = (LinearLayout) rootView.findViewById(R.id.screen_hot_barnd_layout1);
		brandLayout2 = (LinearLayout) rootView.findViewById(R.id.screen_hot_barnd_layout2);
		brandLayout3 = (LinearLayout) rootView.findViewById(R.id.screen_hot_barnd_layout3);
		brandLayout4 = (LinearLayout) rootView.findViewById(R.id.screen_hot_barnd_layout4);
		brandLayout5 = (LinearLayout) rootView.findViewById(R.id.screen_hot_barnd_layout5);
		brandLayout6 = (LinearLayout) rootView.findViewById(R.id.screen_hot_barnd_layout6);
		
		serialTradeLayout = (RelativeLayout) rootView.findViewById(R.id.screen_hot_serials_trade_layout);
		
		serialsContainerLayout = (LinearLayout) rootView.findViewById(R.id.screen_hot_car_transaction_serials_layout);
		brandContainerLayout = (LinearLayout) rootView.findViewById(R.id.screen_hot_car_transaction_brand_layout);
		dividerImage = (ImageView) rootView.findViewById(R.id.screen_hot_car_divider);
	}
	/**
	 * Wires all taps: trade rows, twelve series names, six brand cells and twelve level tabs. It
	 * runs after initData, so tradeAdapter already exists when a row can be tapped.
	 */
	protected void bindListeners()
	{
		tradeListView.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Analytics event recorded before the model is built, so it is logged even if the
				// item lookup below fails.
				MobclickAgent.onEvent(activity, "成交排行-车系点击");
				ScreenCarModel screenCarModel7 = new ScreenCarModel();
				// Reads from the adapter at tap time, so the row reflects the current filter and
				// the latest requery.
				HotTradeSeriesItem carSerials = tradeAdapter.getItem(position);
				// Trade rows use the column names brand_name, brand_pic and brand_id, while the
				// series table uses masterid, mastername and mastersrc for the same model fields.
				screenCarModel7.brandName = carSerials.getString("brand_name");
				screenCarModel7.picUrl = carSerials.getString("brand_pic");
				screenCarModel7.serialsName = carSerials.getString("car_serials_name");
				screenCarModel7.brandId= carSerials.getInt("brand_id");
				screenCarModel7.serialsId = carSerials.getInt("car_serials_id");
				// Trade rows are reported as series selections, the same type the hot series names
				// use.
				carSelectionListener.onCarSelected(CarSelectionListener.TYPE_SERIAL,screenCarModel7);
			}
		});
		
		// Each of the twelve series names delegates to onSerialClicked, which reads the tag that
		// bindSerialRows set.
		serialNameView1.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		serialNameView2.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		serialNameView3.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		serialNameView4.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		serialNameView5.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		serialNameView6.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		serialNameView7.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		serialNameView8.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		serialNameView9.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		serialNameView10.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		serialNameView11.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		serialNameView12.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSerialClicked(v);
			}
		});
		
		// Brand cells send their tag as a TYPE_BRAND selection; the model carries no series
		// fields.
		brandLayout1.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ScreenCarModel sc = (ScreenCarModel) v.getTag();
				carSelectionListener.onCarSelected(CarSelectionListener.TYPE_BRAND,sc);
			} 
		});
		
		brandLayout2.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ScreenCarModel sc = (ScreenCarModel) v.getTag();
				carSelectionListener.onCarSelected(CarSelectionListener.TYPE_BRAND,sc);
			}
		});
		
		brandLayout3.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ScreenCarModel sc = (ScreenCarModel) v.getTag();
				carSelectionListener.onCarSelected(CarSelectionListener.TYPE_BRAND,sc);
			}
		});
		
		brandLayout4.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ScreenCarModel sc = (ScreenCarModel) v.getTag();
				carSelectionListener.onCarSelected(CarSelectionListener.TYPE_BRAND,sc);
			}
		});
		
		brandLayout5.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ScreenCarModel sc = (ScreenCarModel) v.getTag();
				carSelectionListener.onCarSelected(CarSelectionListener.TYPE_BRAND,sc);
			}
		});
		
		brandLayout6.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ScreenCarModel sc = (ScreenCarModel) v.getTag();
				carSelectionListener.onCarSelected(CarSelectionListener.TYPE_BRAND,sc);
			}
		});
		
		// Each tab reloads the list with its filter, then highlights itself by passing itself
		// first to highlightTab.
		btnAllCar.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_ALL);
				highlightTab(btnAllCar,btnMiniCar,
						btnSmallCar,btnSmallFamilyCarPlaceholder, 
						btnInBetweenCar,btnMidsizeCar,btnLuxuryCar,btnMpv,
						btnSuv,btnSportsCar,btnPickupCar,btnMinibus);
			}});
		
		btnMiniCar.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_MICRO);
				highlightTab(btnMiniCar,
						btnSmallCar,btnSmallFamilyCarPlaceholder, 
						btnInBetweenCar,btnMidsizeCar,btnLuxuryCar,btnMpv,
						btnSuv,btnSportsCar,btnPickupCar,btnMinibus,btnAllCar);
			}});
		
		btnSmallCar.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_SMALL);
				highlightTab(btnSmallCar,btnMiniCar,
						btnSmallFamilyCarPlaceholder, 
						btnInBetweenCar,btnMidsizeCar,btnLuxuryCar,btnMpv,
						btnSuv,btnSportsCar,btnPickupCar,btnMinibus,btnAllCar);
			}});
		
		// This tab loads FILTER_COMPACT.
		btnSmallFamilyCarPlaceholder.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_COMPACT);
				highlightTab(btnSmallFamilyCarPlaceholder,btnMiniCar,
						btnSmallCar, 
						btnInBetweenCar,btnMidsizeCar,btnLuxuryCar,btnMpv,
						btnSuv,btnSportsCar,btnPickupCar,btnMinibus,btnAllCar);
			}});
		
		// This tab loads FILTER_MIDSIZE.
		btnInBetweenCar.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_MIDSIZE);
				highlightTab(btnInBetweenCar,btnMiniCar,
						btnSmallFamilyCarPlaceholder, btnSmallCar, 
						btnMidsizeCar,btnLuxuryCar,btnMpv,
						btnSuv,btnSportsCar,btnPickupCar,btnMinibus,btnAllCar);
			}});
		
		// This tab loads FILTER_MID_LARGE.
		btnMidsizeCar.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_MID_LARGE);
				highlightTab(btnMidsizeCar,btnMiniCar,
						btnSmallFamilyCarPlaceholder, btnInBetweenCar, btnSmallCar, 
						btnLuxuryCar,btnMpv,
						btnSuv,btnSportsCar,btnPickupCar,btnMinibus,btnAllCar);
			}});
		
		btnLuxuryCar.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_LUXURY);
				highlightTab(btnLuxuryCar,btnMiniCar,
						btnSmallFamilyCarPlaceholder, 
						btnInBetweenCar,btnMidsizeCar, btnSmallCar, btnMpv,
						btnSuv,btnSportsCar,btnPickupCar,btnMinibus,btnAllCar);
			}});
		
		btnMpv.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_MPV);
				highlightTab(btnMpv,btnMiniCar,
						btnSmallFamilyCarPlaceholder, 
						btnInBetweenCar,btnMidsizeCar,btnLuxuryCar,btnSmallCar,
						btnSuv,btnSportsCar,btnPickupCar,btnMinibus,btnAllCar);
			}});
		
		btnSuv.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_SUV);
				highlightTab(btnSuv,btnMiniCar,
						btnSmallFamilyCarPlaceholder, 
						btnInBetweenCar,btnMidsizeCar,btnLuxuryCar,btnMpv,
						btnSmallCar,btnSportsCar,btnPickupCar,btnMinibus,btnAllCar);
			}});
		
		btnSportsCar.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_SPORTS);
				highlightTab(btnSportsCar,btnMiniCar,
						btnSmallFamilyCarPlaceholder, 
						btnInBetweenCar,btnMidsizeCar,btnLuxuryCar,btnMpv,
						btnSuv,btnSmallCar,btnPickupCar,btnMinibus,btnAllCar);
			}});
		
		btnPickupCar.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_PICKUP);
				highlightTab(btnPickupCar,btnMiniCar,
						btnSmallFamilyCarPlaceholder, 
						btnInBetweenCar,btnMidsizeCar,btnLuxuryCar,btnMpv,
						btnSuv,btnSportsCar,btnSmallCar,btnMinibus,btnAllCar);
			}});
		
		btnMinibus.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				loadTradeList(FILTER_MINIBUS);
				highlightTab(btnMinibus,btnMiniCar,
						btnSmallFamilyCarPlaceholder, 
						btnInBetweenCar,btnMidsizeCar,btnLuxuryCar,btnMpv,
						btnSuv,btnSportsCar,btnPickupCar,btnSmallCar,btnAllCar);
			}});
		
	}
	
	/**
	 * The listener is called before the analytics event, so an exception thrown in the listener
	 * means no event is logged.
	 */
	private void onSerialClicked(View v)
	{
		ScreenCarModel sc = (ScreenCarModel) v.getTag();
		carSelectionListener.onCarSelected(CarSelectionListener.TYPE_SERIAL,sc);
		MobclickAgent.onEvent(activity, "热门车系-车系点击");
	}
	/**
	 * Rewinds with moveToFirst, so unlike bindBrandRows it rebinds correctly from any cursor
	 * position. With an empty cursor, moveToFirst leaves it after the last row and the loop body
	 * never runs. Rows past position 11 are visited but match no case.
	 */
	private void bindSerialRows()
	{
		serialsCursor.moveToFirst();
		while (!serialsCursor.isAfterLast())
		{
			ScreenCarModel model = new ScreenCarModel();
			// Runs for each row, so the series container appears once at least one row exists.
			serialsContainerLayout.setVisibility(View.VISIBLE);
			// Position picks the slot. For example, position 0 fills serialNameView1 and position
			// 11 fills serialNameView12.
			switch (serialsCursor.getPosition())
			{
				case 0:
					serialNameView1.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					// In this table the brand fields come from the master columns: masterid
					// becomes brandId, mastername becomes brandName and mastersrc becomes picUrl.
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView1.setTag(model);
					break;
				case 1:
					serialNameView2.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView2.setTag(model);
					break;
				case 2:
					serialNameView3.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView3.setTag(model);
					break;
				case 3:
					serialNameView4.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView4.setTag(model);
					break;
				case 4:
					serialNameView5.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView5.setTag(model);
					break;
				case 5:
					serialNameView6.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView6.setTag(model);
					break;
				case 6:
					serialNameView7.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView7.setTag(model);
					break;
				case 7:
					serialNameView8.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView8.setTag(model);
					break;
					
				case 8:
					serialNameView9.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView9.setTag(model);
					break;
					
				case 9:
					serialNameView10.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView10.setTag(model);
					break;
					
				case 10:
					serialNameView11.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView11.setTag(model);
					break;
					
				case 11:
					serialNameView12.setText(serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name")));
					model.brandId = serialsCursor.getInt(serialsCursor.getColumnIndex("masterid"));
					model.brandName = serialsCursor.getString(serialsCursor.getColumnIndex("mastername"));
					model.picUrl = serialsCursor.getString(serialsCursor.getColumnIndex("mastersrc"));
					model.serialsId = serialsCursor.getInt(serialsCursor.getColumnIndex("car_serials_id"));
					model.serialsName = serialsCursor.getString(serialsCursor.getColumnIndex("car_serials_name"));
					serialNameView12.setTag(model);
					break;
					
			}
			// Advances at the end of each pass, so the isAfterLast test ends the loop after the
			// last row.
			serialsCursor.moveToNext();
		}
	}

	protected void handleActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	/**
	 * Call once when the host is finished with this view. The observers are unregistered before
	 * the cursors close, so no onChange can requery a closed cursor afterwards.
	 */
	protected void release()
	{
		 context.getContentResolver().unregisterContentObserver(serialsObserver);
		 context.getContentResolver().unregisterContentObserver(tradeObserver);
		 context.getContentResolver().unregisterContentObserver(brandObserver);
		 // tradeCursor can only be null if its last query returned null; the other two are checked
		 // in the same way.
		 if (tradeCursor!=null)
		 {
			 tradeCursor.close();
		 }
		 
		 if (serialsCursor!=null)
		 {
			 serialsCursor.close();
		 }
		 
		 if (brandCursor!=null)
		 {
			 brandCursor.close();
		 }
	}
	
	/**
	 * Styles exactly one selected tab. btn1 gets the orange text and underline background, and
	 * btn2 to btn12 get the title color and no background. Every call passes all twelve tab
	 * buttons, so no stale highlight is left behind.
	 */
	private void highlightTab(Button btn1,Button btn2,
			Button btn3,Button btn4,
			Button btn5,Button btn6,
			Button btn7,Button btn8,
			Button btn9,Button btn10,
			Button btn11,Button btn12){
		// Colors are resolved from resources on each call rather than cached.
		btn1.setTextColor(context.getResources().getColor(R.color.orange4));
		btn1.setBackgroundResource(R.drawable.tab_bottom_bg_dy1);
		
		btn2.setTextColor(context.getResources().getColor(R.color.letter_title_color));
		btn2.setBackgroundDrawable(null);
		
		btn3.setTextColor(context.getResources().getColor(R.color.letter_title_color));
		btn3.setBackgroundDrawable(null);
		
		btn4.setTextColor(context.getResources().getColor(R.color.letter_title_color));
		btn4.setBackgroundDrawable(null);
		
		btn5.setTextColor(context.getResources().getColor(R.color.letter_title_color));
		btn5.setBackgroundDrawable(null);
		
		btn6.setTextColor(context.getResources().getColor(R.color.letter_title_color));
		btn6.setBackgroundDrawable(null);
		
		btn7.setTextColor(context.getResources().getColor(R.color.letter_title_color));
		btn7.setBackgroundDrawable(null);
		
		btn8.setTextColor(context.getResources().getColor(R.color.letter_title_color));
		btn8.setBackgroundDrawable(null);
		
		btn9.setTextColor(context.getResources().getColor(R.color.letter_title_color));
		btn9.setBackgroundDrawable(null);
		
		btn10.setTextColor(context.getResources().getColor(R.color.letter_title_color));
		btn10.setBackgroundDrawable(null);
		
		btn11.setTextColor(context.getResources().getColor(R.color.letter_title_color));
		btn11.setBackgroundDrawable(null);
		
		btn12.setTextColor(context.getResources().getColor(R.color.letter_title_color));
		btn12.setBackgroundDrawable(null);
	}


	//监听成交排行
			private ContentObserver tradeObserver = new ContentObserver(new Handler()){
			
				// The Handler for this field is created while the instance is being built, on the
				// constructing thread, which must have a Looper. onChange is delivered on that
				// thread.
				@Override
				public void onChange(boolean selfChange){
					super.onChange(selfChange);
					
					// A null tradeCursor means the last query returned nothing, so there is
					// nothing to requery.
					if(tradeCursor != null)
					{
						// requery reruns the query with the selection it was created with, so the
						// tab filter chosen last stays in force. The existing adapter on the
						// same cursor is then notified instead of being rebuilt.
						tradeCursor.requery();
					}
					
					// Nothing is refreshed until loadTradeList has made the first adapter. initData
					// calls it right after registering, so only a change arriving in between is
					// skipped.
					if (tradeAdapter != null && tradeListView != null)
					{
						tradeAdapter.notifyDataSetChanged();
						// The list height is recomputed because the number of rows may have
						// changed.
						DeviceUtil.setListViewHeightBasedOnChildren(tradeListView);
			
					}
				}
			};

			//监听热门车系
			private ContentObserver serialsObserver = new ContentObserver(new Handler()){

				// Requeries the one long-lived series cursor and rebinds all twelve name slots
				// from it.
				@Override
				public void onChange(boolean selfChange){
					super.onChange(selfChange);
					
					if(serialsCursor != null)
					{
						// The requery must come first so that bindSerialRows reads the new rows.
						// bindSerialRows then rewinds the cursor itself.
						serialsCursor.requery();
						bindSerialRows();
					}
				}
			};

			//监听热门品牌
			private ContentObserver brandObserver = new ContentObserver(new Handler()){

				// Requeries the brand cursor and rebinds the six brand cells.
				@Override
				public void onChange(boolean selfChange){
					super.onChange(selfChange);
					
					if(brandCursor != null)
					{
						brandCursor.requery();
						// bindBrandRows walks from the cursor's current position with moveToNext,
						// so the cursor must sit before its first row when this runs.
						bindBrandRows();
					}
				}
			};
	
}
