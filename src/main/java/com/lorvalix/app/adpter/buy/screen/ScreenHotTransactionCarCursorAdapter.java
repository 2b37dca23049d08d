/*
 * Binds a ranked list of car series from a cursor, showing each row's rank, series name, price
 * range and picture. newView inflates the row and tags it with a HotTradeViewHolder. bindView
 * reads the current row by column name and fills that holder, loading the image through the
 * Universal Image Loader singleton. getItem and getItemId move the shared cursor, and getItemId
 * reports the series id rather than the list position.
 */
package com.lorvalix.app.adpter.buy.screen;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.HotTradeSeriesItem;

/**
 * @Description: 包含图片 车系名 报价
 */
public class ScreenHotTransactionCarCursorAdapter extends BaseAbstractCurosrAdapter {
	private LayoutInflater mInflater = null;
	private Context mContext;

	public ScreenHotTransactionCarCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
		super(context, cursor, autoRequery);
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	@Override
	public int getCount() {
		Cursor cursor = getCursor();
		int count = cursor != null ? cursor.getCount() : 0;
		return count;
	}

	@Override
	public void bindView(View parent, Context context, Cursor cursor) {
		HotTradeViewHolder holder = (HotTradeViewHolder) parent.getTag();

		int minPriceIndex = cursor.getColumnIndex("minPrice");
		String minPrice = cursor.getString(minPriceIndex);

		int maxPriceIndex = cursor.getColumnIndex("maxPrice");
		String maxPrice = cursor.getString(maxPriceIndex);

		int serialsNameIndex = cursor.getColumnIndex("car_serials_name");
		String serialsName = cursor.getString(serialsNameIndex);

		int serialsImageIndex = cursor.getColumnIndex("serialimgurl");
		String serialsImage = cursor.getString(serialsImageIndex);

		// The rank is the cursor position plus one, so the first row shows "1". Ranks 1 to 3 are
		// orange and the rest gray.
		holder.numberView.setText(String.valueOf(cursor.getPosition() + 1));
		if(cursor.getPosition() + 1 <=3) {
			holder.numberView.setTextColor(mContext.getResources().getColor(R.color.orange));
		}else {
			holder.numberView.setTextColor(mContext.getResources().getColor(R.color.gray));
		}
		holder.nameView.setText(serialsName);
		// The price columns are read as strings and joined as they are, e.g. "8" and "12" show
		// "8-12万".
		holder.priceView.setText(minPrice + "-" + maxPrice + "万");
		ImageLoader.getInstance().displayImage(serialsImage, holder.imageView);

	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = mInflater.inflate(R.layout.screen_hot_trade_car_adapter_item, null);
		HotTradeViewHolder holder = new HotTradeViewHolder();
		// A null inflation result is returned without a tag.
		if (view != null) {
			holder.imageView = (ImageView) view.findViewById(R.id.car_serials_image);
			holder.nameView = (TextView) view.findViewById(R.id.car_serials_name);
			holder.priceView = (TextView) view.findViewById(R.id.car_serials_price);
			holder.numberView = (TextView) view.findViewById(R.id.car_serials_number);
			view.setTag(holder);
		}
		return view;
	}

	static class HotTradeViewHolder {
		ImageView imageView;
		TextView nameView;
		TextView priceView;
		TextView numberView;
	}

	@Override
	public HotTradeSeriesItem getItem(int position) {
		// Wraps the row at the position in a HotTradeSeriesItem, or returns null when there is no
		// cursor or the position is out of range.
		if (getCursor() != null && getCursor().moveToPosition(position)) {
			HotTradeSeriesItem phi = new HotTradeSeriesItem(getCursor());
			return phi;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		long id = -1;
		if (getCursor() != null && getCursor().moveToPosition(position)) {
			// The id comes from the car_serials_id column, so item-click callbacks receive the
			// series id. -1 marks a missing cursor or a bad position.
			id = getCursor().getLong(getCursor().getColumnIndex("car_serials_id"));
		}
		return id;
	}
}
