/*
 * Shows a full-width result dialog anchored to the top of the screen after a price request,
 * offering a call to the seller. initDialog stores the phone number, car model and list, looks up
 * the views, applies the drop-from-top animation, picks one of two layouts, wires the click
 * handlers and shows the dialog, so it is the only step needed after construction. A non-empty
 * list selects the second layout, whose list is filled by an adapter; a null or empty list selects
 * the first. Both call buttons log the same analytics event and hand the model to
 * CallSellerManager.
 */
package com.lorvalix.app.widget.cardetails;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.model.LowerPriceModel;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import app.activity.CallSellerManager;
import com.lorvalix.app.adpter.cardetails.AskPriceSuccessDialogAdapter;
import com.lorvalix.app.view.ExpandableHeightListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AskPriceSuccessDialog extends Dialog implements View.OnClickListener {

    /**
     * Set only by the one-argument constructor, like contentView and window; initDialog and
     * onClick depend on all three.
     */
    private Context context;
    private ViewHolder viewHolder;
    private View contentView;
    private Window window;
    private AskPriceSuccessDialogAdapter askPriceSuccessDialogAdapter;
    /**
     * A null or empty list makes initData show the first layout instead of the list.
     */
    private List<LowerPriceModel> list;
    private CarDetailInfoModel carDetailInfoModel;
    private String phoneNum;

    protected AskPriceSuccessDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * requestWindowFeature runs before setContentView because the platform rejects window feature
     * requests once content has been added. The window is stretched to full width with wrapped
     * height, and touches outside it are ignored so only the buttons close it.
     */
    public AskPriceSuccessDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen_WithTitle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.ask_pricesuceess_dialog,null);
        setContentView(contentView);
        window = this.getWindow();
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(false);
    }

    public AskPriceSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Must be called after the one-argument constructor; the ViewHolder is built here, so initData
     * and setListener cannot run earlier. Gravity TOP together with the animation style makes the
     * dialog appear at the top edge.
     */
    public void initDialog(String phoneNum, CarDetailInfoModel carDetailInfoModel, List<LowerPriceModel> list){
        this.phoneNum = phoneNum;
        this.carDetailInfoModel = carDetailInfoModel;
        this.list = list;
        viewHolder = new ViewHolder(contentView);

        window.setWindowAnimations(R.style.dialog_from_top_anim);
        window.setGravity(Gravity.TOP);
        initData();
        setListener();
        show();
    }

    /**
     * Example: a list of three models hides the first layout, shows the second and binds all three
     * rows through the adapter along with the phone number; a list of size zero leaves the second
     * layout hidden and creates no adapter.
     */
    private void initData() {
        if (list != null && list.size() > 0) {
            viewHolder.liLaySuccess1.setVisibility(View.GONE);
            viewHolder.liLaySuccess2.setVisibility(View.VISIBLE);
            askPriceSuccessDialogAdapter = new AskPriceSuccessDialogAdapter(context, this, list, phoneNum);
            viewHolder.lsvMore.setAdapter(askPriceSuccessDialogAdapter);
        } else {
            viewHolder.liLaySuccess1.setVisibility(View.VISIBLE);
            viewHolder.liLaySuccess2.setVisibility(View.GONE);
        }
    }

    public void setListener(){
        viewHolder.imvClose.setOnClickListener(this);
        viewHolder.btnKnow.setOnClickListener(this);
        viewHolder.btnCall1.setOnClickListener(this);
        viewHolder.btnCall2.setOnClickListener(this);
    }

    /**
     * The close image, the first call button and the acknowledge button all dismiss the dialog,
     * while the second call button starts the call and leaves the dialog open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_pricesucces_close:
                AskPriceSuccessDialog.this.dismiss();
                break;
            case R.id.btn_pricesucces_call_1:
                MobclickAgent.onEvent(context, "car_getprice_callseller2");
                EventTracker.onEvent("car_getprice_callseller2");
                CallSellerManager.getInstance().callSeller(context, carDetailInfoModel);
                AskPriceSuccessDialog.this.dismiss();
                break;
            case R.id.btn_pricesuccess_know:
                AskPriceSuccessDialog.this.dismiss();
                break;
            case R.id.btn_pricesucces_call_2:
                MobclickAgent.onEvent(context, "car_getprice_callseller2");
                EventTracker.onEvent("car_getprice_callseller2");
                CallSellerManager.getInstance().callSeller(context, carDetailInfoModel);
                break;
        }
    }

    /**
     * Finds each view once from the inflated root; every id must exist in the layout with the cast
     * type or construction fails.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView imvClose;
        public Button btnCall1;
        public Button btnKnow;
        public LinearLayout liLaySuccess1;
        public Button btnCall2;
        public ExpandableHeightListView lsvMore;
        public LinearLayout liLaySuccess2;
        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.imvClose = (ImageView) rootView.findViewById(R.id.imv_pricesucces_close);
            this.btnCall1 = (Button) rootView.findViewById(R.id.btn_pricesucces_call_1);
            this.btnKnow = (Button) rootView.findViewById(R.id.btn_pricesuccess_know);
            this.liLaySuccess1 = (LinearLayout) rootView.findViewById(R.id.li_lay_askprice_success_1);
            this.btnCall2 = (Button) rootView.findViewById(R.id.btn_pricesucces_call_2);
            this.lsvMore = (ExpandableHeightListView) rootView.findViewById(R.id.lsv_pricesucces_more);
            this.liLaySuccess2 = (LinearLayout) rootView.findViewById(R.id.li_lay_askprice_success_2);
        }
    }

}
