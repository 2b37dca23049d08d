/*
 * Shows province rows from a database cursor in an alphabetical list whose letter header appears
 * only on the first row of each letter group, and maps between list positions and section keys for
 * a pinned-header list and a letter index. Each section key is a character code taken from the
 * first character of a row's first_letter column. In unlimit mode the first mOffset list positions
 * are special rows keyed '#', '$' and '%', and later positions map to cursor row position minus
 * mOffset. Most methods first ask PatchProxy.proxy for a replacement result and return it when
 * isSupported is true. The lookups move the shared cursor while they search.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.ProvinceItem;
import com.lorvalix.app.widget.PinnedHeaderListView;

import app.util4.DeviceUtils;

/**
 * 带索引的cursor adapter
 * 
 */

public class CityedSelectedCursorAdapter extends BaseAbstractCurosrAdapter
		implements SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter, AbsListView.OnScrollListener {
	/**
	 * Shared by all instances and passed to every PatchProxy.proxy call in this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private LayoutInflater mInflater = null;
	private final Context mContext;
	/**
	 * Turns on the special leading rows and the text labels for the '#', '$' and '%' sections.
	 */
	private boolean mIsUnlimit = false;
	private int mSelectedProId = -1;

	/**
	 * Number of list positions before the first cursor row in unlimit mode. getSectionForPosition
	 * has fixed layouts only for 2 and 3.
	 */
	private int mOffset = 3;

	public CityedSelectedCursorAdapter(Context context, Cursor c,
			boolean autoRequery, boolean isUnlimit) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mIsUnlimit = isUnlimit;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// When the proxy reports isSupported, the normal binding below is skipped.
		if (PatchProxy.proxy(new Object[]{view,context,cursor}, this, changeQuickRedirect, false, 1107, new Class[]{View.class,Context.class,Cursor.class}, Void.TYPE).isSupported) {
			return;
		}
		// The holder was attached in newView, so every view passed here must come from newView.
		ViewHolder holder = (ViewHolder) view.getTag();
		String proName = cursor.getString(cursor.getColumnIndex("pvc_name"));
		holder.cityName.setText(proName);
		holder.cityName.setTextColor(mContext.getResources().getColor(
				R.color.app_selected_city_name_text));
		String firstLetter = cursor.getString(cursor
				.getColumnIndex("first_letter"));
		// A negative position only hides the header, and only in unlimit mode with a blank letter.
		// Otherwise the view keeps whatever header state it already had.
		if (cursor.getPosition() < 0) {
			if (mIsUnlimit && DeviceUtils.isBlankOrNull(firstLetter)) {
				holder.letterHeader.setVisibility(View.GONE);
			}
		} else if (cursor.getPosition() == 0) {
			holder.letterHeader.setText(firstLetter);
			holder.letterHeader.setVisibility(View.VISIBLE);
		} else {
			// The header is shown unless this row and the previous row have the same non-blank
			// letter. For letters A, A, B, row 1 hides its header and row 2 shows "B". This moves
			// the cursor back one row.
			if (cursor.moveToPosition(cursor.getPosition() - 1)) {
				String preFirstLetter = cursor.getString(cursor
						.getColumnIndex("first_letter"));
				if (!DeviceUtils.isBlankOrNull(firstLetter) && !DeviceUtils.isBlankOrNull(preFirstLetter)
						&& firstLetter.equals(preFirstLetter)) {
					holder.letterHeader.setVisibility(View.GONE);
				} else {
					holder.letterHeader.setText(firstLetter);
					holder.letterHeader.setVisibility(View.VISIBLE);
				}

			}
		}
	}

	@Override
	public void configurePinnedHeader(View header, int position, int alpha) {
		if (PatchProxy.proxy(new Object[]{header,new Integer(position),new Integer(alpha)}, this, changeQuickRedirect, false, 1115, new Class[]{View.class,Integer.TYPE,Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The section key is cast to char so it can be matched against the special '#', '$' and
		// '%' keys.
		if (this.getSectionForPosition(position) != -1) {
			char firstLetter = (char) this.getSectionForPosition(position);
			// Only unlimit mode swaps the three special keys for text labels. Otherwise the key
			// character itself is shown, for example '#' for a row with a blank letter.
			if (mIsUnlimit) {
				if ('#' == firstLetter) {
					((TextView) header.findViewById(R.id.city_content))
							.setText("当前定位城市");
				} else if ('$' == firstLetter) {
					((TextView) header.findViewById(R.id.city_content))
							.setText("区域");
				} else if ('%' == firstLetter) {
					((TextView) header.findViewById(R.id.city_content))
							.setText("直辖市");
				} else {
					((TextView) header.findViewById(R.id.city_content))
							.setText(String.valueOf(firstLetter));
				}
			} else {
				((TextView) header.findViewById(R.id.city_content))
						.setText(String.valueOf(firstLetter));
			}

		}

	}

	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1106, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// A null cursor counts as an empty list.
		return getCursor() != null ? getCursor().getCount() : 0;
	}

	@Override
	public long getItemId(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1110, new Class[]{Integer.TYPE}, Long.TYPE);
		if (result.isSupported) {
			return (Long) result.result;
		}
		// Returns the row's pvc_id value, or -1 when there is no cursor or the position is out of
		// range.
		if (getCursor() != null && getCursor().moveToPosition(position)) {
			return getCursor().getLong(
					getCursor().getColumnIndex("pvc_id"));
		} else {
			return -1;
		}
	}

	public int getPositionForLetter(String letter) { 
		PatchProxyResult result = PatchProxy.proxy(new Object[]{letter}, this, changeQuickRedirect, false, 1112, new Class[]{String.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
       
		// Scans the cursor from the first row and returns the first row whose first_letter equals
		// the letter exactly. A letter that is not found gives 0, the same result as a match on
		// the first list position.
		if (mIsUnlimit) {
			// "#" is the current-location row, which always sits at list position 0.
			if ("#".equals(letter)) { 
				return 0;
			}
			if (getCursor() != null) { 
				getCursor().moveToFirst(); 
				while (!getCursor().isAfterLast()) {
					if (TextUtils.equals(getCursor()
							.getString(
									getCursor().getColumnIndex(
											"first_letter")),
							letter)) {
						// Adds the leading special rows. With mOffset 3, a match at cursor row 4
						// gives list position 7.
						return getCursor().getPosition() + mOffset;
					} 
					getCursor().moveToNext();
				}
			}
		} else {
			if (getCursor() != null) {
				getCursor().moveToFirst();
				while (!getCursor().isAfterLast()) {
					if (TextUtils.equals(getCursor()
							.getString(
									getCursor().getColumnIndex(
											"first_letter")),
							letter)) {
						return getCursor().getPosition();
					}
					getCursor().moveToNext();
				}
			}
		}
		return 0;
	}

	@Override
	public int getPositionForSection(int section) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(section)}, this, changeQuickRedirect, false, 1111, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		if (mIsUnlimit) {
			// 35 is the character code of '#', the location section.
			if (35 == section) {
				return 0;
			} else {
				if (getCursor() != null) {
					getCursor().moveToFirst();
					while (!getCursor().isAfterLast()) {
						String name = getCursor()
								.getString(
										getCursor()
												.getColumnIndex(
														"first_letter"));
						// Compares the section with the character code of the first letter. A
						// blank letter compares as 0, so it never matches a real section.
						if (section == (!DeviceUtils.isBlankOrNull(name) ? name.toCharArray()[0] : 0)) {
							return getCursor().getPosition() + mOffset;
						} else {
							getCursor().moveToNext();
						}

					}
				}
			}
		} else {
			if (getCursor() != null) {
				getCursor().moveToFirst();
				while (!getCursor().isAfterLast()) {
					String name = getCursor()
							.getString(
									getCursor()
											.getColumnIndex(
													"first_letter"));
					if (section == (!DeviceUtils.isBlankOrNull(name) ? name.toCharArray()[0] : 0)) {
						return getCursor().getPosition();
					} else {
						getCursor().moveToNext();
					}

				}
			}

		}

		// A section that is not found falls back to position 0.
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1113, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}

		if (mIsUnlimit) {
			// Positions 0 to 2 return the codes of '#', '$' and '%' (35, 36, 37).
			if (position == 0) {
				return 35;
			}
			// With mOffset 3, position 1 is the '$' region row.
			if (mOffset == 3 && position == 1) {
				return 36;
			}
			// With mOffset 2 there is no region row, so position 1 is already '%'. With mOffset 3,
			// '%' moves to position 2.
			if ((mOffset == 2 && position == 1)
					|| (mOffset == 3 && position == 2)) {
				return 37;
			}
			// List position 5 with mOffset 3 reads cursor row 2. A negative or too-large row falls
			// through to 35.
			if (getCursor() != null
					&& getCursor().moveToPosition(position - mOffset)) {
				String name = getCursor()
						.getString(
								getCursor().getColumnIndex(
										"first_letter"));
				// A blank letter is grouped under '#'.
				char section = (!DeviceUtils.isBlankOrNull(name) ? name.toCharArray()[0] : '#');
				return section;
			}
		} else {
			if (getCursor() != null && getCursor().moveToPosition(position)) {
				String name = getCursor()
						.getString(
								getCursor().getColumnIndex(
										"first_letter"));
				char section = (!DeviceUtils.isBlankOrNull(name) ? name.toCharArray()[0] : '#');
				return section;
			}
		}

		// A position with no cursor row maps to the '#' section.
		return 35;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context,cursor,parent}, this, changeQuickRedirect, false, 1108, new Class[]{Context.class,Cursor.class,ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// The view is inflated without a parent, so the row's layout params are not taken from the
		// list.
		View view = mInflater.inflate(R.layout.app_city_selected_cursor_item,
				null);
		ViewHolder holder = new ViewHolder();
		holder.cityName = (TextView) view.findViewById(R.id.city_name);
		holder.letterHeader = (TextView) view.findViewById(R.id.letter_header);
		// Stores the holder so that bindView can reuse the looked-up TextViews.
		view.setTag(holder);
		return view;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (PatchProxy.proxy(new Object[]{view,new Integer(firstVisibleItem),new Integer(visibleItemCount),new Integer(totalItemCount)}, this, changeQuickRedirect, false, 1116, new Class[]{AbsListView.class,Integer.TYPE,Integer.TYPE,Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Lets a PinnedHeaderListView refresh its header for the top visible row each time the
		// list scrolls.
		if (view instanceof PinnedHeaderListView)
			((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	public class ViewHolder {
		public TextView cityName;
		public TextView letterHeader;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public ProvinceItem getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1109, new Class[]{Integer.TYPE}, ProvinceItem.class);
		if (result.isSupported) {
			return (ProvinceItem) result.result;
		}
		if (getCursor() != null && getCursor().moveToPosition(position)) {
			return new ProvinceItem(getCursor());
		}
		return null;
	}

	@Override
	public int getPinnedHeaderState(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1114, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}

		// the special sections (location, region, municipality) get no pinned header
		char firstLetter = (char) this.getSectionForPosition(position);
		// Every other key, including real letters, gives state 1.
		if ('#' == firstLetter || '$' == firstLetter || '%' == firstLetter) { 
			return 0;
		} else { 
			return 1;
		}
	}

	/**
	 * This should be set to match the number of special rows placed before the cursor rows. It
	 * changes the position-to-row mapping used by the section lookups.
	 */
	public void setOffset(int offset) {
		this.mOffset = offset;
	}

	public void setmSelectedProId(int selectedProId) {
		this.mSelectedProId = selectedProId;
	}

}
