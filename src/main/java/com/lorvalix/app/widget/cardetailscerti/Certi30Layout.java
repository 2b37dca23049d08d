/*
 * Builds a card that shows the model's return-agreement text, an underlined link to the agreement
 * page and one action button. The constructors inflate the layout and bind its views through the
 * nested holder. initData must run after that to fill the text and attach both click handlers. The
 * button either logs an analytics event and opens the loan screen, or, when instalments are not
 * enabled, passes the click to the listener stored by setSeeCarClickListener. That listener is
 * read at click time, so it can be set before or after initData.
 */
package com.lorvalix.app.widget.cardetailscerti;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.loan.CarLoanCaseActivity;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 三十天包退
 */
public class Certi30Layout extends LinearLayout{

    private Certi30ViewHolder viewHolder;
    private View view;
    private View.OnClickListener mSeeCarClickListener;
    public Certi30Layout(Context context) {
        super(context);
        initView();
    }
    public Certi30Layout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    private void initView() {
        // The layout is inflated with a null parent, so its own root layout params are dropped;
        // full width, wrapped height and the 15 dp top margin are supplied here instead.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, dip2px(15), 0, 0);
        view = LayoutInflater.from(getContext()).inflate(R.layout.car_details_certi_30_tab,null);
        addView(view,layoutParams);
        viewHolder = new Certi30ViewHolder(view);
        // The underline is applied once at construction, so initData only has to fill text and set
        // click handlers.
        viewHolder.moreLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    public void initData(final CarDetailInfoModel model){
        viewHolder.tipText.setText(model.getReturnAgreement());
        // The label is chosen once here, while the click handler checks hasEnableInstalments again
        // at click time; both agree as long as the model is not changed in between.
        if(model.hasEnableInstalments()){
            viewHolder.goButton.setText("首付"+model.getMinDownPayment()+"，把车开走吧");
        }else{
            viewHolder.goButton.setText("马上预约看车");
        }
        viewHolder.moreLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //三十天包退协议
                CommonWebActivity.startActivity(getContext(), model.getReturnAgreementUrl());
            }
        });
        viewHolder.goButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event name differs from the policy card's, which tells the two loan entry
                // points apart in analytics.
                if(model.hasEnableInstalments()){
                    MobclickAgent.onEvent(getContext(), "TCcertified_service_loan2");
                    CarLoanCaseActivity.startActivity(getContext(), model);
                }else {
                //预约看车
                    if(mSeeCarClickListener!=null)
                        mSeeCarClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * A null listener, or none set at all, makes the button do nothing when instalments are not
     * enabled.
     */
    public void setSeeCarClickListener(View.OnClickListener listener){
        mSeeCarClickListener = listener;
    }

    /**
     * Caches the inflated views once so initData does not search the tree again.
     */
    public static class Certi30ViewHolder {
        public View rootView;
        public TextView tipText;
        public TextView moreLink;
        public Button goButton;

        public Certi30ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tipText = (TextView) rootView.findViewById(R.id.tv_certi_30tip);
            this.moreLink = (TextView) rootView.findViewById(R.id.tv_cert_30more);
            this.goButton = (Button) rootView.findViewById(R.id.btn_certi_30go);
        }

    }

    /**
     * Rounds dp to the nearest pixel: at density 2.0, 15 dp gives 15*2.0+0.5 = 30.5, truncated to
     * 30; at density 1.5 it gives 22.5+0.5 = 23.
     */
    public int dip2px(int dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
