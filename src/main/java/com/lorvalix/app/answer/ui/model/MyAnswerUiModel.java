/*
 * Builds and drives the consultation list for a host BaseActivity. It inflates the layout, binds a
 * cursor over MyAnswerItem rows with isdelete=0, newest first, and triggers a network refresh
 * through MyAnswerDataControl. The loading layout shows either progress or a tappable retry
 * message. The right action-bar button switches the adapter's edit mode and is hidden when no rows
 * exist. The host must show getView(), forward onActivityResult, and call onDestory to unregister
 * the observer and close the cursor. Tapping a row outside edit mode opens AnswerDetailActiviy
 * with request code 24.
 */
package com.lorvalix.app.answer.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.answer.adpter.AnswerItemCursorAdapter;
import com.lorvalix.app.answer.control.MyAnswerDataControl;
import com.lorvalix.app.answer.ui.AnswerDetailActiviy;
import com.lorvalix.app.db.table.MyAnswerItem;
import com.lorvalix.app.listener.OnGetDataAppendBeginListener;
import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.widget.XListView;


public class MyAnswerUiModel {

	private View mMyAnswerView;

	private BaseActivity mActivity;

	private LinearLayout mLoadingLayout;
	private ProgressBar mLoadingProgressBar;
	private TextView mLoadingTextView;

	private Button mAnswerButton;

	private AnswerItemCursorAdapter mAnswerItemCursorAdapter;

	private Context mContext;
	private XListView mMyAnswerListView;

	private TextView mActionBarTitle;// 标题
	private Button mLeftImageButton;
	private Button mRightButton;

	private MyAnswerDataControl mMyAnswerDataControl;

	private Cursor mCursor;

	public MyAnswerUiModel(Context context, BaseActivity activity) {
		this.mContext = context;
		this.mActivity = activity;
		this.mMyAnswerDataControl = new MyAnswerDataControl(context);

		// Inflated with no parent, so the host decides where the view is attached.
		mMyAnswerView = LayoutInflater.from(context).inflate(R.layout.my_answer_list, null);
		initUi();
		initData();
		// initUi must precede initData and setListener, since both use the views and loading
		// widgets it looks up.
		setListener();
	}

	private void initUi() {
		mMyAnswerListView = (XListView) mMyAnswerView.findViewById(R.id.my_answer_list);
		mActionBarTitle = (TextView) mMyAnswerView.findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (Button) mMyAnswerView.findViewById(R.id.action_bar_left_btn_01);
		mRightButton = (Button) mMyAnswerView.findViewById(R.id.action_bar_right_btn);

		// The empty view carries the quick-consult button, which is wired in setListener.
		View viewEmpty = Util.getEmptyTxtAndView_Btn(mContext, mMyAnswerListView, R.string.no_consult, R.string.quick_consult);
		mAnswerButton = (Button) viewEmpty.findViewById(R.id.btn);
		mMyAnswerListView.setEmptyView(viewEmpty);

		initLoading();
	}

	private void initData() {
		mActionBarTitle.setVisibility(View.VISIBLE);
		mActionBarTitle.setText(R.string.myconsult);

		String up = mActivity.getIntent().getStringExtra("up");
		if (!com.ralvadex.commonlib.util.Util.isNull(up)) {
			mLeftImageButton.setText(up);
		} else {
			mLeftImageButton.setText(R.string.back);
		}

		mLeftImageButton.setVisibility(View.VISIBLE);
		mMyAnswerListView.setVisibility(View.VISIBLE);
		// Pull-up loading is off, so the empty onLoadMore below is never needed.
		mMyAnswerListView.setPullLoadEnable(false);

		mContext.getContentResolver().registerContentObserver(MyAnswerItem.getContentUri(), true, mMyAnswerItemContentObserver);
		// Sorting on the negated column gives newest first: times 200 and 100 sort as -200, -100.
		mCursor = mContext.getContentResolver().query(MyAnswerItem.getContentUri(), null, "isdelete=0", null, "-createtimemillisecond");
		if (mCursor == null) {
			// Without a cursor no adapter is set and no fetch starts. Handlers that use the
			// adapter then find it null.
			mActivity.finish();
		} else {
			mAnswerItemCursorAdapter = new AnswerItemCursorAdapter(mContext, mActivity, mCursor, true);
			mMyAnswerListView.setAdapter(mAnswerItemCursorAdapter);

			getAnswerList();
		}
	}

