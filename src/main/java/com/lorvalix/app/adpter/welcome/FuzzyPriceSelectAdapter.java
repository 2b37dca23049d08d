/*
 * Lists budget choices, two to a row, built from a string resource array of "min|max" pairs and a
 * parallel integer id array. getCarPriceName turns each pair into its label, and each TextView's
 * tag holds "min|max|id|label". onClick keeps a single selected view, parses the tag and passes
 * min, max, id and label to the callback.
 */
package com.lorvalix.app.adpter.welcome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalix.app.R;

/**
 * 
 * 模糊价格选择列表适配器
 * 
 */
public class FuzzyPriceSelectAdapter extends BaseAdapter implements View.OnClickListener {
	/**
	 * Each entry must contain two parts separated by "|". 0 on either side means there is no bound
	 * on that side.
	 */
	private String[] mCarPriceValues = null;
	private int[] mCarPriceIds = null;
	private View mPreClickView = null;
	private OnChoosePriceCallback mOnChoosePriceCallback = null;

	public FuzzyPriceSelectAdapter(Context context) {
		mCarPriceValues = context.getResources().getStringArray(R.array.fuzzy_selection_price_value);
		mCarPriceIds = context.getResources().getIntArray(R.array.fuzzy_selection_price_id);
	}

	@Override
	public int getCount() {
		int count = mCarPriceValues.length;
		// Rounded-up half of the entry count. For example, 7 entries give 4 rows.
		return (count % 2 == 0) ? count / 2 : count / 2 + 1;
	}

	@Override
	public Object getItem(int position) {
		return mCarPriceValues[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FuzzyPriceViewHolder holder = null;
		if (convertView == null) {
			holder = new FuzzyPriceViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_fuzzy_price_select, parent, false);
			holder.firstText = (TextView) convertView.findViewById(R.id.text1);
			holder.secondText = (TextView) convertView.findViewById(R.id.text2);
			convertView.setTag(holder);
		} else {
			holder = (FuzzyPriceViewHolder) convertView.getTag();
		}
		String priceName = getCarPriceName(mCarPriceValues[2 * position]);
		holder.firstText.setText(priceName);
		// With value "10|15" and id 4, the tag becomes "10|15|4|10-15万". The value already holds
		// its own separator, which is why onClick reads four parts.
		holder.firstText.setTag(new StringBuilder().append(mCarPriceValues[2 * position]).append("|").append(mCarPriceIds[2 * position]).append("|").append(priceName)
				.toString());
		holder.firstText.setOnClickListener(this);
		// 第二项
		int index = 2 * position + 1;
		// Hides the second cell on the final row when the count is odd. The else branch shows it
		// again for recycled rows.
		if (index >= mCarPriceValues.length) {
			holder.secondText.setVisibility(View.GONE);
		} else {
			holder.secondText.setVisibility(View.VISIBLE);
			priceName = getCarPriceName(mCarPriceValues[index]);
			holder.secondText.setText(priceName);
			holder.secondText.setTag(new StringBuilder().append(mCarPriceValues[index]).append("|").append(mCarPriceIds[index]).append("|").append(priceName).toString());
			holder.secondText.setOnClickListener(this);
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.text1:
		case R.id.text2:
			// 切换选择按钮的选中状态
			if (mPreClickView != null) {
				mPreClickView.setSelected(false);
			}
			v.setSelected(true);
			mPreClickView = v;
			// 选择回调
			if (mOnChoosePriceCallback != null) {
				String[] arr = v.getTag().toString().split("\\|");
				// Part order matches the tag built in getView: arr[0] is min, arr[1] is max,
				// arr[2] is the id and arr[3] is the label. The label must contain no "|".
				mOnChoosePriceCallback.choosePrice(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2]), arr[3]);
			}
			break;
		}
	}

	/**
	 * Examples: "0|0" gives the no-budget label, "0|5" gives "5万以下", "20|0" gives "20万以上" and
	 * "10|15" gives "10-15万". An entry without "|" makes arr[1] throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private String getCarPriceName(String carPriceValue) {
		String[] arr = carPriceValue.split("\\|");
		if ("0".equals(arr[0]) && "0".equals(arr[1])) {
			return "还没有购车预算";
		} else if ("0".equals(arr[0])) {
			return arr[1] + "万以下";
		} else if ("0".equals(arr[1])) {
			return arr[0] + "万以上";
		} else {
			return arr[0] + "-" + arr[1] + "万";
		}
	}

	public void setOnChoosePriceCallback(OnChoosePriceCallback onChoosePriceCallback) {
		mOnChoosePriceCallback = onChoosePriceCallback;
	}

	public interface OnChoosePriceCallback {
		void choosePrice(int minPrice, int maxPrice, int priceId, String priceName);
	}

	private static class FuzzyPriceViewHolder {
		TextView firstText;
		TextView secondText;
	}

}
