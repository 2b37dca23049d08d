/*
 * Shows a car's parameter table as a pinned-header section list, with a toggleable index of group
 * names beside it. If the launching intent carries a GetNewCarGroup under GROUP with a non-empty
 * list, that list is rendered at once. Otherwise a first request fetches the group list, and
 * again() sends a second request for mCarid with that list before rendering. The fourth group is
 * moved to the front both in the index and in the section list. Tapping the retry text after a
 * failure runs getData again.
 */
package com.lorvalix.app.common.ui.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.netlib.model.NewCarParamsInfo;
import com.ralvadex.netlib.model.SectionListItem;
import com.ralvadex.netlib.netModel.GetNewCarGroup;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.common.adapter.NewCarParamsSectionListAdapter;
import com.lorvalix.app.common.adapter.ParamsIndexBaseAdapter;
import com.lorvalix.app.common.control.NewCarParamsControl;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.widget.PinnedHeaderListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;


public class NewCarParamsUiModel {
	private Context mContext;
	private BaseActivity mActivity;
	private View mView;
	private int mCarid;

	/** 传递的参数 */
	public static final String UCARID_KEY = "ucarid";
	public static final String CARID_KEY = "carid";
	public static final String GROUP = "group";

	/**
	 * Passed to the section adapter at construction and filled later by initSectionListItemData,
	 * which only appends or inserts and never clears it.
	 */
	private List<SectionListItem> mList = new ArrayList<SectionListItem>();
	/** 锚点视图 */
	private ListView mParamsIndexListView;
	private ImageView mMoreImageView;
	private ParamsIndexBaseAdapter mParamsIndexBaseAdapter;
	private NewCarParamsControl mNewCarParamsControl;
	/** 新车参数列表展示视图 */
	private PinnedHeaderListView mPinnedHeaderListView;
	private NewCarParamsSectionListAdapter sectionAdapter;
	private LinearLayout mLoadingLayout;
	private ProgressBar mLoadingProgressBar;
	private TextView mLoadingTextView;

	public NewCarParamsUiModel(Context context, BaseActivity activity, int carid) {
		mContext = context;
		mActivity = activity;
		this.mCarid = carid;
		mView = LayoutInflater.from(context).inflate(R.layout.new_car_params,
				null);

		initUi();
		initData();
		setListener();
	}

	/** 获取view */
	public View getView() {
		return mView;
	}

	/**
	 * 初始化ui
	 */
	private void initUi() {
		mMoreImageView = (ImageView) mView.findViewById(R.id.car_params_index_more);
		mPinnedHeaderListView = (PinnedHeaderListView) mView.findViewById(R.id.car_params_lv);
		mParamsIndexListView = (ListView) mView.findViewById(R.id.car_params_index);
		initLoading();
	}

