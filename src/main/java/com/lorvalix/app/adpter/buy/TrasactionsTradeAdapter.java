/*
 * Shows a ranked list of car trades. Each row has a rank number, brand name, price range, the
 * count on sale and an image loaded through the Universal Image Loader singleton. The list is held
 * by reference, and changeList swaps in another one and redraws.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarTradeModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;

import java.util.List;

public class TrasactionsTradeAdapter extends BaseAdapter {

    private Context context;
    private List<CarTradeModel> list;

    public TrasactionsTradeAdapter(Context context, List<CarTradeModel> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Takes the new list without copying, so later edits to it show at the next redraw.
     */
    public void changeList(List<CarTradeModel> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TradeItemHolder holder;
        if(convertView==null){
            holder = new TradeItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.trasactions_trade_list_item, null);

            holder.brandName = (TextView) convertView.findViewById(R.id.car_trade_serials_name);
            holder.number = (TextView) convertView.findViewById(R.id.car_trade_serials_number);
            holder.price = (TextView) convertView.findViewById(R.id.car_trade_serials_price);
            holder.havingSale = (TextView) convertView.findViewById(R.id.car_trade_having_sale);
            holder.image = (ImageView) convertView.findViewById(R.id.car_trade_serials_image);

            convertView.setTag(holder);
        }else{
            holder = (TradeItemHolder) convertView.getTag();
        }

        CarTradeModel model = list.get(position);
        holder.brandName.setText(model.getBrandName());
        // Rank is the position plus one, so the first row shows 1.
        holder.number.setText((position+1)+"");
        // The text is the minimum price, a hyphen, the maximum and the 万 unit; a minimum of 5 and
        // a maximum of 8 give '5-8万'.
        holder.price.setText(model.getMinPrice()+"-"+model.getMaxPrice()+"万");
        holder.havingSale.setText(model.getCarAmount()+"辆在售");

        // The top three ranks, positions 0 to 2, are orange. From rank four on the gray colour is
        // set, which also resets a recycled row that was once in the top three.
        if (position+1<=3){
            holder.number.setTextColor(context.getResources().getColor(R.color.orange4));
        }else{
            holder.number.setTextColor(context.getResources().getColor(R.color.gray_txt));
        }

        ImageLoader.getInstance().displayImage(model.getImage(), holder.image);
        return convertView;
    }

    static class TradeItemHolder{
        private TextView number,brandName,price,havingSale;
        private ImageView image;
    }

}
