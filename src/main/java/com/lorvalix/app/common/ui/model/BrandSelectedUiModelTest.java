/*
 * Drives a three-level picker inside one inflated layout: a brand list, then the series of the
 * tapped brand, then the car types of the tapped series, each level loaded asynchronously into a
 * cursor-backed list. Constructors read the preselection and options, then must run initUi,
 * initIntentData, initData and setListener in that order, because later steps use views and flags
 * set by earlier ones. mBrandSelectedModel holds the ids to highlight or jump to, while
 * mBrandModelResult collects the user's picks and is handed to a BrandChangeListener or returned
 * as the Activity result. The host attaches getView, forwards onActivityResult and calls onDestory
 * to remove the letter overlay and close cursors.
 */
package com.lorvalix.app.common.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.BrandSelectedModel;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.buy.control.ScreenHotCarDataControl;
import com.lorvalix.app.chanagecar.ui.ChangeCarActivity;
import com.lorvalix.app.common.adapter.BrandSelectedCursorAdapter;
import com.lorvalix.app.common.adapter.BrandSelectedLeftFloatCursorAdapter;
import com.lorvalix.app.common.adapter.CarTypeSelectedCursorAdapterTest;
import com.lorvalix.app.common.control.BrandSelectedControl;
import com.lorvalix.app.common.control.CarTypeSelectedControl;
import com.lorvalix.app.common.listener.BrandChangeListener;
import com.lorvalix.app.common.ui.SerialIntroActivity;
import com.lorvalix.app.db.table.BrandItem;
import com.lorvalix.app.db.table.CarTypeItem;
import com.lorvalix.app.db.table.HotBrandItem;
import com.lorvalix.app.db.table.SeriesItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.widget.PinnedHeaderListView;
import com.lorvalix.app.widget.SideBar;


/**
 * 选择品牌及车系型号
 */
public class BrandSelectedUiModelTest{

    /**
     * Values for mIsState, taken from the is_state extra or a constructor argument, and passed on
     * to every series and car type query and adapter. 1 only changes the title here. 2 and 3 hide
     * the action row in initData, and 2 also switches series loading to getSerialsListForNewCar. 3
     * (SCREEN) makes unlimited-row, brand and series taps report to the BrandChangeListener in
     * several branches instead of finishing the Activity.
     */
    public static final int SERIALS_OR_TYPE_IS_STATE_ALL = 0;
    public static final int SERIALS_OR_TYPE_IS_STATE_ONSELL = 1;
    public static final int SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_CHANGE_NEW_CAR = 2;
    public static final int SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_SCREEN = 3;
    /**
     * Intent key for mIsState. It is read on every construction, and a positive constructor
     * argument overrides it afterwards. A missing extra falls back to ALL.
     */
    public static final String SERIALS_OR_TYPE_IS_STATE = "is_state";
    /**
     * Serializable extra holding the preselection. Only the first two constructors read it; the
     * full constructor takes its preselection as an argument instead.
     */
    public static final String SELECTED_BRAND_MODEL_SELECTED = "selected_brand_model_selected";
    public static final String SELECTED_BRAND_ID = "selected_brand_id";
    public static final String SELECTED_SERIALS_ID = "selected_serials_id";
    public static final String SELECTED_CAR_TYPE_ID = "selected_cartype_id";
    /**
     * Boolean extra for mIsUnlimit, defaulting to false. The full constructor always replaces it
     * with its own isUnlimit argument.
     */
    public static final String UNLIMITED = "unlimited";
    /**
     * Int extra for mRequestID. An absent or negative value becomes
     * CAR_SERIALS_AND_REWARD_CHANGE_CAR, and the full constructor overrides it only with a
     * positive argument.
     */
    public static final String REQEUST_ID="request_id";
    public static final boolean UNLIMITED_FALSE = false;
    public static final boolean UNLIMITED_TRUE = true;
    /**
     * 车系和车型 requestid 指向品牌的requestID
     */
    public static final int CAR_SERIALS_AND_CAR_BRAND_ID_FLAG = 1;
    /**
     * 车系和车型 requestid 指向车型的requestID
     */
    public static final int CAR_TYPE_ID_FLAG = 2;
    /**
     * 车系和赏金的设置
     */
    public static final int CAR_SERIALS_AND_REWARD_CHANGE_CAR = 3;
    /**
     * 车型传输
     */
    public static final int CAR_TYPE_REQUET_CODE = 1;
    /**
     * Extra key under which mBrandModelResult is returned in result Intents or passed to
     * ChangeCarActivity. onActivityResult writes the same key as a literal string.
     */
    public static final String BRAND_SELECTED_MODEL = "brand_selected_model";
    //主view
    private View mBrandSelectedView;

    //布局
    private WindowManager mWindowManager;
    private Context mContext;
    //头部布局
    private Button mLeftImageButton;
    private TextView mActionBarTitle;
    //品牌布局
    private PinnedHeaderListView mBrandListView;
    private RelativeLayout mActionRelativeLayout;

    /**
     * Breadcrumb for the brand level: it shows the tapped brand's name and picture while that
     * brand's series or car types are listed. Tapping the bar or its close icon goes back to the
     * brand list.
     */
    private ImageView mFirstImageView, mFirstCloseImageView;
    private TextView mFirstTextView, mBrandHeadTextViewName;
    private RelativeLayout mFirstRelativeLayout;
    //车系布局
    private TextView mSerialsHeadTextViewName;
    private ListView mCarSerialsListView;
    private LinearLayout mCarSerialsLinearLayout;
    /**
     * Breadcrumb for the series level, shown while car types are listed. Tapping it or its close
     * icon returns to the series list.
     */
    private ImageView mSecondImageView, mSecondCloseImageView;
    private TextView mSecondTextView;
    private RelativeLayout mSecondRelativeLayout;
    //车型布局
    private LinearLayout mCarTypeLinearLayout;
    private ListView mCarTypeListView;
    //数据
    private BrandSelectedModel mBrandModelResult = new BrandSelectedModel();
    /**
     * Brand whose series are loaded. It is 0 until a brand is tapped or preselected, and
     * initCarSerialsData does nothing unless it is above zero.
     */
    private int mBrandId;
    /**
     * Series whose car types initCarTypeData requests. It is set from the tapped row id or from
     * the preselected series.
     */
    private int mSerialsId;
    /**
     * One of the SERIALS_OR_TYPE_IS_STATE values. It is still 0 when initIntentData runs, so the
     * intent extra is always read before any constructor argument overrides it.
     */
    private int mIsState = 0;
    //数据适配器
    private BrandSelectedCursorAdapter mSelectedCursorAdapter;
    private BrandSelectedLeftFloatCursorAdapter mSerialsAdapter;
    private CarTypeSelectedCursorAdapterTest mCarTypeSelectedCursorAdapterTest;
    //数据对象
    private Cursor mBrandCursor;
    private Cursor mSerialsCursor;
    private Cursor mCarTypeCursor;
    //文本内容
    private LinearLayout loadingLayout;
    private ProgressBar loadingProgressBar;
    private TextView loadingTextView;
    private TextView mDialogText;
    private SideBar mIndexBar;
    //当数据加载成功时 为true。 否则为false
    private boolean isLoadingSuccess = true;

    /**
     * When true, the brand list gets an unlimited header row at position 0, and the series list
     * gets one once it has rows. The click handlers therefore offset positions by these headers.
     */
    private boolean mIsUnlimit = false;

    private Activity mActivity;

    private final int BRAND_LOADING_FLAG = 1;
    private final int SERIALS_LOADING_FLAG = 2;
    private final int CAR_TYPE_LOADING_FLAG = 3;
    /**
     * Tells the retry text which level to reload after a failure. Each load method sets it before
     * starting its request.
     */
    private int mLoadingFlag = BRAND_LOADING_FLAG;


