/*
 * Shows a side-by-side comparison of up to eight car types whose integer ids arrive in the
 * launching intent. Eight string lists, one per car slot, are handed to a CarTypeCompareControl
 * along with the ids, and the gallery and parameter adapter are refreshed from those lists when
 * loading ends. The gallery shows the non-empty lists; selecting item n feeds the parameter
 * adapter five consecutive lists starting at slot n. A side index built from the content provider
 * jumps the parameter list to a section. Deleting a car shifts the later slots down, and the back
 * button returns the remaining ids as the result.
 */
package com.lorvalix.app.common.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.control.CarTypeCompareControl;
import com.lorvalix.app.common.adapter.CarTypeCompareBaseAdapter;
import com.lorvalix.app.common.adapter.CompareGalleryBaseAdapter;
import com.lorvalix.app.common.adapter.ParamsIndexBaseAdapter;
import com.lorvalix.app.db.table.CarParamsKeyItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.widget.CustomGallery;
import com.lorvalix.app.widget.PinnedHeaderListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型对比界面
 */
public class CarTypeCompareActivity extends BaseActivity {

	public static final String GROUP = "group";
	
	// 待对比车型的id集合
	public final static String COMPARE_CARIDS = "carpare_carids";

	// 车型参数集合
	private List<String> mCarTypeList1 = new ArrayList<String>();
	/**
	 * The slot lists are filled in order, so a gallery position n is taken to mean list n+1; this
	 * holds while the non-empty lists are packed from the first slot, which deleteOne keeps by
	 * shifting.
	 */
	private List<String> mCarTypeList2 = new ArrayList<String>();
	private List<String> mCarTypeList3 = new ArrayList<String>();
	private List<String> mCarTypeList4 = new ArrayList<String>();
	private List<String> mCarTypeList5 = new ArrayList<String>();
	private List<String> mCarTypeList6 = new ArrayList<String>();
	private List<String> mCarTypeList7 = new ArrayList<String>();
	private List<String> mCarTypeList8 = new ArrayList<String>();

	// 汽车Id
	public final static String CARID_KEY = "carid";
	public final static String UCARID_KEY = "ucarid";

	// 头部
	private TextView mActionBarTitle;
	private RelativeLayout mLeftButton;
	private Button mRightButton;

	// 拖动添加车型
	private CustomGallery mGallery;
	private CompareGalleryBaseAdapter mCompareGalleryBaseAdapter;

	// 具体的车型参数
	private PinnedHeaderListView mLstView;
	private CarTypeCompareBaseAdapter mAdapter;

	// 待对比车型的id集合
	private ArrayList<Integer> mCompareCarIdList;

	/**
	 * Built in onCreate with references to the eight list objects as they exist then; deleteOne
	 * later reassigns the fields, so those references and the fields can diverge.
	 */
	private CarTypeCompareControl mCarTypeCompareControl;
	
	/**
	 * Read in onCreate and onConfigurationChanged to decide whether the index toggle icon is
	 * shown: it is hidden in landscape and shown otherwise.
	 */
	private int mOrientation;
	
	public static final String CAR_DETIAL_MODEL = "car_detail_model";
	
	// 提示用户可以拖动
	private TextView mCarTypeCompareTipTextView;
	
	/**
	 * Last gallery position reported by the selection listener; deleteOne redraws the parameters
	 * from this position after shifting slots.
	 */
	private int mGalleryPos;
	
	private LinearLayout mCompareLayout;
	
	private ImageView mMoreImageView;
	private ListView mParamsIndexListView;
	
