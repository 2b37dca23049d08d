/*
 * Shows a list of cars in a dialog, each with its photo, registration date, mileage, price and
 * name, plus a button that asks the price for that car with the phone number given at
 * construction. Two sets hold each row's state: a click puts the model into pendingModels and
 * sends a getLowerPrice request through NetRequestManager. Success moves the model into
 * askedModels, and failure removes it from the pending set. getView rebuilds every row from these
 * sets, so recycled views show the right state. Set membership goes by the models' equals and
 * hashCode.
 */
package com.lorvalix.app.adpter.cardetails;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.LowerPriceModel;
import com.ralvadex.netlib.netModel.GetLowerPriceModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 提交成功弹窗中，listview的adapter
 */
public class AskPriceSuccessDialogAdapter extends BaseAdapter{

    /**
     * Rows currently shown; getCount, getItem, getView and the close check in onSuccess all read
     * this reference.
     */
    private List<LowerPriceModel> list;

    private Context context;

    /**
     * Dialog that onSuccess dismisses; the adapter never shows it itself.
     */
    private Dialog dialog;

    //已询价成功的车源
    private Set<LowerPriceModel> askedModels = new HashSet<LowerPriceModel>();

    //提交中的车源
    private Set<LowerPriceModel> pendingModels = new HashSet<LowerPriceModel>();

    //用户输入的手机号码
    private String askPricePhoneNum = "";

