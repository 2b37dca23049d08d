/*
 * Builds the warranty-policy card: the model's policy text, an underlined link that opens the
 * policy URL in the shared web activity, and one action button. It follows the same sequence as
 * the thirty-day card: the constructors inflate and bind the views, and initData must be called
 * afterwards to set the text and click handlers. When instalments are enabled, the button shows
 * the minimum down payment, logs its own analytics event and opens the loan screen with the model.
 * Otherwise its click goes to the listener stored by setSeeCarClickListener, which is read only
 * when the click happens.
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
 * 质保政策
 */
public class CertiPolicyLayout extends LinearLayout {
    private CertiPolicyViewHolder viewHolder;
    private View view;
    private View.OnClickListener mSeeCarClickListener;
    public CertiPolicyLayout(Context context) {
        super(context);
        initView();
    }
    public CertiPolicyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The null-parent inflate drops the layout file's root params, so match-parent width,
        // wrapped height and the 15 dp top margin are set here.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, dip2px(15), 0, 0);
        view = LayoutInflater.from(getContext()).inflate(R.layout.car_details_certi_policy_tab,null);
        addView(view,layoutParams);
        viewHolder = new CertiPolicyViewHolder(view);
        viewHolder.moreLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }
    /**
     * The pixel count is dp times screen density, plus 0.5 and then truncated, which rounds to
     * nearest; for example, 15 dp at density 3.0 gives 45.5, so 45.
     */
    public int dip2px(int dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Can be called again with another model. The text is overwritten and both click handlers are
     * replaced, so the handlers always refer to the latest model.
     */
    public void initData(final CarDetailInfoModel model){
        viewHolder.tipsText.setText(model.getWarrantyPolicy());
        // For example, a minimum down payment of 3 makes the label the down-payment prefix, then
        // 3, then the drive-away suffix.
        if(model.hasEnableInstalments()){
            viewHolder.goButton.setText("首付"+model.getMinDownPayment()+"，把车开走吧");
        }else{
            viewHolder.goButton.setText("马上预约看车");
        }
        viewHolder.moreLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //质保政策
                CommonWebActivity.startActivity(getContext(), model.getWarrantyPolicyUrl());
            }
        });
        viewHolder.goButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the flag again at click time and logs an event named apart from the
                // thirty-day card's, so analytics can tell which card started the loan flow.
                if(model.hasEnableInstalments()){
                    MobclickAgent.onEvent(getContext(), "TCcertified_service_loan3");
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
     * If this was never called, or was given null, the button does nothing while instalments are
     * not enabled.
     */
    public void setSeeCarClickListener(View.OnClickListener listener){
        mSeeCarClickListener = listener;
    }

    /**
     * Looks up the card's views once. titleText is bound here, but initData sets no text on it.
     */
    public static class CertiPolicyViewHolder {
        public View rootView;
        public TextView titleText;
        public TextView tipsText;
        public TextView moreLink;
        public Button goButton;

        public CertiPolicyViewHolder(View rootView) {
            this.rootView = rootView;
            this.titleText = (TextView) rootView.findViewById(R.id.tv_policy_title);
            this.tipsText = (TextView) rootView.findViewById(R.id.tv_policy_tips);
            this.moreLink = (TextView) rootView.findViewById(R.id.tv_policy_more);
            this.goButton = (Button) rootView.findViewById(R.id.bnt_policy_go);
        }

    }
}