	/**
	 * 初始化loading
	 */
	private void initLoading() {
		mLoadingLayout = (LinearLayout) mView.findViewById(R.id.loading_layout);
		mLoadingProgressBar = (ProgressBar) mView.findViewById(R.id.loading_pb);
		mLoadingTextView = (TextView) mView.findViewById(R.id.loading_tv);
		// Hidden at start; getData shows it only on the path that has to fetch data.
		mLoadingLayout.setVisibility(LinearLayout.GONE);

		mLoadingTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retries only after loadingFail has hidden the progress bar, so taps during a
				// load do nothing.
				if (mLoadingProgressBar.getVisibility() == ProgressBar.GONE) {
					getData();
				}
			}
		});
	}

	private void loadingGone() {
		mLoadingLayout.setVisibility(LinearLayout.GONE);
		mPinnedHeaderListView.setVisibility(LinearLayout.VISIBLE);
	}

	private void loadingFail() {
		mLoadingProgressBar.setVisibility(ProgressBar.GONE);
		mLoadingTextView.setText(R.string.refresh_loading);
		mLoadingTextView.setBackgroundColor(mActivity.getResources().getColor(
				R.color.gray_bg_item_dark));

		XmlResourceParser xrp = mActivity.getResources().getXml(
				R.drawable.orange_btn_txt_selector);
		try {
			ColorStateList csl = ColorStateList.createFromXml(mActivity
					.getResources(), xrp);
			mLoadingTextView.setTextColor(csl);
		} catch (Exception e) {
		} finally {
			xrp.close();
		}
	}

	private void loadingVisible() {
		// The list is hidden while loading and shown again by loadingGone. The intent path never
		// calls loadingVisible, so there the list keeps its layout visibility.
		mPinnedHeaderListView.setVisibility(LinearLayout.GONE);
		mLoadingLayout.setVisibility(LinearLayout.VISIBLE);

		mLoadingProgressBar.setVisibility(ProgressBar.VISIBLE);
		mLoadingTextView.setText(R.string.progress_loading);
		mLoadingTextView.setBackgroundColor(0);// 0 = 透明
		mLoadingTextView.setTextColor(ColorStateList.valueOf(mActivity.getResources().getColor(R.color.grey)));

	}

	/** 初始化数据 */
	private void initData() {
		sectionAdapter = new NewCarParamsSectionListAdapter(mActivity, mList);
		mNewCarParamsControl = new NewCarParamsControl(mActivity, mActivity);
		getData();
	}

	/** 设置监听 */
	private void setListener() {
		mMoreImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap toggles the index between shown and hidden; the analytics event is sent
				// only when it is opened.
				if (mParamsIndexListView.getVisibility() == ListView.GONE) {
					MobclickAgent.onEvent(mContext, "新车配置-菜单目录");
					mParamsIndexListView.setVisibility(ListView.VISIBLE);
				} else {
					mParamsIndexListView.setVisibility(ListView.GONE);
				}
			}
		});
		mParamsIndexListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Maps the tapped index row to the first list position of that section, scrolls
				// the list there, and marks the row as selected.
				int pos = sectionAdapter.getPositionForSection(position);
				mPinnedHeaderListView.setSelection(pos);
				mParamsIndexBaseAdapter.setSelectedPos(position);
			}
		});
	}

	/** 获取数据 */
	private void getData() {
        // A missing extra, a null list or an empty list all take the network path; any non-empty
        // list skips both requests.
        GetNewCarGroup group = (GetNewCarGroup) mActivity.getIntent().getSerializableExtra(GROUP);
        if(group==null||group.getListOver() == null||group.getListOver().isEmpty()) {
            loadingVisible();
            // The first request only yields the group list. A non-empty result goes on to again(),
            // while an empty one shows the failure state plus a toast.
            mNewCarParamsControl.getNewCarParamsList(new OnGetDataListener<List<NewCarParamsInfo>>() {
                @Override
                public void onGetDataSuccessEnd(List<NewCarParamsInfo> mcarList) {
                    if (mcarList != null && !mcarList.isEmpty()) {
                        again(mcarList);
                    } else {
                        loadingFail();
                        mActivity.showMsgToast(mActivity.getResources()
                                .getString(R.string.car_new_params_nonet));
                    }
                }

                @Override
                public void onGetDataFailEnd(Exception e, List<NewCarParamsInfo> mcarList) {
                    loadingFail();
                }
            });
        } else {
            List<NewCarParamsInfo> mcarList = group.getListOver();
            initSectionListItemData(mcarList);
            initParamsIndexListView(mcarList);
            // The adapter also serves as the scroll listener for the pinned header. The header
            // view is inflated against the list for layout parameters but not attached to it.
            mPinnedHeaderListView.setAdapter(sectionAdapter);
            mPinnedHeaderListView.setOnScrollListener(sectionAdapter);
            mPinnedHeaderListView.setPinnedHeaderView(mActivity.getLayoutInflater().inflate(R.layout.new_car_params_list_section, mPinnedHeaderListView, false));
        }
		
	}
	
	/**
	 * Second request for mCarid using the group list from the first. Only a non-empty result is
	 * rendered and hides the loading layer; anything else shows the retry state.
	 */
	private void again(List<NewCarParamsInfo> list){
		mNewCarParamsControl.getNewCarParamsList(new OnGetDataListener<GetNewCarGroup>() {
				
				@Override
				public void onGetDataSuccessEnd(GetNewCarGroup group) {
					List<NewCarParamsInfo> mcarList = group.getListOver();
					if (mcarList != null && !mcarList.isEmpty()) {
						initSectionListItemData(mcarList);
						initParamsIndexListView(mcarList);
						mPinnedHeaderListView.setAdapter(sectionAdapter);
						mPinnedHeaderListView.setOnScrollListener(sectionAdapter);
						mPinnedHeaderListView.setPinnedHeaderView(mActivity.getLayoutInflater().inflate(R.layout.new_car_params_list_section, mPinnedHeaderListView, false));
						loadingGone();
					} else {
						loadingFail();
					}
					
				}
				@Override
				public void onGetDataFailEnd(Exception e, GetNewCarGroup t) {
					loadingFail();
				}
			}, mCarid, list);
	}
	
	private void initParamsIndexListView(List<NewCarParamsInfo> mcarList){
		List<String> paramsIndexList = new ArrayList<String>();
		if(mcarList != null && !mcarList.isEmpty()) {
			for (int i = 0; i < mcarList.size(); i++) {
				NewCarParamsInfo mcar = mcarList.get(i);
				// Groups with no fields are left out of the index. For example, with five groups
				// where group 1 is empty, the order builds as [g0], then [g0, g2], then [g3, g0,
				// g2], then [g3, g0, g2, g4]. If group 3 itself has no fields, nothing is put
				// first.
				if (mcar.getFields().size() > 0){
					// the fourth group is listed first
					if (i == 3) {
						paramsIndexList.add(0, mcar.getName());					
					} else {
						paramsIndexList.add(mcar.getName());
					}
				}
			}
		}
		// A new index adapter is built on every render, and the same name list and adapter are
		// also handed to the section adapter.
		mParamsIndexBaseAdapter = new ParamsIndexBaseAdapter(paramsIndexList, mActivity, mParamsIndexListView);
		mParamsIndexListView.setAdapter(mParamsIndexBaseAdapter);
		sectionAdapter.setParamsIndexList(paramsIndexList);
		sectionAdapter.setParamsIndexBaseAdapter(mParamsIndexBaseAdapter);
	}
	
	/** 处理和装配数据 */
	private void initSectionListItemData(List<NewCarParamsInfo> mList1) {
		if (mList1 != null && !mList1.isEmpty()) {
			for (int i = 0; i < mList1.size(); i++) {
				NewCarParamsInfo mcar = mList1.get(i);
				// the fourth group becomes a single item at the top
				if (i == 3) {
					// Group 3 gets one item with field index 0, whatever its field count, while
					// each other group adds one item per field. For example, groups with 2, 3, 1
					// and 4 fields yield 7 items: g3#0, g0#0, g0#1, g1#0, g1#1, g1#2, g2#0.
					SectionListItem mSectionListItem1 = new SectionListItem(mcar, mcar.getName(), 0);	
					mList.add(0, mSectionListItem1);
				} else {
					int size = mcar.getFields().size();
					for (int j = 0; j < size; j++) {
						SectionListItem mSectionListItem = new SectionListItem(mcar, mcar.getName(), j);
						mList.add(mSectionListItem);
					}				
				}					
			}
		}
	}
	
}
