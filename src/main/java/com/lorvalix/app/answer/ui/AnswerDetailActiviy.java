/*
 * Shows the message thread of one consultation, identified by the qoid extra, from rows in the
 * local content provider. onCreate reads the intent extras and seeds local rows for the original
 * question when no first-answer row exists. It then binds a cursor sorted by createtimemillisecond
 * to the list and asks MyAnswerDataControl to fetch the thread for qoid and askuserid. A
 * ContentObserver on the detail URI requeries that shared cursor and scrolls to the last row on
 * every change, so neither the fetch nor the reply callbacks touch the list. The summary row's
 * isread flag is set on create and again on every pause.
 */
package com.lorvalix.app.answer.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.netlib.model.AnswerDetailModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.answer.adpter.AnswerDetailItemCursorAdapter;
import com.lorvalix.app.answer.control.MyAnswerDataControl;
import com.lorvalix.app.db.table.MyAnswerDetailItem;
import com.lorvalix.app.db.table.MyAnswerItem;
import com.lorvalix.app.listener.OnGetDataAppendBeginListener;
import com.lorvalix.app.util.MessageSharePreferences;
import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;

/**
 * 
 * 咨询详情Activity
 * 
 */
public class AnswerDetailActiviy extends BaseActivity {

	private TextView mActionBarTitle;// 标题
	private Button mLeftImageButton;

	private ListView mListView;
	private Button mReplyBtn;
	private EditText mContentEditText;
	public static final String QOID = "qoid";
	public static final String APPRAISER_NAME = "appraisername";
	public static final String ASKUSERID = "askuserid";
    public static final String AnswerDetail_REQUESTID = "qoid";

