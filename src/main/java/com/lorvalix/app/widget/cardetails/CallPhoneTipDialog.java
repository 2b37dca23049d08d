/*
 * Tip dialog that offers either an immediate call to the seller or a request to be called back
 * with a price, labelling its analytics events with a source passed in. The constructor inflates
 * the fixed-size content; initDialog stores the model and source label, starts the icon animation
 * and attaches the click handlers. The contact-me path dismisses this dialog and opens an
 * AskPriceDialog with the same model and label.
 */
package com.lorvalix.app.widget.cardetails;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import app.activity.CallSellerManager;
import com.lorvalix.app.util.DimenUtils;
import com.umeng.analytics.MobclickAgent;

public class CallPhoneTipDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ViewHolder viewHolder;
    private CarDetailInfoModel carDetailInfoModel;
    /**
     * Source label sent with the call analytics event; initDialog replaces it with the caller's
     * value.
     */
    private String intentFromSouce = "其它";
    private View contentView;
    private Window window;

    /**
     * The window is sized to 280 by 340 dp after setContentView, and touches outside it do not
     * cancel it.
     */
    public CallPhoneTipDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        window = this.getWindow();
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        contentView = LayoutInflater.from(context).inflate(R.layout.call_phone_tip_dialog,
                null);
        setContentView(contentView);
        this.getWindow().setLayout(DimenUtils.dpToPx(context, 280), DimenUtils.dpToPx(context, 340));

    }

    public CallPhoneTipDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected CallPhoneTipDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The context must be an Activity or the cast fails. Nothing happens while the activity is
     * finishing, so no window is added to a closing activity. The icon's drawable must be an
     * AnimationDrawable for its cast to succeed.
     */
    public void initDialog(CarDetailInfoModel carDetailInfoModel, String intentFromSouce) {
        if (!((Activity)context).isFinishing()) {
            this.carDetailInfoModel = carDetailInfoModel;
            this.intentFromSouce = intentFromSouce;
            viewHolder = new ViewHolder(contentView);
            AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.imvIcon.getDrawable();
            animationDrawable.start();
            // show followed by hide creates and attaches the window but leaves it invisible, so
            // the dialog is not on screen when this method returns.
            show();
            hide();
            setListener();
        }
    }

    public void setListener() {
        viewHolder.imvClose.setOnClickListener(this);
        viewHolder.btnAsk.setOnClickListener(this);
        viewHolder.tvContactMe.setOnClickListener(this);
        viewHolder.imvIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_callphone_tip_close:
                CallPhoneTipDialog.this.dismiss();
                break;
            // The icon and the ask button share this branch; the dialog is dismissed before the
            // call is placed.
            case R.id.imv_callphone_tip_icon://同下
            case R.id.btn_callphone_tip_ask://直接拨打电话给车商
                MobclickAgent.onEvent(context,"car_longtimedialog_callseller",intentFromSouce);
                EventTracker.onEvent("car_longtimedialog_callseller");
                CallPhoneTipDialog.this.dismiss();
                CallSellerManager.getInstance().callSeller(context, carDetailInfoModel);
                break;
            case R.id.tv_callphone_tip_contact_me://电话联系我
                MobclickAgent.onEvent(context,"car_longtimedialog_getprice");
                EventTracker.onEvent("car_longtimedialog_getprice");
                CallPhoneTipDialog.this.dismiss();
                // A new AskPriceDialog is built from the same context, and its initDialog receives
                // the model and source label unchanged.
                AskPriceDialog askPriceDialog = new AskPriceDialog(context);
                askPriceDialog.initDialog(carDetailInfoModel, intentFromSouce);
                break;
        }
    }

    public static class ViewHolder {
        public View rootView;
        public ImageView imvClose;
        public ImageView imvIcon;
        public Button btnAsk;
        public TextView tvContactMe;
        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.imvClose = (ImageView) rootView.findViewById(R.id.imv_callphone_tip_close);
            this.imvIcon = (ImageView) rootView.findViewById(R.id.imv_callphone_tip_icon);
            this.btnAsk = (Button) rootView.findViewById(R.id.btn_callphone_tip_ask);
            this.tvContactMe = (TextView) rootView.findViewById(R.id.tv_callphone_tip_contact_me);
        }
    }

}