	/**
	 * Code 24 is the detail screen's request. Its RESULT_OK, from the settings dialog, is passed
	 * up as result 25 and this activity closes too.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK && requestCode == 24) {
			mActivity.setResult(25);
			mActivity.finish();
		}
	}

	public void getAnswerList() {
		if (mMyAnswerDataControl != null) {
			mMyAnswerDataControl.getAnswerList(new OnGetDataAppendBeginListener<Cursor>() {

				@Override
				public void onGetDataSuccessEnd(Cursor data) {
					// The cursor is requeried inside loadingGone, after the refresh header is
					// stopped.
					mMyAnswerListView.updateRefreshTime();
					mMyAnswerListView.stopRefresh();
					loadingGone();
				}

				@Override
				public void onGetDataFailEnd(Exception e, Cursor data) {
					mMyAnswerListView.stopRefresh();
					loadingFail();
				}

				@Override
				public void onGetDataBegin(Cursor data) {
				}

			});
		}
	}

	protected void onResume() {

	}

	private void setListener() {

		mRightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The button's label is the mode flag: the editor label means not editing, so a
				// tap enters edit mode and changes the label to cancel.
				if (mRightButton.getText().equals(mContext.getString(R.string.editor))) {
					mRightButton.setText(R.string.cancel);
					mAnswerItemCursorAdapter.setEditor(true);
					mAnswerItemCursorAdapter.notifyDataSetChanged();
				} else {
					mRightButton.setText(R.string.editor);
					mAnswerItemCursorAdapter.setEditor(false);
					mAnswerItemCursorAdapter.notifyDataSetChanged();
				}

			}

		});

		mMyAnswerListView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				getAnswerList();
			}

			@Override
			public void onLoadMore() {

			}

		});
		
		mLoadingTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Retries only while the progress bar is GONE, which loadingFail sets. A tap
				// during a load does nothing.
				if (mLoadingProgressBar.getVisibility() == View.GONE) {
					loadingVisible();
					getAnswerList();
				}
			}

		});

		mMyAnswerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Rows open only outside edit mode. In edit mode a tap is ignored here.
				if (mRightButton.getText().equals(mContext.getString(R.string.editor))) {
					MyAnswerItem myAnswerItem = (MyAnswerItem) mMyAnswerListView.getItemAtPosition(position);
					Intent intent = new Intent(mActivity, AnswerDetailActiviy.class);
					intent.putExtra(AnswerDetailActiviy.QOID, myAnswerItem.getInt("qoid"));
					// The consultation's designationuserid is passed as ASKUSERID, which the
					// detail screen requires to be positive.
					intent.putExtra(AnswerDetailActiviy.ASKUSERID, myAnswerItem.getInt("designationuserid"));
					intent.putExtra(AnswerDetailActiviy.APPRAISER_NAME, myAnswerItem.getString("certifiedusername"));
					// 入口
					intent.putExtra("up", mContext.getString(R.string.myconsult));
					mActivity.startActivityForResult(intent, 24);
				}
			}

		});

		mAnswerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The empty-list button returns RESULT_OK to the host's caller, which decides what
				// a quick consultation opens.
				mActivity.setResult(Activity.RESULT_OK);
				mActivity.finish();
			}
		});

		mLeftImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActivity.finish();
			}
		});
	}

	/**
	 * The cursor is closed but not cleared, so this object must not be used afterwards.
	 */
	public void onDestory() {
		mContext.getContentResolver().unregisterContentObserver(mMyAnswerItemContentObserver);
		if (mCursor != null) {
			mCursor.close();
		}
	}

	public View getView() {
		return mMyAnswerView;
	}
	
	
	private void initLoading() {
		mLoadingLayout = (LinearLayout) mMyAnswerView.findViewById(R.id.loading_layout);
		mLoadingProgressBar = (ProgressBar) mMyAnswerView.findViewById(R.id.loading_pb);
		mLoadingTextView = (TextView) mMyAnswerView.findViewById(R.id.loading_tv);
	}
	
	/**
	 * Restores the loading look that loadingFail replaces: transparent background and grey text.
	 */
	private void loadingVisible() {
		mLoadingLayout.setVisibility(View.VISIBLE);
		mLoadingProgressBar.setVisibility(View.VISIBLE);
		mLoadingTextView.setText(R.string.progress_loading);
		mLoadingTextView.setBackgroundColor(Color.TRANSPARENT);
		mLoadingTextView.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.grey)));
	}
	
	/**
	 * Requeries the list and rebuilds the right button. With no rows it is hidden. Otherwise edit
	 * mode is reset to off, so a refresh always ends outside edit mode.
	 */
	private void loadingGone() {
		mLoadingLayout.setVisibility(View.GONE);
		if (mCursor != null) {
			mCursor.requery();
			if (mCursor.getCount() == 0) {
				mRightButton.setVisibility(View.GONE);
			} else {
				mRightButton.setText(R.string.editor);
				mAnswerItemCursorAdapter.setEditor(false);
				mAnswerItemCursorAdapter.notifyDataSetChanged();
				mRightButton.setVisibility(View.VISIBLE);
			}
		} else {
			mRightButton.setVisibility(View.GONE);
		}
	}
	
	private void loadingFail() {
		mLoadingProgressBar.setVisibility(View.GONE);
		mLoadingTextView.setText(R.string.refresh_loading);
		mLoadingTextView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg_item_dark));
		// The orange selector is parsed as a color state list. If parsing fails, the text keeps
		// its previous color, and the parser is closed either way.
		XmlResourceParser xrp =  mContext.getResources().getXml(R.drawable.orange_btn_txt_selector);
		try {
			ColorStateList csl= ColorStateList.createFromXml(mContext.getResources(), xrp);
			mLoadingTextView.setTextColor(csl);
		} catch (Exception e) {
		} finally {
			xrp.close();
		}
	}

	/**
	 * Only toggles the right button's visibility on each change. It leaves the edit mode and the
	 * label as they are.
	 */
	private ContentObserver mMyAnswerItemContentObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			if (mCursor != null) {
				mCursor.requery();
				if (mCursor != null && mCursor.getCount() > 0) {
					mRightButton.setVisibility(View.VISIBLE);
				} else {
					mRightButton.setVisibility(View.GONE);
				}
			}

		}

	};

}