    /**
     * Stores the references as given; askPhoneNum becomes the phone argument of every
     * getLowerPrice request sent from this adapter.
     */
    public AskPriceSuccessDialogAdapter(Context context, Dialog dialog, List<LowerPriceModel> list,String askPhoneNum) {
        this.context = context;
        this.dialog = dialog;
        this.askPricePhoneNum = askPhoneNum;
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws. The asked rows are kept; the close check
     * in onSuccess looks at the rows of the new list.
     */
    public void changeList(List<LowerPriceModel> changeList){
        list = changeList;
        notifyDataSetChanged();
    }

    /**
     * Only delegates to BaseAdapter, which reports a single view type, so every convertView passed
     * back is an ask_price_success_dialog_item view with an AskPriceViewHolder tag.
     */
    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    /**
     * Only delegates to BaseAdapter, which reports empty when getCount returns zero.
     */
    @Override
    public boolean isEmpty() {
        return super.isEmpty();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changeList calls.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        AskPriceViewHolder askPriceViewHolder;

        // A new row is inflated without a parent, and its holder is kept in the view's tag so
        // later reuse skips the findViewById lookups.
        if(convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.ask_price_success_dialog_item,null);
            askPriceViewHolder = new AskPriceViewHolder(convertView);
            convertView.setTag(askPriceViewHolder);
        }else{
            askPriceViewHolder = (AskPriceViewHolder)convertView.getTag();
        }

        // This model object is also the key looked up in askedModels and pendingModels below and
        // captured by the click listener.
        final LowerPriceModel model = list.get(position);

        //加载图片
        ImageLoader.getInstance().displayImage(model.getImage(), askPriceViewHolder.carImage, DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
        //设置上牌年份
        askPriceViewHolder.yearPrice.setText(model.getBuyCarDate());
        //里程
        askPriceViewHolder.mileage.setText(model.getDrivingMileage());
        //价格
        askPriceViewHolder.price.setText(model.getDisplayPrice());
        // Each field is rewritten on every bind so a recycled view never keeps the previous row's
        // car data.
        askPriceViewHolder.brandName.setText(model.getCarName());

        //设置监听
        askPriceViewHolder.askPriceButton.setOnClickListener(new AskPriceClickListener(model,askPriceViewHolder));

        //按状态还原复用的视图
        if(askedModels.contains(model)){
            // An asked row is final: it reads 已询价, cannot be clicked, hides the tip, and gets the
            // gray background and deep gray text.
            askPriceViewHolder.askPriceButton.setText("已询价");
            askPriceViewHolder.askPriceButton.setClickable(false);
            askPriceViewHolder.askTip.setVisibility(View.GONE);
            askPriceViewHolder.askLayout.setBackgroundResource(R.drawable.round_gray_border_grey_bg);
            askPriceViewHolder.askPriceButton.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
        }else{
            // A pending row stays unclickable with its tip visible, while an idle row shows 一键询价
            // and accepts clicks.
            boolean pending = pendingModels.contains(model);
            askPriceViewHolder.askPriceButton.setText(pending ? "提交中" : "一键询价");
            askPriceViewHolder.askPriceButton.setClickable(!pending);
            askPriceViewHolder.askTip.setVisibility(pending ? View.VISIBLE : View.GONE);
            // The background and text colors captured in the holder are put back here, so a view
            // recycled from an asked row loses its gray styling.
            askPriceViewHolder.askLayout.setBackgroundDrawable(askPriceViewHolder.defaultAskBackground);
            askPriceViewHolder.askPriceButton.setTextColor(askPriceViewHolder.defaultAskTextColors);
        }

        return convertView;
    }

    //单个询价点击事件监听器
    class AskPriceClickListener implements View.OnClickListener{

        /**
         * The model and the holder are captured at bind time; the request callbacks update this
         * holder directly and then call notifyDataSetChanged to redraw from the sets.
         */
        LowerPriceModel model;
        AskPriceViewHolder holder;

        public AskPriceClickListener(LowerPriceModel model,AskPriceViewHolder holder){
            this.model = model;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {

            // The model is marked pending before the request is sent, so a redraw during the
            // request already shows it as 提交中. An analytics event is logged for each click.
            pendingModels.add(model);
            MobclickAgent.onEvent(context, "car_getprice_getmore");

            // The visible row is switched to the pending look at once instead of waiting for a
            // redraw.
            holder.askPriceButton.setText("提交中");
            //不可点击，防止重复点击
            holder.askPriceButton.setClickable(false);
            //展现提交中
            holder.askTip.setVisibility(View.VISIBLE);

            //网络请求

            NetRequestManager.getInstance().getLowerPrice(model.getUcarId(), askPricePhoneNum, "", "",1,0,new VolleyReqTask.ReqCallBack() {
                @Override
                public void onFailure(Object object) {
                    // The failure object is cast to GetLowerPriceModel and its message is shown as
                    // a toast. The button is then made clickable again so the user can retry.
                    GetLowerPriceModel result = (GetLowerPriceModel) object;
                    ToastUtil.show(result.getMsg());
                    holder.askPriceButton.setText("一键询价");
                    holder.askPriceButton.setClickable(true);
                    holder.askTip.setVisibility(View.GONE);
                    pendingModels.remove(model);
                    // Redraw so that any row bound to this model is rebuilt from the sets now that
                    // it is idle again.
                    notifyDataSetChanged();
                }

                @Override
                public void onSuccess(Object object) {
                    // The dialog closes once every row of the current list has been asked
                    // successfully.
                    pendingModels.remove(model);
                    // For example, with rows A, B and C where A and B are already asked, adding C
                    // makes containsAll true and the dialog closes. After changeList, models asked
                    // earlier that are not in the new list do not count.
                    askedModels.add(model);
                    if(askedModels.containsAll(list)){
                        //全部询价关闭弹窗
                        dialog.dismiss();
                    }

                    // Gives this holder the asked look. The notify call below makes getView also
                    // apply the same state, including non-clickable, to every row bound to this
                    // model.
                    holder.askPriceButton.setText("已询价");
                    holder.askLayout.setBackgroundResource(R.drawable.round_gray_border_grey_bg);
                    holder.askTip.setVisibility(View.GONE);
                    holder.askPriceButton.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
                    notifyDataSetChanged();
                }
            });
        }
    }

    //复用优化
    public static class AskPriceViewHolder {

        /**
         * Views of one row, looked up once in the constructor and kept in the row's tag.
         */
        public ImageView carImage;
        public TextView brandName;
        public TextView price;
        public TextView yearPrice;
        public TextView mileage;
        public LinearLayout yearLayout;
        public Button askPriceButton;
        public LinearLayout askLayout;
        public View itemView;
        //提交中
        public TextView askTip;
        /*分割线*/
        public View splitLine;
        //询价区域初始背景与按钮文字颜色
        public Drawable defaultAskBackground;
        public ColorStateList defaultAskTextColors;

        /**
         * Finds every child view of the inflated item.
         */
        public AskPriceViewHolder(View view){
            itemView = view;
            carImage = (ImageView) view.findViewById(R.id.imv_car_image_price_success);
            brandName = (TextView) view.findViewById(R.id.tv_pricesuccess_brand_name);
            price = (TextView) view.findViewById(R.id.tv_pricesuccess_car_price);
            yearPrice = (TextView)view.findViewById(R.id.tv_car_ontheyear_price_success);
            splitLine = view.findViewById(R.id.v_split_line);
            mileage = (TextView)view.findViewById(R.id.tv_car_mileage_price_success);
            yearLayout = (LinearLayout)view.findViewById(R.id.li_lay_pricesuccess_year);
            askPriceButton = (Button) view.findViewById(R.id.btn_one_ask_price);
            askTip = (TextView)view.findViewById(R.id.tv_one_ask_tip);
            askLayout = (LinearLayout)view.findViewById(R.id.l_layout_one_ask_price);
            // The background and text colors are read before any state styling is applied; getView
            // uses them to restore idle and pending rows.
            defaultAskBackground = askLayout.getBackground();
            defaultAskTextColors = askPriceButton.getTextColors();
        }

    }
}
