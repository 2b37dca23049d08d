/*
 * Lists the groups of a car's check report. Each row shows an icon picked from
 * AppCache.checkReportIcons by the group's numeric id, a title and a tips line. A group with
 * detail items fills up to four sub-title and tip slots with status icons and colored issue
 * counts. A group without detail items hides the slots and shows its content text instead. Slots
 * are cleared on every bind with items, so recycled rows do not keep earlier text or icons.
 */
package com.lorvalix.app.adpter.cardetails;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.CheckGroupListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.common.AppCache;

import java.util.List;

/**
 * 车源详情页的检测报告列表
 */
public class CarDetailsCheckReportListAdapter extends BaseAdapter {

	/**
	 * Used for inflating, colors and drawables.
	 */
	private Context mContext;
	/**
	 * Report groups; getCount calls size on this list directly.
	 */
	private List<CheckGroupListModel> mDataList;

	public CarDetailsCheckReportListAdapter(Context context, List<CheckGroupListModel> list) {
		mContext = context;
		mDataList = list;
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row gets its holder filled once and stored in its tag; reused rows read the holder
		// back.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.car_details_car_check_report_list_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.car_details_check_report_img);
			holder.title = (TextView) convertView.findViewById(R.id.car_details_check_report_title);
			holder.tips = (TextView) convertView.findViewById(R.id.car_details_check_report_tips);
			holder.subTitle1 = (TextView) convertView.findViewById(R.id.car_details_check_report_subTitle1);
			holder.subTips1 = (TextView) convertView.findViewById(R.id.car_details_check_report_sub_tips1);
			holder.subTitle2 = (TextView) convertView.findViewById(R.id.car_details_check_report_subTitle2);
			holder.subTips2 = (TextView) convertView.findViewById(R.id.car_details_check_report_subTips2);
			holder.subTitle3 = (TextView) convertView.findViewById(R.id.car_details_check_report_subTitle3);
			holder.subTips3 = (TextView) convertView.findViewById(R.id.car_details_check_report_subTips3);
			holder.subTitle4 = (TextView) convertView.findViewById(R.id.car_details_check_report_subTitle4);
			holder.subTips4 = (TextView) convertView.findViewById(R.id.car_details_check_report_subTips4);
			holder.content = (TextView) convertView.findViewById(R.id.car_details_check_report_content);
			holder.details = (LinearLayout) convertView.findViewById(R.id.car_details_check_report_details);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A null entry returns the view without binding any field.
		if (mDataList == null || mDataList.get(position) == null) {
			return convertView;
		}
        //获取检测列表项
		CheckGroupListModel listModel = mDataList.get(position);

        //设置检测列表框图标
		if (!TextUtils.isEmpty(listModel.getId())) {
			try {
				// The id is used as an array index, so "2" picks checkReportIcons[2]. A
				// non-numeric or out-of-range id is caught, and the image is left unchanged.
				int imgId = Integer.parseInt(listModel.getId());
				holder.image.setImageResource(AppCache.checkReportIcons[imgId]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

        //显示检测项描述和检测项总数
		if (!TextUtils.isEmpty(listModel.getCheckNumber()) && !TextUtils.isEmpty(listModel.getCheckDescription())) {
			// The count and the description are joined only when both exist. Otherwise the
			// tips text is cleared.
			holder.tips.setText(listModel.getCheckNumber() + listModel.getCheckDescription());
		} else {
			holder.tips.setText("");
		}

		// An empty or null text becomes "".
		holder.title.setText(TextUtils.isEmpty(listModel.getText()) ? "" : listModel.getText());

		// A null or empty item list leads to the content branch below.
		List<CheckGroupListModel.ItemListModel> itemListModels = listModel.getItemList();

        //如果检测明细有返回
		if (itemListModels != null && itemListModels.size() > 0) {
			// Only the first four detail items are shown, in slots 1 to 4, and later items are
			// ignored. All slots are cleared first, so unused slots show nothing.
			clearSlot(holder.subTitle1, holder.subTips1);
			clearSlot(holder.subTitle2, holder.subTips2);
			clearSlot(holder.subTitle3, holder.subTips3);
			clearSlot(holder.subTitle4, holder.subTips4);
			// Items present: the detail block is shown and the plain content text is hidden.
			holder.content.setVisibility(View.GONE);
			holder.details.setVisibility(View.VISIBLE);
			for (int i = 0; i < itemListModels.size(); i++) {
				CheckGroupListModel.ItemListModel model = itemListModels.get(i);
				if (model != null) {
                    CharSequence styleText = null;//着色处理后的字符序列

                    //加载检测项前段图标和问题项数量
					String subTips = "";
					// An empty count or "0" gives no tip, so the slot's tip text stays "".
					if (!TextUtils.isEmpty(model.getIssueNumber()) && !"0".equals(model.getIssueNumber())) {
						subTips = "(" + model.getIssueNumber() + "项)";
					}
					if (!TextUtils.isEmpty(subTips)) {
						SpannableStringBuilder style = new SpannableStringBuilder(subTips);
                        // For a count of "3" the tip is "(3项)" with length 4, so the span covers
                        // indices 1 to 3 and colors "3项" while the parentheses keep the default
                        // color.
                        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.car_item_price)), 1, subTips.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置的前景色
                        styleText = style;
                    }
					// The loop index picks the slot, and an index of 4 or more matches no branch.
					if (i == 0) {
						holder.subTitle1.setText(TextUtils.isEmpty(model.getText()) ? "" : model.getText());
                        holder.subTips1.setText(styleText == null ? "" : styleText);
                        setCheckImageDrawable(holder.subTitle1, model.getHasIssues());
					} else if (i == 1) {
						holder.subTitle2.setText(TextUtils.isEmpty(model.getText()) ? "" : model.getText());
                        holder.subTips2.setText(styleText == null ? "" : styleText);
                        setCheckImageDrawable(holder.subTitle2, model.getHasIssues());
					} else if (i == 2) {
						holder.subTitle3.setText(TextUtils.isEmpty(model.getText()) ? "" : model.getText());
                        holder.subTips3.setText(styleText == null ? "" : styleText);
                        setCheckImageDrawable(holder.subTitle3, model.getHasIssues());
					} else if (i == 3) {
						holder.subTitle4.setText(TextUtils.isEmpty(model.getText()) ? "" : model.getText());
                        holder.subTips4.setText(styleText == null ? "" : styleText);
                        setCheckImageDrawable(holder.subTitle4, model.getHasIssues());
					}
				}
			}
		} else {
			// No items: only the group's content text is shown, and "" is used when it is missing.
			holder.content.setText(TextUtils.isEmpty(listModel.getContent()) ? "" : listModel.getContent());
			holder.content.setVisibility(View.VISIBLE);
			holder.details.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Clears the text, the left icon and the tip of one slot. This is needed because
	 * setCheckImageDrawable sets nothing when hasIssues is empty.
	 */
	private void clearSlot(TextView subTitle, TextView subTips) {
		subTitle.setText("");
		subTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		subTips.setText("");
	}

	/**
	 * "0" gives the no-problem icon, any other integer gives the warning icon, and an empty value
	 * leaves the view as it is. A non-integer value is caught and logged.
	 */
	private void setCheckImageDrawable(TextView view, String hasIssues) {
		if (TextUtils.isEmpty(hasIssues)) {
			return;
		}
		try {
			int ret = Integer.parseInt(hasIssues);
			Drawable drawable = null;
			if (ret == 0) { //无问题
				drawable = mContext.getResources().getDrawable(R.drawable.ic_no_problem);
            } else {      //有问题反馈
                drawable = mContext.getResources().getDrawable(R.drawable.ic_warning);
            }
			view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Child views of one report row, filled when the row is inflated.
	 */
	static class ViewHolder {
		public ImageView image;
		public TextView title;
		public TextView tips;
		public TextView subTitle1;
		public TextView subTips1;
		public TextView subTitle2;
		public TextView subTips2;
		public TextView subTitle3;
		public TextView subTips3;
		public TextView subTitle4;
		public TextView subTips4;
		public TextView content;
		public LinearLayout details;
	}

}
