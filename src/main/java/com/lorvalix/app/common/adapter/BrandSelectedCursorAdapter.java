/*
 * Binds a cursor of master brands to rows that show the brand name, its logo and a first-letter
 * header, and highlights the selected brand id. It maps between list positions and cursor rows for
 * section jumps and for the pinned header. In unlimited mode the list holds one leading row before
 * the cursor rows, and with hot brands seven, so those rows are offset by 1 or 7. Every lookup
 * moves the one shared cursor, so no caller may rely on the cursor's position after calling them.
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

import com.ralvadex.commonlib.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.BrandItem;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.widget.PinnedHeaderListView;

public class BrandSelectedCursorAdapter extends BaseAbstractCurosrAdapter 
		implements AbsListView.OnScrollListener, SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter {

	private LayoutInflater mInflater = null;
	private Context mContext;
	/**
	 * When true, cursor rows are offset by one leading list row, or by seven when mIsHotBrand is
	 * also true.
	 */
	private boolean mIsUnlimit = false;
	private boolean mIsHotBrand = false;
	/**
	 * Brand id drawn in orange. bindView also requires it to be above zero, so -1 or any
	 * non-positive id highlights nothing.
	 */
	private int mSelectedBrandId = -1;

	public BrandSelectedCursorAdapter(Context context, Cursor c,
			boolean autoRequery, boolean isUnlimit, int selectedBrandId, boolean isHotBrand) {
		super(context, c, autoRequery);
		mSelectedBrandId = selectedBrandId;
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mIsUnlimit = isUnlimit;
		mIsHotBrand = isHotBrand;
	}
	
	public void setmSelectedBrandId(int mSelectedBrandId) {
		this.mSelectedBrandId = mSelectedBrandId;
	}
	
	@Override
	public int getCount() {
		// Counts only the cursor rows; the offsets used by the position lookups are not added
		// here.
		return getCursor() != null ? getCursor().getCount() : 0;
	}

	/**
	 * Scans from the first row for a matching master_brand_id and turns its cursor index into a
	 * list position. It adds 7 in unlimited hot-brand mode, 1 in unlimited mode and nothing
	 * otherwise. Example: a match at cursor row 3 gives 10, 4 or 3. It returns 0 when there is no
	 * match or no cursor, which is the same value as the first list position.
	 */
	public int getPosFromBrandId(int brandId) {
		if (mIsUnlimit) {
			if (mIsHotBrand) {
				if (getCursor() != null) {
					getCursor().moveToFirst();
					while (!getCursor().isAfterLast()) {
						// The id column is read as a long and narrowed to int before the
						// comparison.
						if (brandId == (int) getCursor().getLong(getCursor().getColumnIndex("master_brand_id"))) {
							return getCursor().getPosition() + 7;
						}
						getCursor().moveToNext();
					}
				}
			} else {
				if (getCursor() != null) {
					getCursor().moveToFirst();
					while (!getCursor().isAfterLast()) {
						if (brandId == (int) getCursor().getLong(getCursor().getColumnIndex("master_brand_id"))) {
							return getCursor().getPosition() + 1;
						}
						getCursor().moveToNext();
					}
				}
			}
		}  else {
			if (getCursor() != null) {
				getCursor().moveToFirst();
				while (!getCursor().isAfterLast()) {
					if (brandId == (int) getCursor().getLong(getCursor().getColumnIndex("master_brand_id"))) {
						return getCursor().getPosition();
					}
					getCursor().moveToNext();
				}
			}
		}
		return 0;
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) 
	{
		BrandCursorViewHolder holder = (BrandCursorViewHolder)view.getTag();
		String name = cursor.getString(cursor.getColumnIndex("master_brand_name"));
		String imgUrl = cursor.getString(cursor.getColumnIndex("image_url"));
		int id = (int) cursor.getLong(getCursor().getColumnIndex("master_brand_id"));
		holder.brandName.setText(name);
		// Only a positive selected id that matches this row turns the name orange; every other row
		// is reset to black_light, since views are reused.
		if (mSelectedBrandId == id && mSelectedBrandId > 0) {
			holder.brandName.setTextColor(mContext.getResources().getColor(R.color.orange));
		} else {
			holder.brandName.setTextColor(mContext.getResources().getColor(R.color.black_light));
		}
		
		String firstLetter = cursor.getString(cursor.getColumnIndex("first_letter"));
		// A negative position sets the "#" header only in unlimited mode; otherwise the header
		// keeps the visibility it already had.
		if (cursor.getPosition() < 0) {
			if (mIsUnlimit) {
				holder.headerText.setText("#");
				holder.headerText.setVisibility(View.VISIBLE);
			}
		} else if (cursor.getPosition() == 0) {
			holder.headerText.setText(firstLetter);
			holder.headerText.setVisibility(View.VISIBLE);
		} else {
			// show the letter header only when it differs from the previous row
			if (cursor.moveToPosition(cursor.getPosition() - 1)) {
				// This moves the passed cursor back one row and leaves it there, so every column
				// this method uses is read before this step.
				String lastFirstLetter = cursor.getString(cursor.getColumnIndex("first_letter"));
				// An empty letter on either row counts as a change, so the header is shown.
				if (!StringUtils.isEmpty(firstLetter) && !StringUtils.isEmpty(lastFirstLetter) && firstLetter.equals(lastFirstLetter)) {
					holder.headerText.setVisibility(View.GONE);
				} else {
					holder.headerText.setText(firstLetter);
					holder.headerText.setVisibility(View.VISIBLE);
				}
			}
		}
		
		ImageLoader.getInstance().displayImage(imgUrl, holder.brandImage, DisplayOptionsUtil.createOptions(
                R.drawable.pic_null,R.drawable.pic_failure).build());
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) 
	{
		View view  = mInflater.inflate(R.layout.brand_seleted_adapter_item, null);
		
		BrandCursorViewHolder holder = new BrandCursorViewHolder();
		holder.brandImage = (ImageView) view.findViewById(R.id.brand_seleted_image);
		holder.brandName = (TextView)view.findViewById(R.id.city_selected_name);
		holder.headerText = (TextView) view.findViewById(R.id.city_selected_header);
		view.setTag(holder);	
		
		return view;
	}
	
	/**
	 * 
	 * 缓存内部类，提高扩展的效率
	 *
	 */
	static class BrandCursorViewHolder
	{
		ImageView brandImage;
		TextView brandName;
		TextView headerText;
	}

	@Override
	public BrandItem getItem(int position) {
		BrandItem item = null;
		// Position here is a raw cursor index with no offset, unlike the list positions returned
		// by getPosFromBrandId. The result is null when there is no cursor or the row does not
		// exist.
		if (getCursor() !=null && getCursor().moveToPosition(position)) {
			item = new BrandItem(getCursor());
		} 
		return item;
	}

	@Override
	public long getItemId(int position) {
		// The result is -1 when there is no cursor or the row does not exist.
		return getCursor() != null && getCursor().moveToPosition(position) 
				? getCursor().getLong(getCursor().getColumnIndex("master_brand_id")) : -1;
	}

	/**
	 * Section numbers are character codes, with 35 for '#' and 36 for '$'. In unlimited mode '#'
	 * gives 0; with hot brands '$' gives 1. Any other section finds the first row whose
	 * first_letter starts with that character and applies the same offsets as getPosFromBrandId.
	 * Example: 'B' first found at cursor row 2 gives 9 with hot brands. No match gives 0.
	 */
	@Override
	public int getPositionForSection(int section) {
		int pos = 0;
		if (mIsUnlimit) {
			if (mIsHotBrand) {
				if (35 == section) {
					
				} else if (36 == section) {
					return 1;
				} else {
					if (getCursor() != null) {
						getCursor().moveToFirst();
						while (!getCursor().isAfterLast()) {
							String name = getCursor().getString(getCursor().getColumnIndex("first_letter"));
							if (!StringUtils.isEmpty(name)) {
								char[] names = name.toCharArray();
								// The int section is compared with the char code of the letter's
								// first character.
								if (section == names[0]) {
									return getCursor().getPosition() + 7;
								}
							}
							getCursor().moveToNext();
						}
					}
				}
			} else {
				if (35 == section) {
					
				} else {
					if (getCursor() != null) {
						getCursor().moveToFirst();
						while (!getCursor().isAfterLast()) {
							String name = getCursor().getString(getCursor().getColumnIndex("first_letter"));
							if (!StringUtils.isEmpty(name)) {
								char[] names = name.toCharArray();
								if (section == names[0]) {
									return getCursor().getPosition() + 1;
								}
							}
							getCursor().moveToNext();
						}
					}
				}
			}
		} else {
			if (getCursor() != null) {
				getCursor().moveToFirst();
				while (!getCursor().isAfterLast()) {
					String name = getCursor().getString(getCursor().getColumnIndex("first_letter"));
					if (!StringUtils.isEmpty(name)) {
						char[] names = name.toCharArray();
						if (section == names[0]) {
							return getCursor().getPosition();
						}
					}
					getCursor().moveToNext();
				}
			}
		}
		
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		// This is the reverse of getPositionForSection. With hot brands, position 0 is '#',
		// positions 1 to 6 are '$', and later positions subtract 7 to reach a cursor row. Example:
		// position 9 reads row 2. Unlimited mode alone subtracts 1. An empty first_letter or a
		// missing row yields '#'.
		if (mIsUnlimit) {
			if (mIsHotBrand) {
				if (0 == position) {
					return '#';
				} else if (position <= 6) {
					return '$';
				} else {
					if (getCursor() != null && getCursor().moveToPosition(position - 7)) {
						String name = getCursor().getString(getCursor().getColumnIndex("first_letter"));
						if (!StringUtils.isEmpty(name)) {
							char[] names = name.toCharArray();
							return names[0];
						} else {
							return '#';
						}
					}					
				}
			} else {
				if (0 == position) {
					return '#';
				} else {
					if (getCursor() != null && getCursor().moveToPosition(position - 1)) {
						String name = getCursor().getString(getCursor().getColumnIndex("first_letter"));
						if (!StringUtils.isEmpty(name)) {
							char[] names = name.toCharArray();
							return names[0];
						} else {
							return '#';
						}
					}
				}
			}
		}else {
			if (getCursor() != null && getCursor().moveToPosition(position)) {
				String name = getCursor().getString(getCursor().getColumnIndex("first_letter"));
				if (!StringUtils.isEmpty(name)) {
					char[] names = name.toCharArray();
					return names[0];
				} else {
					return '#';
				}
			}
		}
		
		return '#';
	}

	@Override
	public Object[] getSections() {
		return null;
	}
	
	@Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The first visible position is passed on so the pinned header can follow the scroll.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

	@Override
	public int getPinnedHeaderState(int position) {
		// Only negative positions return 0; every other position returns 1.
		if (position < 0) {
            return 0;
        }
        return 1;
	}

	@Override
	public void configurePinnedHeader(View headerView, int position, int alpha) {
		// In hot-brand mode '#' and '$' map to fixed labels and other letters are shown as they
		// are. In the other modes '#' is shown as the literal character.
		if (getSectionForPosition(position) != -1) {
			char firstLetter = (char) getSectionForPosition(position);
			if (mIsHotBrand) {
				if ('#' == firstLetter) {
					((TextView) headerView.findViewById(R.id.header_text)).setText("不限品牌");
				} else if ('$' == firstLetter) {
					((TextView) headerView.findViewById(R.id.header_text)).setText("热门品牌");
				} else {
					((TextView) headerView.findViewById(R.id.header_text)).setText(String.valueOf(firstLetter));
				}
			} else {
				((TextView) headerView.findViewById(R.id.header_text)).setText(String.valueOf(firstLetter));
			}
        }
	}
	
}
