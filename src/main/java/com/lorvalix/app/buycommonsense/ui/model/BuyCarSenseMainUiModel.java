/*
 * Builds the buy-car knowledge menu as a detached view that a host activity sets as its content.
 * The constructor inflates the layout, then finds the views, then sets the title and back button,
 * then wires the rows, and each later step needs the views found earlier. The back button's label
 * comes from the host intent's "up" extra and finishes the host activity. Each of the five rows
 * opens BuySecondHandCarActivity. It passes a content string resource id, a title resource id, and
 * this screen's title as "up", so the child's back button names this menu.
 */
package com.lorvalix.app.buycommonsense.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;

public class BuyCarSenseMainUiModel {

	private Button mLeftImageButton;
	private TextView mActionBarTitle;
	private RelativeLayout mBuyCarKnowledgeAdvantage;
	private RelativeLayout mBuyCarKnowledgeHedging;
	private RelativeLayout mBuyCarKnowledgeCution;
	private RelativeLayout mBuyCarKnowledgeHedgingTransferOwnership;
	private RelativeLayout mBuyCarKnowledgeHedgingPoundage;
	
	/**
	 * Used for inflation, string lookup and starting activities, while mActivity supplies the
	 * intent and is finished on back.
	 */
	private Context mContext;
	private Activity mActivity;
	
	private View mBuyCarSenseView;

	public BuyCarSenseMainUiModel(Context context,Activity activity) {
		mContext = context;
		mActivity = activity;
		// Inflated without a parent, so the view is only attached when the host passes getView()
		// to setContentView.
		mBuyCarSenseView = LayoutInflater.from(context).inflate(R.layout.buy_car_sense_main, null);
		initUi();
		initData();
		setListener();
	}
	private void initUi() {
		this.mLeftImageButton = (Button) mBuyCarSenseView.findViewById(R.id.action_bar_left_btn_01);
		this.mActionBarTitle = (TextView) mBuyCarSenseView.findViewById(R.id.action_bar_center_title_txtview);
		this.mBuyCarKnowledgeAdvantage = (RelativeLayout) mBuyCarSenseView.findViewById(R.id.buy_car_knowledge_advantage);//购车知识
		this.mBuyCarKnowledgeHedging = (RelativeLayout) mBuyCarSenseView.findViewById(R.id.buy_car_knowledge_hedging);
		this.mBuyCarKnowledgeCution = (RelativeLayout) mBuyCarSenseView.findViewById(R.id.buy_car_knowledge_cution);
		this.mBuyCarKnowledgeHedgingTransferOwnership = (RelativeLayout) mBuyCarSenseView.findViewById(R.id.buy_car_knowledge_hedging_transfer_ownership);
		this.mBuyCarKnowledgeHedgingPoundage = (RelativeLayout) mBuyCarSenseView.findViewById(R.id.buy_car_knowledge_hedging_poundage);
	}

	private void initData() {
		Intent intent = mActivity.getIntent();
		// When the caller sets no "up" extra this is null, and TextView shows null text as empty,
		// so the back button has no label.
		String supName = intent.getStringExtra("up");
		mActionBarTitle.setText(R.string.buy_car_knowledge);
		mLeftImageButton.setVisibility(View.VISIBLE);
		mLeftImageButton.setText(supName);
		// The back listener is set here rather than in setListener; it finishes the host activity,
		// not just this view.
		mLeftImageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mActivity.finish();
			}
		});
	}

	private void setListener() {
		mBuyCarKnowledgeAdvantage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, BuySecondHandCarActivity.class);
				// The child reads this int id and renders the string as HTML, and skips the body
				// when the id is not positive.
				intent.putExtra(BuySecondHandCarActivity.STRING_RES_ID, R.string.buy_secound_advantage);
				// The title id is required by the child, which trims the resolved title to drop
				// its first two characters and its last one.
				intent.putExtra(BuySecondHandCarActivity.STRING_Title, R.string.buy_car_knowledge_advantage);
				// The resolved title of this screen is passed as text, so the child's back button
				// shows the menu's name.
				intent.putExtra("up", mContext.getString(R.string.buy_car_knowledge));
				mContext.startActivity(intent);
			}
		});
		mBuyCarKnowledgeHedging.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, BuySecondHandCarActivity.class);
				intent.putExtra(BuySecondHandCarActivity.STRING_RES_ID, R.string.buy_second_hedging);
				intent.putExtra(BuySecondHandCarActivity.STRING_Title, R.string.buy_car_hedging);
				intent.putExtra("up", mContext.getString(R.string.buy_car_knowledge));
				mContext.startActivity(intent);
			}
		});

		mBuyCarKnowledgeCution.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, BuySecondHandCarActivity.class);
				intent.putExtra(BuySecondHandCarActivity.STRING_RES_ID, R.string.buy_second_cution);
				intent.putExtra(BuySecondHandCarActivity.STRING_Title, R.string.buy_car_cution);
				intent.putExtra("up", mContext.getString(R.string.buy_car_knowledge));
				mContext.startActivity(intent);
			}
		});
		this.mBuyCarKnowledgeHedgingTransferOwnership.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, BuySecondHandCarActivity.class);
				intent.putExtra(BuySecondHandCarActivity.STRING_RES_ID, R.string.buy_second_transfer_ownership);
				intent.putExtra(BuySecondHandCarActivity.STRING_Title, R.string.buy_car_hedging_transfer_ownership);
				intent.putExtra("up", mContext.getString(R.string.buy_car_knowledge));
				mContext.startActivity(intent);
			}
		});
		this.mBuyCarKnowledgeHedgingPoundage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, BuySecondHandCarActivity.class);
				// This row, like the others, only differs in the pair of resource ids it sends.
				intent.putExtra(BuySecondHandCarActivity.STRING_RES_ID, R.string.buy_second_need);
				intent.putExtra(BuySecondHandCarActivity.STRING_Title, R.string.buy_car_hedging_poundage);
				intent.putExtra("up", mContext.getString(R.string.buy_car_knowledge));
				mContext.startActivity(intent);
			}
		});
	}

	/**
	 * Returns the root inflated in the constructor; the host must set it as content for the rows
	 * to be shown.
	 */
	public View getView() {
		return mBuyCarSenseView;
	}

}
