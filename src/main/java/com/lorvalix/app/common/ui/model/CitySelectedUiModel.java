/*
 * Builds and drives a province-then-city picker screen. The constructor inflates the layout and
 * finds its views, then loads a province cursor into a pinned-header list that has a letter side
 * bar and a floating letter bubble. Tapping a province either returns at once (for four
 * municipality names) or slides in a panel from the right that lists that province's cities. In
 * unlimited mode, extra header rows let the user pick the nationwide entry or one of four
 * hard-coded regions, whose entries then fill the panel instead. Every pick goes into one shared
 * CitySelectedModel, which is returned as the activity result under CITY_SELECTED_MODEL before the
 * activity finishes; the owner must call onDestory to release cursors and the bubble window.
 */
package com.lorvalix.app.common.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.CitySelectedModel;
import com.lorvalix.app.R;
import com.lorvalix.app.common.adapter.CitySelectedLeftFloatCursorAdapter;
import com.lorvalix.app.common.adapter.CitySelectedLeftFloatForRegionBaseAdapter;
import com.lorvalix.app.common.adapter.CitySelectedLeftFloatForRegionBaseAdapter.RegionModel;
import com.lorvalix.app.common.adapter.CityedSelectedCursorAdapter;
import com.lorvalix.app.db.table.CityItem;
import com.lorvalix.app.db.table.ProvinceItem;
import com.lorvalix.app.widget.PinnedHeaderListView;
import com.lorvalix.app.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>城市选择列表控制界面
 */
public class CitySelectedUiModel implements OnItemClickListener {
    
	//传递值标识
    public static final String CITY_SELECTED_MODEL="CitySelectedModel";
    //不限值标识
    public static final String UNLIMITED="unlimited";
    /**
     * Defaults for the UNLIMITED intent extra; initData falls back to UNLIMITED_FALSE when the
     * extra is absent.
     */
    public static final boolean UNLIMITED_FALSE=false;
    public static final boolean UNLIMITED_TRUE=true;
    public static final String SELECTED_PRO_SELECTED="selected_pro_selected";
    public static final String SELECTED_CITY_SELECTED="selected_city_selected";
    /**
     * Container the sliding panel is added to and removed from; the panel is aligned to its right
     * edge.
     */
    private FrameLayout mFrameLayout;
    private TextView mZhuSanjiaoTitleTextView;
    private TextView mChangSanjiaoTitleTextView;
    private TextView mJingJinJiTitleTextView;
    private TextView mYunGuiChuanTitleTextView;
    private TextView mNativeTitleTextView;
    private View mLeftFloatLayerView;
    private ListView mLeftFlaotLayerContentListView;
    /**
     * Width in pixels of the strip the panel leaves uncovered: screen width minus the panel's 75%
     * width. The snap-back animation offsets by it.
     */
    private int mLeftFolatLayerToRight;
    /**
     * Guards initLeftFloatingLayerUi so that a click while the panel is shown reuses the existing
     * panel instead of stacking another. It is reset whenever the panel is removed.
     */
    private boolean isOpenLeftFloatLayer=false;
    /**
     * City cursor behind the panel list; it is replaced and closed in initLeftFloatingLayerData
     * and closed in onDestory.
     */
    private Cursor mSelectedCityCursor;
    private View mCitySelectedView;
    private Context mContext;
    private Activity mActivity;
    private CityedSelectedCursorAdapter mSelectedCursorAdapter;
    /**
     * Province cursor owned by this class, kept open while the adapter reads it and closed only in
     * onDestory.
     */
    private Cursor mSelectedProCursor;
    private CitySelectedLeftFloatCursorAdapter mCitySelectedLeftFloatCursorAdapter;
    private PinnedHeaderListView mCityListView;
    private TextView mCityTitleTextViwe;
    private TextView mDialogText;
    private SideBar mIndexBar;
    WindowManager mWindowManager;
    /**
     * Single selection accumulator shared by every click path. A province click writes the
     * province fields and a later panel click adds city or region data, so earlier fields carry
     * into the returned result.
     */
    private CitySelectedModel mCitySelectedModel=new CitySelectedModel();
    /**
     * True when the launching intent asks for unlimited mode, which adds header rows to both lists
     * and shifts every adapter position.
     */
    private boolean mIsUnlimit=false;
    //顶部
    private TextView mActionBarTitle;
    private Button mLeftImageButton;
    
