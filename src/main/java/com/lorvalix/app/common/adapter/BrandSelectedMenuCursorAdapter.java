/*
 * Adapts a cursor of brand rows for a pinned-header list with letter sections. List positions 0
 * and 1 are reserved before the cursor rows, so cursor row r appears at list position r + 2. The
 * section methods map '#' and '$' to those two positions and letters to the first row whose
 * first_letter starts with them. Each row gets a letter header when its first letter differs from
 * the row above, and the name turns orange for the selected brand. onScroll drives the pinned
 * header by passing the first visible position to PinnedHeaderListView.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ralvadex.commonlib.util.TextUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.BrandItem;
import com.lorvalix.app.widget.PinnedHeaderListView;

public class BrandSelectedMenuCursorAdapter extends BaseAbstractCurosrAdapter
		implements AbsListView.OnScrollListener, SectionIndexer,
		PinnedHeaderListView.PinnedHeaderAdapter {

	private Context mContext;
	private LayoutInflater mInflater = null;

	/**
	 * -1 means no brand is selected. bindView only highlights ids greater than 0.
	 */
	private int mSelectedBrandId = -1;// 当前所选品牌的ID

	public BrandSelectedMenuCursorAdapter(Context context, Cursor c,
			boolean autoRequery, int selectedBrandId) {
		super(context, c, autoRequery);
		mSelectedBrandId = selectedBrandId;
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	/**
	 * 设置所选品牌的ID
	 **/
	public void setmSelectedBrandId(int selectedBrandId) {
		// Takes effect on rows bound after the call. Already drawn rows keep their color until
		// they are rebound.
		this.mSelectedBrandId = selectedBrandId;
	}

	@Override
	public int getCount() {
		int count = this.getCursor() != null ? this.getCursor().getCount() : 0;
		return count;
	}

	/**
	 * Scans the cursor from the first row and returns the list position of the matching
	 * master_brand_id, or 0 when there is no cursor or no match. For example, a match at cursor
	 * row 4 returns 6.
	 */
	public int getPosFromBrandId(int brandId) {
		if (this.getCursor() == null) {
			return 0;
		}
		this.getCursor().moveToFirst();
		while (!this.getCursor().isAfterLast()) {
			int brandIdFormCursor = (int) this.getCursor().getLong(
					this.getCursor().getColumnIndex("master_brand_id"));
			if (brandId == brandIdFormCursor) {
				return this.getCursor().getPosition() + 2;
			}
			this.getCursor().moveToNext();
		}
		return 0;
	}

	@Override
	public void bindView(View convertView, Context context, Cursor cursor) {
		BrandSelectedViewHolder holder = (BrandSelectedViewHolder) convertView
				.getTag();

		// 品牌名显示
		String brandName = cursor.getString(cursor
				.getColumnIndex("master_brand_name"));
		String image_url = cursor.getString(cursor
				.getColumnIndex("image_url"));

		int brandId = (int) cursor.getLong(this.getCursor().getColumnIndex(
				"master_brand_id"));

		holder.nameText.setText(brandName);

		// 当前所选择的品牌
		if (this.mSelectedBrandId == brandId && this.mSelectedBrandId > 0) {
			holder.nameText.setTextColor(mContext.getResources().getColor(
					R.color.orange));
		} else {
			holder.nameText.setTextColor(mContext.getResources().getColor(
					R.color.black_light));
		}

		String header = cursor.getString(cursor
				.getColumnIndex("first_letter"));
		// 当前Position
		String preHeader = null;
		// The header is shown on row 0 and wherever first_letter differs from the previous row, or
		// either value is empty. For rows "A", "A", "B", headers appear on rows 0 and 2.
		int currentPos = cursor.getPosition();
		if (currentPos == 0) {
			holder.headerText.setText(header);
			holder.headerText.setVisibility(View.VISIBLE);
		} else if (cursor.moveToPosition(currentPos - 1)) {
			preHeader = cursor.getString(cursor
					.getColumnIndex("first_letter"));
			if (!TextUtil.isEmpty((CharSequence) header) && !TextUtil.isEmpty((CharSequence) preHeader)
					&& header.equals(preHeader)) {
				holder.headerText.setVisibility(View.GONE);
			} else {

				holder.headerText.setText(header);
				holder.headerText.setVisibility(View.VISIBLE);
			}
		}
		ImageLoader.getInstance().displayImage(image_url, holder.brandImage);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = mInflater.inflate(R.layout.menu_brand_seleted_adapter_item,
				null);
		BrandSelectedViewHolder holder = new BrandSelectedViewHolder();
		holder.brandImage = (ImageView) view
				.findViewById(R.id.brand_seleted_image);
		holder.nameText = (TextView) view.findViewById(R.id.city_selected_name);
		holder.headerText = (TextView) view
				.findViewById(R.id.city_selected_header);

		view.setTag(holder);
		return view;
	}

	@Override
	public BrandItem getItem(int position) {
		// Returns null when there is no cursor or the position is out of range. Otherwise it
		// builds a BrandItem from the cursor moved to that row.
		if (this.getCursor() == null || !this.getCursor().moveToPosition(position)) {
			return null;
		}
		return new BrandItem(this.getCursor());
	}

	@Override
	public long getItemId(int position) {
		// Returns the master_brand_id of the row, or -1 when there is no cursor or the row cannot
		// be reached.
		return this.getCursor() != null
				&& this.getCursor().moveToPosition(position) ? this.getCursor()
				.getLong(this.getCursor().getColumnIndex("master_brand_id"))
				: -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public int getPositionForSection(int section) {
		// The section arrives as a character code. '#' and '$' map to the two reserved positions;
		// any other character matches the first character of first_letter.
		if ('#' == section) {
			return 0;
		} else if ('$' == section) {
			return 1;
		} else {
			if (this.getCursor() == null) {
				return 0;
			}
			this.getCursor().moveToFirst();
			while (!this.getCursor().isAfterLast()) {
				String header = this.getCursor().getString(
						this.getCursor().getColumnIndex(
								"first_letter"));
				if (!TextUtil.isEmpty((CharSequence) header)
						&& section == header.toCharArray()[0]) {
					// The + 2 skips the reserved positions. With the first "B" at cursor row 5,
					// the result is 7.
					return this.getCursor().getPosition() + 2;
				}
				this.getCursor().moveToNext();
			}
			return 0;
		}
	}

	@Override
	public int getSectionForPosition(int position) {
		// Position 0 gives '#', position 1 gives '$', and later positions read the first character
		// of row position - 2. '#' is kept when there is no cursor, the row is missing, or
		// first_letter is empty.
		char sBrandHeader = '#';
		if (position == 0) {
			sBrandHeader = '#';
		} else if (position <= 1) {
			sBrandHeader = '$';
		} else if (this.getCursor() != null && this.getCursor().moveToPosition(position - 2)) {
			String brandPinyin = this.getCursor().getString(
					this.getCursor().getColumnIndex(
							"first_letter"));
			if (!TextUtil.isEmpty((CharSequence) brandPinyin)) {
				sBrandHeader = brandPinyin.toCharArray()[0];
			}
		}
		return sBrandHeader;
	}

	@Override
	public int getPinnedHeaderState(int position) {
		if (position < 0) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public void configurePinnedHeader(View header, int position, int alpha) {
		if (getSectionForPosition(position) != -1) {
			char sBrandHeader = (char) getSectionForPosition(position);
			// Both reserved sections show the same fixed title; any other section shows its
			// letter.
			if ('#' == sBrandHeader) {
				((TextView) header.findViewById(R.id.header_text))
						.setText("热门品牌");
			} else if ('$' == sBrandHeader) {
				((TextView) header.findViewById(R.id.header_text))
						.setText("热门品牌");
			} else {
				((TextView) header.findViewById(R.id.header_text)).setText(String
						.valueOf(sBrandHeader));
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (view instanceof PinnedHeaderListView) {
			((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	class BrandSelectedViewHolder {
		TextView nameText;
		TextView headerText;
		ImageView brandImage;
	}
}
