/*
 * Shows the hot-traded car series list from a cursor, one row per series. newView inflates the
 * item layout and stores its child views in a ViewHolder tag, and bindView fills that holder from
 * the current row's price range, name, image URL and position. getItem and getItemId move the
 * adapter's cursor to the requested position before reading it, so calling them changes the
 * position any other reader of that cursor sees.
 */
package com.lorvalix.app.buy.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.HotTradeSeriesItem;

/**
 * Description: 成交车热门车型adapter
 */
@SuppressWarnings("deprecation")
public class ScreenHotTransactionCarCursorAdapter extends BaseAbstractCurosrAdapter {

    private LayoutInflater mInflater = null;
	private Context mContext;

    public ScreenHotTransactionCarCursorAdapter(Context context, Cursor cursor, boolean autor) {
        super(context, cursor, autor);
		mInflater = LayoutInflater.from(context);
		mContext = context;
    }

    @Override
    public int getCount() {
        Cursor cursor = getCursor();
        // With no cursor the list reports zero rows, so it shows as empty rather than reading from
        // null.
        return cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String mininPrice = cursor.getString(cursor.getColumnIndex("minPrice"));
        String manxPrice = cursor.getString(cursor.getColumnIndex("maxPrice"));
        String carName = cursor.getString(cursor.getColumnIndex("car_serials_name"));
        String serialimgurl = cursor.getString(cursor.getColumnIndex("serialimgurl"));
        
        // Rank is the 1-based cursor position: position 0 shows "1".
        holder.number.setText(String.valueOf((cursor.getPosition() + 1)));
        // Ranks 1 to 3 (positions 0, 1, 2) are orange and position 3 (rank 4) onward is gray. Both
        // branches set the color because views are reused, and a reused top-three view would
        // otherwise stay orange.
        if(cursor.getPosition() + 1 <= 3){
        	holder.number.setTextColor(mContext.getResources().getColor(R.color.orange));
        }else{
        	holder.number.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        holder.carName.setText(carName);
        // The price is shown as a range with the 万 unit, e.g. minPrice "10.5" and maxPrice "15"
        // give "10.5-15万". A null column becomes the text "null".
        holder.carPrice.setText(mininPrice + "-" + manxPrice + "万");
        
        CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(holder.carImageView, serialimgurl);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
		// The item is inflated without a parent, so no parent layout params are applied.
		View view = mInflater.inflate(R.layout.screen_hot_trade_car_adapter_item, null);
		ViewHolder holder = new ViewHolder();

		// The holder is only attached when inflation returned a view, and bindView relies on that
		// tag being present.
		if (view != null) {
			holder.carImageView = (ImageView) view.findViewById(R.id.car_serials_image);
			holder.carName = (TextView) view.findViewById(R.id.car_serials_name);
			holder.carPrice = (TextView) view.findViewById(R.id.car_serials_price);
			holder.number = (TextView) view.findViewById(R.id.car_serials_number);

			view.setTag(holder);
		}

		return view;
    }

    @Override
    public HotTradeSeriesItem getItem(int position) {
        // Returns null when there is no cursor or the position is out of range. Otherwise it
        // builds the item from the row the cursor was just moved to.
        return getCursor() != null && getCursor().moveToPosition(position) ? new HotTradeSeriesItem(
                getCursor()) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from car_serials_id rather than _id, and it is -1 when there is no cursor
        // or the position is invalid.
        return getCursor() != null && getCursor().moveToPosition(position) ? getCursor().getLong(
                getCursor().getColumnIndex("car_serials_id")) : -1;
    }


	class ViewHolder{
		ImageView carImageView;
		TextView carName;
		TextView carPrice; 
		TextView number;//车型排名
	}
}
