/*
 * Lists promotion entries as cards, each with an image, an optional tag, a title, a "new" marker,
 * a date range, a status badge and the areas it covers. getView reuses convertView, resets the
 * state badge's background and then rewrites every field, so no value is left over from a recycled
 * row. The numeric status code is mapped to a label and a background drawable.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.PromotionDetailModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.util.ViewFinder;
import com.lorvalix.app.util.DisplayOptionsUtil;

import java.util.List;

public class PromotionSquareAdapter extends BaseAdapter {

	private Context mContext;
	private List<PromotionDetailModel> mList;

	public PromotionSquareAdapter(Context context,List<PromotionDetailModel> list){
		this.mContext = context;
		this.mList = list;
	}

	/**
	 * Only replaces the list reference; the caller must refresh the list view for the change to
	 * show.
	 */
	public void setList(List<PromotionDetailModel> list) {
		this.mList = list;
	}

	@Override
	public int getCount() {
		return mList != null ? mList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mList != null ? mList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PromotionDetailModel model = mList.get(position);
		if (convertView == null) {
			// Inflates against the parent without attaching it, so the layout parameters of the
			// row apply.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.promt_square_item, parent, false);
		}

		// 图片
		ImageView iv_img = (ImageView) ViewFinder.find(convertView, R.id.promt_square_item_iv_img);
		// 标签
		TextView tv_reward = (TextView) ViewFinder.find(convertView, R.id.promt_square_item_tv_reward);
		// 标题
		TextView tv_title = (TextView) ViewFinder.find(convertView, R.id.promt_square_item_tv_title);
		// 新活动
		TextView tv_new = (TextView) ViewFinder.find(convertView, R.id.promt_square_item_tv_new);
		// 时间
		TextView tv_time = (TextView) ViewFinder.find(convertView, R.id.promt_square_item_tv_time);
		// 状态
		TextView tv_state = (TextView) ViewFinder.find(convertView, R.id.promt_square_item_tv_state);
		// 适用范围
		TextView tv_areas = (TextView) ViewFinder.find(convertView, R.id.promt_square_item_tv_areas);

		// Loads the image asynchronously, using placeholder drawables while it loads and when the
		// address is empty or loading fails.
		ImageLoader.getInstance().displayImage(model.getImage(), iv_img, DisplayOptionsUtil.getDisplayOptions(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_null).build());
		// 标签
		if (!TextUtils.isEmpty(model.getMarks())) {
			tv_reward.setVisibility(View.VISIBLE);
			tv_reward.setText(model.getMarks());
		} else {
			tv_reward.setVisibility(View.GONE);
		}
		// 标题
		tv_title.setText(model.getTitle());
		// 新活动
		tv_new.setVisibility(model.isNew() ? View.VISIBLE : View.GONE);
		// 时间
		tv_time.setText("时间："+model.getStartTime()+"至"+model.getEndTime());
		//状态
		tv_state.setText(model.getStatus());
		// Resource 0 clears any background that a recycled row had, for entries without a status.
		tv_state.setBackgroundResource(0);
		// 适用范围
		tv_areas.setText(model.getAreas());
		// A non-empty status must be an integer string: 10 gives the in-progress label with a
		// green background, 20 the ended label, and any other number the not-yet-started label.
		if(!TextUtils.isEmpty(model.getStatus())){
			String transferText;
			int colorId;
			switch (Integer.parseInt(model.getStatus())) {
			case 10://进行中
				transferText = "进行中";
				colorId = R.drawable.rounded_rectangle_green_bg ;
				break;
			case 20://已结束
				transferText = "已结束";
				colorId = R.drawable.rounded_rectangle_french_grey_bg ;
				break;
			default:
				transferText = "待开始";
				colorId = R.drawable.rounded_rectangle_dark_grey_bg ;
				break;
			}
			tv_state.setText(transferText);
			tv_state.setBackgroundResource(colorId) ;
		}
		return convertView;
	}

}
