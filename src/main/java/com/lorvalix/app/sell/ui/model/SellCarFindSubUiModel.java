/*
 * Builds the find-a-dealer sell screen from its layout: the constructor looks up the action-bar
 * and download buttons, sets their texts, then attaches listeners. The left button closes the host
 * activity, and the right one opens SellCarFlowActivity with four flow images. The download button
 * logs an analytics event and asks for confirmation before starting UpdateService.
 */
package com.lorvalix.app.sell.ui.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.sell.ui.SellCarFlowActivity;
import com.lorvalix.app.sell.ui.UpdateService;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SellCarFindSubUiModel {
	private TextView mTitileTextView;
	private Button mLeftImageButton;
	private Button mRightButton;
	private Button mDownloadButton;
	

	private Context mContext;
	private BaseActivity mActivity;
	private View mView;
	

	public SellCarFindSubUiModel(Context context, BaseActivity activity) {
		mContext = context;
		mActivity = activity;
		LayoutInflater inflater = LayoutInflater.from(context);
		mView = inflater.inflate(R.layout.sellcar_find_sub, null);

		// initUi must run first, because initData and setListener use the views it finds.
		initUi();
		initData();
		setListener();
	}

	private void initUi() {
		mTitileTextView = (TextView) mView.findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (Button) mView.findViewById(R.id.action_bar_left_btn_01);
		mRightButton = (Button) mView.findViewById(R.id.action_bar_right_btn);
		mDownloadButton = (Button) mView.findViewById(R.id.download);
			
	}

	private void initData() {
		mTitileTextView.setVisibility(View.VISIBLE);
		mTitileTextView.setText(R.string.sell_car_find_bus);
		
		mLeftImageButton.setVisibility(View.VISIBLE);
		mLeftImageButton.setText(R.string.sell_car);
		
		mRightButton.setVisibility(View.VISIBLE);
		mRightButton.setText(R.string.sell_car_flow_intro);
	}

	private void setListener() {
		mDownloadButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Logs a Umeng analytics event before showing the confirmation dialog.
				MobclickAgent.onEvent(mContext, "找商家卖-app下载");
				String title = mContext.getString(R.string.download_title);
				String msg = mContext.getString(R.string.download_msg);
				String ok = mContext.getString(R.string.sure);
				showDialog(title, msg, ok);
			}
		});
		
		mLeftImageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mActivity.finish();
			}
		});

		mRightButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Logs an analytics event, then passes this screen's own image list under
				// "flow_images".
				MobclickAgent.onEvent(mContext, "找商家卖-卖车流程");
				Intent intent = new Intent(mContext, SellCarFlowActivity.class);
				intent.putIntegerArrayListExtra("flow_images", getRes());
				mActivity.startActivity(intent);
			}
		});
	}

	/**
	 * Four drawable ids of this screen's flow pages, shown by SellCarFlowActivity in list order.
	 */
	private ArrayList<Integer> getRes() {
		ArrayList<Integer> res = new ArrayList<Integer>();
		res.add(R.drawable.sell_sub_01);
		res.add(R.drawable.sell_sub_02);
		res.add(R.drawable.sell_sub_03);
		res.add(R.drawable.sell_sub_04);

		return res;
	}
	
	private void showDialog(String title, String msg,String okstr){
		// No dialog is shown once the host activity is gone or finishing.
		if(mActivity == null || mActivity.isFinishing()){
			return;
		}
		new CustomDialog.Builder(mContext)
		.setTitle(title)
		.setMessage(msg)
		.setPositiveButton(okstr, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Confirming shows a downloading toast and starts UpdateService; the cancel button
				// has no listener attached.
				mActivity.showMsgToast(mContext.getString(R.string.maichebao_downloading));
				
				Intent intent = new Intent(mActivity,UpdateService.class);  
				mContext.startService(intent);
				
				
			}
		}).setNegativeButton(R.string.cancel, null).create().show();
	}
	

	/**
	 * Returns the inflated root for the host to display.
	 */
	public View getView() {
		return mView;
	}
}
