/*
 * Binds the cursor rows of one car series' on-sale models into price list items with a pinned
 * header that shows the model year. newView builds a view holder once per row view, and bindView
 * fills it from the cursor's columns. The year label shows only on the first bound row of each
 * year, which is tracked in a map that lives as long as the adapter. configurePinnedHeader,
 * getItem and getItemId reposition the same cursor with moveToPosition before reading it.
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
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.CarTypeItem;
import com.lorvalix.app.widget.PinnedHeaderListView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 在售车型价格的列表Adapter
 *
 */
public class NewCarPriceCursorAdapter extends BaseAbstractCurosrAdapter implements AbsListView.OnScrollListener, SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter {

    private LayoutInflater mInflater = null;
    /**
     * Maps a year_type value to the car_type_name of the row that first showed that year's label;
     * entries are only ever added.
     */
    private Map<String, String> lastMap = new HashMap<String, String>();
    private Context mContext;
    /**
     * car_type_id of the current car; a row with this id shows the marker icon.
     */
    private int mCarid;
    public NewCarPriceCursorAdapter(Context context, Cursor c,
                                    boolean autoRequery, int mCarid) {
        super(context, c, autoRequery);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mCarid = mCarid;
    }

    @Override
    public int getCount() {
        return getCursor() != null ? getCursor().getCount() : 0;
    }

