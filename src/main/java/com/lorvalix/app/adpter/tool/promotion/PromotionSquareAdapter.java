/*
 * Renders promotion cards in a list, one PromotionDetailModel per row, filling image, reward
 * marks, title, new flag, time range, areas and a status badge. getView looks up every child
 * through ViewFinder on each call instead of keeping a holder. The status badge is decided in
 * layers: first the raw status text with the layout's own background, then a source-specific label
 * and colour, then an ad override. The later layer wins. The list can be swapped with setList.
 */
package com.lorvalix.app.adpter.tool.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.PromotionDetailModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.util.ViewFinder;
import com.lorvalix.app.util.DisplayOptionsUtil;

import java.util.List;

public class PromotionSquareAdapter extends BaseAdapter {

	/**
	 * Used only to get a LayoutInflater for new rows.
	 */
	private Context mContext;
	/**
	 * May be null; getCount then reports 0, so getView is never asked for a row.
	 */
	private List<PromotionDetailModel> mList;

	public PromotionSquareAdapter(Context context, List<PromotionDetailModel> mList) {
		this.mContext = context;
		this.mList = mList;
	}

	/**
	 * Only replaces the reference; the list redraws after notifyDataSetChanged is called on this
	 * adapter.
	 */
	public void setList(List<PromotionDetailModel> mList) {
		this.mList = mList;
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
		PromotionDetailModel promotionInfo = mList.get(position);
		String source = promotionInfo.getSource();
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.promt_square_item, parent, false);
			// Only on first inflation, the state view's layout background is stored in a tag keyed
			// by its own id. Later branches replace the background with setBackgroundResource, so
			// a recycled row needs this copy to get the original back.
			View stateView = (View) ViewFinder.findView(convertView, R.id.promt_square_item_tv_state);
			stateView.setTag(R.id.promt_square_item_tv_state, stateView.getBackground());
		}
		ImageView mIvImg = (ImageView) ViewFinder.findView(convertView,R.id.promt_square_item_iv_img);
		TextView mTvReward = (TextView) ViewFinder.findView(convertView,R.id.promt_square_item_tv_reward);
		TextView mTvTitle = (TextView) ViewFinder.findView(convertView,R.id.promt_square_item_tv_title);
		TextView mTvNew = (TextView) ViewFinder.findView(convertView,R.id.promt_square_item_tv_new);
		TextView mTvTime = (TextView) ViewFinder.findView(convertView,R.id.promt_square_item_tv_time);
		TextView mTvState = (TextView) ViewFinder.findView(convertView,R.id.promt_square_item_tv_state);
		TextView mTvAreas = (TextView) ViewFinder.findView(convertView,R.id.promt_square_item_tv_areas);
		// The three drawable ids are passed straight to DisplayOptionsUtil, whose meaning for each
		// slot is defined there.
		ImageLoader.getInstance().displayImage(promotionInfo.getImage(), mIvImg, DisplayOptionsUtil.createOptions(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_null).build());
		if (!TextUtils.isEmpty(promotionInfo.getMarks())) {
			mTvReward.setVisibility(View.VISIBLE);
			mTvReward.setText(promotionInfo.getMarks());
		} else {
			mTvReward.setVisibility(View.GONE);
		}
		mTvTitle.setText(promotionInfo.getTitle());
		mTvNew.setVisibility(promotionInfo.isNew() ? View.VISIBLE : View.GONE);
		// Always builds the start and end text first. Only when both are empty is it replaced by
		// the unlimited label, so a single missing side still uses the range format.
		mTvTime.setText("时间：" + promotionInfo.getStartTime() + "至" + promotionInfo.getEndTime());
		if (StringUtils.isEmpty((CharSequence) promotionInfo.getStartTime()) && StringUtils.isEmpty((CharSequence) promotionInfo.getEndTime())) {
			mTvTime.setText("时间：不限");
		}
		// Each bind first resets the badge to the raw status and the cached layout background, so
		// a recycled row does not keep the colour of a previous item.
		mTvState.setText(promotionInfo.getStatus());
		mTvState.setBackgroundDrawable((Drawable) mTvState.getTag(R.id.promt_square_item_tv_state));
		mTvAreas.setText(promotionInfo.getAreas());
			if (!StringUtils.isEmpty((CharSequence) source)) {
				// Source "1" turns a numeric status into a label and colour, and source "2" marks
				// the row as an ad. Any other source keeps the raw status.
				if (source.equals("1")) {
					if (!TextUtils.isEmpty(promotionInfo.getStatus())) {
						String currentStatus;
						int imgResale;
						// A status that is not numeric makes parseInt throw NumberFormatException.
						int currentStatusInt = Integer.parseInt(promotionInfo.getStatus());
						// 10 selects the green "in progress" badge and 20 selects the grey "ended"
						// badge. Any other number, for example 0 or 30, falls to the dark grey
						// "pending" badge.
						switch (currentStatusInt) {
							case 10:
								currentStatus = "进行中";
								imgResale = R.drawable.rounded_rectangle_green_bg;
								break;
							case 20:
								currentStatus = "已结束";
								imgResale = R.drawable.rounded_rectangle_french_grey_bg;
								break;

							default:
								currentStatus = "待开始";
								imgResale = R.drawable.rounded_rectangle_dark_grey_bg;
								break;
						}
						mTvState.setText(currentStatus);
						mTvState.setBackgroundResource(imgResale);
					}
				} else if (source.equals("2")) {
					mTvState.setText("广告");
					mTvState.setBackgroundResource(R.drawable.rounded_rectangle_orange_bg);
				}
			}

		// Runs after the source check, so isAd "1" gives the orange ad badge even when source "1"
		// has already set a status badge.
		String isAd = promotionInfo.getIsAd();
		if(!StringUtils.isEmpty((CharSequence) isAd) ){
			if(isAd.equals("1")){
				mTvState.setText("广告");
				mTvState.setBackgroundResource(R.drawable.rounded_rectangle_orange_bg);
			}
		}
		return convertView;
	}
}
