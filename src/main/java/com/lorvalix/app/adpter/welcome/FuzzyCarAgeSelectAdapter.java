/*
 * Lists car-age choices from two parallel integer resource arrays, values and ids, and packs two
 * choices into each row. Each bound TextView carries its value, id and label in its tag as
 * "value|id|label". onClick marks that view as the single selected one, splits the tag back into
 * its parts and passes them to the registered callback. getAgeName turns a value into its display
 * label.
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
 * 模糊车型选择车龄列表适配器
 */
public class FuzzyCarAgeSelectAdapter extends BaseAdapter implements View.OnClickListener {
	/**
	 * Read in order, and mCarAgeIds must have at least as many entries, since index i in one array
	 * pairs with index i in the other.
	 */
	private int[] mCarAgeValues = null;
	private int[] mCarAgeIds = null;
	/**
	 * The last view marked selected, so the next click can clear it and only one choice shows as
	 * selected.
	 */
	private View mPreClickView = null;
	/**
	 * Null until a callback is set; clicks then only change the selection state.
	 */
	public OnChooseCarAgeCallback mOnChooseCarAgeCallback = null;

	public FuzzyCarAgeSelectAdapter(Context context) {
		mCarAgeValues = context.getResources().getIntArray(R.array.fuzzy_selection_car_age_value);
		mCarAgeIds = context.getResources().getIntArray(R.array.fuzzy_selection_car_age_id);
	}

	@Override
	public int getCount() {
		int count = mCarAgeValues.length;
		// Rows hold two choices, so this is the length divided by two, rounded up. For example, 5
		// values give 3 rows and the last row has only a first item.
		return (count % 2 == 0) ? count / 2 : count / 2 + 1;
	}

	@Override
	public Object getItem(int position) {
		return mCarAgeValues[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FuzzyCarAgeViewHolder holder = null;
		if (convertView == null) {
			holder = new FuzzyCarAgeViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_fuzzy_price_select, parent, false);
			holder.firstText = (TextView) convertView.findViewById(R.id.text1);
			holder.secondText = (TextView) convertView.findViewById(R.id.text2);
			convertView.setTag(holder);
		} else {
			holder = (FuzzyCarAgeViewHolder) convertView.getTag();
		}
		String priceName = getAgeName(mCarAgeValues[2 * position]);
		holder.firstText.setText(priceName);
		// For example, value 3 with id 7 gives the tag "3|7|" followed by its label. onClick
		// parses the first two parts as ints.
		holder.firstText.setTag(new StringBuilder().append(mCarAgeValues[2 * position]).append("|").append(mCarAgeIds[2 * position]).append("|").append(priceName).toString());
		holder.firstText.setOnClickListener(this);
		// 第二项
		int index = 2 * position + 1;
		// When the length is odd, the final row has no partner, so the second cell is hidden. A
		// recycled row is made visible again in the else branch.
		if (index >= mCarAgeValues.length) {
			holder.secondText.setVisibility(View.GONE);
		} else {
			priceName = getAgeName(mCarAgeValues[index]);
			holder.secondText.setVisibility(View.VISIBLE);
			holder.secondText.setText(priceName);
			holder.secondText.setTag(new StringBuilder().append(mCarAgeValues[index]).append("|").append(mCarAgeIds[index]).append("|").append(priceName).toString());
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
			if (mOnChooseCarAgeCallback != null) {
				// Splits on a literal "|" because split takes a regex. This needs the label to
				// contain no "|", or arr[2] would be cut short.
				String[] arr = v.getTag().toString().split("\\|");
				mOnChooseCarAgeCallback.chooseCarAge(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), arr[2]);
			}
			break;
		}
	}

	/**
	 * 获取车龄名称
	 */
	private String getAgeName(int ageValue) {
		// 0 is the "no requirement" choice. Any other value n is shown as "within n years".
		if (ageValue == 0) {
			return "对车龄没有要求";
		}
		return ageValue + "年以内";
	}

	public void setOnChooseCarAgeCallback(OnChooseCarAgeCallback onChooseCarAgeCallback) {
		mOnChooseCarAgeCallback = onChooseCarAgeCallback;
	}

	public interface OnChooseCarAgeCallback {
		void chooseCarAge(int ageValue, int ageId, String name);
	}

	private static class FuzzyCarAgeViewHolder {
		TextView firstText;
		TextView secondText;
	}
}