    /**
     * Hides the year label by default so that a recycled view does not keep a label from an
     * earlier row, then fills the price fields, each with its own placeholder rule.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        PriceViewHolder holder = (PriceViewHolder) view.getTag();
        holder.brandName.setVisibility(View.GONE);
        String carTypeName = cursor.getString(cursor.getColumnIndex("car_type_name"));
        String brandName = cursor.getString(cursor.getColumnIndex("year_type"));
        String minPrice = cursor.getString(cursor.getColumnIndex("car_refer_price"));
        String minDealerPrice = cursor.getString(cursor.getColumnIndex("dealerprice"));
        int car_type_id = cursor.getInt(cursor.getColumnIndex("car_type_id"));
        String minTaxaPrice = cursor.getString(cursor.getColumnIndex("price_reference"));
        String minPriceTaxa = cursor.getString(cursor.getColumnIndex("car_ReferTaxaPrice"));
        String minTaxaPriceTaxa = cursor.getString(cursor.getColumnIndex("ReferenceTaxaPrice"));
        // If a different model already claimed this year, the label is suppressed; e.g. with year
        // "Y1" claimed by model A, model B in year "Y1" gets no label, but A shows it again when
        // it is rebound.
        if(lastMap.containsKey(brandName)){
            if(!lastMap.get(brandName).equals(carTypeName)) {
                brandName = null;
            }
        }

        // 成交价

        if(StringUtils.isEmpty(minDealerPrice) || "0".equals(minDealerPrice)){
            // An empty dealer price or the exact string "0" shows the "暂无" placeholder.
            holder.transactionPrice.setText("暂无");
        }else{
            holder.transactionPrice.setText(String.format(mContext.getString(R.string.car_detail_new_car_price_value), minDealerPrice));
        }
        if(!StringUtils.isEmpty(brandName)){
            holder.brandName.setText(brandName);
            holder.brandName.setVisibility(View.VISIBLE);
            lastMap.put(brandName,carTypeName);
        }

        if (mCarid == car_type_id){
            holder.commIcon.setVisibility(View.VISIBLE);
        }else{
            holder.commIcon.setVisibility(View.GONE);
        }

        // The reference price is used only when it is non-empty and not the exact string "0.00"; a
        // value such as "0" still goes on to be parsed and is then caught by the check below.
        if (!StringUtils.isEmpty(minTaxaPrice) && !"0.00".equals(minTaxaPrice)) {
            try {
                // The "#.##" pattern drops trailing zeros, e.g. 15.00 shows as "15" and 12.50 as
                // "12.5".
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                double dealPriceDou = Double.parseDouble(minTaxaPrice);
                holder.dealTax.setText(String.format(mContext.getString(R.string.car_detail_new_car_price_reference2), minTaxaPriceTaxa));
                holder.dealTax.setVisibility(View.VISIBLE);
                // A parsed value of zero or below shows the placeholder and hides the tax line
                // that was just made visible.
                if (dealPriceDou <= 0) {
                    holder.dealPrice.setText("暂无");
                    holder.dealTax.setVisibility(View.GONE);
                } else {

                    holder.dealPrice.setText(String.format(mContext.getString(R.string.car_detail_new_car_price_value), decimalFormat.format(dealPriceDou)));
                }
            } catch (Exception e) {
                // A value that cannot be parsed leaves both the deal price and its tax blank.
                holder.dealTax.setText("");
                holder.dealPrice.setText("");
            }
        } else {
            holder.dealTax.setText("");
            holder.dealPrice.setText("暂无");
        }
        // 指导价

        if(!StringUtils.isEmpty(minPrice) && !"0".equals(minPrice)){
            DecimalFormat guideDecimalFormat = new DecimalFormat("#.##");
            // The guide price is inserted as the raw cursor string, without number formatting.
            holder.guidePrice.setText(String.format(mContext.getString(R.string.car_detail_new_car_price_value), minPrice));
            // 指导价税费
            holder.guideTax.setText(String.format(mContext.getString(R.string.car_detail_new_car_price_reference2), minPriceTaxa));
            holder.guideTax.setVisibility(View.VISIBLE);
        }else{
            holder.guidePrice.setText("暂无");
            holder.guideTax.setVisibility(View.GONE);
        }

        // 车款名称
        holder.carTypeName.setText(carTypeName);
    }

    /**
     * Inflates the item layout and stores a holder in the view's tag, which bindView relies on.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.new_car_price_item, null);
        PriceViewHolder holder = new PriceViewHolder();
        holder.carTypeName = (TextView) view.findViewById(R.id.new_car_type_name);
        holder.brandName = (TextView) view.findViewById(R.id.serials_brand_name);
        holder.guidePrice = (TextView) view.findViewById(R.id.txtGuidePrice);
        holder.commIcon = (ImageView) view.findViewById(R.id.new_car_price_comm);
        holder.dealPrice = (TextView) view.findViewById(R.id.txtDealPrice);
        holder.dealTax = (TextView) view.findViewById(R.id.txtDealTax);
        holder.transactionPrice = (TextView) view.findViewById(R.id.new_car_chengjiao_price);
        holder.guideTax = (TextView) view.findViewById(R.id.txtGuideTax);
        view.setTag(holder);
        return view;
    }


    static class PriceViewHolder {
        TextView carTypeName;   //车款名称
        TextView brandName;    // 年款
        ImageView commIcon;    // 当前车辆标识
        TextView guidePrice;   //指导价
        TextView dealPrice;    //最低成交价
        TextView dealTax;      //最低成交价税费
        TextView transactionPrice;
        TextView guideTax;
    }

    /**
     * Returns the row's car_type_id, or -1 when there is no cursor or the position cannot be
     * reached.
     */
    @Override
    public long getItemId(int position) {
        return getCursor() != null && getCursor().moveToPosition(position) ? getCursor().getLong(getCursor().getColumnIndex("car_type_id")) : -1;
    }

    /**
     * Builds a new CarTypeItem from the cursor after moving it to the position, or returns null
     * when that fails.
     */
    @Override
    public CarTypeItem getItem(int position) {
        return getCursor() != null && getCursor().moveToPosition(position) ? new CarTypeItem(getCursor()) : null;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Moves the cursor to the top row and shows its year_type in the pinned header.
     */
    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        int section = getSectionForPosition(position);
        if (getCursor() != null && getCursor().moveToPosition(section)) {
            int columindex = getCursor().getColumnIndex("year_type");
            String title = getCursor().getString(columindex);

            TextView titleTextView = (TextView) header.findViewById(R.id.header_text);
            titleTextView.setText(String.valueOf(title));

        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        return 0;
    }

    /**
     * Returns the position itself when the cursor can reach it and 0 otherwise, so each row counts
     * as its own section.
     */
    @Override
    public int getSectionForPosition(int position) {
        return getCursor() != null && getCursor().moveToPosition(position) ? getCursor().getPosition() : 0;
    }
}
