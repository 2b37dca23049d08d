/*
 * Shows the sell-car entry screen with three choices (sell online, auction, find a dealer). Each
 * choice logs an analytics event with its own label and starts the matching activity. The online
 * choice passes TYPE 0, so SellCarMainUiModel loads a stored draft or creates a new one rather
 * than reading a passed model.
 */
package com.lorvalix.app.sell.ui.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.sell.ui.SellCarAuctionActivity;
import com.lorvalix.app.sell.ui.SellCarFindSubActivity;
import com.lorvalix.app.sell.ui.SellCarMainActivity;
import com.umeng.analytics.MobclickAgent;

public class SellCarUiModel {

    private BaseActivity mActivity;

    private Context mContext;

    private View mView;

    private TextView mTitileTextView;

    private LinearLayout mNetLayout;

    private LinearLayout mAuctionLayout;

    private LinearLayout mFindSubLayout;

    /**
     * The layout is inflated first, because initUi looks up every view in it and setListener needs
     * the three layouts it finds.
     */
    public SellCarUiModel(Context context, BaseActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
        mView = LayoutInflater.from(context).inflate(R.layout.sellcar, null);

        initUi();
        initData();
        setListener();
    }

    private void initUi() {
        mTitileTextView = (TextView) mView.findViewById(R.id.action_bar_center_title_txtview);
        mNetLayout = (LinearLayout) mView.findViewById(R.id.sell_car_net_sellcar);
        mAuctionLayout = (LinearLayout) mView.findViewById(R.id.sell_car_auction);
        mFindSubLayout = (LinearLayout) mView.findViewById(R.id.sell_car_find_bus);
    }

    private void initData() {
        mTitileTextView.setVisibility(View.VISIBLE);
        mTitileTextView.setText(R.string.sell_car);
    }

    private void setListener() {
        mNetLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, "卖车-网上卖");
                Intent intent = new Intent(mActivity, SellCarMainActivity.class);
                // TYPE 0 tells SellCarMainUiModel.initModel to use a stored or new local draft
                // instead of a serialized "data" extra.
                intent.putExtra(SellCarMainUiModel.TYPE, 0);
                mActivity.startActivity(intent);
            }
        });

        mAuctionLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, "卖车-拍卖");
                Intent intent = new Intent(mActivity, SellCarAuctionActivity.class);
                mActivity.startActivity(intent);
            }
        });

        mFindSubLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, "卖车-找商家卖");
                Intent intent = new Intent(mActivity, SellCarFindSubActivity.class);
                mActivity.startActivity(intent);
            }
        });
    }

    /**
     * Returns the single view inflated in the constructor; each call gives the same instance.
     */
    public View getView() {
        return mView;
    }
}
