/*
 * Turns each saved filter-history row into one line of text with a delete button. bindView reads
 * the brand, series and model names plus many numeric filter columns, appends a label for each one
 * that is set, each label followed by a comma and two spaces, and trims the final separator. Id
 * columns pick entries from string-array resources; level and country ids are first remapped to
 * array positions, and range columns become numbers with unit text. The delete button removes the
 * row's entry from the ScreenHistoryItem content URI by its _id.
 */
package com.lorvalix.app.buy.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.ScreenHistoryItem;

/**
 * 筛选车辆数据
 */
public class ScreenCarCursorAdapter extends BaseAbstractCurosrAdapter {

    private LayoutInflater mInflater = null;
    private Context mContext;

    public ScreenCarCursorAdapter(Context context, Cursor c) {
        // Auto-requery is always passed as true here, whereas the compare adapter takes it as an
        // argument.
        super(context, c, true);
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    class ViewHolder {
        public TextView screenHistoryNameTextView;
        public ImageView screenHistoryDelImageView;

    }

    @Override
    public int getCount() {
        Cursor cursor = getCursor();
        // Returns 0 when no cursor has been set.
        return cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The tag comes from newView.
        ViewHolder viewHolder = (ViewHolder) view.getTag();

        // 品牌
        String brandName = cursor.getString(cursor
                .getColumnIndex("brandName"));
        // 车系
        String serialsName = cursor.getString(cursor
                .getColumnIndex("serialsName"));
        // 车型
        String carTypeName = cursor.getString(cursor
                .getColumnIndex("carTypeName"));

        // 价格
        int priceId = cursor.getInt(cursor
                .getColumnIndex("priceId"));
        int hpPrice = cursor.getInt(cursor
                .getColumnIndex("hpPrice"));
        int lpPrice = cursor.getInt(cursor
                .getColumnIndex("lpPrice"));
        // 车龄
        int ageId = cursor.getInt(cursor
                .getColumnIndex("ageId"));
        int hpAge = cursor.getInt(cursor
                .getColumnIndex("hpAge"));
        int lpAge = cursor.getInt(cursor
                .getColumnIndex("lpAge"));
        // 里程数
        int mileId = cursor.getInt(cursor
                .getColumnIndex("mileId"));
        int hpMile = cursor.getInt(cursor
                .getColumnIndex("hpMile"));
        int lpMile = cursor.getInt(cursor
                .getColumnIndex("lpMile"));
        // 车级别
        int carLevelId = cursor.getInt(cursor
                .getColumnIndex("carLevelId"));
        // 变速箱
        int gbxId = cursor.getInt(cursor
                .getColumnIndex("gbxId"));
        // 排量
        int exhaustId = cursor.getInt(cursor
                .getColumnIndex("exhaustId"));
        // 车源
        int carType = cursor.getInt(cursor
                .getColumnIndex("carType"));
        // The text is built in column order: names, price, age, mileage, level, gearbox,
        // displacement, source, feature flags, country, colour, then the picture, video and
        // near-new flags.
        StringBuffer sb = new StringBuffer();
        // Series and model names are added only when a brand is present, with no space between
        // them. For example, brand A with series B and no model gives "AB,  ".
        if (!Util.isNull(brandName)) {
            sb.append(brandName);
            if (!Util.isNull(serialsName)) {
                sb.append(serialsName);
            }
            if (!Util.isNull(carTypeName)) {
                sb.append(carTypeName + ",  ");
            } else {
                sb.append(",  ");
            }
        }

        // A price id above 0 is a preset and indexes the price array directly, so priceId 3 takes
        // entry 3. Only without a preset do the custom bounds count. With both bounds, 5 and 10
        // give "5-10万". With a single bound, the low one gives 以上 (above) and the high one gives
        // 以下 (below).
        if (priceId > 0) {
            String[] priceArrayDetail = mContext.getResources()
                    .getStringArray(
                            R.array.find_car_left_float_layer_price_array);
            sb.append(priceArrayDetail[priceId] + ",  ");
        } else {
            if (lpPrice > 0 && hpPrice > 0) {
                sb.append(lpPrice + "-" + hpPrice + "万" + ",  ");
            } else {
                if (lpPrice > 0) {
                    sb.append(lpPrice + "万以上" + ",  ");
                }

                if (hpPrice > 0) {
                    sb.append(hpPrice + "万以下" + ",  ");
                }
            }

        }

        // Age follows the same preset-or-range rule as price, with 年 (years) as the unit.
        if (ageId > 0) {
            String[] ageArrayDetail = mContext
                    .getResources()
                    .getStringArray(
                            R.array.find_car_left_float_layer_years_array);
            sb.append(ageArrayDetail[ageId] + ",  ");
        } else {
            if (lpAge > 0 && hpAge > 0) {
                sb.append(lpAge + "-" + hpAge + "年" + ",  ");
            } else {
                if (lpAge > 0) {
                    sb.append(lpAge + "年以上" + ",  ");
                }

                if (hpAge > 0) {
                    sb.append(hpAge + "年以下" + ",  ");
                }
            }
        }

        // Mileage follows the same rule, with 万公里 (ten thousand kilometres) as the unit. The local
        // array here reads the mileage array.
        if (mileId > 0) {
            String[] ageArrayDetail = mContext.getResources()
                    .getStringArray(
                            R.array.find_car_left_float_layer_mileage_array);
            sb.append(ageArrayDetail[mileId] + ",  ");
        } else {
            if (lpMile > 0 && hpMile > 0) {
                sb.append(lpMile + "-" + hpMile + "万公里" + ",  ");
            } else {
                if (lpMile > 0) {
                    sb.append(lpMile + "万公里以上" + ",  ");
                }

                if (hpMile > 0) {
                    sb.append(hpMile + "万公里以下" + ",  ");
                }
            }
        }

        if (carLevelId > 0) {
            if (carLevelId > 0) {
                // Level ids are not array indexes, so the switch maps them to positions: id 1
                // reads entry 6 and id 4 reads entry 2. Ids without a case, such as 10, leave the
                // position at 0 and read the first entry.
                int position = 0;
                switch (carLevelId) {
                case 1:
                    position = 6;
                    break;
                case 2:
                    position = 1;
                    break;
                case 3:
                    position = 5;
                    break;
                case 4:
                    position = 2;
                    break;
                case 5:
                    position = 7;
                    break;
                case 6:
                    position = 4;
                    break;
                case 7:
                    position = 3;
                    break;
                case 8:
                    position = 8;
                    break;
                case 9:
                    position = 9;
                    break;
                case 11:
                    position = 11;
                    break;
                case 12:
                    position = 10;
                    break;

                }
                String[] levelArrayDetail = mContext
                        .getResources()
                        .getStringArray(
                                R.array.find_car_left_float_layer_level_array);
                sb.append(levelArrayDetail[position] + ",  ");
            }

        }

        if (gbxId > 0) {
            // Gearbox, displacement and source ids index their arrays directly, and 0 means the
            // filter is unset.
            String[] gbxNameArrayDetail = mContext
                    .getResources()
                    .getStringArray(
                            R.array.find_car_left_float_layer_gearbox_array);
            sb.append(gbxNameArrayDetail[gbxId] + ",  ");
        }

        if (exhaustId > 0) {
            String[] exhaustArrayDetail = mContext
                    .getResources()
                    .getStringArray(
                            R.array.find_car_left_float_layer_exhaust_array);
            sb.append(exhaustArrayDetail[exhaustId] + ",  ");
        }

        if (carType > 0) {
            String[] carTypeNameArrayDetail = mContext
                    .getResources()
                    .getStringArray(
                            R.array.find_car_left_float_layer_source_array);
            sb.append(carTypeNameArrayDetail[carType] + ",  ");
        }

        // 获取其他
        // 特色
        int flag = cursor.getInt(cursor
                .getColumnIndex("certificationflag"));
        // Each feature column adds a fixed label when it is positive: certified, factory warranty,
        // extended warranty, 7-day return, free transfer and instalments, always in that order.
        if (flag > 0) {
            sb.append("认证车源" + ",  ");
        }

        int originalguarantee = cursor
                .getInt(cursor
                        .getColumnIndex("OriginalGuarantee"));
        if (originalguarantee > 0) {
            sb.append("原厂质保" + ",  ");
        }

        int prolongguarantee = cursor
                .getInt(cursor
                        .getColumnIndex("prolongguarantee"));
        if (prolongguarantee > 0) {
            sb.append("延长质保" + ",  ");
        }

        int sevenback = cursor.getInt(cursor
                .getColumnIndex("sevenback"));
        if (sevenback > 0) {
            sb.append("7天可退" + ",  ");
        }

        int freeassigned = cursor.getInt(cursor
                .getColumnIndex("freeassigned"));
        if (freeassigned > 0) {
            sb.append("免费过户" + ",  ");
        }

        int installment = cursor.getInt(cursor
                .getColumnIndex("installment"));
        if (installment > 0) {
            sb.append("分期付款" + ",  ");
        }

        // 国别
        int countryId = cursor.getInt(cursor
                .getColumnIndex("countryId"));
        if (countryId > 0) {
            // Country ids are remapped the same way as level ids: id 1 reads entry 9 and id 12
            // reads entry 2. Ids with no case, such as 3, leave the position at 0.
            int position = 0;
            switch (countryId) {
            case 1:
                position = 9;
                break;
            case 2:
                position = 1;
                break;
            case 6:
                position = 5;
                break;
            case 7:
                position = 7;
                break;
            case 8:
                position = 6;
                break;
            case 10:
                position = 3;
                break;
            case 11:
                position = 8;
                break;
            case 12:
                position = 2;
                break;
            case 13:
                position = 4;
                break;

            }
            String[] countryNameArrayDetail = mContext.getResources()
                    .getStringArray(R.array.car_country);
            sb.append(countryNameArrayDetail[position] + ",  ");
        }

        // 颜色
        int colorId = cursor.getInt(cursor
                .getColumnIndex("carColor"));
        if (colorId > 0) {

            // Colour ids index the car_color array directly.
            String[] colorNameArrayDetail = mContext.getResources()
                    .getStringArray(R.array.car_color);
            sb.append(colorNameArrayDetail[colorId] + ",  ");
        }

        int isHavePic = cursor.getInt(cursor
                .getColumnIndex("isHavePic"));
        // The picture, video and near-new flags close the list, each adding its label when
        // positive.
        if (isHavePic > 0) {
            sb.append("有图片" + ",  ");
        }

        int isHaveVideo = cursor.getInt(cursor
                .getColumnIndex("isHaveVideo"));
        if (isHaveVideo > 0) {
            sb.append("有视频" + ",  ");
        }

        int isNewCar = cursor.getInt(cursor
                .getColumnIndex("newcar"));
        if (isNewCar > 0) {
            sb.append("准新车" + ",  ");
        }

        if (sb.length() > 3) {
            // Trims the last separator: delete(L-3, L-1) removes the comma and the first of the
            // two spaces. A text of length 10 ending in ",  " therefore becomes length 8 with one
            // trailing space. An empty text, from a row with no brand and no filters set, is left
            // as it is.
            sb.delete(sb.length() - 3, sb.length() - 1);
        }

        viewHolder.screenHistoryNameTextView.setText(sb.toString());

        // The id is final so the click listener can capture it. The listener is replaced on every
        // bind, so a recycled view always deletes the row it currently shows.
        final int _id = cursor.getInt(cursor
                .getColumnIndex("_id"));

        viewHolder.screenHistoryDelImageView
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Deletes by the captured _id through the content resolver. The id is
                        // quoted inside the selection string, and no selection arguments are
                        // passed.
                        mContext.getContentResolver().delete(
                                ScreenHistoryItem.getContentUri(),
                                "_id" + "='" + _id + "'",
                                null);
                        // Asks the list to redraw after the delete.
                        ScreenCarCursorAdapter.this.notifyDataSetChanged();
                    }
                });

    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The layout is inflated with a null parent, so the root's XML layout parameters are not
        // applied.
        View view = mInflater.inflate(R.layout.screen_car_history_adapter_item,
                null);
        ViewHolder holder = new ViewHolder();
        holder.screenHistoryDelImageView = (ImageView) view
                .findViewById(R.id.screen_car_histor_delete);
        holder.screenHistoryNameTextView = (TextView) view
                .findViewById(R.id.screen_car_history_name);
        view.setTag(holder);
        return view;
    }

    @Override
    public ScreenHistoryItem getItem(int position) {
        // Wraps the row at the position in a new ScreenHistoryItem. Returns null when there is no
        // cursor or the position cannot be reached.
        return getCursor() != null && getCursor().moveToPosition(position) ? new ScreenHistoryItem(
                getCursor()) : null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the _id column as the row id, or -1 when the row cannot be reached.
        return getCursor() != null && getCursor().moveToPosition(position) ? getCursor()
                .getLong(getCursor().getColumnIndex(
                        "_id")) : -1;
    }

}
