/*
 * Binds rows of a car cursor to compare-list items: newView inflates the item layout and caches
 * its child views in a ViewHolder tag, and bindView reads the cursor's current row to fill the
 * texts, the badges and the picture. Two display modes are fixed by the constructor used: a
 * selector mode (mIsSelector not -1) that changes the item background and shows the estimated
 * price view, and a delete mode that marks each row's check icon by whether its ucarid is in
 * mSelectLists. getItem and getItemId move the shared cursor to a position before reading it, so
 * they change the cursor's current row.
 */
package com.lorvalix.app.buy.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.CarItem;

import java.util.List;

/**
 * 对应比较车辆的Adapter
 */
public class CarItemForCompareCursorAdapter extends BaseAbstractCurosrAdapter {

    private LayoutInflater mInflater = null;
    private boolean mIsDelete = false; // 是否删除按钮
    /**
     * A value of -1 means no selector mode, and only the int constructor sets another value.
     * newView reads it when each item view is created, so it is never reapplied to views that were
     * already inflated.
     */
    private int mIsSelector = -1; // 是否是选择车型
    /**
     * Holds the car ids (ucarid) that show as checked in delete mode. The reference is kept, not
     * copied, so ids the caller adds or removes take effect at the next bind.
     */
    private List<Integer> mSelectLists = null;// 需要删除的id
    private Context mContext;

    /**
     * Holds the child views of one item. They are found once in newView and kept as the view's
     * tag, so bindView does not repeat the findViewById lookups.
     */
    class ViewHolder {
        public ImageView carImageView; // 车图片

        public ImageView imageVideo; // 是否有视频
        public ImageView imageBottomLeft; // 底部水印
        public LinearLayout itemLayout;
        public ImageView imageZhibao; // 质保水印
        public ImageView imageDelete; // 删除
        public TextView carName; // 车名字
        public TextView carMileage; // 车里程
        public TextView onTheYear; // 上牌年份
        public TextView carPrice;
        public TextView estcarPrice;
        public TextView carCity; // 车城市
    }

    /**
     * Selector-mode constructor: any isSelector other than -1 turns on the alternate background
     * and the estimated price view in newView. Delete mode stays off.
     */
    public CarItemForCompareCursorAdapter(Context context, Cursor c,
            boolean autoRequery, int isSelector) {
        super(context, c, autoRequery);

        mInflater = LayoutInflater.from(context);
        mContext = context;
        mIsSelector = isSelector;

    }

    public CarItemForCompareCursorAdapter(Context context, Cursor c,
            boolean autoRequery, boolean isDelete) {
        super(context, c, autoRequery);

        mInflater = LayoutInflater.from(context);
        mContext = context;
        mIsDelete = isDelete;

    }

    /**
     * Delete-mode constructor that also supplies the id list checked against each row's ucarid in
     * bindView.
     */
    public CarItemForCompareCursorAdapter(Context context, Cursor c,
            boolean autoRequery, boolean isDelete, List<Integer> selectList) {
        super(context, c, autoRequery);

        mInflater = LayoutInflater.from(context);
        mContext = context;
        mSelectLists = selectList;
        mIsDelete = isDelete;

    }

    public void setmSelectLists(List<Integer> mSelectLists) {
        this.mSelectLists = mSelectLists;
    }

    public void setmIsDelete(boolean mIsDelete) {
        this.mIsDelete = mIsDelete;
    }

    public boolean getIsDelete() {
        return mIsDelete;
    }

    @Override
    public int getCount() {
        // Returns 0 rather than failing when no cursor has been set yet.
        Cursor cursor = getCursor();
        return cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The cursor is already on the row for this view. The view must come from newView, because
        // its tag is cast to ViewHolder.
        ViewHolder viewHolder = (ViewHolder) view.getTag();

        String title = cursor.getString(cursor
                .getColumnIndex("car_name"));
        String carType = cursor.getString(cursor
                .getColumnIndex("brandname"));
        String zhibao = cursor.getString(cursor
                .getColumnIndex("iszhibao"));
        String imgeUrl = "";
        // The application-wide 2G picture flag picks the pic2gurl column over image_url. The
        // chosen URL is loaded into the image view at the end of this method.
        if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()) {
            imgeUrl = cursor.getString(cursor
                    .getColumnIndex("pic2gurl"));
        } else {
            imgeUrl = cursor.getString(cursor
                    .getColumnIndex("image_url"));
        }

        String mileage = cursor.getString(cursor
                .getColumnIndex("mileage"));
        String onTheCarYear = cursor.getString(cursor
                .getColumnIndex("on_the_car_year"));
        String carPrice = cursor.getString(cursor.getColumnIndex("purchase_money"));
        String carCity = cursor.getString(cursor
                .getColumnIndex("city_name"));

        cursor.getString(cursor
                .getColumnIndex("authenticated"));

