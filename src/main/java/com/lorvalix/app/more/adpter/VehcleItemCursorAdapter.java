/*
 * Binds cursor rows with vehicle_name, address and phone columns to list items. Each view keeps a
 * ViewHolder in its tag, so newView looks up the child views once and bindView only fills them.
 * Tapping the phone opens a confirmation dialog, then starts a direct call intent. Tapping the map
 * entry opens the map activity with the row's address. getItem and getItemId move the cursor to
 * the requested position, so they change the position other readers of the same cursor see.
 */
package com.lorvalix.app.more.adpter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.cardetails.DealerBaiduMapActivity;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.VehicleItem;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * 车管所查询Cursor适配器
 */
public class VehcleItemCursorAdapter extends BaseAbstractCurosrAdapter {

    private LayoutInflater mInflater = null;
    private Context mContext;

    public VehcleItemCursorAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null cursor reports zero rows instead of throwing.
        return this.getCursor() != null ? this.getCursor().getCount() : 0;
    }

    @Override
    public void bindView(View view, Context context, final Cursor cursor) {
        // Every view here comes from newView, so the tag is always a ViewHolder.
        ViewHolder viewHolder = (ViewHolder) view.getTag();

        // Values are final so the click listeners below capture this row's data. Columns are
        // looked up by name on every bind.
        final String vehicleName = cursor.getString(cursor.getColumnIndex("vehicle_name"));
        final String address = cursor.getString(cursor.getColumnIndex("address"));
        final String phone = cursor.getString(cursor.getColumnIndex("phone"));
        // 设置界面显示信息
        viewHolder.callPhoneText.setText(phone);
        viewHolder.nameText.setText(vehicleName);
        viewHolder.addressText.setText(address);

        // Listeners are replaced on each bind, so a recycled view acts on the row it currently
        // shows and not on an earlier one.
        viewHolder.callPhoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog.DialogBuilder(mContext).setTitle("拨打电话").setMessage(phone).setPositiveButton("确定", new
                        DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        MobclickAgent.onEvent(mContext, "车管所查询-确认拨号");
                        // ACTION_CALL places the call without a system dialer prompt and needs the
                        // CALL_PHONE permission. The dialog above is the only confirmation.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        mContext.startActivity(intent);
                    }
                }).setNegativeButton(R.string.cancel, null).create().show();
            }
        });

        viewHolder.viewMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, "车管所查询-查看地图");
                Intent intentDealerBaidu = new Intent(mContext, DealerBaiduMapActivity.class);
                intentDealerBaidu.putExtra("address", address);
                mContext.startActivity(intentDealerBaidu);
            }
        });
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated without a parent, so the layout params on the item layout's root are not
        // applied.
        View view = mInflater.inflate(R.layout.vehcle_adapter_item, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.callPhoneText = (TextView) view.findViewById(R.id.vehcle_call_phone);
        viewHolder.nameText = (TextView) view.findViewById(R.id.vehcle_name);
        viewHolder.addressText = (TextView) view.findViewById(R.id.vehcle_address);
        viewHolder.viewMapButton = (TextView) view.findViewById(R.id.vehcle_view_map);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public VehicleItem getItem(int i) {
        // Returns null for a null cursor or for a position that moveToPosition rejects, such as -1
        // or one past the last row.
        if (getCursor() != null && getCursor().moveToPosition(i)) {
            return new VehicleItem(getCursor());
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Returns -1 for a null cursor or an out-of-range position, otherwise the _id column of
        // that row.
        return getCursor() != null && getCursor().moveToPosition(i) ? getCursor().getLong(getCursor()
                .getColumnIndex("_id")) : -1;
    }

    /**
     * item view holder
     */
    static class ViewHolder {
        TextView callPhoneText;
        TextView nameText;
        TextView addressText;
        TextView viewMapButton;
    }
}