	private int mQoid;
	private int mAskUserId;
	private Cursor mCursor;
	private AnswerDetailItemCursorAdapter mAnswerDetailItemCursorAdapter;
	private MyAnswerDataControl mMyAnswerDataControl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Records an analytics event through MobclickAgent for each opening of this screen.
		MobclickAgent.onEvent(this, "我的咨询浏览量");
		setContentView(R.layout.answer_detail_main); 
		mMyAnswerDataControl = new MyAnswerDataControl(this);
		// initUi must run first because initData and setListener use the views it looks up.
		initUi();
		initData();
		setListener();
		updateData();
		// The dialog appears only when both preference reads return false. The date preference is
		// committed before the dialog is shown.
		if (!MessageSharePreferences.getMessage(this) && !SharedPreferencesUtil.readIsOpenPushSharedPreferences()) {
			MessageSharePreferences.commitDateSharePreference(this);
			dialog();			
		}
	}

	/**
	 * Marks the summary row for mQoid as read, and writes only when isread is not already 1.
	 */
	private void updateData() {
		ContentResolver cr = this.getContentResolver();
		// The selection is built from the int id, so a qoid of 42 gives "qoid=42".
		Cursor cursor = cr.query(MyAnswerItem.getContentUri(), null, "qoid=" + mQoid, null, null);
		if (cursor != null && cursor.moveToFirst()) {
			int isread = cursor.getInt(cursor.getColumnIndex("isread"));
			if (isread != 1) {
				ContentValues cv = new ContentValues();
				// Stores a Boolean, which the provider's storage may hold as 1, the value that the
				// check above compares against.
				cv.put("isread", true);
				getContentResolver().update(MyAnswerItem.getContentUri(), cv, "qoid=" + mQoid, null);
			}
		}
		if (cursor != null) {
			cursor.close();
		}
	}

	private void initUi() {
		mActionBarTitle = (TextView) this.findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (Button) this.findViewById(R.id.action_bar_left_btn_01);
		mListView = (ListView) this.findViewById(R.id.answer_detail_list);
		mReplyBtn = (Button) this.findViewById(R.id.sms_chat_reply_msg);
		mContentEditText = (EditText) this.findViewById(R.id.sms_chat_content_msg);
	}

	private void initData() {
		// The observer is registered before any insert below, so rows seeded here also trigger a
		// requery once mCursor exists.
		this.getContentResolver().registerContentObserver(MyAnswerDetailItem.getContentUri(), true, mMyAnswerDetailItemContentObserver);
		mLeftImageButton.setVisibility(View.VISIBLE);

		String up = getIntent().getStringExtra("up");
		// A missing extra defaults to 0, which the positivity check below turns into finish().
		mQoid = getIntent().getIntExtra(QOID, 0);
		mAskUserId = getIntent().getIntExtra(ASKUSERID, 0);
		String appraisername = getIntent().getStringExtra(APPRAISER_NAME);

		mLeftImageButton.setText(up);
		// Both ids must be positive, because they key every query and both network calls.
		if (mQoid <= 0 || mAskUserId <= 0) {
			finish();
			return;
		}

		if (!Util.isNull(appraisername))
			mActionBarTitle.setText(appraisername);

		// QOID is both the intent extra key and the column name used in selections.
		Cursor myAnswerItemcursor = this.getContentResolver().query(MyAnswerItem.getContentUri(), null, QOID + "=" + mQoid, null, null);
		if (myAnswerItemcursor != null && myAnswerItemcursor.getCount() > 0 && myAnswerItemcursor.moveToFirst()) {
			MyAnswerItem myAnswerItem = new MyAnswerItem(myAnswerItemcursor);

			Cursor myAnswerDetailItemcursor = this.getContentResolver().query(MyAnswerDetailItem.getContentUri(), null,
					QOID + "=" + mQoid + " and isfirstanswer=1", null, null);
			// Seeds rows only when this consultation has no row flagged isfirstanswer, so
			// reopening the screen adds no duplicates.
			if (myAnswerDetailItemcursor == null || myAnswerDetailItemcursor.getCount() <= 0) {
				if (myAnswerDetailItemcursor != null) {
					myAnswerDetailItemcursor.close();
				}

				AnswerDetailModel answerDetailModel = new AnswerDetailModel();
				answerDetailModel.setFirstAnswer(true);
				// With no body, the title alone becomes the message. Otherwise the body goes to
				// tableBody and the title is shown with a prefixed label.
				if (Util.isNull(myAnswerItem.getString("body")))
					answerDetailModel.setBody(myAnswerItem.getString("title"));
				else {
					answerDetailModel.setTableBody(myAnswerItem.getString("body"));
					answerDetailModel.setBody("补充内容: " + myAnswerItem.getString("title"));
				}

				answerDetailModel.setQoId(myAnswerItem.getInt("qoid"));
				String create = myAnswerItem.getString("createtime");
				answerDetailModel.setCreateTime(create);
				MyAnswerDetailItem myAnswerDetailItem = new MyAnswerDetailItem(this, answerDetailModel);
				getContentResolver().insert(MyAnswerDetailItem.getContentUri(), myAnswerDetailItem.getAllValues(false, true));

				// Adds a separate row with aoid -1 holding the fixed opening text, timed at the
				// question's creation time.
				addFirstAsk(create);
			} else {
				myAnswerDetailItemcursor.close();
			}

		}
		if (myAnswerItemcursor != null) {
			myAnswerItemcursor.close();
		}

		// Ascending by createtimemillisecond, so the oldest row comes first and position count-1
		// is the newest.
		mCursor = this.getContentResolver().query(MyAnswerDetailItem.getContentUri(), null, QOID + "=" + mQoid, null, "createtimemillisecond");
		if (mCursor == null) {
			finish();
			return;
		}

		mAnswerDetailItemCursorAdapter = new AnswerDetailItemCursorAdapter(this, this, mCursor, true, mMyAnswerDataControl);
		mListView.setAdapter(mAnswerDetailItemCursorAdapter);
		if (mAnswerDetailItemCursorAdapter.getCount() > 0)
			mListView.setSelection(mAnswerDetailItemCursorAdapter.getCount() - 1);
		getDetailAnswerList();
	}

	/**
	 * Inserts the opening message row unless a row with aoid -1 already exists for mQoid, so it
	 * runs at most once per consultation.
	 */
	private void addFirstAsk(String createTime) {
		StringBuilder builder = new StringBuilder(50).append(QOID + "=" + mQoid).append(" and ").append("aoid=-1");
		Cursor mCursor_ask = this.getContentResolver().query(MyAnswerDetailItem.getContentUri(), null, builder.toString(), null, null);
		if (mCursor_ask == null || mCursor_ask.getCount() == 0) {
			AnswerDetailModel answerModel = new AnswerDetailModel();
			String tempBody = getString(R.string.answer_detail_ask_first);
			answerModel.setBody(tempBody);
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			answerModel.setCreateTime(createTime);
			long millionSeconds = 0;
			try {
				// If createTime is null or does not match the pattern, the exception is swallowed
				// and the time stays 0, which sorts this row before every parsed time.
				millionSeconds = formatter.parse(createTime).getTime();
			} catch (Exception e) {

			}
			answerModel.setCreateTimeMillisecond(millionSeconds);
			answerModel.setUserType(1);
			answerModel.setAoid(-1);
			answerModel.setQoId(mQoid);
			MyAnswerDetailItem myAnswerDetailItem2 = new MyAnswerDetailItem(this, answerModel);
			getContentResolver().insert(MyAnswerDetailItem.getContentUri(), myAnswerDetailItem2.getAllValues(false, true));
		}
		if (mCursor_ask != null) {
			mCursor_ask.close();
		}

	}

	/**
	 * All three callbacks are empty. The list changes only through
	 * mMyAnswerDetailItemContentObserver reacting to the detail URI.
	 */
	private void getDetailAnswerList() {
		mMyAnswerDataControl.getAnswerDetailList(new OnGetDataAppendBeginListener<Cursor>() {

			@Override
			public void onGetDataSuccessEnd(Cursor data) {

			}

			@Override
			public void onGetDataFailEnd(Exception e, Cursor data) {

			}

			@Override
			public void onGetDataBegin(Cursor data) {

			}

		}, mQoid, mAskUserId);
	}

	private void setListener() {
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});

		mReplyBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(AnswerDetailActiviy.this, "我的咨询回复");
				// The emptiness check uses the trimmed text, while the call below passes the
				// field's current text as it is.
				String content = mContentEditText.getText().toString().trim();
				if (Util.isNull(content)) {
					showMsgToast("请输入追问内容!");
					return;
				}else{
                    MobclickAgent.onEvent(AnswerDetailActiviy.this,"myanswer-reply");
                }

				// The text argument is read before replyCommit runs, so clearing the field in
				// onGetDataBegin does not affect what is sent.
				mMyAnswerDataControl.replyCommit(new OnGetDataAppendBeginListener<String>() {

					@Override
					public void onGetDataSuccessEnd(String data) {
						// Both outcomes toast the string the control hands back.
						showMsgToast(data);
					}

					@Override
					public void onGetDataFailEnd(Exception e, String data) {
						showMsgToast(data);
					}

					@Override
					public void onGetDataBegin(String data) {
						mContentEditText.getText().clear();

					}

				}, mQoid, mAskUserId, mContentEditText.getText().toString());

			}

		});
	}

	@Override
	protected void onPause() {
		// Repeats the read-flag update so that rows arriving while the screen is open are also
		// marked read when it is left.
		updateData();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters before closing mCursor, so the observer cannot requery a closed cursor.
		getContentResolver().unregisterContentObserver(mMyAnswerDetailItemContentObserver);
		if ((mCursor != null) && !mCursor.isClosed()) {
			mCursor.close();
			mCursor = null;
		}
	}

	/**
	 * The Handler is created while the activity's fields initialize on the main thread, so
	 * onChange runs there and may touch views.
	 */
	private ContentObserver mMyAnswerDetailItemContentObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			if (mCursor != null) {
				// The adapter holds this same cursor, so requerying refreshes the list in place.
				// The check below then jumps to the newest row.
				mCursor.requery();
			}
			if ((mAnswerDetailItemCursorAdapter != null) && (mAnswerDetailItemCursorAdapter.getCount() > 0)) {
				mListView.setSelection(mAnswerDetailItemCursorAdapter.getCount() - 1);
			}

		}
	};
	
	/**
	 * Offers the settings action; choosing it returns RESULT_OK to the caller and closes this
	 * screen, and the other button just dismisses.
	 */
	private void dialog() {
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setTitle(R.string.tip);
		builder.setMessage(getString(R.string.dialog_msg));
		builder.setPositiveButton("设置", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// MyAnswerUiModel treats RESULT_OK for request code 24 by setting result 25 on its
				// own activity and finishing.
				setResult(RESULT_OK);
				finish();
			}
		});
		builder.setNegativeButton("算了", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.create().show();
	}
}
