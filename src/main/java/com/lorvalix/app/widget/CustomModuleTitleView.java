/*
 * Compound title bar that inflates its own layout into itself and then applies three XML
 * attributes: the title text, the title color resource and whether the bottom line shows. The
 * public setters change the same three things at runtime. The constructor must finish initView
 * before any setter is called, because the setters use the child views found there.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.app.R;

/**
 * 自定义模块标题的View
 * 
 */
public class CustomModuleTitleView extends LinearLayout {

	/**
	 * 默认的颜色资源ID值
	 */
	private final int DEFAULT_RES_ID = -1;

	/**
	 * 默认左右间的距离
	 */
	private final int DEFAULT_DIS = 15;

	/**
	 * Kept so that initView and setTitleColor can reach the inflater and resources.
	 */
	private Context mContext;

	private ViewGroup mLayoutCell;

	/**
	 * 标题
	 */
	private TextView mTitle;

	private View mLine;

	public CustomModuleTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView(attrs);
	}

	private void initView(AttributeSet attributeSet) {

		LayoutInflater mInflater = LayoutInflater.from(mContext);

		// With this as the root, the layout is attached to this view and the call returns this, so
		// findViewById searches this view's own children.
		mLayoutCell = (ViewGroup) mInflater.inflate(
				R.layout.custom_module_title_layout, this);

		mTitle = (TextView) mLayoutCell.findViewById(R.id.module_title);
		mLine = (View) mLayoutCell.findViewById(R.id.bottom_line);

		// These defaults (line shown, no color, empty title) are the values applied if reading the
		// attributes throws.
		boolean needBottomLine = true;
		int resId = DEFAULT_RES_ID;
		String title = "";
		TypedArray typedArray = null;
		try {
			typedArray = mContext.obtainStyledAttributes(
					attributeSet, R.styleable.CustomModuleTitleStyle, 0, 0);
			// 属性下标：0 标题，1 标题颜色，2 是否显示底线，3/4 左右间距
			title = typedArray.getString(0);
			needBottomLine = typedArray.getBoolean(2, true);
			// Index 1 holds a color resource id. When the attribute is absent it returns -1, which
			// setTitleColor ignores.
			resId = typedArray.getResourceId(1,
					DEFAULT_RES_ID);
			typedArray.getInteger(3,
					DEFAULT_DIS);
			typedArray.getInteger(4,
					DEFAULT_DIS);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (typedArray != null) typedArray.recycle();
			// The finally block applies the values even after an exception, so anything read
			// before the failure is kept and the rest stay at their defaults.
			setTitle(title);
			setBottomLineVisiable(needBottomLine);
			setTitleColor(resId);
		}
	}

	public void setTitleColor(int resId) {
		// Only positive ids other than the sentinel are applied. For example, -1 or 0 leaves the
		// color set in the layout.
		if (resId != DEFAULT_RES_ID && resId > 0) {
			try {
				mTitle.setTextColor(mContext.getResources().getColor(resId));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setTitle(String type) {
		mTitle.setText(type);
	}

	public void setBottomLineVisiable(boolean need) {
		mLine.setVisibility(need ? View.VISIBLE : View.GONE);
	}
}
