/*
 * Base activity that hooks analytics, push and app-state monitoring calls into the lifecycle and
 * gives subclasses toast and progress-dialog helpers. Progress dialogs use the managed-dialog
 * flow: showDialog builds one of two ProgressDialog variants once in onCreateDialog, and
 * onPrepareDialog sets the message from mProgressMessageID on every show. The toast helpers
 * forward to a ToastUtil created in onCreate, so they must not be called before onCreate has run.
 */
package com.lorvalix.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.Instrumented;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

@Instrumented
public class BaseActivity extends Activity implements DialogInterface.OnCancelListener {
	/**
	 * Dialog IDs passed to showDialog and dismissDialog; the first variant can be cancelled and
	 * reports to onCancel, the second cannot be cancelled.
	 */
	public static final int DIALOG_PROGRESS = 1001;
	public static final int DIALOG_PROGRESS_NOT_CANCEL = 1002;
	/**
	 * String resource ID for the progress message, kept between shows, so a show that passes no
	 * positive ID reuses the last one.
	 */
	int mProgressMessageID;
	private ToastUtil mToastUtil;

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
		MobclickAgent.onPause(this);
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
		MobclickAgent.onResume(this);
		JPushInterface.onResume(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToastUtil = new ToastUtil();
		StatService.setOn(this, 1);
	}

	public void showMsgToast(String msg) {
		mToastUtil.showToast(msg);
	}

	public void showMsgToast(String msg, int length) {
		mToastUtil.showToast(msg, length);
	}

	public void showNoNetworkMsgToast() {
		mToastUtil.showNoNetworkToast();
	}

	public void showNoNetworkMsgToast(int length) {
		mToastUtil.showNoNetworkToast(length);
	}

	public void showNoSDcardMsgToast() {
		mToastUtil.showNoSDcardToast();
	}

	public void showNoSDcardMsgToast(int length) {
		mToastUtil.showNoSDcardToast(length);
	}

	public void showProgressDialog() {
		showDialog(DIALOG_PROGRESS);
		// The reset runs after showDialog has already prepared the dialog, so this show uses the
		// previously stored ID and only later shows see 0.
		mProgressMessageID = 0;
	}

	public void showProgressDialog(int progressMessageID) {
		if (progressMessageID > 0) {
			mProgressMessageID = progressMessageID;
		}
		showDialog(DIALOG_PROGRESS);
	}

	public void showProgressDialogNotCancel(int progressMessageID) {
		if (progressMessageID > 0) {
			mProgressMessageID = progressMessageID;
		}
		showDialog(DIALOG_PROGRESS_NOT_CANCEL);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case DIALOG_PROGRESS:
			ProgressDialog mProgressDialog = (ProgressDialog) dialog;
			try {
				// getString throws for an ID that names no string, such as 0, and the catch then
				// clears the message instead of failing the show.
				String mProgressMessage = getString(mProgressMessageID);
				mProgressDialog.setMessage(mProgressMessage);
			} catch (Exception e) {
				mProgressDialog.setMessage(null);
			}
			break;

		case DIALOG_PROGRESS_NOT_CANCEL:
			ProgressDialog mProgressNotCancelDialog = (ProgressDialog) dialog;
			try {
				String mProgressMessage = getString(mProgressMessageID);
				mProgressNotCancelDialog.setMessage(mProgressMessage);
			} catch (Exception e) {
				mProgressNotCancelDialog.setMessage(null);
			}
			break;

		default:
			break;
		}
		super.onPrepareDialog(id, dialog);
	}

	public void dismissProgressDialog() {
		// dismissDialog throws when this dialog was never shown through showDialog, so the
		// exception is ignored.
		try {
			dismissDialog(DIALOG_PROGRESS);
		} catch (Exception e) {
		}
	}

	public void dismissProgressDialogNotCancel() {
		try {
			dismissDialog(DIALOG_PROGRESS_NOT_CANCEL);
		} catch (Exception e) {
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case DIALOG_PROGRESS:
			dialog = new ProgressDialog(this);
			// The back key can cancel it but outside touches cannot, and cancellation is reported
			// to onCancel.
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setOnCancelListener(this);
			break;

		case DIALOG_PROGRESS_NOT_CANCEL:
			dialog = new ProgressDialog(this);
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			break;

		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	/**
	 * Does nothing here; subclasses override it to react when the cancelable progress dialog is
	 * cancelled.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
	}

	@Override
	protected void onStart() {
		super.onStart();

		NBSApplicationStateMonitor.getInstance().activityStarted();
	}

	@Override
	protected void onStop() {
		super.onStop();

		NBSApplicationStateMonitor.getInstance().activityStopped();
	}
	
}