        cursor.getString(cursor
                .getColumnIndex("IsDealerAuthorized")); // 是否是经销商认证
        cursor.getInt(cursor
                .getColumnIndex("picturecount"));
        int PersonOrBusiness = cursor.getInt(cursor
                .getColumnIndex("car_source1l"));


        if (mIsDelete) {
            // The id is autoboxed to Integer, so contains compares by value. For example, if
            // ucarid 1024 is in the list the row gets the pressed selector drawable; otherwise it
            // gets the normal one.
            int carId = cursor.getInt(cursor
                    .getColumnIndex("ucarid"));
            if (mSelectLists.contains(carId)) {
                viewHolder.imageDelete
                        .setImageResource(R.drawable.find_car_left_item_selector_pressed);
            } else {
                viewHolder.imageDelete
                        .setImageResource(R.drawable.find_car_left_item_selector_normal);
            }
        }
        // 是否为商家
        if (PersonOrBusiness == 2) {
            // Only source value 2 shows the bottom-left watermark; every other value hides it.
            viewHolder.imageBottomLeft.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageBottomLeft.setVisibility(View.GONE);
        }

        String videoUnique = cursor.getString(cursor
                .getColumnIndex("video_unique")); // 是否有视频
        cursor.getString(cursor
                .getColumnIndex("videoid"));
        // The warranty watermark appears only when iszhibao holds exactly the text 质保. Any other
        // value, and null, hides it.
        if ("质保".equals(zhibao)) {
            viewHolder.imageZhibao.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageZhibao.setVisibility(View.GONE);
        }

        // The video badge depends only on video_unique: it is visible whenever Util.isNull returns
        // false for that value.
        if (Util.isNull(videoUnique)) {
            viewHolder.imageVideo.setVisibility(View.GONE);
        } else {
            viewHolder.imageVideo.setVisibility(View.VISIBLE);
        }
        viewHolder.carCity.setText(carCity);
        carPrice = Util.getDouble(carPrice);
        // The displayed price is the Util.getDouble result followed by the ten_thousand string
        // resource.
        viewHolder.carPrice.setText(carPrice + mContext.getString(R.string.ten_thousand));

        if (Util.isNull(carType)) {
            // A missing brand becomes an empty string, so the name does not begin with the word
            // null. The full name is the brand, a space, then car_name.
            carType = "";
        }
        viewHolder.carName.setText(carType + " " + title);
        // Mileage and registration year are each reformatted by Util and then given a unit or
        // suffix string from resources.
        mileage = Util.getMileage(mileage);
        viewHolder.carMileage
                .setText(mileage + mContext.getString(R.string.wmilimeter));
        onTheCarYear = Util.getOnTheYearDate(onTheCarYear);
        viewHolder.onTheYear.setText(onTheCarYear
                + mContext.getString(R.string.on_license_plate1));

        // Image loading is handed to the application's bitmap manager, which receives the image
        // view and the URL chosen above.
        CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(viewHolder.carImageView, imgeUrl);


    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The layout is inflated with a null parent, so the inflater does not apply the root's XML
        // layout parameters.
        View view = mInflater.inflate(R.layout.compare_car_adapter_item, null);
        ViewHolder holder = new ViewHolder();
        if (view != null) {
            holder.carImageView = (ImageView) view.findViewById(R.id.car_image);
            holder.itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
            holder.carName = (TextView) view.findViewById(R.id.car_name);
            holder.carMileage = (TextView) view.findViewById(R.id.car_mileage);
            holder.onTheYear = (TextView) view.findViewById(R.id.car_ontheyear);
            holder.carPrice = (TextView) view.findViewById(R.id.car_price);
            holder.estcarPrice = (TextView) view.findViewById(R.id.est_car_price);
            holder.carCity = (TextView) view.findViewById(R.id.car_city);
            holder.imageVideo = (ImageView) view
                    .findViewById(R.id.car_image_video);
            holder.imageBottomLeft = (ImageView) view
                    .findViewById(R.id.car_image_bottom_left);
            holder.imageZhibao = (ImageView) view
                    .findViewById(R.id.car_image_zhibao);
            // Selector mode is applied here, once per inflated view, and not in bindView.
            if (mIsSelector != -1) {
                holder.itemLayout.setBackgroundResource(R.drawable.list_item_bg_nomal);
                holder.estcarPrice.setVisibility(View.VISIBLE);
            }
            holder.imageDelete = (ImageView) view
                    .findViewById(R.id.delete_image);
            // The holder tag is set only when inflation returned a view.
            view.setTag(holder);
        }
        return view;
    }

    @Override
    public CarItem getItem(int position) {
        // Moves the cursor to the position and wraps that row in a new CarItem. Returns null when
        // there is no cursor or the position cannot be reached.
        return getCursor() != null && getCursor().moveToPosition(position) ? new CarItem(
                getCursor()) : null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the ucarid column as the row id. Returns -1 when the cursor is missing or cannot
        // reach the position.
        return getCursor() != null && getCursor().moveToPosition(position) ? getCursor()
                .getLong(getCursor().getColumnIndex("ucarid")) : -1;
    }
}