    public CitySelectedUiModel(Context context, Activity activity) {
        mContext=context;
        mActivity=activity;
        mCitySelectedView=LayoutInflater.from(context).inflate(R.layout.city_selected_main, null);
        // initUi must run before initData, because initData sets text, listeners and adapters on
        // the views that initUi looks up.
        initUi();
        initData();
    }

 
	//初始化ui
    private void initUi() {
    	//加载图
    	LinearLayout loadingLayout=(LinearLayout) mCitySelectedView.findViewById(R.id.loading_layout);
        // The loading layout is hidden at once, because the province query in initData runs
        // synchronously during construction.
        loadingLayout.setVisibility(View.GONE);
    	//城市列表
		mCityListView=(PinnedHeaderListView) mCitySelectedView.findViewById(R.id.brand_selected_list);
		//城市列表右侧分组显示
        mDialogText = (TextView) LayoutInflater.from(mContext).inflate(R.layout.list_position, null);
        mDialogText.setVisibility(View.GONE);
        //大标题
        mActionBarTitle=(TextView) mCitySelectedView.findViewById(R.id.action_bar_center_title_txtview);
        mLeftImageButton=(Button) mCitySelectedView.findViewById(R.id.action_bar_left_btn_01);
        mFrameLayout=(FrameLayout) mCitySelectedView.findViewById(R.id.brand_selected_framelayout);
        //城市/省份列表的右边控制条bar
		mIndexBar=(SideBar) mCitySelectedView.findViewById(R.id.sideBar);
    }
	
