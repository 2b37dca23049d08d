/*
 * Builds a list screen as a detached view for a host to place. The type, TYPE_FIVE or TYPE_VALUE,
 * is passed both to SenseFiveAndValueAdapter and to the asynchronous sense request, so the list
 * and its data follow the same type. The constructor inflates the layout, finds the views,
 * attaches the adapter and starts the first request. A loading panel shows loading, hidden or
 * failed states, and tapping its text after a failure repeats the request.
 */
package com.lorvalix.app.buycommonsense.ui.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.SenseModel;
import com.ralvadex.netlib.netModel.GetSenseModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buycommonsense.adapter.SenseFiveAndValueAdapter;
import com.ralvadex.commonlib.util.Util;

import java.util.ArrayList;
import java.util.List;

public class FiveUiModel {

	public static final int TYPE_FIVE = 1;
	public static final int TYPE_VALUE = 2;
	
	private Context mContext;
	private View mContentView;
	/**
	 * Starts empty so the adapter has a list before the first response; on success the field is
	 * replaced by the returned list and handed over with setList.
	 */
	private List<SenseModel> mList = new ArrayList<SenseModel>();
	
	private ListView mListView;
	private LinearLayout loadingLayout;
	private ProgressBar loadingProgressBar;
	private TextView loadingTextView;
	private BaseActivity mActivity;
	private SenseFiveAndValueAdapter mSenseFiveAndValueAdapter;
	private int mType;
	public FiveUiModel(Context context, BaseActivity activity, int type) {
		mContext = context;
		mActivity = activity;
		mType = type;
		mContentView = LayoutInflater.from(context).inflate(R.layout.sense_five, null);
		initUi();
		initData();
		setListener();
	}

	private void initUi() {
		mListView = (ListView) mContentView.findViewById(R.id.main_listview);
		// The list shows this no_data view whenever the adapter reports zero items, including
		// before data arrives.
		View emptyView = Util.getEmptyTxtAndView(mContext, mListView, R.string.no_data);
		mListView.setEmptyView(emptyView);
		//添加刷新等待条
		initLoading();
	}

	private void initData() {
		mSenseFiveAndValueAdapter = new SenseFiveAndValueAdapter(mContext,mActivity,mList,mType);
		mListView.setAdapter(mSenseFiveAndValueAdapter);
		getData();
	}

	private void getData() {
		loadingVisible();
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncSenseModel(new CyderixNetApiCallBack<AsynModel<GetSenseModel>>() {

			@Override
			public void onSuccess(AsynModel<GetSenseModel> t) {
				// The panel is hidden on every success; when the result is null the adapter keeps
				// its previous list.
				loadingGone();
				GetSenseModel models = t.result;
				if (models != null) {
					mList = models.getList();
					mSenseFiveAndValueAdapter.setList(mList);
					// notifyDataSetChanged makes the ListView ask the adapter again, so the new
					// list replaces the shown rows.
					mSenseFiveAndValueAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onFail(AsynModel<GetSenseModel> t) {
				loadingFail();
			}
		}, mType);
	}

	private void setListener() {
		loadingTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry: a tap on the failed-state text sends the same request again with mType.
				getData();
			}
		});

	}
	
	public View getView(){
		return mContentView;
	}
	private void initLoading() {
		loadingLayout = (LinearLayout) mContentView.findViewById(R.id.loading_layout);
		loadingProgressBar = (ProgressBar) mContentView.findViewById(R.id.loading_pb);
		loadingTextView = (TextView) mContentView.findViewById(R.id.loading_tv);
	}
	
	/**
	 * Restores the progress bar that loadingFail hid, and resets the background and grey text
	 * colour that loadingFail changed, so a retry looks like the first load.
	 */
	private void loadingVisible(){
		loadingLayout.setVisibility(View.VISIBLE);
		loadingProgressBar.setVisibility(View.VISIBLE);
		loadingTextView.setText(R.string.progress_loading);
		loadingTextView.setBackgroundColor(Color.TRANSPARENT);
		loadingTextView.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.grey)));
	}
	
	private void loadingGone(){
		loadingLayout.setVisibility(View.GONE);
	}
	
	private void loadingFail(){
		loadingProgressBar.setVisibility(View.GONE);
		loadingTextView.setText(R.string.refresh_loading);
		loadingTextView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg_item_dark));
		// The selector resource is read as a ColorStateList so the text colour can follow the
		// view's state; if parsing fails the trace is printed, the grey colour stays, and finally
		// still closes the parser.
		XmlResourceParser xrp = mContext.getResources().getXml(R.drawable.orange_btn_txt_selector);
		ColorStateList csl;
		try {
			csl = ColorStateList.createFromXml(mContext.getResources(), xrp);
			loadingTextView.setTextColor(csl);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			xrp.close();
		}
	}
}