	private ParamsIndexBaseAdapter mParamsIndexBaseAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.car_detail_compare);
		// The control must exist before initData runs, because initData calls getData, which uses
		// it.
		mCarTypeCompareControl = new CarTypeCompareControl(this, this,
				mCarTypeList1, mCarTypeList2, mCarTypeList3, mCarTypeList4,
				mCarTypeList5, mCarTypeList6, mCarTypeList7, mCarTypeList8);
		mOrientation = getResources().getConfiguration().orientation;
		// Order matters: initData needs the views from initUi, and setListener uses mAdapter and
		// mParamsIndexBaseAdapter, which initData creates. If initData calls finish because no ids
		// arrived, the remaining steps still run.
		initUi();
		initData();
		setListener();
		if(mOrientation == Configuration.ORIENTATION_LANDSCAPE){
			mMoreImageView.setVisibility(View.GONE);
		}else {
			mMoreImageView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Recomputes the column count, redraws the rows and realigns the gallery against the new
		// screen width, repeating the width steps from initUi and the icon rule from onCreate.
		mOrientation = getResources().getConfiguration().orientation;
		calculateMaxVisiable();
		mAdapter.notifyDataSetChanged();
		final float scale = getResources().getDisplayMetrics().density;
		// 91 dp converted to pixels and rounded; this amount is taken off the display width before
		// the gallery offset is computed.
		int kCarDetailLenwithoutMargin = (int) (91.0f * scale + 0.5f);
        alignGalleryToLeft(getWindowManager().getDefaultDisplay().getWidth()- kCarDetailLenwithoutMargin, mGallery);
        if(mOrientation == Configuration.ORIENTATION_LANDSCAPE){
			mMoreImageView.setVisibility(View.GONE);
		}else {
			mMoreImageView.setVisibility(View.VISIBLE);
		}
		super.onConfigurationChanged(newConfig);
	}

	// 初始化UI
	private void initUi() {
		mGallery = (CustomGallery) findViewById(R.id.compare_gallery);
		
		final float scale = getResources().getDisplayMetrics().density;
		int kCarDetailLenwithoutMargin = (int) (91.0f * scale + 0.5f);
        alignGalleryToLeft(getWindowManager().getDefaultDisplay().getWidth()- kCarDetailLenwithoutMargin, mGallery);
        
		mLstView = (PinnedHeaderListView) findViewById(R.id.listView);
		// The inflated header is attached without a parent (false) and given to the list, which
		// draws it pinned over the current section.
		mLstView.setPinnedHeaderView(getLayoutInflater().inflate(
				R.layout.brand_selected_adapter_section_title, mLstView, false));

		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		mLeftButton = (RelativeLayout) findViewById(R.id.bar_left);
		mRightButton = (Button) findViewById(R.id.action_bar_right_btn);
		mCarTypeCompareTipTextView = (TextView) findViewById(R.id.car_type_compare_tip);
		mCompareLayout = (LinearLayout) findViewById(R.id.compare_layout);
		
		mMoreImageView = (ImageView) findViewById(R.id.car_params_index_more);
		mParamsIndexListView = (ListView) findViewById(R.id.car_params_index);
	}

	private void initData() {
		// Gallery
		mCompareGalleryBaseAdapter = new CompareGalleryBaseAdapter(this, this);
		mGallery.setAdapter(mCompareGalleryBaseAdapter);

		mActionBarTitle.setText(R.string.car_type_compare);
		mRightButton.setVisibility(View.VISIBLE);
		mRightButton.setText(R.string.hide_the_same);
		mLeftButton.setVisibility(View.VISIBLE);

		// 具体的车型参数
		mAdapter = new CarTypeCompareBaseAdapter(this);
		mLstView.setAdapter(mAdapter);
		mLstView.setOnScrollListener(mAdapter);
		
		// Must run after mAdapter is created, because it passes the index names and the index
		// adapter to mAdapter.
		initParamsIndexListView();
		
		// Requires mAdapter, since the computed count is stored on it.
		calculateMaxVisiable();

		// 车型集合
		Intent intent = getIntent();
		mCompareCarIdList = intent.getIntegerArrayListExtra(COMPARE_CARIDS);
		// 车型比较
		if (mCompareCarIdList != null && mCompareCarIdList.size() != 0) {
			// 获取list
			getData(mCompareCarIdList);
		} else {
			finish();
		}
	}
	
	private void initParamsIndexListView() {
		// The first index entry is a fixed heading that does not come from the cursor; the other
		// entries follow it in cursor order.
		List<String> names = new ArrayList<String>();
		names.add("基本车况");
		Cursor cursor = getContentResolver().query(CarParamsKeyItem.getContentUri(), null, null, null, null);
		// Each distinct CARPARAMETER_NAME is added once, in first-seen order, and repeats are
		// skipped by the contains check. A null cursor leaves only the fixed heading.
		while (cursor != null && cursor.moveToNext()) {
			if(!names.contains(cursor.getString(cursor.getColumnIndex("CARPARAMETER_NAME")))) {
				names.add(cursor.getString(cursor.getColumnIndex("CARPARAMETER_NAME")));
			}
		}
		if(cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		
		mParamsIndexBaseAdapter = new ParamsIndexBaseAdapter(names, this, mParamsIndexListView);
		mParamsIndexListView.setAdapter(mParamsIndexBaseAdapter);
		
		// The same names list backs both the index adapter and mAdapter, so section numbers in the
		// index match the adapter's sections.
		mAdapter.setParamsIndexList(names);
		mAdapter.setParamsIndexBaseAdapter(mParamsIndexBaseAdapter);
	}

	public void setListener() {
		mParamsIndexListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int section, long id) {
				// The clicked index row is a section number; the adapter turns it into a row
				// position for the scroll and the highlight.
				int position = mAdapter.getPositionForSection(section);
				mLstView.setSelection(position);
				mParamsIndexBaseAdapter.setSelectedPos(section);
			}
		});
		
		mMoreImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Toggles the index list between GONE and VISIBLE. Any other state, such as
				// INVISIBLE, is treated like visible and becomes GONE.
				if(mParamsIndexListView.getVisibility() == View.GONE) {
					mParamsIndexListView.setVisibility(View.VISIBLE);
				} else {
					mParamsIndexListView.setVisibility(View.GONE);
				}
				
			}
		});
		
		mGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				mGalleryPos = position;
				showParamsFrom(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		mLeftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Returns the current id list, including any removals made by deleteOne, so the
				// caller can update its selection.
				intent.putIntegerArrayListExtra(COMPARE_CARIDS, mCompareCarIdList);
				setResult(RESULT_OK, intent);
				finish();

			}
		});

		mRightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(CarTypeCompareActivity.this, "车型对比-隐藏相同项");
				// mFlag holds the hide-same state. Each tap flips it, swaps the button label,
				// pushes the flag to the adapter and redraws the rows. An analytics event is
				// logged on every tap.
				if (!mFlag) {
					mFlag = true;
					mRightButton.setText("显示相同项");
					mAdapter.setFlag(mFlag);
					mAdapter.notifyDataSetChanged();
				} else {
					mFlag = false;
					mRightButton.setText(R.string.hide_the_same);
					mAdapter.setFlag(mFlag);
					mAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Computes how many parameter columns fit beside the first column, rounding up so a partly
	 * visible column counts. Example at density 2 and a width of 720 px: (720 - 180.5) / 236.5 ≈
	 * 2.28, which rounds up to 3.
	 */
	private void calculateMaxVisiable() {
		float paramsColumnWidth = 118f;
		float firstParamsColumnWidth = 90f;
		float scale = getResources().getDisplayMetrics().density;
		
		float firstParamsColumnWidthWithoutMargin = firstParamsColumnWidth
				* scale + 0.5f;
		float paramsColumnWidthWithoutMargin = paramsColumnWidth * scale + 0.5f;
		int maxVisible = (int)Math.ceil(((double) getWindowManager().getDefaultDisplay().getWidth() - firstParamsColumnWidthWithoutMargin) / paramsColumnWidthWithoutMargin);
		mAdapter.setMaxVisiableSize(maxVisible);
	}

	// 删除一个比较车型
	public void deleteOne(int position) {

		// An id is removed only when the position is inside the list; the slot shift below runs
		// separately, whatever the result of this check.
		if (position < mCompareCarIdList.size()) {
			mCompareCarIdList.remove(position);
		}

		// Each later slot moves down one place and slot eight gets a new empty list. Example: with
		// A, B, C in slots 1–3, deleting position 1 leaves A, C and then empties. Positions
		// outside 0–7 shift nothing.
		switch (position) {
		case 0:
			mCarTypeList1 = mCarTypeList2;
			mCarTypeList2 = mCarTypeList3;
			mCarTypeList3 = mCarTypeList4;
			mCarTypeList4 = mCarTypeList5;
			mCarTypeList5 = mCarTypeList6;
			mCarTypeList6 = mCarTypeList7;
			mCarTypeList7 = mCarTypeList8;
			mCarTypeList8 = new ArrayList<String>();
			break;
		case 1:
			mCarTypeList2 = mCarTypeList3;
			mCarTypeList3 = mCarTypeList4;
			mCarTypeList4 = mCarTypeList5;
			mCarTypeList5 = mCarTypeList6;
			mCarTypeList6 = mCarTypeList7;
			mCarTypeList7 = mCarTypeList8;
			mCarTypeList8 = new ArrayList<String>();
			break;
		case 2:
			mCarTypeList3 = mCarTypeList4;
			mCarTypeList4 = mCarTypeList5;
			mCarTypeList5 = mCarTypeList6;
			mCarTypeList6 = mCarTypeList7;
			mCarTypeList7 = mCarTypeList8;
			mCarTypeList8 = new ArrayList<String>();
			break;
		case 3:
			mCarTypeList4 = mCarTypeList5;
			mCarTypeList5 = mCarTypeList6;
			mCarTypeList6 = mCarTypeList7;
			mCarTypeList7 = mCarTypeList8;
			mCarTypeList8 = new ArrayList<String>();
			break;
		case 4:
			mCarTypeList5 = mCarTypeList6;
			mCarTypeList6 = mCarTypeList7;
			mCarTypeList7 = mCarTypeList8;
			mCarTypeList8 = new ArrayList<String>();
			break;
		case 5:
			mCarTypeList6 = mCarTypeList7;
			mCarTypeList7 = mCarTypeList8;
			mCarTypeList8 = new ArrayList<String>();
			break;
		case 6:
			mCarTypeList7 = mCarTypeList8;
			mCarTypeList8 = new ArrayList<String>();
			break;
		case 7:
			mCarTypeList8 = new ArrayList<String>();
			break;
		default:
			break;
		}

		showParamsFrom(mGalleryPos);

		setGalleryList();
		
		// When every slot is empty the whole comparison area is hidden; it is not shown again
		// here.
		if (mCarTypeList1.size() == 0 && mCarTypeList2.size() == 0
				&& mCarTypeList3.size() == 0 && mCarTypeList4.size() == 0
				&& mCarTypeList5.size() == 0 && mCarTypeList6.size() == 0
				&& mCarTypeList7.size() == 0 && mCarTypeList8.size() == 0) {
			mCompareLayout.setVisibility(View.GONE);
		}
		
	}

	/**
	 * Always passes five lists, padding with new empty lists past slot eight. A position above 7
	 * leaves the adapter unchanged.
	 */
	private void showParamsFrom(int position) {
		switch (position) {
		case 0:
			mAdapter.addParmasList(mCarTypeList1, mCarTypeList2,
					mCarTypeList3, mCarTypeList4, mCarTypeList5);
			break;
		case 1:
			mAdapter.addParmasList(mCarTypeList2, mCarTypeList3,
					mCarTypeList4, mCarTypeList5, mCarTypeList6);

			break;
		case 2:
			mAdapter.addParmasList(mCarTypeList3, mCarTypeList4,
					mCarTypeList5, mCarTypeList6, mCarTypeList7);

			break;
		case 3:
			mAdapter.addParmasList(mCarTypeList4, mCarTypeList5,
					mCarTypeList6, mCarTypeList7, mCarTypeList8);
			break;
		case 4:
			mAdapter.addParmasList(mCarTypeList5, mCarTypeList6,
					mCarTypeList7, mCarTypeList8,
					new ArrayList<String>());
			break;
		case 5:
			mAdapter.addParmasList(mCarTypeList6, mCarTypeList7,
					mCarTypeList8, new ArrayList<String>(),
					new ArrayList<String>());
			break;
		case 6:
			mAdapter.addParmasList(mCarTypeList7, mCarTypeList8,
					new ArrayList<String>(), new ArrayList<String>(),
					new ArrayList<String>());
			break;
		case 7:
			mAdapter.addParmasList(mCarTypeList8,
					new ArrayList<String>(), new ArrayList<String>(),
					new ArrayList<String>(), new ArrayList<String>());
			break;
		}
	}
	
	/**
	 * Sets a negative left margin so the gallery starts shifted left. Example at density 2 with a
	 * 720 px display: screenWidth = 720 - 182 = 538, item width = 228 and border = 4, so offset =
	 * 538 - 228 - 8 = 302 and the margin is -302.
	 */
	public void alignGalleryToLeft(int screenWidth, Gallery gallery) {
        final float scale = getResources().getDisplayMetrics().density;
        int kGalleryItemWidth = (int) (114.0f * scale + 0.5f);
        
        int borderWidth = (int) (2.0f*scale + 0.5f);
        int offset = 0;
        // When the width does not exceed one item, the offset is half the width minus half an item
        // minus a border. That is zero or below, so the margin becomes zero or positive.
        if(screenWidth <= kGalleryItemWidth) {
        	offset = (screenWidth / 2 - kGalleryItemWidth / 2 - borderWidth);
        } else {
        	offset = (screenWidth - kGalleryItemWidth - (2 * borderWidth));
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) gallery.getLayoutParams();
        lp.setMargins(-offset, lp.topMargin, lp.rightMargin, lp.bottomMargin);
    }
	
	// 重置数据
	private void resetData() {
		// Only slots one to three are emptied; these are the slots getData checks below to set
		// visibility.
		mCarTypeList1.clear();
		mCarTypeList2.clear();
		mCarTypeList3.clear();
	}

	// 获得Options数据
	private void getData(List<Integer> carIdList) {
		// 重置数据
		resetData();
		mCarTypeCompareControl.initData(carIdList, new OnGetDataListener() {

			@Override
			public void onGetDataSuccessEnd(Object params) {
				// On success the gallery and the first five slots are refreshed from the lists.
				// The list and tip visibility set further down is not recomputed here, and a
				// failure does nothing.
				setGalleryList();
				mAdapter.addParmasList(mCarTypeList1, mCarTypeList2,
						mCarTypeList3, mCarTypeList4, mCarTypeList5);
			}

			@Override
			public void onGetDataFailEnd(Exception e, Object params) {
				
			}
		});
		// Runs right after the load starts, using whatever the lists hold at that moment.
		setGalleryList();
		mAdapter.addParmasList(mCarTypeList1, mCarTypeList2, mCarTypeList3,
				mCarTypeList4, mCarTypeList5);

		// The parameter list is hidden when the first three slots are empty. The drag tip shows
		// only when all three hold data.
		if (mCarTypeList1.size() == 0 && mCarTypeList2.size() == 0
				&& mCarTypeList3.size() == 0) {
			mLstView.setVisibility(View.GONE);
		} else {
			mLstView.setVisibility(View.VISIBLE);
		}

		if (mCarTypeList1.size() > 0 && mCarTypeList2.size() > 0
				&& mCarTypeList3.size() > 0) {
			mCarTypeCompareTipTextView.setVisibility(View.VISIBLE);
		} else {
			mCarTypeCompareTipTextView.setVisibility(View.GONE);
		}
	}

	public void setGalleryList() {
		// Collects only non-empty slots, in slot order, so gallery items map to slots only while
		// the filled slots are contiguous.
		List<List<String>> lstAsset = new ArrayList<List<String>>();
		if (mCarTypeList1.size() > 0) {
			lstAsset.add(mCarTypeList1);
		}
		if (mCarTypeList2.size() > 0) {
			lstAsset.add(mCarTypeList2);
		}
		if (mCarTypeList3.size() > 0) {
			lstAsset.add(mCarTypeList3);
		}
		
		if(mCarTypeList4.size() > 0) {
			lstAsset.add(mCarTypeList4);
		}
		
		if(mCarTypeList5.size() > 0) {
			lstAsset.add(mCarTypeList5);
		}
		
		if(mCarTypeList6.size() > 0) {
			lstAsset.add(mCarTypeList6);
		}

		if(mCarTypeList7.size() > 0) {
			lstAsset.add(mCarTypeList7);
		}
		
		if(mCarTypeList8.size() > 0) {
			lstAsset.add(mCarTypeList8);
		}

		mCompareGalleryBaseAdapter.setList(lstAsset);

	}

	// 是否隐藏相同项
	private boolean mFlag = false;

}
