/*
 * Title-less dialog with a title, a two-line message and one clickable content row whose clicks go
 * to an optional listener. The message is rebuilt from both stored lines whenever either one is
 * set, so the two setters can be called in either order. The views are bound in the constructor,
 * so the setters are ready as soon as the dialog is constructed.
 */
package com.lorvalix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;

public class DeleteDialog extends Dialog implements View.OnClickListener{
	
	private OnDialogItemViewListener mDialogItemViewListener;
	private Context mContext;
	
	private RelativeLayout mDialogContent;
	private TextView mDialogMessage;
	private TextView mDialogTitle;
	private String mFristLine;
	private String mSecondLine;
	public DeleteDialog(Context context) {
		super(context);
		mContext = context;
		// The title feature has to be requested before any content is set, which is why this comes
		// before initView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initView();
	}
	public void initView() {
		View view;
		LayoutInflater infalter = LayoutInflater.from(mContext);
		view = infalter.inflate(R.layout.delete_dialog_item, null);
		getWindow().setContentView(view);
		mDialogContent = (RelativeLayout) view.findViewById(R.id.dialog_content);
		mDialogContent.setOnClickListener(this);
		mDialogMessage = (TextView) view.findViewById(R.id.dialog_message);
		mDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
	}
	
	public void setFristLineContent(String FristLineContent) {
		mFristLine = FristLineContent;
		// If the second line is still null, only the first line shows. With "A" and then "B", the
		// text becomes "A\nB".
		mDialogMessage.setText(mSecondLine == null ? FristLineContent : FristLineContent + "\n" + mSecondLine);
	}
	
	public void setSecondLineContent(String SecondLineContent) {
		mSecondLine = SecondLineContent;
		// This mirrors the first-line setter, and the stored first line stays above the second.
		mDialogMessage.setText(mFristLine == null ? SecondLineContent : mFristLine + "\n" + SecondLineContent);
	}
	
	public void setTitle(String title) {
		mDialogTitle.setText(title);
	}
	
	@Override
	public void onClick(View v) {
		// Only clicks on the content row reach the listener, and the position passed is always 0.
		if (v == mDialogContent && mDialogItemViewListener != null) {
			mDialogItemViewListener.OnDialogItemViewClick(mDialogContent, 0);
		}
	}
	
	public void setOnDialogItemViewListener(OnDialogItemViewListener listener) {
		this.mDialogItemViewListener = listener;
	}
	
	public interface OnDialogItemViewListener {
		public void OnDialogItemViewClick(View view, int postion);
	}
	
	public void setDiaogLayoutFirstGone() {
		// Once the row is hidden it cannot be clicked, so the listener no longer fires.
		mDialogContent.setVisibility(View.GONE);
	}
}