    /**
     * Preselection and current highlight ids, where -1 means nothing is chosen. A brand or series
     * id above zero makes the loads skip straight to the series or car type level.
     */
    private BrandSelectedModel mBrandSelectedModel;
    private BrandSelectedControl mBrandSelectedControl;
    private CarTypeSelectedControl mCarTypeSelectedControl;
    /**
     * When mIsUnlimit is false, this selects what tapping a series does: finish or notify, drill
     * into car types, or open ChangeCarActivity.
     */
    private int mRequestID;

    /**
     * When false, a preselected series is only highlighted instead of opening its car types
     * automatically.
     */
    private boolean mIsCarTypeFlag = true;
    private ScreenHotCarDataControl mScreenHotCarDataControl;
    /**
     * Rows for the hot brand headers. They are queried once in the full constructor, read only by
     * initHotBrandData and closed in onDestory.
     */
    private Cursor mHotBrandCursor;
    private boolean mIsHotBrand = false;

    /***
     * 搜索刷选
     * 使用这个Control的 1，有的页面添加的品牌是包括停产车型的。具体的看ISSTATE 2，选择车系之后。直接有返回给调用者。
     *
     * */
    private BrandChangeListener mBrandChangeListener;

    /**
     * Takes the preselection from the SELECTED_BRAND_MODEL_SELECTED extra, or -1 for brand, series
     * and car type when it is absent. State, request id and unlimited flag all come from the
     * intent.
     */
    public BrandSelectedUiModelTest(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
        mBrandSelectedView = LayoutInflater.from(context).inflate(R.layout.brand_selected_main, null);
        mBrandSelectedControl = new BrandSelectedControl(context, activity);
        mCarTypeSelectedControl = new CarTypeSelectedControl(context, activity);

        mBrandSelectedModel = (BrandSelectedModel)mActivity.getIntent().getSerializableExtra(SELECTED_BRAND_MODEL_SELECTED);
        if(mBrandSelectedModel == null){
            mBrandSelectedModel = new BrandSelectedModel(-1,-1,-1);
        }
        // initUi must come first, because initData and setListener dereference the views it looks
        // up.
        initUi();
        initIntentData();
        initData();
        setListener();
    }

    /**
     * Same as the two-argument constructor, except that a positive isState replaces the state read
     * from the intent; zero or a negative value keeps the intent value.
     */
    public BrandSelectedUiModelTest(Context context, Activity activity, int isState) {
        mContext = context;
        mActivity = activity;
        mBrandSelectedView = LayoutInflater.from(context).inflate(R.layout.brand_selected_main, null);
        mBrandSelectedControl = new BrandSelectedControl(context, activity);
        mCarTypeSelectedControl = new CarTypeSelectedControl(context, activity);

        mBrandSelectedModel = (BrandSelectedModel)mActivity.getIntent().getSerializableExtra(SELECTED_BRAND_MODEL_SELECTED);
        if(mBrandSelectedModel == null){
            mBrandSelectedModel = new BrandSelectedModel(-1,-1,-1);
        }
        initUi();
        initIntentData();
        // Applied after initIntentData so it wins over the extra, and before initData so the title
        // and action row follow it.
        if(isState > 0){
            mIsState = isState;
        }
        initData();
        setListener();
    }

    /**
     * @param isState  车系车型的在售状态
     * @see #SERIALS_OR_TYPE_IS_STATE
     * @see #SERIALS_OR_TYPE_IS_STATE_ALL
     * @see #SERIALS_OR_TYPE_IS_STATE_ONSELL
     *
     *
     * @param isUnlimit 代表是否能够选择 不限 品牌，车系，车型都可以选择不限，如果有changeListener 那么你传什么就回传什么。
     */
    public BrandSelectedUiModelTest(Context context, Activity activity, int isState, int requestID, boolean isUnlimit, boolean isHotBrand,BrandSelectedModel brandSelectedModel, BrandChangeListener changeListener,boolean isCarTypeFlag) {
        // The full constructor takes the preselection from brandSelectedModel rather than the
        // intent, can enable hot brand headers, and lets a listener receive picks instead of the
        // Activity result. mIsCarTypeFlag is set first. The state, request id and unlimited
        // options are applied between initIntentData and initData, so they override the intent
        // values.
        mIsCarTypeFlag = isCarTypeFlag;
        mContext = context;
        mActivity = activity;
        mBrandChangeListener = changeListener;
        mBrandSelectedView = LayoutInflater.from(context).inflate(R.layout.brand_selected_main, null);
        mBrandSelectedControl = new BrandSelectedControl(context, activity);
        mCarTypeSelectedControl = new CarTypeSelectedControl(context, activity);
        mIsHotBrand = isHotBrand;
        // The hot brand cursor must exist before initData calls initHotBrandData, so the local
        // table is queried here at construction time. getHotCarBrandModel is called with a null
        // listener, so nothing in this class waits for it.
        if(mIsHotBrand){
            mScreenHotCarDataControl = new ScreenHotCarDataControl(context,activity);
            mHotBrandCursor = mContext.getContentResolver().query(HotBrandItem.getContentUri(),null,null,null,null);
            mScreenHotCarDataControl.getHotCarBrandModel(null);
        }

        // mBrandSelectedModel is still null in this constructor, so a -1 default is always built.
        // It is then filled field by field from the argument, which keeps the caller's object
        // apart from the one this class mutates.
        if(mBrandSelectedModel == null){
            mBrandSelectedModel = new BrandSelectedModel(-1,-1,-1);
        }
        if(brandSelectedModel != null){
            mBrandSelectedModel.setBrandId(brandSelectedModel.getBrandId());
            mBrandSelectedModel.setBrandName(brandSelectedModel.getBrandName());
            mBrandSelectedModel.setBrandPic(brandSelectedModel.getBrandPic());
            mBrandSelectedModel.setCarReferPrice(brandSelectedModel.getCarReferPrice());
            mBrandSelectedModel.setCarTypeId(brandSelectedModel.getCarTypeId());
            mBrandSelectedModel.setCarTypeName(brandSelectedModel.getCarTypeName());
            mBrandSelectedModel.setSerialsId(brandSelectedModel.getSerialsId());
            mBrandSelectedModel.setSerialsNmae(brandSelectedModel.getSerialsNmae());
            mBrandSelectedModel.setSerialsPicUrl(brandSelectedModel.getSerialsPicUrl());
        }

        initUi();
        initIntentData();
        if(isState > 0){
            mIsState = isState;
        }
        // Only a positive request id replaces the intent value. For example, requestID 0 with no
        // extra leaves CAR_SERIALS_AND_REWARD_CHANGE_CAR (3).
        if(requestID > 0){
            mRequestID = requestID;
        }
        // Unlike state and request id, isUnlimit always replaces the UNLIMITED extra.
        mIsUnlimit = isUnlimit;
        initData();
        setListener();
    }

    public int getmBrandId() {
        return mBrandId;
    }

    /**
     * Records the highlighted brand. The brand adapter is told only when the series id is not -1.
     * Click handlers reset the series to -1 before calling this, so their call changes only the
     * model, and the brand id reaches the adapter when a real series is set later.
     */
    public void setBrandSelectedId(int selectedBrandId){
        mBrandSelectedModel.setBrandId(selectedBrandId);
        if(mSelectedCursorAdapter != null && mBrandSelectedModel.getSerialsId() != -1){
            mSelectedCursorAdapter.setmSelectedBrandId(mBrandSelectedModel.getBrandId());
            mSelectedCursorAdapter.notifyDataSetChanged();
        }
    }

