/*
 * Shows a list of cars, each row with a one-tap price-request button, and sends that request
 * through NetApi. getView fills recycled rows through a view holder and attaches a new
 * AskPriceClickListener for the row's current model. The listener disables the button while the
 * request runs, then updates the LowerPriceModel and the row when the callback arrives. The
 * model's ask state carries the asked look across view recycling, and the holder's boundModel
 * tells a late callback whether the row still shows the car it was started for.
 */
package com.lorvalix.app.adpter.cardetails;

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
import com.ralvadex.netlib.NetApi;
import com.ralvadex.netlib.model.LowerPriceModel;
import com.ralvadex.netlib.netModel.GetLowerPriceModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AskPriceSuccessAdapter extends BaseAdapter {

	private Context context;
	private List<LowerPriceModel> list;
	private String askPricePhoneNum = "";
	VolleyReqTask.ReqCallBack<GetLowerPriceModel> reqPriceModelCallBack = new VolleyReqTask.ReqCallBack<GetLowerPriceModel>() {
		@Override
		public void onSuccess(GetLowerPriceModel reqModel) {
		}
		@Override
		public void onFailure(GetLowerPriceModel reqModel) {
			ToastUtil.showToast(reqModel.getMsg());
		}
	};
	/**
	 * askPhoneNum is sent with every price request from this adapter. The list must be non-null,
	 * because getCount reads its size directly.
	 */
	public AskPriceSuccessAdapter(Context context,List<LowerPriceModel> list,String askPhoneNum ) {
		this.context = context;
		this.askPricePhoneNum = askPhoneNum;
		this.list = list;
	}
	
	/**
	 * Swaps in a new list and redraws. Rows already in flight keep their old model references.
	 */
	public void changeList(List<LowerPriceModel> list){
		this.list = list;
		this.notifyDataSetChanged();
	}

	@Override
	public int getViewTypeCount() {
		return super.getViewTypeCount();
	}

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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AskPriceViewHolder holder;
		if(convertView == null){
			holder = new AskPriceViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.ask_price_success_item, null);
			holder.carImage = (ImageView)convertView.findViewById(R.id.imv_car_image_price_success);
			holder.zhibaoIcon = (ImageView)convertView.findViewById(R.id.imv_car_zhibao_price);
			holder.lowMileageIcon = (ImageView)convertView.findViewById(R.id.imv_car_low_mileage_price);
			holder.yearText = (TextView)convertView.findViewById(R.id.tv_car_ontheyear_price_success);
			holder.mileageText = (TextView)convertView.findViewById(R.id.tv_car_mileage_price_success);
			holder.shopNameText = (TextView)convertView.findViewById(R.id.tv_shop_name_price_success);
			holder.priceText = (TextView)convertView.findViewById(R.id.tv_car_price_price_success);
			holder.askTipText = (TextView)convertView.findViewById(R.id.tv_one_ask_tip);
			holder.askButton = (Button)convertView.findViewById(R.id.btn_one_ask_price);
			holder.askLayout =(LinearLayout)convertView.findViewById(R.id.l_layout_one_ask_price);
			// The layout's original background and button text colors are captured once, at
			// inflate time. Later, an unasked car can restore them after this recycled view showed
			// an asked (grey) car.
			holder.askLayoutBg = holder.askLayout.getBackground();
			holder.askTextColors = holder.askButton.getTextColors();
			convertView.setTag(holder);
		}else{
			holder = (AskPriceViewHolder)convertView.getTag();
		}
		LowerPriceModel model = list.get(position);
		holder.yearText.setText(model.getBuyCarDate());
		holder.mileageText.setText(model.getDrivingMileage());
		holder.shopNameText.setText(model.getVendersName());
		holder.priceText.setText(model.getDisplayPrice());
		holder.askTipText.setSelected(true);
		ImageLoader.getInstance().displayImage(model.getImage(),holder.carImage, DisplayOptionsUtil.createBuilder(R.drawable.default_image,R.drawable.pic_null,R.drawable.pic_failure).build());
		// A fresh listener is made on each bind, so a tap always acts on the model the row shows
		// at that moment.
		holder.askButton.setOnClickListener(new AskPriceClickListener(model,holder));
		// The click callbacks compare this value with their own model to decide whether the view
		// still belongs to them.
		holder.boundModel = model;
		// A car asked before keeps its asked look; any other car gets the row's initial one.
		if(model.getAskState() == 1){
			holder.askButton.setText("已询价");
			holder.askButton.setClickable(false);
			holder.askButton.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
			holder.askLayout.setBackgroundResource(R.drawable.round_gray_border_bg);
		}else{
			holder.askButton.setText("一键询价");
			holder.askButton.setClickable(true);
			holder.askButton.setTextColor(holder.askTextColors);
			holder.askLayout.setBackgroundDrawable(holder.askLayoutBg);
		}
		// Both icons are reset to GONE before the checks, because a recycled view may still show
		// another car's icons. If both flags are "1", the authentication icon wins, since it is
		// set last.
		holder.zhibaoIcon.setVisibility(View.GONE);
		if(model.getIsGuaranteed().equals("1")){
			holder.zhibaoIcon.setVisibility(View.VISIBLE);
			holder.zhibaoIcon.setImageResource(R.drawable.car_list_quality_ensure_icon);
		}
		if(model.getIsAuthentication().equals("1")){
			holder.zhibaoIcon.setVisibility(View.VISIBLE);
			holder.zhibaoIcon.setImageResource(R.drawable.car_list_renzheng_icon);
		}
		holder.lowMileageIcon.setVisibility(View.GONE);
		if(model.getShowLableLessMileage().equals("1")){
			holder.lowMileageIcon.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	private class AskPriceViewHolder{
		ImageView carImage;
		ImageView zhibaoIcon;
		ImageView lowMileageIcon;
		TextView yearText;
		TextView mileageText;
		TextView shopNameText;
		TextView priceText;
		TextView askTipText;
		LinearLayout askLayout;
		Button askButton;
		Drawable askLayoutBg;
		ColorStateList askTextColors;
		LowerPriceModel boundModel;
	}
	 
	class AskPriceClickListener implements View.OnClickListener{
		LowerPriceModel model;
		AskPriceViewHolder holder = null;
		
		
		public AskPriceClickListener(LowerPriceModel model,
				AskPriceViewHolder holder) {
			super();
			this.model = model;
			this.holder = holder;
		}

		@Override
		public void onClick(View v) {
			MobclickAgent.onEvent(context, "car_getprice_getmore");
			// The button is disabled and shows the submitting text until a callback arrives, which
			// blocks repeat taps for the same car.
			holder.askButton.setText("提交中");
			holder.askButton.setClickable(false);
			holder.askTipText.setVisibility(View.VISIBLE);
			// The request passes the car's ucar id, the stored phone number, two empty strings and
			// the fixed value 1.
			NetApi.getInstance().requestLowerPrice(model.getUcarId(), askPricePhoneNum, "", "", 1,
					new VolleyReqTask.ReqCallBack<GetLowerPriceModel>() {
	    	    /**
	    	     * 网络请求（获取底价，提交底价）
	    	     */
	    		@Override
	    		public void onSuccess(GetLowerPriceModel reqModel) {
	    			onPriceAsked(reqModel);  
	    		}
	    		@Override
	    		public void onFailure(GetLowerPriceModel reqModel) {
	    			onPriceAskFailed(reqModel);
	    		}
	    	});
			
		}
		
		public void onPriceAsked(GetLowerPriceModel reqModel) {
			// The state is stored before the view check, so even if the row was recycled, the next
			// getView for this car draws it as asked. Clickability is already off from onClick.
			model.setAskState(1);
			// Example: the user taps row 3, then scrolls, and the view now shows row 10.
			// boundModel is row 10's model, so only row 3's model is updated and the view is left
			// alone.
			if(holder.boundModel != model){
				return;
			}
			holder.askButton.setText("已询价");
			holder.askLayout.setBackgroundResource(R.drawable.round_gray_border_bg);
			holder.askTipText.setVisibility(View.GONE);
			holder.askButton.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
		}
		
		/**
		 * On failure the toast always shows, and askState stays unchanged, so a later bind draws
		 * the button clickable again.
		 */
		public void onPriceAskFailed(GetLowerPriceModel reqModel) {
			ToastUtil.showToast(reqModel.getMsg());
			if(holder.boundModel != model){
				return;
			}
			holder.askButton.setText("一键询价");
			holder.askButton.setClickable(true);
			holder.askTipText.setVisibility(View.GONE);
		}

	}
}