	//外部调用
    public View getView(){
    	// Returns the inflated root for the owning activity to display; the same instance is
    	// returned on every call.
    	return mCitySelectedView;
    }
    
    
    //初始化数据
    private void initData() {
    	// A missing UNLIMITED extra yields false, and the lists then have no header rows.
    	mIsUnlimit=mActivity.getIntent().getBooleanExtra(UNLIMITED,UNLIMITED_FALSE);
    	String up=mActivity.getIntent().getStringExtra("up");
    	//设置大标题
    	mActionBarTitle.setText(R.string.city);
    	mActionBarTitle.setVisibility(View.VISIBLE);
    	mLeftImageButton.setVisibility(View.VISIBLE);
    	// The left action-bar button shows the "up" extra as its label and only finishes the
    	// activity, without setting a result.
    	mLeftImageButton.setText(up);
    	mLeftImageButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mActivity.finish();
			}
		});
    	mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, LayoutParams.TYPE_APPLICATION,
                LayoutParams.FLAG_NOT_TOUCHABLE | LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // The bubble is added as its own window with no touch or focus, so it floats over the list
        // without taking input. onDestory removes it again.
        mWindowManager.addView(mDialogText, lp);
        //省份未关闭cursor
        mSelectedProCursor=mContext.getContentResolver().query(ProvinceItem.getContentUri(), null, null, null, "first_letter");
        mSelectedCursorAdapter=new CityedSelectedCursorAdapter(mContext, mSelectedProCursor, true,mIsUnlimit);
        //右侧控制条bar关联城市列表
        mIndexBar.setListView(mCityListView);
        //右侧控制条bar更新DialogText的显示
        mIndexBar.setTextView(mDialogText);
        //mCityListView设置滚动监听（这里主要用于显示与隐藏顶部的Section）
        mCityListView.setOnScrollListener(mSelectedCursorAdapter);
        
        //设置固定在顶部的分组标题布局
        mCityListView.setPinnedHeaderView(mActivity.getLayoutInflater().inflate(R.layout.brand_selected_adapter_section_title, mCityListView, false));
        // In unlimited mode five header rows are added in a fixed order: the unlimited row, then
        // the four regions. onItemClick maps positions 0 to 4 to them in that order.
        if(mIsUnlimit){
        //实例化头部不限Item
        LinearLayout view=(LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.city_seleted_adapter_item, null);
        mNativeTitleTextView=(TextView) view.findViewById(R.id.city_selected_name);
        mCityListView.addHeaderView(view);
        
        }
        //珠三角
        if(mIsUnlimit) {
	        LayoutInflater mInflater = LayoutInflater.from(mActivity);
	         LinearLayout view=(LinearLayout) mInflater.inflate(R.layout.region_seleted_header_item, null);
	         mZhuSanjiaoTitleTextView=(TextView) view.findViewById(R.id.city_selected_name);
	         mZhuSanjiaoTitleTextView.setText("珠三角");
	         mCityListView.addHeaderView(view);
        }
        
        //长三角
        if(mIsUnlimit) {
        	LayoutInflater mInflater = LayoutInflater.from(mActivity);
            LinearLayout view=(LinearLayout) mInflater.inflate(R.layout.region_seleted_header_item, null);
            mChangSanjiaoTitleTextView=(TextView) view.findViewById(R.id.city_selected_name);
            mChangSanjiaoTitleTextView.setText("长三角");
            mCityListView.addHeaderView(view);
        }
       
        //京津冀
        if(mIsUnlimit) {
        	LayoutInflater mInflater = LayoutInflater.from(mActivity);
            LinearLayout view=(LinearLayout) mInflater.inflate(R.layout.region_seleted_header_item, null);
            mJingJinJiTitleTextView=(TextView) view.findViewById(R.id.city_selected_name);
            mJingJinJiTitleTextView.setText("京津冀");
            mCityListView.addHeaderView(view);
       
        }   
        //云贵川
        if(mIsUnlimit) {
        	LayoutInflater mInflater = LayoutInflater.from(mActivity);
            LinearLayout view=(LinearLayout) mInflater.inflate(R.layout.region_seleted_header_item, null);
            mYunGuiChuanTitleTextView=(TextView) view.findViewById(R.id.city_selected_name);
            mYunGuiChuanTitleTextView.setText("云贵川");
            mCityListView.addHeaderView(view);
        }
        
        // All headers are added before setAdapter, which ListView on older platform versions
        // requires.
        mCityListView.setAdapter(mSelectedCursorAdapter);
        mCityListView.setOnItemClickListener(this);
        
    }
    
    //listviewItem点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
    		long id) {
         //当不限为true时
        if(mIsUnlimit) {
	         // In unlimited mode positions 0 to 4 are header rows, so adapter row n sits at list
	         // position n+5; for example, a tap at position 7 reads adapter row 2. Position 0
	         // returns province id 0 with the nationwide label immediately.
	         if(position==0) {
	         //点击不限则选择全国
	         mCitySelectedModel.setProId(0);
	         mCitySelectedModel.setProName("全国");
	         Intent data=new Intent();
	         data.putExtra(CITY_SELECTED_MODEL, mCitySelectedModel);
	         mActivity.setResult(mActivity.RESULT_OK, data);
	         mActivity.finish();
	         }else if(position==1||position==2||position==3||position==4) {
	         	//点击区域则清空省份
	            mCitySelectedModel.setProId(0);
	            mCitySelectedModel.setProName(null);
		         //将关于区域的城市的model装入list交给左侧
		         
		         List<CitySelectedLeftFloatForRegionBaseAdapter.RegionModel> regionModels=new ArrayList<RegionModel>();
		         //珠三角
		         if(position==1) {
		           // Each region gets a fixed id from 1 to 4 and a hand-built list of name/id
		           // entries. The panel click handler later sorts entries into city or province
		           // fields by row id.
		           mCitySelectedModel.setRegionId(1);
		           mCitySelectedModel.setRegionName("珠三角");
					//广东，深圳
					RegionModel gdModel=new RegionModel();
					gdModel.name="广东";
					gdModel.id=5;
					regionModels.add(gdModel);
					RegionModel ssModel=new RegionModel();
					ssModel.name="深圳";
					ssModel.id=502;
					regionModels.add(ssModel);
		         }
		         //长三角
		         if(position==2) {
		        	 mCitySelectedModel.setRegionId(2);
		        	 mCitySelectedModel.setRegionName("长三角");
		        	//上海,江苏，浙江
					RegionModel shModel=new RegionModel();
					shModel.name="上海";
					shModel.id=24;
					regionModels.add(shModel);
					RegionModel jsModel=new RegionModel();
					jsModel.name="江苏";
					jsModel.id=15;
					regionModels.add(jsModel);
					RegionModel zjModel=new RegionModel();
					zjModel.name="浙江";
					zjModel.id=30;	
					regionModels.add(zjModel);
		         }
		         //京津冀
		         if(position==3) {
		         	mCitySelectedModel.setRegionId(3);
		         	mCitySelectedModel.setRegionName("京津冀");
		         	//北京，天津，河北
					RegionModel bjModel=new RegionModel();
					bjModel.name="北京";
					bjModel.id=2;
					regionModels.add(bjModel);
					RegionModel tjModel=new RegionModel();
					tjModel.name="天津";
					tjModel.id=26;
					regionModels.add(tjModel);
					RegionModel hbModel=new RegionModel();
					hbModel.name="河北";
					hbModel.id=9;
					regionModels.add(hbModel);
		         }
		         
		         if(position==4) {
		        	 mCitySelectedModel.setRegionId(4);
		        	 mCitySelectedModel.setRegionName("云贵川");
	 	        	//云南
		        	 //贵州
		        	 //四川
						RegionModel ynModel=new RegionModel();
						ynModel.name="云南";
						ynModel.id=29;
						regionModels.add(ynModel);
						RegionModel gzModel=new RegionModel();
						gzModel.name="贵州";
						gzModel.id=7;
						regionModels.add(gzModel);
						RegionModel scModel=new RegionModel();
						scModel.name="四川";
						scModel.id=25;	 
						regionModels.add(scModel);
		         }
		         //将左侧弹出菜单内容传入
		         initLeftFloatingLayerUi();
		         initLeftFloatingLayerDataForRegion(position,regionModels);
	         	} else if(mSelectedCursorAdapter.getItem(position-5)!=null&&"北京".equals(mSelectedCursorAdapter.getItem(position-5).getString("pvc_name"))||"重庆".equals(mSelectedCursorAdapter.getItem(position-5).getString("pvc_name"))||"天津".equals(mSelectedCursorAdapter.getItem(position-5).getString("pvc_name"))||"上海".equals(mSelectedCursorAdapter.getItem(position-5).getString("pvc_name"))) {
	         	//直辖市直接返回
	         	mCitySelectedModel.setProId((int) id);
		        // A municipality returns straight away, with the row id as province id; in this
		        // mode no city fields are set.
		        mCitySelectedModel.setProName(mSelectedCursorAdapter.getItem(position-5).getString("pvc_name"));
		        Intent data=new Intent();
		        data.putExtra(CITY_SELECTED_MODEL, mCitySelectedModel);
		        mActivity.setResult(mActivity.RESULT_OK, data);
		        mActivity.finish();
	        }  else if(mSelectedCursorAdapter!=null&&mSelectedCursorAdapter.getItem(position-5)!=null){
	         	//其他省份弹出城市列表
	         	mCitySelectedModel.setProId((int) id);
	        	// Other provinces store their name here, after the id set above, then open the
	        	// panel with that province's cities. The city is added when a panel row is tapped.
	        	mCitySelectedModel.setProName(mSelectedCursorAdapter.getItem(position-5).getString("pvc_name"));
		         initLeftFloatingLayerUi();
		         initLeftFloatingLayerData(position-5,(int) id);
	         }
        } else {
        	// Without headers, list position equals adapter position.
        	mCitySelectedModel.setProId((int) id);
        	if("北京".equals(mSelectedCursorAdapter.getItem(position).getString("pvc_name"))||"重庆".equals(mSelectedCursorAdapter.getItem(position).getString("pvc_name"))||"天津".equals(mSelectedCursorAdapter.getItem(position).getString("pvc_name"))||"上海".equals(mSelectedCursorAdapter.getItem(position).getString("pvc_name"))) {
        		mCitySelectedModel.setProId((int) id);
        		mCitySelectedModel.setProName(mSelectedCursorAdapter.getItem(position).getString("pvc_name"));
        		//直辖市直接得到了CityId和cityName
        		Cursor curosr=null;
        		// In this mode a municipality also fills the city fields from the first CityItem
        		// row whose pvc_id equals the province id. If no row matches, the city fields keep
        		// whatever the shared model already held. The cursor is closed before the result
        		// is set.
        		curosr=mContext.getContentResolver().query(CityItem.getContentUri(), null, "pvc_id="+id, null, null);
        		if(curosr!=null&&curosr.moveToFirst()) {
        			mCitySelectedModel.setCityId(curosr.getInt(curosr.getColumnIndex("city_id")));
        			mCitySelectedModel.setCityName(curosr.getString(curosr.getColumnIndex("city_name")));
        		}
        		if(curosr!=null) {
        			curosr.close();
        		}
        		Intent data=new Intent();
    	        data.putExtra(CITY_SELECTED_MODEL, mCitySelectedModel);
    	        mActivity.setResult(mActivity.RESULT_OK, data);
    	        mActivity.finish();
        	} else if(mSelectedCursorAdapter!=null&&mSelectedCursorAdapter.getItem(position)!=null){
        		// For other provinces the panel opens, and the city is added to the model when a
        		// panel row is chosen.
        		mCitySelectedModel.setProName(mSelectedCursorAdapter.getItem(position).getString("pvc_name"));
        		//初始化左边的弹出layer，填充城市信息
         		initLeftFloatingLayerUi();
         		//填充list数据
	   		 initLeftFloatingLayerData(position,(int) id);
        	}
        }
    }

  //移除相关资源释放
    public void onDestory() {
    	//省份未关闭cursor
    	if(mSelectedProCursor!=null) {
        	mSelectedProCursor.close();
        }
        //城市cursor
        if(mSelectedCityCursor!=null) {
        	mSelectedCityCursor.close();
        }
        if(mWindowManager!=null&&mDialogText!=null) {
            mWindowManager.removeView(mDialogText);
        }
    }
    //初始化左侧弹出层的界面
    private void initLeftFloatingLayerUi() {
	    // Runs only when no panel is showing; otherwise the existing panel and its list view are
	    // reused, and only their adapter and click handler change.
	    if(!isOpenLeftFloatLayer) {
	      //设置左侧弹出layer
    	  isOpenLeftFloatLayer=true;
	      //设置左侧弹出layer容器大小
	      DisplayMetrics dm = new DisplayMetrics();  
	      mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);    
	      int width = dm.widthPixels;   
	      //获取左侧弹出layer的宽度
	      int w= (int) (width*0.75);
	      //弹出layer左侧未覆盖区域的宽度
	      mLeftFolatLayerToRight=width-w;
	      //填充左flaotLayer的View
	      mLeftFloatLayerView=LayoutInflater.from(mContext).inflate(R.layout.find_car_left_float_layer_view,null);
	      //填充左侧弹出layer布局的中部内容页
	      mLeftFlaotLayerContentListView=(ListView) mLeftFloatLayerView.findViewById(R.id.main_listview);
	      LinearLayout loadingLayout=(LinearLayout) mLeftFloatLayerView.findViewById(R.id.loading_layout);
	      loadingLayout.setVisibility(View.GONE);
	      // In unlimited mode the panel list gets an unlimited header at position 0, so both panel
	      // click handlers subtract 1 to reach adapter rows.
	      if(mIsUnlimit) {
	      //实例化头部不限Item
	      RelativeLayout view=(RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.brand_seleted_left_float_adapter_item, null);
	      mCityTitleTextViwe=(TextView) view.findViewById(R.id.serials_selected_name);
	      mCityTitleTextViwe.setText(mActivity.getString(R.string.unlimited));
	      mLeftFlaotLayerContentListView.addHeaderView(view);
	      }
	      //将左侧弹出layer视图添加至主视图容器并设置动画
	      Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.intoleft);
	      FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( 
	    		  //设置左侧弹出layer容器宽度占到屏幕宽度的四分之三
	    		  w, 
	              FrameLayout.LayoutParams.MATCH_PARENT); 
	      // Gravity RIGHT pins the panel to the right edge and leaves the uncovered strip at the
	      // left.
	      params1.gravity = Gravity.RIGHT; 
	      mLeftFloatLayerView.setAnimation(animation);
	      mFrameLayout.addView(mLeftFloatLayerView, params1);
	      
	      //设置滑动事件
	      mLeftFloatLayerView.setOnTouchListener(new OnTouchListener() {
	            int lastX;
	            int left;
	            int startLeft;
	            int startX;

	            @Override
	            public boolean onTouch(View v, MotionEvent event) {
	                switch (event.getAction()) {
	                case MotionEvent.ACTION_DOWN:
	                     // startX and startLeft record where the drag began. lastX tracks the
	                     // previous point, so each move applies only the new delta.
	                     startX = (int) event.getRawX();
	                     startLeft=v.getLeft();
	                     lastX = (int) event.getRawX();
	                     break;
	                case MotionEvent.ACTION_MOVE:
	                     // 获取移动的偏移量
	                     int dx = (int) (event.getRawX() - lastX);
	                     left = v.getLeft() + dx;
	                     int right = v.getRight() + dx;
	                     lastX = (int) event.getRawX();
	                     //只允许向右滑动
	                     if (startLeft < left) {
	                         //把移动到下一个点的坐标作为起点，再重复监听移动手势，直接刷新一次视图
	                         v.layout(left, v.getTop(), right,
	                                 v.getBottom());
	                     }
	                     break;
	                case MotionEvent.ACTION_UP: {
	                	//向右滑动超过80像素则关闭layer
	                    if((lastX-startX)>80){
	                    	Animation outtoright = AnimationUtils.loadAnimation(mContext, R.anim.outtoright);
	                		mLeftFloatLayerView.setAnimation(outtoright);
	                		//将左flaotLayer移除
	                		mFrameLayout.removeView(mLeftFloatLayerView);
	                		isOpenLeftFloatLayer=false;
	                		mLeftFloatLayerView=null;
	                    } else {
	                    	//不然就回弹（如果左侧layer存在的话），滑动原理和返回到右边相同
	                    	TranslateAnimation myAnimation_Translate;
	                    	// Otherwise the panel snaps back: it is laid out at startLeft again
	                    	// while a 100 ms translation runs from its dragged position. Both ends
	                    	// are shifted by mLeftFolatLayerToRight, so when startLeft equals that
	                    	// strip width the animation ends at offset 0.
	                    	myAnimation_Translate = new TranslateAnimation(v.getLeft()-mLeftFolatLayerToRight, startLeft-mLeftFolatLayerToRight,0,0);
	                    	myAnimation_Translate.setDuration(100);
	      	        		mLeftFloatLayerView.setAnimation(myAnimation_Translate);
	                        v.layout(startLeft, v.getTop(), startLeft + v.getWidth(), v.getBottom());
	                    }
	                   
	                 break;
	                }
	                }
	                return true;
	            }
	        });
	     }
   
    }
    //填充左侧弹出层的数据(区域集合)
    private void initLeftFloatingLayerDataForRegion(int flag,
			List<RegionModel> regionModels) {
    	//填充数据
    	//创建Adapter对象
		final CitySelectedLeftFloatForRegionBaseAdapter mCitySelectedLeftFloatForRegionBaseAdapter=new CitySelectedLeftFloatForRegionBaseAdapter(regionModels,mContext);
		//填充listview
		mLeftFlaotLayerContentListView.setAdapter(mCitySelectedLeftFloatForRegionBaseAdapter);
		// A tap removes the panel first, then fills the model and finishes with RESULT_OK.
		mLeftFlaotLayerContentListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				//关闭弹出层
				isOpenLeftFloatLayer=false;
        		mFrameLayout.removeView(mLeftFloatLayerView);
        		//将选择数据返回
        		
        		//如果第一项不限则传入不限
        		if(position==0) {
        			mCitySelectedModel.setCityId(0);
    	            mCitySelectedModel.setCityName(null);
    	            mCitySelectedModel.setProName(null);
    	            mCitySelectedModel.setProId(0);
        		} else {
        			//否则传入Id即可
        		RegionModel cityModel=(RegionModel) mCitySelectedLeftFloatForRegionBaseAdapter.getItem(position-1);
        		// The split uses the row id the adapter reports for the tapped row: ids above 100
        		// store the entry as a city, and any other id stores it as a province. For
        		// example, a row id of 502 takes the city branch and 5 takes the province branch.
        		if(id>100) {
    	            //保存城市的id和name
    	            mCitySelectedModel.setCityId(cityModel.id);
    	            mCitySelectedModel.setCityName(cityModel.name);
    	            
        		} else {
        			//保存省份的id和name
    	            mCitySelectedModel.setProName(cityModel.name);
    	            mCitySelectedModel.setProId(cityModel.id);
        			
        		}
        		}
	            Intent data=new Intent();
	            data.putExtra(CITY_SELECTED_MODEL, mCitySelectedModel);
	            mActivity.setResult(mActivity.RESULT_OK, data);
	            mActivity.finish();
	           
			}
			
		});
	}
     //填充左侧弹出层的数据(City集合)
     private void initLeftFloatingLayerData(final int pos,final int id) {
        //填充数据
    	//获取City表对象对pvc_id与id相等的所有数据
    	Cursor tempCloseCursor=mSelectedCityCursor;
    	// The old city cursor is held aside while the cities of the chosen province are queried
    	// and bound. It is closed only after the new adapter is set, so the list never reads a
    	// closed cursor.
    	mSelectedCityCursor = mContext.getContentResolver().query(CityItem.getContentUri(), null, "pvc_id="+id, null, null);
        //创建Adapter对象
		mCitySelectedLeftFloatCursorAdapter=new CitySelectedLeftFloatCursorAdapter(mContext, mSelectedCityCursor,true);
		//填充listview
		mLeftFlaotLayerContentListView.setAdapter(mCitySelectedLeftFloatCursorAdapter);
		if(tempCloseCursor!=null&&!tempCloseCursor.isClosed()) {
			tempCloseCursor.close();
		}
		mLeftFlaotLayerContentListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// In unlimited mode position 0 is the panel header and adapter rows are offset by
				// 1; without it, positions map directly.
				if (mIsUnlimit) {
					// The header keeps the province chosen earlier and clears only the city, so
					// the result stands for the whole province.
					if (position == 0) {
						// 关闭弹出层
						isOpenLeftFloatLayer = false;
						mFrameLayout.removeView(mLeftFloatLayerView);
						// 将选择数据返回

						// 点击不限则清空城市
						mCitySelectedModel.setCityId(0);
						mCitySelectedModel.setCityName(null);
						Intent data = new Intent();
						data.putExtra(CITY_SELECTED_MODEL, mCitySelectedModel);
						mActivity.setResult(Activity.RESULT_OK, data);
						mActivity.finish();
					} else if (mCitySelectedLeftFloatCursorAdapter != null
							&& mCitySelectedLeftFloatCursorAdapter.getItem(position-1) != null) {
						// 关闭弹出层
						isOpenLeftFloatLayer = false;
						mFrameLayout.removeView(mLeftFloatLayerView);
						// 将选择数据返回

						// 传递城市信息
						mCitySelectedModel.setCityId((int) id);
						// The row id from the cursor adapter becomes the city id, and the name
						// comes from the city_name column of the same row.
						mCitySelectedModel
								.setCityName(mCitySelectedLeftFloatCursorAdapter
										.getItem(position-1).getString(
												"city_name"));
						Intent data = new Intent();
						data.putExtra(CITY_SELECTED_MODEL, mCitySelectedModel);
						mActivity.setResult(Activity.RESULT_OK, data);
						mActivity.finish();
					}
				} else if (mCitySelectedLeftFloatCursorAdapter != null&&mCitySelectedLeftFloatCursorAdapter.getItem(position)!=null) {
					// 关闭弹出层
					isOpenLeftFloatLayer = false;
					mFrameLayout.removeView(mLeftFloatLayerView);
					// 将选择数据返回

					// 传递城市信息
					mCitySelectedModel.setCityId((int) id);
					// Same as the unlimited branch but with no header offset; the province fields
					// set earlier in onItemClick stay in the result.
					mCitySelectedModel
							.setCityName(mCitySelectedLeftFloatCursorAdapter
									.getItem(position).getString(
											"city_name"));
					Intent data = new Intent();
					data.putExtra(CITY_SELECTED_MODEL, mCitySelectedModel);
					mActivity.setResult(Activity.RESULT_OK, data);
					mActivity.finish();
				}
			}
			
		});
	}
}
