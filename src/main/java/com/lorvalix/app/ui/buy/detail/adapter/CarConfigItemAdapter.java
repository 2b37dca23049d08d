/*
 * Lists configuration parameters as label and value rows through the app's own
 * BaseRecyclerAdapter. The base class gets the row layout from getLayoutId and its holders from
 * getViewHolder, and onBindViewMyHolder fills each row from its item. MyViewHolder's initView
 * stores the two text views that binding writes to, so binding depends on initView having run
 * first; otherwise those fields are null.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvadex.netlib.model.CarConfigModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseRecyclerAdapter;
import com.lorvalix.app.ui.buy.adapter.MyHolder;

public class CarConfigItemAdapter extends BaseRecyclerAdapter<CarConfigModel.CarConfig, CarConfigItemAdapter.MyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return R.layout.car_config_item_item_layout;
    }

    @Override
    public MyViewHolder getViewHolder(View view) {
        // When PatchProxy reports the call as supported, its result is cast and returned in place
        // of a new holder.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4780, new Class[]{View.class}, MyViewHolder.class);
        if (proxy.isSupported) {
            return (MyViewHolder) proxy.result;
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewMyHolder(MyViewHolder myViewHolder, int i, CarConfigModel.CarConfig carConfig) {
        if (!PatchProxy.proxy(new Object[]{myViewHolder, new Integer(i), carConfig}, this, changeQuickRedirect, false, 4781, new Class[]{MyViewHolder.class, Integer.TYPE, CarConfigModel.CarConfig.class}, Void.TYPE).isSupported) {
            myViewHolder.labelTxt.setText(carConfig.getParameterChineseName());
            myViewHolder.vTxt.setText(carConfig.getParameterValue());
        }
    }

    public CarConfigItemAdapter(Context context) {
        super(context);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends MyHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView labelTxt;
        private TextView vTxt;

        public MyViewHolder(@NonNull View view) {
            super(view);
        }

        @Override
        public void initView(View view) {
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4782, new Class[]{View.class}, Void.TYPE).isSupported) {
                // The casts assume label_txt and v_txt are TextViews in
                // car_config_item_item_layout.
                this.labelTxt = (TextView) view.findViewById(R.id.label_txt);
                this.vTxt = (TextView) view.findViewById(R.id.v_txt);
            }
        }
    }
}
