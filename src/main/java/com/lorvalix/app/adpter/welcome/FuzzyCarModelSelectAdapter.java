/*
 * Builds the grid of car body types from three resource arrays that share the same order: names,
 * normal images and selected images. The constructor turns each pair of images into one
 * StateListDrawable. getView then only sets the drawable and the name, and the drawable switches
 * picture itself when the ImageView's selected state changes.
 */
package com.lorvalix.app.adpter.welcome;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 模糊车型选择-->车型列表适配器
 * 
 */
public class FuzzyCarModelSelectAdapter extends BaseAdapter {
	private String[] mCarModelNames;
	/**
	 * One drawable per name, same index as mCarModelNames.
	 */
	private List<StateListDrawable> mStateListDrawables = new ArrayList<StateListDrawable>();

	public FuzzyCarModelSelectAdapter(Context context) {
		mCarModelNames = context.getResources().getStringArray(R.array.fuzzy_selection_car_model_name);
		TypedArray norImages = context.getResources().obtainTypedArray(R.array.fuzzy_selection_car_model_nor);
		TypedArray selImages = context.getResources().obtainTypedArray(R.array.fuzzy_selection_car_model_sel);
		StateListDrawable stateDrawable;
		// Loops over the names, so both image arrays must hold at least that many entries.
		for (int i = 0; i < mCarModelNames.length; i++) {
		    stateDrawable = new StateListDrawable();
            // The selected state is added first because StateListDrawable uses the first entry
            // that matches. The second entry matches any unselected state.
            stateDrawable.addState(new int[]{android.R.attr.state_selected, }, selImages.getDrawable(i));
            stateDrawable.addState(new int[]{-android.R.attr.state_selected, }, norImages.getDrawable(i));
		    mStateListDrawables.add(stateDrawable);
		}
		// The TypedArrays are recycled only after every drawable has been read from them, because
		// getDrawable cannot be used after recycle.
		if (norImages != null) {
			norImages.recycle();
		}
		if (selImages != null) {
			selImages.recycle();
		}
	}

	@Override
	public int getCount() {
		return mCarModelNames.length;
	}

	@Override
	public Object getItem(int position) {
		return mCarModelNames[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FuzzyCarModelViewHolder holder = null;
		if (convertView == null) {
			holder = new FuzzyCarModelViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_fuzzy_car_model_select, parent, false);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.nameText = (TextView) convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		} else {
			holder = (FuzzyCarModelViewHolder) convertView.getTag();
		}
		// The same drawable instance for this position is reused on every bind and is not created
		// again.
		holder.imageView.setImageDrawable(mStateListDrawables.get(position));
		holder.nameText.setText(mCarModelNames[position]);
		return convertView;
	}

	private static class FuzzyCarModelViewHolder {
		private ImageView imageView;
		private TextView nameText;
	}

}
