/*
 * Builds a horizontal row of toggle labels from a list of activity types; only ids "2" and "3"
 * have icons. Each label is a weighted FrameLayout with a centred icon, its id as tag, and its
 * starting selection taken from Checked. A tap toggles the label, logs an analytics event for that
 * id through MobclickAgent and reports the id and new state to the listener. setChildSelected lets
 * the caller change a label's state by id through those tags.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvadex.netlib.netModel.GetCarListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DimenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 列表页顶部标签容器开关
 */
public class CarListHeaderLabelLayout extends LinearLayout {
	public static final String ID_CIA = "2";		
	public static final String ID_CIC = "3";		
	private static final String ID_NUL = "1";		
	
	/**
	 * One dp in pixels, computed once in initView; every padding and size here is a multiple of
	 * it.
	 */
	private int dp1 = 0;
	private OnHeaderLabelClickListener mOnHeaderLabelClickListener = null;

	public CarListHeaderLabelLayout(Context context) {
		this(context, null);
	}

	public CarListHeaderLabelLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		initView(context);
	}

	private void initView(Context context){
		dp1 = DimenUtils.dp2px(context, 1);
		setPadding(8 * dp1, 10 * dp1, 0, 8 * dp1);
		setOrientation(HORIZONTAL);
	}

	public void addLabels(List<GetCarListModel.ActivityType> activityTypes){
		// Clears earlier labels first, so each call replaces the whole row.
		removeAllViews();
		if(activityTypes == null || activityTypes.size() == 0) return;
		for(GetCarListModel.ActivityType type : activityTypes){
			final String id = type.Id;
			int icon;
			switch (id){
				case ID_NUL :
					icon = -1;
					break;
				case ID_CIA :
					icon = R.drawable.festival_11_act_ic_list_top_switch;
					break;
				case ID_CIC :
					icon = R.drawable.festival_11_act_ic_list_one_driver;
					break;
				default:
					icon = -1;
					break;
			}
			if(icon != -1){
				final FrameLayout item = createItem(icon);
				// A label starts selected only when Checked is exactly "1".
				item.setSelected("1".equals(type.Checked));
				item.setTag(id);
				item.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Toggles before logging and notifying, so the listener receives the new
						// state.
						item.setSelected(!item.isSelected());
						switch (id){
							case ID_CIA :
								MobclickAgent.onEvent(getContext(),"carlist_actibar_11.11");
								break;
							case ID_CIC :
								MobclickAgent.onEvent(getContext(),"carlist_actibar_1wgo");
								break;
						}
						if(mOnHeaderLabelClickListener != null){
							mOnHeaderLabelClickListener.onLabelClick(id, item.isSelected());
						}
					}
				});
				addView(item);
			}else {
				// An id without an icon ("1" or unknown) ends the whole method: later types are
				// skipped and no spacer is added; e.g. ids 2, 1, 3 give only the "2" label.
				return;
			}
		}
		// Counts list entries, not added labels; a single label gets an equal-weight Space beside
		// it, so it fills half the row rather than all of it.
		if(activityTypes.size() == 1){
			addView(createSpace());
		}
	}

	private FrameLayout createItem(int icon){
		FrameLayout itemLayout = new FrameLayout(getContext());
		// Zero width with weight 1 splits the row equally among labels and the spacer; height is
		// 30 dp.
		LayoutParams layoutParams = new LayoutParams(0, 30 * dp1);
		layoutParams.rightMargin = 10 * dp1;
		layoutParams.weight = 1;
		itemLayout.setLayoutParams(layoutParams);
		itemLayout.setBackgroundResource(R.drawable.festival_11_act_bg_btn_filter_selector);

		ImageView iconIv = new ImageView(getContext());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		iconIv.setLayoutParams(params);
		iconIv.setImageResource(icon);
		itemLayout.addView(iconIv);
		return itemLayout;
	}

	private Space createSpace(){
		Space space = new Space(getContext());
		LayoutParams layoutParams = new LayoutParams(0, 30 * dp1);
		layoutParams.rightMargin = 10 * dp1;
		layoutParams.weight = 1;
		space.setLayoutParams(layoutParams);
		return space;
	}

	public void setOnHeaderLabelClickListener(OnHeaderLabelClickListener listener){
		this.mOnHeaderLabelClickListener = listener;
	}

	public void setChildSelected(final String id, boolean selected){
		for(int i=0; i<getChildCount(); i++){
			View view = getChildAt(i);
			if(view instanceof  FrameLayout){
				//noinspection ConstantConditions
				if(id.equals(view.getTag().toString())){
					view.setSelected(selected);
					break;
				}
			}
		}
	}

	public interface OnHeaderLabelClickListener{
		void onLabelClick(String id, boolean selected);
	}
}