    //设置选中系列
    public void setSeialsSelectedId(int selectedSerialsId){
        // Records the highlighted series and refreshes the series adapter. Series 0 is the
        // unlimited series row, so its header text turns orange; any other value, including -1,
        // turns it gray. The brand adapter also receives the current brand id whenever the series
        // id is not -1.
        mBrandSelectedModel.setSerialsId(selectedSerialsId);
        if(mSerialsAdapter != null){
            mSerialsAdapter.setmSelectedSerialsId(mBrandSelectedModel.getSerialsId());
            mSerialsAdapter.notifyDataSetChanged();
        }
        if(mSelectedCursorAdapter != null && mBrandSelectedModel.getSerialsId() != -1){
            mSelectedCursorAdapter.setmSelectedBrandId(mBrandSelectedModel.getBrandId());
            mSelectedCursorAdapter.notifyDataSetChanged();
        }
        //a-z的不限需要改变颜色
        if(mBrandSelectedModel.getSerialsId() != 0){
            if( mSerialsHeadTextViewName != null){
                mSerialsHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
            }
        }else{
            if( mSerialsHeadTextViewName != null){
                mSerialsHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.orange));
            }
        }
    }

    /**
     * Records the car type. Only ids above zero reach an existing adapter, so resets to 0 or -1
     * leave its selection untouched. The next adapter built by initCarTypeData takes the id from
     * the model.
     */
    public void setCarTypeSelectedId(int selectedCarTypeId){
        mBrandSelectedModel.setCarTypeId(selectedCarTypeId);
        if(mCarTypeSelectedCursorAdapterTest != null && mBrandSelectedModel.getCarTypeId() > 0){
            mCarTypeSelectedCursorAdapterTest.setmSelectedCarTypeId(mBrandSelectedModel.getCarTypeId());
            mCarTypeSelectedCursorAdapterTest.notifyDataSetChanged();
        }
    }




    //UI 必须放在数据的前面
    private void initUi() {
        //车型
        mCarTypeLinearLayout = (LinearLayout) mBrandSelectedView.findViewById(R.id.brand_car_cartype_linearlayout);
        //车系
        mCarSerialsLinearLayout = (LinearLayout) mBrandSelectedView.findViewById(R.id.brand_car_serials_linearlayout);

        //车系
        mFirstCloseImageView = (ImageView) mBrandSelectedView.findViewById(R.id.brand_first_level_close);
        // The first-level bar carries the brand breadcrumb and the second-level bar the series
        // breadcrumb, as filled by the brand load, the brand click handler and the series click
        // handler.
        mFirstRelativeLayout = (RelativeLayout) mBrandSelectedView.findViewById(R.id.brand_first_level_layout);
        mFirstImageView = (ImageView) mBrandSelectedView.findViewById(R.id.brand_first_level_image);
        mFirstTextView = (TextView) mBrandSelectedView.findViewById(R.id.brand_first_level_name);
        //车型
        mSecondCloseImageView = (ImageView) mBrandSelectedView.findViewById(R.id.brand_second_level_close);
        mSecondRelativeLayout = (RelativeLayout) mBrandSelectedView.findViewById(R.id.brand_second_level_layout);
        mSecondImageView = (ImageView) mBrandSelectedView.findViewById(R.id.brand_second_level_image);
        mSecondTextView = (TextView) mBrandSelectedView.findViewById(R.id.brand_second_level_name);

        //种类
        mCarTypeListView = (ListView) mBrandSelectedView.findViewById(R.id.brand_car_tye_listview);
        mCarSerialsListView = (ListView) mBrandSelectedView.findViewById(R.id.brand_car_serials_listview);
        // Each sub-list shows a message view instead of rows when its adapter is empty.
        TextView noSerialsTextView = Util.getEmptyView(mContext, mCarSerialsListView, R.string.no_serials_msg);
        mCarSerialsListView.setEmptyView(noSerialsTextView);
        TextView noCarTypeTextView = Util.getEmptyView(mContext,mCarTypeListView, R.string.no_car_type_msg);
        mCarTypeListView.setEmptyView(noCarTypeTextView);
        //品牌
        mBrandListView = (PinnedHeaderListView) mBrandSelectedView.findViewById(R.id.brand_selected_list);

        // The letter popup is inflated without a parent. initData adds it to the WindowManager,
        // and the SideBar shows the current index letter in it.
        mDialogText = (TextView) LayoutInflater.from(mContext).inflate(
                R.layout.list_position, null);
        mDialogText.setVisibility(View.INVISIBLE);
        mActionRelativeLayout = (RelativeLayout) mBrandSelectedView.findViewById(R.id.cell2);

        //头部
        mActionBarTitle = (TextView) mBrandSelectedView.findViewById(R.id.action_bar_center_title_txtview);
        mLeftImageButton = (Button) mBrandSelectedView.findViewById(R.id.action_bar_left_btn_01);
        // The loading panel is looked up last and shown at once, so the screen starts in the
        // loading state until the brand request returns.
        mIndexBar = (SideBar) mBrandSelectedView.findViewById(R.id.sideBar);
        //正在加载布局
        initLoading(mBrandSelectedView, 0);

    }

    /**
     * Reads request id, unlimited flag and state from the launching Intent. For example, no extras
     * give mRequestID 3 (CAR_SERIALS_AND_REWARD_CHANGE_CAR), mIsUnlimit false and mIsState 0
     * (ALL), because the missing state reads as -1 and is then clamped.
     */
    private void initIntentData() {
        mRequestID = mActivity.getIntent().getIntExtra(REQEUST_ID, -1);
        mIsUnlimit = mActivity.getIntent().getBooleanExtra(UNLIMITED,false);
        if(mRequestID < 0){
            mRequestID = CAR_SERIALS_AND_REWARD_CHANGE_CAR;
        }
        if (mIsState == 0) {
            mIsState = mActivity.getIntent().getIntExtra(
                    SERIALS_OR_TYPE_IS_STATE, -1);
        }
        if (mIsState < 0) {
            mIsState = SERIALS_OR_TYPE_IS_STATE_ALL;
        }
    }

    /**
     * Fills the action bar, wires the side index, adds the unlimited and hot brand headers, then
     * starts the brand request. Headers are added here, before the request callback sets the brand
     * adapter, and their order fixes the click positions: unlimited at 0, hot brands after it.
     */
    private void initData() {
        //**************************************************************值传递
        String up = mActivity.getIntent().getStringExtra("up");
        // The title starts as a literal and is replaced only for ONSELL; states 2 and 3 hide the
        // whole action row instead. The back button's label comes from the up extra.
        mActionBarTitle.setText("车型");
        mLeftImageButton.setText(up);
        if (mIsState == SERIALS_OR_TYPE_IS_STATE_ONSELL) {
            mActionBarTitle.setText(R.string.change_car_newcar);
        } else if (mIsState == SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_CHANGE_NEW_CAR) {
            mActionRelativeLayout.setVisibility(View.GONE);
        } else if (mIsState == SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_SCREEN) {
            mActionRelativeLayout.setVisibility(View.GONE);
        }
        mActionBarTitle.setVisibility(View.VISIBLE);
        mLeftImageButton.setVisibility(View.VISIBLE);
        // Back finishes the host Activity without setting a result.
        mLeftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        mIndexBar.setListView(mBrandListView);
        mIndexBar.setTextView(mDialogText);
        // The popup window is neither focusable nor touchable, so it floats over the list without
        // taking its touches. It must be removed in onDestory, or the window leaks.
        mWindowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        mWindowManager.addView(mDialogText, lp);


        //不限。
        if(mIsUnlimit){
            // Builds the unlimited brand row from the regular item layout, under a # section. It
            // is orange when no brand above zero is preselected and black otherwise. The handlers
            // later recolor it through mBrandHeadTextViewName.
            LinearLayout view = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.brand_seleted_adapter_item, null);
            TextView textViewHeader = (TextView) view.findViewById(R.id.city_selected_header);
            textViewHeader.setText("#");
            ImageView imageViewSelected = (ImageView) view.findViewById(R.id.brand_seleted_image);
            imageViewSelected.setImageResource(R.drawable.unlimit_brand);
            mBrandHeadTextViewName = (TextView) view.findViewById(R.id.city_selected_name);
            if(mBrandSelectedModel != null && mBrandSelectedModel.getBrandId() > 0){
                mBrandHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.black_light));
            }else{
                mBrandHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.orange));
            }
            mBrandHeadTextViewName.setText(mActivity.getString(R.string.unlimited_brand));
            mBrandListView.addHeaderView(view);
        }

        // Hot brand headers follow the unlimited header, so with mIsUnlimit they occupy positions
        // 1 onwards.
        if(mIsHotBrand){
            initHotBrandData();
        }

        initBrandDataFromNet();

    }

    /**
     * Turns up to six hot brand rows into list headers, each tagged with a BrandSelectedModel
     * holding its id, name and picture for the click handler. It reads the cursor from its current
     * position, so a second call would add nothing. Rows past the sixth match no case and are
     * skipped.
     */
    private void initHotBrandData() {
        if(mIsHotBrand){
            while(mHotBrandCursor.moveToNext()){
                LinearLayout view = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.brand_seleted_adapter_item, null);
                TextView textViewHeader = (TextView) view.findViewById(R.id.city_selected_header);
                ImageView imageViewSelected = (ImageView) view.findViewById(R.id.brand_seleted_image);
                TextView  brandHeadTextViewName = (TextView) view.findViewById(R.id.city_selected_name);
                // A fresh model for each row is stored as the view tag; the field with the same
                // name is not touched here.
                BrandSelectedModel mBrandModelResult = new BrandSelectedModel();
                // The cursor position picks the case. Only the first row shows the section title;
                // the other five hide it so they sit under that single title.
                switch (mHotBrandCursor.getPosition()) {
                    case 0:
                        CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(imageViewSelected, mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        brandHeadTextViewName.setText(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandId(mHotBrandCursor.getInt(mHotBrandCursor.getColumnIndex("car_brand_id")));
                        mBrandModelResult.setBrandName(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandPic(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        view.setTag(mBrandModelResult);

                        textViewHeader.setText("热门品牌");
                        textViewHeader.setVisibility(View.VISIBLE);
                        mBrandListView.addHeaderView(view);
                        break;
                    case 1:
                        CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(imageViewSelected, mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        brandHeadTextViewName.setText(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandId(mHotBrandCursor.getInt(mHotBrandCursor.getColumnIndex("car_brand_id")));
                        mBrandModelResult.setBrandName(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandPic(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        view.setTag(mBrandModelResult);
                        textViewHeader.setVisibility(View.GONE);
                        mBrandListView.addHeaderView(view);
                        break;
                    case 2:
                        CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(imageViewSelected, mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        brandHeadTextViewName.setText(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandId(mHotBrandCursor.getInt(mHotBrandCursor.getColumnIndex("car_brand_id")));
                        mBrandModelResult.setBrandName(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandPic(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        view.setTag(mBrandModelResult);
                        textViewHeader.setVisibility(View.GONE);
                        mBrandListView.addHeaderView(view);
                        break;
                    case 3:
                        CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(imageViewSelected, mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        brandHeadTextViewName.setText(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandId(mHotBrandCursor.getInt(mHotBrandCursor.getColumnIndex("car_brand_id")));
                        mBrandModelResult.setBrandName(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandPic(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        view.setTag(mBrandModelResult);
                        textViewHeader.setVisibility(View.GONE);
                        mBrandListView.addHeaderView(view);
                        break;
                    case 4:
                        CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(imageViewSelected, mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        brandHeadTextViewName.setText(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandId(mHotBrandCursor.getInt(mHotBrandCursor.getColumnIndex("car_brand_id")));
                        mBrandModelResult.setBrandName(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandPic(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        view.setTag(mBrandModelResult);
                        textViewHeader.setVisibility(View.GONE);
                        mBrandListView.addHeaderView(view);
                        break;
                    case 5:
                        CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(imageViewSelected, mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        brandHeadTextViewName.setText(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandId(mHotBrandCursor.getInt(mHotBrandCursor.getColumnIndex("car_brand_id")));
                        mBrandModelResult.setBrandName(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("car_brand_name")));
                        mBrandModelResult.setBrandPic(mHotBrandCursor.getString(mHotBrandCursor.getColumnIndex("pic_url")));
                        view.setTag(mBrandModelResult);
                        textViewHeader.setVisibility(View.GONE);
                        mBrandListView.addHeaderView(view);
                        break;
                }
            }
        }
    }

    /**
     * Installs click handlers for the three lists and the two breadcrumb bars. List positions
     * include header views, so each branch turns a position into an adapter index by subtracting
     * the headers it expects.
     */
    private void setListener() {

        mBrandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The first branch below is taken when hot brands are on and at least six headers
                // exist, that is, the unlimited row plus five or more hot brand rows. With fewer
                // headers, the next branch's one-row offset is used.
                if (mIsUnlimit) {
                    /*有热门品牌时：0为不限，1-6为热门品牌，之后为品牌列表*/
                    if (mIsHotBrand && mBrandListView.getHeaderViewsCount() >= 6) {
                        // Unlimited brand tapped. In SCREEN state with a listener, the brand is
                        // marked 0, the series is reset and the listener gets the result with
                        // CAR_SERIALS_AND_REWARD_CHANGE_CAR. In SCREEN state without a listener
                        // only the color changes. Any other state finishes with RESULT_OK and an
                        // Intent that carries no extras.
                        if (position == 0) {
                            if (mIsState == SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_SCREEN) {
                                if (mBrandChangeListener != null) {
                                    /*如果有brandListner回调*/
                                    if (mBrandHeadTextViewName != null) {
                                        mBrandHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    }
                                    setBrandSelectedId(0);
                                    setSeialsSelectedId(-1);
                                    mBrandChangeListener.onBrandChange(mBrandModelResult, CAR_SERIALS_AND_REWARD_CHANGE_CAR);
                                }else{
                                    //改变文字颜色
                                    if (mBrandHeadTextViewName != null) {
                                        mBrandHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.black_light));
                                    }
                                }
                            } else {
                                //改变文字颜色
                                if (mBrandHeadTextViewName != null) {
                                    mBrandHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.black_light));
                                }
                                Intent carSerialsResultIntent = new Intent();
                                mActivity.setResult(Activity.RESULT_OK, carSerialsResultIntent);
                                mActivity.finish();
                            }
                        } else {
                            // Example: the unlimited row plus six hot brands give seven headers.
                            // Position 3 is a hot brand read from its tag, and position 7 is brand
                            // adapter item 0.
                            if (position < mBrandListView.getHeaderViewsCount()) {
                                BrandSelectedModel brandSelectedModel = (BrandSelectedModel) view.getTag();
                                mFirstRelativeLayout.setVisibility(View.VISIBLE);
                                mFirstTextView.setText(brandSelectedModel.getBrandName());
                                CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(mFirstImageView, brandSelectedModel.getBrandPic());
                                mCarSerialsLinearLayout.setVisibility(View.VISIBLE);
                                mCarTypeLinearLayout.setVisibility(View.GONE);

                                mBrandModelResult.setBrandPic(brandSelectedModel.getBrandPic());
                                mBrandModelResult.setBrandId(brandSelectedModel.getBrandId());
                                mBrandModelResult.setBrandName(brandSelectedModel.getBrandName());
                                // In SCREEN state the listener hears about the brand as soon as it
                                // is tapped, before its series load.
                                if (mIsState == SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_SCREEN && mBrandChangeListener != null) {
                                    mBrandChangeListener.onBrandChange(mBrandModelResult, CAR_SERIALS_AND_CAR_BRAND_ID_FLAG);
                                }

                                mBrandId = brandSelectedModel.getBrandId();
                                // The preselection follows the new brand, and its series is reset
                                // to -1 so the old series is neither highlighted nor opened
                                // automatically by the series load.
                                if(mBrandSelectedModel.getBrandId() != mBrandId){
                                    setSeialsSelectedId(-1);
                                    setBrandSelectedId(mBrandId);
                                }
                                initCarSerialsData();
                            } else if (mSelectedCursorAdapter != null && mSelectedCursorAdapter.getItem(position - mBrandListView.getHeaderViewsCount()) != null) {
                                BrandItem item = mSelectedCursorAdapter.getItem(position - mBrandListView.getHeaderViewsCount());
                                mFirstRelativeLayout.setVisibility(View.VISIBLE);
                                mFirstTextView.setText(item.getString("master_brand_name"));
                                CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(mFirstImageView, item.getString("image_url"));
                                mCarSerialsLinearLayout.setVisibility(View.VISIBLE);
                                mCarTypeLinearLayout.setVisibility(View.GONE);

                                mBrandModelResult.setBrandPic(mSelectedCursorAdapter.getItem(position - mBrandListView.getHeaderViewsCount()).getString("image_url"));
                                mBrandModelResult.setBrandId((int)id);
                                mBrandModelResult.setBrandName(mSelectedCursorAdapter.getItem(position - mBrandListView.getHeaderViewsCount()).getString("master_brand_name"));
                                if(mIsState == SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_SCREEN && mBrandChangeListener != null){
                                    mBrandChangeListener.onBrandChange(mBrandModelResult,CAR_SERIALS_AND_CAR_BRAND_ID_FLAG);
                                }

                                mBrandId = (int) id;
                                if(mBrandSelectedModel.getBrandId() != mBrandId){
                                    setSeialsSelectedId(-1);
                                    setBrandSelectedId(mBrandId);
                                }
                                initCarSerialsData();
                            }
                        }
                    } else {
                            // Same handling of the unlimited row as in the hot brand branch above.
                            if (position == 0) {
                                if (mIsState == SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_SCREEN) {
                                    if (mBrandChangeListener != null) {
                                        /*如果有brandListner回调*/
                                        if (mBrandHeadTextViewName != null) {
                                            mBrandHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        }
                                        setBrandSelectedId(0);
                                        setSeialsSelectedId(-1);
                                    mBrandChangeListener.onBrandChange(mBrandModelResult, CAR_SERIALS_AND_REWARD_CHANGE_CAR);

                                    }else {
                                        //改变文字颜色
                                        if (mBrandHeadTextViewName != null) {
                                            mBrandHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.black_light));
                                        }
                                    }
                                } else {
                                    //改变文字颜色
                                    if (mBrandHeadTextViewName != null) {
                                        mBrandHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.black_light));
                                    }
                                    Intent carSerialsResultIntent = new Intent();
                                    mActivity.setResult(Activity.RESULT_OK, carSerialsResultIntent);
                                    mActivity.finish();
                                }
                            } else {
                                // Only the unlimited row is assumed above the cursor rows, so
                                // position 5 maps to adapter item 4. This branch leaves
                                // mBrandSelectedModel as it was; the series click handler brings
                                // its brand id up to date in unlimited mode.
                                if (mSelectedCursorAdapter != null && mSelectedCursorAdapter.getItem(position - 1) != null) {
                                    BrandItem item = mSelectedCursorAdapter.getItem(position - 1);
                                    mFirstRelativeLayout.setVisibility(View.VISIBLE);
                                    mFirstTextView.setText(item.getString("master_brand_name"));
                                    CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(mFirstImageView, item.getString("image_url"));
                                    mCarSerialsLinearLayout.setVisibility(View.VISIBLE);
                                    mCarTypeLinearLayout.setVisibility(View.GONE);

                                    mBrandModelResult.setBrandPic(mSelectedCursorAdapter.getItem(position - 1).getString("image_url"));
                                    mBrandModelResult.setBrandId((int) id);
                                    mBrandModelResult.setBrandName(mSelectedCursorAdapter.getItem(position - 1).getString("master_brand_name"));
                                    if (mIsState == SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_SCREEN && mBrandChangeListener != null) {
                                        mBrandChangeListener.onBrandChange(mBrandModelResult, CAR_SERIALS_AND_CAR_BRAND_ID_FLAG);
                                    }
                                    mBrandId = (int) id;
                                    initCarSerialsData();
                                }
                            }
                    }
                } else {
                    // With no unlimited row only hot brand rows can sit above the cursor rows, so
                    // the header count is subtracted to get the adapter index.
                    int brandIndex = position - mBrandListView.getHeaderViewsCount();
                    // A negative index means a hot brand header was tapped, and this mode ignores
                    // it. Example: with six hot headers, position 8 gives adapter item 2 and
                    // position 2 gives -4.
                    if (brandIndex >= 0 && mSelectedCursorAdapter != null && mSelectedCursorAdapter.getItem(brandIndex) != null) {
                        mFirstRelativeLayout.setVisibility(View.VISIBLE);
                        BrandItem item = mSelectedCursorAdapter.getItem(brandIndex);
                        mFirstTextView.setText(item.getString("master_brand_name"));
                        CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(mFirstImageView, item.getString("image_url"));

                        mBrandModelResult.setBrandId((int) id);
                        mBrandModelResult.setBrandPic(mSelectedCursorAdapter.getItem(brandIndex).getString("image_url"));
                        mBrandModelResult.setBrandName(mSelectedCursorAdapter.getItem(brandIndex).getString("master_brand_name"));
                        mCarTypeLinearLayout.setVisibility(View.GONE);
                        mCarSerialsLinearLayout.setVisibility(View.VISIBLE);

                        mBrandId = (int) id;
                        // Same preselection update as in the unlimited branches: a new brand
                        // clears the series so nothing stale opens automatically.
                        if(mBrandSelectedModel.getBrandId() != mBrandId){
                            setSeialsSelectedId(-1);
                            setBrandSelectedId(mBrandId);
                        }
                        initCarSerialsData();
                    }
                }
            }
        });



        // In unlimited mode a series tap ends the pick through the result or the listener.
        // Otherwise mRequestID decides whether to return, drill into car types or open
        // ChangeCarActivity.
        mCarSerialsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (mIsUnlimit) {
                    // Catches up with a brand chosen in a branch that did not update the
                    // preselection, resetting its series to -1.
                    if(mBrandSelectedModel.getBrandId() != mBrandId){
                        setSeialsSelectedId(-1);
                        setBrandSelectedId(mBrandId);
                    }
                    /**
                    * 改变品牌文字颜色*/
                    if (mBrandHeadTextViewName != null) {
                        mBrandHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.black_light));
                    }
                    // Position 0 is the unlimited series header, which is present whenever this
                    // list was filled in unlimited mode with at least one row.
                    if (position == 0) {
                        // In SCREEN state with a listener, the series is marked 0 and the listener
                        // gets the brand-level result with code 4; without a listener only the
                        // color changes. Other states finish with the result, whose series fields
                        // keep whatever they held before.
                        if (mIsState == SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_SCREEN) {
                            if (mBrandChangeListener != null) {
                                if (mSerialsHeadTextViewName != null) {
                                    mSerialsHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.orange));
                                }
                                setSeialsSelectedId(0);
                                mBrandChangeListener.onBrandChange(mBrandModelResult, 4);
                            }else{
                                //改变文字颜色
                                if(mSerialsHeadTextViewName != null){
                                    mSerialsHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
                                }
                            }
                        } else {
                            //改变文字颜色
                            if (mSerialsHeadTextViewName != null) {
                                mSerialsHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
                            }
                            Intent carSerialsResultIntent = new Intent();
                            mActivity.setResult(Activity.RESULT_OK, carSerialsResultIntent);
                            carSerialsResultIntent.putExtra(BRAND_SELECTED_MODEL, mBrandModelResult);
                            mActivity.finish();

                        }
                    } else {
                        //改变文字颜色
                        if (mSerialsHeadTextViewName != null) {
                            mSerialsHeadTextViewName.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
                        }
                        // Rows after the header are adapter item position - 1. With a listener the
                        // pick is reported with CAR_TYPE_ID_FLAG and the screen stays open;
                        // without one the Activity finishes. Unlimited mode never opens the car
                        // type level.
                        if (mSerialsAdapter != null && mSerialsAdapter.getItem(position - 1) != null) {
                            mBrandModelResult.setSerialsId(mSerialsAdapter.getItem(position - 1).getInt("car_serials_id"));
                            mBrandModelResult.setSerialsNmae(mSerialsAdapter.getItem(position - 1).getString("car_serials_name"));
                            mBrandModelResult.setSerialsPicUrl(mSerialsAdapter.getItem(position - 1).getString("serialimgurl"));
                            if (mBrandChangeListener != null) {
                                setSeialsSelectedId(mSerialsAdapter.getItem(position - 1).getInt("car_serials_id"));
                                mBrandChangeListener.onBrandChange(mBrandModelResult, CAR_TYPE_ID_FLAG);
                            } else {
                                Intent carSerialsResultIntent = new Intent();
                                carSerialsResultIntent.putExtra(BRAND_SELECTED_MODEL, mBrandModelResult);
                                mActivity.setResult(Activity.RESULT_OK, carSerialsResultIntent);
                                mActivity.finish();

                            }
                        }
                    }
                } else {
                    // Without an unlimited header, the position is the adapter index itself.
                    if (mSerialsAdapter != null && mSerialsAdapter.getItem(position) != null) {

                        mBrandModelResult.setSerialsId(mSerialsAdapter.getItem(position).getInt("car_serials_id"));
                        mBrandModelResult.setSerialsNmae(mSerialsAdapter.getItem(position).getString("car_serials_name"));
                        mBrandModelResult.setSerialsPicUrl(mSerialsAdapter.getItem(position).getString("serialimgurl"));

                        // For any mRequestID other than the three handled values, the tap only
                        // writes the series fields into the result.
                        switch (mRequestID) {
                            // Returns brand and series. In SCREEN state this goes only through the
                            // listener, and nothing happens without one; other states return it as
                            // the Activity result.
                            case CAR_SERIALS_AND_CAR_BRAND_ID_FLAG:
                                if(mIsState == SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_SCREEN){
                                    if (mBrandChangeListener != null) {
                                       setSeialsSelectedId(mSerialsAdapter.getItem(position).getInt("car_serials_id"));
                                        mBrandChangeListener.onBrandChange(mBrandModelResult,CAR_TYPE_ID_FLAG);
                                    }
                                }else{
                                    Intent carSerialsResultIntent = new Intent();
                                    carSerialsResultIntent.putExtra(BRAND_SELECTED_MODEL, mBrandModelResult);
                                    mActivity.setResult(Activity.RESULT_OK, carSerialsResultIntent);
                                    mActivity.finish();
                                }
                                break;
                            // Drills into car types. When the series changes, the car type
                            // preselection is reset so the old type is not highlighted. The view
                            // then swaps to the car type level and loads it using the row id.
                            case CAR_TYPE_ID_FLAG:
                                if(mBrandSelectedModel.getSerialsId() != mSerialsAdapter.getItem(position).getInt("car_serials_id")){
                                    setCarTypeSelectedId(0);
                                    setSeialsSelectedId(mSerialsAdapter.getItem(position).getInt("car_serials_id"));
                                }
                                mCarSerialsLinearLayout.setVisibility(View.GONE);
                                mCarTypeLinearLayout.setVisibility(View.VISIBLE);
                                mSecondRelativeLayout.setVisibility(View.VISIBLE);
                                SeriesItem item = mSerialsAdapter.getItem(position);
                                mSecondTextView.setText(item.getString("car_serials_name"));
                                mSerialsId = (int) id;
                                if(mBrandSelectedModel.getSerialsId() != mSerialsId){
                                    setCarTypeSelectedId(-1);
                                    setSeialsSelectedId(mSerialsId);
                                }
                                initCarTypeData();
                                break;
                            // Opens ChangeCarActivity with brand and series while this picker
                            // stays open underneath.
                            case CAR_SERIALS_AND_REWARD_CHANGE_CAR:
                                Intent changeCarIntent = new Intent(mContext,ChangeCarActivity.class);
                                changeCarIntent.putExtra(BRAND_SELECTED_MODEL, mBrandModelResult);
                                mContext.startActivity(changeCarIntent);
                                break;
                        }
                    }
                }
            }
        });


        // Car type taps end by finishing with RESULT_OK. getItemAtPosition accounts for header
        // views itself, so no manual offset is needed; the cast requires the adapter item to be a
        // CarTypeItem.
        mCarTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if(mIsUnlimit){
                    // In unlimited mode position 0 means no specific car type, and the result
                    // Intent carries no extras.
                    if(position == 0){
                        Intent carSerialsResultIntent = new Intent();
                        mActivity.setResult(Activity.RESULT_OK, carSerialsResultIntent);
                        mActivity.finish();
                    }else{
                        if (mCarTypeSelectedCursorAdapterTest != null && mCarTypeListView.getItemAtPosition(position) != null) {
                            CarTypeItem carTypeItem = (CarTypeItem) mCarTypeListView.getItemAtPosition(position);
                            Intent intent = new Intent();
                            // The ListView row id becomes the car type id; name and reference
                            // price come from the row itself.
                            mBrandModelResult.setCarTypeId((int)id);
                            mBrandModelResult.setCarTypeName(carTypeItem.getString("car_type_name"));
                            mBrandModelResult.setCarReferPrice(carTypeItem.getString("car_refer_price"));
                            intent.putExtra(BRAND_SELECTED_MODEL, mBrandModelResult);
                            mActivity.setResult(Activity.RESULT_OK, intent);
                            mActivity.finish();
                         }
                    }
                } else {
                    if (mCarTypeSelectedCursorAdapterTest != null && mCarTypeListView.getItemAtPosition(position) != null) {
                        CarTypeItem carTypeItem = (CarTypeItem)mCarTypeListView.getItemAtPosition(position);
                        Intent intent = new Intent();
                        mBrandModelResult.setCarTypeId((int)id);
                        mBrandModelResult.setCarTypeName(carTypeItem.getString("car_type_name"));
                        mBrandModelResult.setCarReferPrice(carTypeItem.getString("car_refer_price"));
                        intent.putExtra(BRAND_SELECTED_MODEL, mBrandModelResult);
                        mActivity.setResult(Activity.RESULT_OK, intent);
                        mActivity.finish();
                    }
                }
            }
        });




        // Back to the brand level: breadcrumbs are hidden and the brand list and index shown. The
        // series and car type cursors are closed with their adapters detached, so no list reads a
        // closed cursor. mBrandCursor is kept, so the brand list needs no reload.
        mFirstRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirstRelativeLayout.setVisibility(View.GONE);
                mSecondRelativeLayout.setVisibility(View.GONE);
                mBrandListView.setVisibility(View.VISIBLE);
                mIndexBar.setVisibility(View.VISIBLE);
                mCarTypeLinearLayout.setVisibility(View.GONE);
                mCarSerialsLinearLayout.setVisibility(View.GONE);
                loadingGone();
                if (mSerialsCursor != null && !mSerialsCursor.isClosed()) {
                    mSerialsCursor.close();
                    mCarSerialsListView.setAdapter(null);
                }
                if (mCarTypeCursor != null && !mCarTypeCursor.isClosed()) {
                    mCarTypeCursor.close();
                    mCarTypeListView.setAdapter(null);
                }
            }
        });


        // The close icon resets to the brand level exactly as tapping the bar does.
        mFirstCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirstRelativeLayout.setVisibility(View.GONE);
                mSecondRelativeLayout.setVisibility(View.GONE);
                mBrandListView.setVisibility(View.VISIBLE);
                mIndexBar.setVisibility(View.VISIBLE);
                mCarTypeLinearLayout.setVisibility(View.GONE);
                mCarSerialsLinearLayout.setVisibility(View.GONE);
                loadingGone();
                if (mSerialsCursor != null && !mSerialsCursor.isClosed()) {
                    mSerialsCursor.close();
                    mCarSerialsListView.setAdapter(null);
                }
                if (mCarTypeCursor != null && !mCarTypeCursor.isClosed()) {
                    mCarTypeCursor.close();
                    mCarTypeListView.setAdapter(null);
                }
            }
        });

        // Back to the series level: only the car type cursor is closed, and the series list keeps
        // its adapter and position.
        mSecondRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingGone();
                mSecondRelativeLayout.setVisibility(View.GONE);
                mCarTypeLinearLayout.setVisibility(View.GONE);
                mCarSerialsLinearLayout.setVisibility(View.VISIBLE);
                if (mCarTypeCursor != null && !mCarTypeCursor.isClosed()) {
                    mCarTypeCursor.close();
                    mCarTypeListView.setAdapter(null);
                }
            }
        });


        // Same as tapping the series bar.
        mSecondCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingGone();
                mSecondRelativeLayout.setVisibility(View.GONE);
                mCarTypeLinearLayout.setVisibility(View.GONE);
                mCarSerialsLinearLayout.setVisibility(View.VISIBLE);
                if (mCarTypeCursor != null && !mCarTypeCursor.isClosed()) {
                    mCarTypeCursor.close();
                    mCarTypeListView.setAdapter(null);
                }
            }
        });

    }


    //重试加载点击事件， 只解决初始化加载时使用
    public void onAgainRefreshByLoadingFail() {
        // Retries only the brand load, and only after it failed. Series and car type failures are
        // retried through the loading text instead.
        if (!isLoadingSuccess) {
            initBrandDataFromNet();
        }
    }


    /**
     * Looks up the loading panel, stretches it to fill its parent and shows the spinner. Its text
     * doubles as a retry button: taps count only while the spinner is hidden, which loadingFail
     * arranges, and mLoadingFlag picks the level to reload.
     */
    private void initLoading(View view, int flg) {
        loadingLayout = (LinearLayout) view.findViewById(R.id.loading_layout);
        loadingLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        loadingProgressBar = (ProgressBar) view.findViewById(R.id.loading_pb);
        loadingTextView = (TextView) view.findViewById(R.id.loading_tv);
        loadingVisible();
        loadingTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingProgressBar.getVisibility() == View.GONE) {
                    if (mLoadingFlag == BRAND_LOADING_FLAG) {
                        initBrandDataFromNet();
                    } else if (mLoadingFlag == SERIALS_LOADING_FLAG) {
                        initCarSerialsData();
                    } else {
                        initCarTypeData();
                    }
                }
            }
        });
    }

    /**
     * Hides the whole panel; loadingVisible brings it back in its spinner state.
     */
    private void loadingGone() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Switches the panel to its retry look: spinner hidden, refresh text, dark background and an
     * orange selector color. If the selector XML cannot be parsed, the error is swallowed and the
     * old text color stays. The parser is closed in every case.
     */
    private void loadingFail() {
        loadingProgressBar.setVisibility(View.GONE);
        loadingTextView.setText(R.string.refresh_loading);
        loadingTextView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg_item_dark));
        XmlResourceParser xrp = mContext.getResources().getXml(R.drawable.orange_btn_txt_selector);
        try {
            ColorStateList csl = ColorStateList.createFromXml(mContext.getResources(), xrp);
            loadingTextView.setTextColor(csl);
        } catch (Exception e) {
        } finally {
            xrp.close();
        }
    }

    /**
     * Undoes everything loadingFail changed: spinner back, loading text, transparent background
     * and plain grey text.
     */
    private void loadingVisible() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        loadingTextView.setText(R.string.progress_loading);
        loadingTextView.setBackgroundColor(Color.TRANSPARENT);
        loadingTextView.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.grey)));
    }

    /**
     * Each time the host asks for the view, the brand list is scrolled to the preselected brand's
     * position, provided the brand adapter already exists.
     */
    public View getView(){
        if(mBrandListView != null && mSelectedCursorAdapter != null && mBrandSelectedModel != null){
            mBrandListView.setSelection(mSelectedCursorAdapter.getPosFromBrandId(mBrandSelectedModel.getBrandId()));
        }
        return mBrandSelectedView;
    }



    /**
     * Handles a car type picked on a screen launched with CAR_TYPE_REQUET_CODE (1). The type id
     * (-1 if absent), name and price are added to the collected result, which is returned with
     * RESULT_OK. data must be non-null for this request code and result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if(requestCode == CAR_TYPE_REQUET_CODE && resultCode== Activity.RESULT_OK){
            int carTypeId = data.getIntExtra("car_type_id",-1);
            String carTypeName = data.getStringExtra("car_type_name");
            String carReferPrice = data.getStringExtra("car_refer_price");
            mBrandModelResult.setCarTypeId(carTypeId);
            mBrandModelResult.setCarTypeName(carTypeName);
            mBrandModelResult.setCarReferPrice(carReferPrice);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("brand_selected_model",mBrandModelResult);
            mActivity.setResult(Activity.RESULT_OK, resultIntent);
            mActivity.finish();

        }
    }


    /**
     * Must be called when the host is destroyed. It removes the letter popup from the
     * WindowManager and closes every cursor still open. mDialogText is set to null so a repeated
     * call skips the removal.
     */
    public void onDestory() {
        if (mWindowManager != null && mDialogText != null) {
            mWindowManager.removeView(mDialogText);
            mDialogText = null;
        }

        if (mHotBrandCursor != null && !mHotBrandCursor.isClosed()) {
            mHotBrandCursor.close();
        }
        if (mBrandCursor != null && !mBrandCursor.isClosed()) {
            mBrandCursor.close();
        }
        if (mSerialsCursor != null && !mSerialsCursor.isClosed()) {
            mSerialsCursor.close();
        }
        if (mCarTypeCursor != null && !mCarTypeCursor.isClosed()) {
            mCarTypeCursor.close();
        }
    }


    /***
     * 加载品牌类型
     */
    public void initBrandDataFromNet() {
        // Loads the brand list. With rows, it builds the adapter with the preselected brand
        // highlighted and, if a brand above zero is preselected, jumps straight to that brand's
        // series. A null or empty result, or an error, leaves the retry panel showing.
        loadingVisible();
        mLoadingFlag = BRAND_LOADING_FLAG;

        mBrandSelectedControl.getMainBrandList(new OnGetDataListener<Cursor>() {
            @Override
            public void onGetDataSuccessEnd(Cursor cursor) {
                if (cursor != null && cursor.getCount() > 0) {
                    mBrandCursor = cursor;
                    isLoadingSuccess = true;
                    mSelectedCursorAdapter = new BrandSelectedCursorAdapter(mContext,
                            cursor, false, mIsUnlimit, mBrandSelectedModel.getBrandId(), mIsHotBrand);
                    // The same adapter supplies the rows and receives the list's scroll events.
                    mBrandListView.setOnScrollListener(mSelectedCursorAdapter);
                    mBrandListView.setAdapter(mSelectedCursorAdapter);
                    // The pinned header is inflated with the list as parent for its layout params,
                    // but it is not attached to it.
                    mBrandListView.setPinnedHeaderView(mActivity.getLayoutInflater().inflate(
                            R.layout.brand_selected_adapter_section_title,
                            mBrandListView, false));

                    loadingGone();
                    mBrandListView.setSelection(mSelectedCursorAdapter.getPosFromBrandId(mBrandSelectedModel.getBrandId()));
                    // Preselected brand: it is copied into the result and its series shown
                    // directly with the brand list hidden; initCarSerialsData also hides the index
                    // bar.
                    if(mBrandSelectedModel.getBrandId() > 0){

                        mBrandId = mBrandSelectedModel.getBrandId();
                        mBrandModelResult.setBrandId(mBrandId);
                        mBrandModelResult.setBrandName(mBrandSelectedModel.getBrandName());
                        mBrandModelResult.setBrandPic(mBrandSelectedModel.getBrandPic());

                        //层级转换
                        mBrandListView.setVisibility(View.GONE);
                        mCarTypeLinearLayout.setVisibility(View.GONE);
                        mFirstRelativeLayout.setVisibility(View.VISIBLE);
                        mFirstTextView.setText(mBrandSelectedModel.getBrandName());
                        CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(mFirstImageView, mBrandSelectedModel.getBrandPic());
                        mCarSerialsLinearLayout.setVisibility(View.VISIBLE);
                        initCarSerialsData();
                    }
                } else {
                    // An empty cursor is closed here because it is not kept in mBrandCursor.
                    if (cursor != null) {
                        cursor.close();
                    }
                    isLoadingSuccess = false;
                    loadingFail();
                }
            }

            @Override
            public void onGetDataFailEnd(Exception e, Cursor cursor) {
                isLoadingSuccess = false;
                loadingFail();
            }
        });
    }


    /***
     * 加载车系
     */
    public void initCarSerialsData() {
        // Loads the series of mBrandId and shows the series level; it does nothing when mBrandId
        // is 0 or negative. The CHANGE_NEW_CAR state uses getSerialsListForNewCar. Every other
        // state uses getSerialsList, which also applies the series preselection and may open the
        // car type level.
        if(mBrandId > 0){
            mIndexBar.setVisibility(View.GONE);
            mBrandListView.setVisibility(View.GONE);
            mLoadingFlag = SERIALS_LOADING_FLAG;

            mCarSerialsLinearLayout.setVisibility(View.VISIBLE);
            // Only this path shows the spinner before the request; the other path leaves the panel
            // as it is.
            if (mIsState == SERIALS_OR_TYPE_IS_STATE_ONSELL_FOR_CHANGE_NEW_CAR) {
                loadingVisible();
                mBrandSelectedControl.getSerialsListForNewCar(new OnGetDataListener<Cursor>() {
                    @Override
                    public void onGetDataSuccessEnd(Cursor cursor) {
                        mSerialsCursor = cursor;
                        // A null cursor counts as failure. An empty one still gets an adapter, and
                        // the list's empty view appears.
                        if (cursor == null) {
                            loadingFail();
                        } else {
                            loadingGone();

                            mSerialsAdapter = new BrandSelectedLeftFloatCursorAdapter(mContext,
                                    cursor, true,mRequestID,mIsState,mBrandSelectedModel.getSerialsId());

                            // The unlimited header is added once per list, only when a filled
                            // result has rows. It stays in place for later brands.
                            if (mIsUnlimit && cursor.getCount() > 0 && mCarSerialsListView.getHeaderViewsCount() <= 0) {
                                RelativeLayout view = (RelativeLayout)LayoutInflater.from(mActivity).inflate(R.layout.brand_seleted_left_float_adapter_item, null);
                                TextView textViewHeader = (TextView) view.findViewById(R.id.serials_brand_name);
                                textViewHeader.setText(mActivity.getString(R.string.unlimited_brand));
                                TextView textViewName = (TextView) view.findViewById(R.id.serials_selected_name);
                                textViewName.setText(mActivity.getString(R.string.unlimited_brand));
                                // Older platform versions refuse addHeaderView once an adapter is
                                // set, so any adapter is detached first.
                                if(mCarSerialsListView.getAdapter() != null){
                                    mCarSerialsListView.setAdapter(null);
                                }
                                mCarSerialsListView.addHeaderView(view);
                            }

                            if(mCarSerialsListView.getAdapter() != null){
                                mCarSerialsListView.setAdapter(null);
                            }
                            mCarSerialsListView.setAdapter(mSerialsAdapter);
                        }
                    }

                    @Override
                    public void onGetDataFailEnd(Exception e, Cursor cursor) {
                        loadingFail();
                    }
                }, mBrandId, mIsState);
            } else {

                mBrandSelectedControl.getSerialsList(new OnGetDataListener<Cursor>() {
                    @Override
                    public void onGetDataSuccessEnd(Cursor cursor) {

                        // The panel is hidden even when the cursor is null; on this path only
                        // onGetDataFailEnd shows the retry state.
                        loadingGone();
                        mSerialsCursor = cursor;
                        if (cursor != null) {
                            mSerialsAdapter = new BrandSelectedLeftFloatCursorAdapter(mContext,
                                    cursor, true,mRequestID,mIsState, mBrandSelectedModel.getSerialsId());
                            if (mIsUnlimit && cursor.getCount() > 0 && mCarSerialsListView.getHeaderViewsCount() <= 0) {
                                // This header also offers a brand introduction link, and
                                // mSerialsHeadTextViewName is kept so setSeialsSelectedId can
                                // recolor it. The link reads mBrandId and the result's brand name
                                // at tap time, so it follows whichever brand is shown later.
                                RelativeLayout view = (RelativeLayout)LayoutInflater.from(mActivity).inflate(R.layout.serials_seleted_left_float_adapter_item, null);
                                mSerialsHeadTextViewName = (TextView) view.findViewById(R.id.serials_selected_name);
                                mSerialsHeadTextViewName.setText(mActivity.getString(R.string.unlimited_serials));
                                TextView brandIntroTextView = (TextView) view.findViewById(R.id.brand_introduction);
                                brandIntroTextView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, SerialIntroActivity.class);
                                        intent.putExtra(SerialIntroActivity.MASTERID,""+mBrandId);
                                        intent.putExtra(SerialIntroActivity.NAME,mBrandModelResult.getBrandName());
                                        mContext.startActivity(intent);
                                    }
                                });
                                if(mCarSerialsListView.getAdapter() != null){
                                    mCarSerialsListView.setAdapter(null);
                                }
                                mCarSerialsListView.addHeaderView(view);
                            }

                            // After the adapter is set, the list scrolls to the preselected series
                            // and highlights it, which also sets the header color.
                            mCarSerialsListView.setAdapter(mSerialsAdapter);
                            //设置选中
                            mCarSerialsListView.setSelection(mSerialsAdapter.getPosFromSerialsId(mBrandSelectedModel.getSerialsId()));
                            setSeialsSelectedId(mBrandSelectedModel.getSerialsId());
                            // A preselected series opens its car types at once unless
                            // mIsCarTypeFlag is false. Example: preselected brand 12 and series 34
                            // with the flag true go from brand list to series list to car type
                            // list without any tap.
                            if (mBrandSelectedModel.getSerialsId() > 0 && mIsCarTypeFlag) {
                                mSerialsId = mBrandSelectedModel.getSerialsId();
                                mBrandModelResult.setSerialsId(mSerialsId);
                                mBrandModelResult.setSerialsNmae(mBrandSelectedModel.getSerialsNmae());
                                mBrandModelResult.setSerialsPicUrl(mBrandSelectedModel.getSerialsPicUrl());
                                mBrandListView.setVisibility(View.GONE);
                                mCarSerialsLinearLayout.setVisibility(View.GONE);
                                mCarTypeLinearLayout.setVisibility(View.VISIBLE);
                                mSecondRelativeLayout.setVisibility(View.VISIBLE);
                                mSecondTextView.setText(mBrandSelectedModel.getSerialsNmae());
                                CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(mSecondImageView,mBrandSelectedModel.getSerialsPicUrl());
                                initCarTypeData();
                            }
                        }
                    }

                    @Override
                    public void onGetDataFailEnd(Exception e, Cursor cursor) {
                        // The panel is made visible again because this path does not show it
                        // before the request.
                        loadingLayout.setVisibility(View.VISIBLE);
                        loadingFail();
                    }
                }, mBrandId, mIsState);

            }
        }
    }

    /**
     * 加载汽车子清单
     */
    public void initCarTypeData() {
        // Loads the car types of mSerialsId and sets a new adapter that highlights the preselected
        // car type. A null cursor or an error shows the retry panel, whose text reloads this level
        // because mLoadingFlag is set first.
        mLoadingFlag = CAR_TYPE_LOADING_FLAG;
        loadingVisible();
        mCarTypeSelectedControl.getCarTypeList(new OnGetDataListener<Cursor>() {
                                                   @Override
                                                   public void onGetDataSuccessEnd(Cursor cursor) {
                                                       if (cursor != null) {
                                                           mCarTypeCursor = cursor;
                                                           loadingGone();
                                                           // The old adapter is detached before the new
                                                           // cursor's adapter is shown.
                                                           mCarTypeListView.setAdapter(null);
                                                           mCarTypeSelectedCursorAdapterTest = new CarTypeSelectedCursorAdapterTest(mContext, cursor, false, mIsUnlimit,mBrandSelectedModel.getCarTypeId());
                                                           mCarTypeListView.setAdapter(mCarTypeSelectedCursorAdapterTest);
                                                       } else {
                                                           loadingFail();
                                                       }
                                                   }

                                                   @Override
                                                   public void onGetDataFailEnd(Exception e, Cursor cursor) {
                                                       loadingFail();
                                                   }
                                               }, mSerialsId, mIsState
        );
    }

}
