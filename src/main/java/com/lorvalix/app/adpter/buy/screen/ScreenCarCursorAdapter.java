/*
 * Builds the one-line summary shown for each saved car-search history row and wires a delete
 * button into that row. newView inflates the row and tags it with a HistoryViewHolder holding its
 * two views. bindView reads the current cursor row and appends one label per set filter to a
 * buffer, then writes the text into that holder. Most labels come from string-array resources,
 * indexed either directly by the stored id or through a switch that remaps the id to an array
 * position. getItem and getItemId move the shared cursor to a position before reading from it.
 */
package com.lorvalix.app.adpter.buy.screen;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.ScreenHistoryItem;

/**
 * @Description: 找车的历史记录
 */
public class ScreenCarCursorAdapter extends BaseAbstractCurosrAdapter {

	private LayoutInflater mInflater = null;
	private Context mContext;

	public ScreenCarCursorAdapter(Context context, Cursor cursor) {
		super(context, cursor, true);
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	/**
	 * Reports zero instead of failing when no cursor is attached.
	 */
	@Override
	public int getCount() {
		Cursor cursor = getCursor();
		int count = cursor != null ? cursor.getCount() : 0;
		return count;
	}

	@Override
	public void bindView(View parent, Context context, final Cursor cursor) {
		// Relies on newView having tagged this row view with its holder; any other view would fail
		// the cast.
		HistoryViewHolder holder = (HistoryViewHolder) parent.getTag();
		// Each filter that is set appends its label followed by a comma and two spaces, and the
		// trailing separator is trimmed near the end.
		StringBuffer sb = new StringBuffer();

		// 车型品牌名
		int brandnameIndex = cursor.getColumnIndex("brandName");
		String brandname = cursor.getString(brandnameIndex);

		// 车系名
		int serialsnameIndex = cursor.getColumnIndex("serialsName");
		String serialsname = cursor.getString(serialsnameIndex);

		// 车型名
		int carTypeNameIndex = cursor.getColumnIndex("carTypeName");
		String carTypeName = cursor.getString(carTypeNameIndex);

		// 拼成型号
		if (!StringUtils.isEmpty(brandname)) {
			if (!StringUtils.isEmpty(serialsname)) {
				sb.append(serialsname);
			} else {
				sb.append(brandname);
			}
			if (!StringUtils.isEmpty(carTypeName)) {
				sb.append(carTypeName + ",  ");
			} else {
				sb.append(",  ");
			}
		}

		// 价格
		int priceIdIndex = cursor.getColumnIndex("priceId");
		int priceId = cursor.getInt(priceIdIndex);
		int hpPriceIndex = cursor.getColumnIndex("hpPrice");
		int hpPrice = cursor.getInt(hpPriceIndex);
		int lpPriceIndex = cursor.getColumnIndex("lpPrice");
		int lpPrice = cursor.getInt(lpPriceIndex);
		// A preset price id picks a label from the price array; otherwise the free low and high
		// bounds are shown. For example, low 5 and high 10 give "5-10万,  ", low 5 alone gives
		// "5万以上,  ", and both zero add nothing.
		if (priceId > 0) {
			String priceArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_price_array);

			sb.append(priceArray[priceId] + ",  ");

		} else {
			if (lpPrice > 0 && hpPrice > 0) {
				sb.append(lpPrice + "-" + hpPrice + "万,  ");
			} else {
				if (lpPrice > 0)
					sb.append(lpPrice + "万以上,  ");
				if (hpPrice > 0)
					sb.append(hpPrice + "万以下,  ");
			}
		}

		// 车龄
		int ageIdIndex = cursor.getColumnIndex("ageId");
		int ageId = cursor.getInt(ageIdIndex);
		int hpAgeIndex = cursor.getColumnIndex("hpAge");
		int hpAge = cursor.getInt(hpAgeIndex);
		int lpAgeIndex = cursor.getColumnIndex("lpAge");
		int lpAge = cursor.getInt(lpAgeIndex);
		// Age uses the same preset-or-range scheme as price, with 年 as the unit.
		if (ageId > 0) {
			String ageArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_years_array);
			sb.append(ageArray[ageId] + ",  ");
		} else {
			if (lpAge > 0 && hpAge > 0) {
				sb.append(lpAge + "-" + hpAge + "年,  ");
			} else {
				if (lpAge > 0)
					sb.append(lpAge + "年以上,  ");
				if (hpAge > 0)
					sb.append(hpAge + "年以下,  ");
			}
		}

		// 里程
		int mileIdIndex = cursor.getColumnIndex("mileId");
		int mileId = cursor.getInt(mileIdIndex);
		int hpMileIndex = cursor.getColumnIndex("hpMile");
		int hpMile = cursor.getInt(hpMileIndex);
		int lpMileIndex = cursor.getColumnIndex("lpMile");
		int lpMile = cursor.getInt(lpMileIndex);
		// Mileage follows the same pattern with 万公里 as the unit, e.g. high 6 alone gives "6万公里以下,
		// ".
		if (mileId > 0) {
			String mileArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_mileage_array);
			sb.append(mileArray[mileId] + ",  ");
		} else {
			if (lpMile > 0 && hpMile > 0) {
				sb.append(lpMile + "-" + hpMile + "万公里,  ");
			} else {
				if (lpMile > 0)
					sb.append(lpMile + "万公里以上,  ");
				if (hpMile > 0)
					sb.append(hpMile + "万公里以下,  ");
			}
		}

		// 车系级别
		int carLevelIdIndex = cursor.getColumnIndex("carLevelId");
		int carLevelId = cursor.getInt(carLevelIdIndex);
		if (carLevelId > 0) {
			int carLevelArrayIndex = 0;
			// Stored level ids are not in array order, so they are remapped: id 7 reads entry 3,
			// and an unlisted id such as 10 falls to entry 0.
			switch (carLevelId) {
			case 2:
				carLevelArrayIndex = 1;
				break;
			case 4:
				carLevelArrayIndex = 2;
				break;
			case 7:
				carLevelArrayIndex = 3;
				break;
			case 6:
				carLevelArrayIndex = 4;
				break;
			case 3:
				carLevelArrayIndex = 5;
				break;
			case 1:
				carLevelArrayIndex = 6;
				break;
			case 5:
				carLevelArrayIndex = 7;
				break;
			case 8:
				carLevelArrayIndex = 8;
				break;
			case 9:
				carLevelArrayIndex = 9;
				break;
			case 12:
				carLevelArrayIndex = 10;
				break;
			case 11:
				carLevelArrayIndex = 11;
				break;
			default:
				carLevelArrayIndex = 0;
				break;
			}
			String carLevelArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_level_array);
			sb.append(carLevelArray[carLevelArrayIndex] + ",  ");
		}

		// 变速箱
		int gbxIdIndex = cursor.getColumnIndex("gbxId");
		int gbxId = cursor.getInt(gbxIdIndex);
		// The gearbox, exhaust, source, warranty and colour ids index their arrays directly, so
		// each stored id must be a valid position in its array.
		if (gbxId > 0) {
			String gbxArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_gearbox_array);
			sb.append(gbxArray[gbxId] + ",  ");
		}

		// 排量
		int exhaustIdIndex = cursor.getColumnIndex("exhaustId");
		int exhaustId = cursor.getInt(exhaustIdIndex);
		if (exhaustId > 0) {
			String exhaustArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_exhaust_array);
			sb.append(exhaustArray[exhaustId] + ",  ");
		}

		// 来源
		int carTypeIndex = cursor.getColumnIndex("carType");
		int carType = cursor.getInt(carTypeIndex);
		if (carType > 0) {
			String carTypeArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_source_array);
			sb.append(carTypeArray[carType] + ",  ");
		}

		// 质保
		int nflagIndex = cursor.getColumnIndex("nflag");
		int nflag = cursor.getInt(nflagIndex);
		if (nflag > 0) {
			String zhiBaoArray[] = this.mContext.getResources().getStringArray(R.array.car_zhibao);
			sb.append(zhiBaoArray[nflag] + ",  ");
		}

		// 产地
		int countryIdIndex = cursor.getColumnIndex("countryId");
		int countryId = cursor.getInt(countryIdIndex);
		if (countryId > 0) {
			String countryIdArray[] = this.mContext.getResources().getStringArray(R.array.car_country);
			int countIdArrayIndex = 0;
			// This switch has no default branch, so an unlisted country id keeps entry 0.
			switch (countryId) {
			case 2:
				countIdArrayIndex = 1;
				break;
			case 12:
				countIdArrayIndex = 2;
				break;
			case 10:
				countIdArrayIndex = 3;
				break;
			case 13:
				countIdArrayIndex = 4;
				break;
			case 6:
				countIdArrayIndex = 5;
				break;
			case 8:
				countIdArrayIndex = 6;
				break;
			case 7:
				countIdArrayIndex = 7;
				break;
			case 11:
				countIdArrayIndex = 8;
				break;
			case 1:
				countIdArrayIndex = 9;
				break;
			}
			sb.append(countryIdArray[countIdArrayIndex] + ",  ");
		}

		// 车款颜色
		int carColorIndex = cursor.getColumnIndex("carColor");
		int carColor = cursor.getInt(carColorIndex);
		if (carColor > 0) {
			String carColorArray[] = this.mContext.getResources().getStringArray(R.array.car_color);
			sb.append(carColorArray[carColor] + ",  ");
		}

		// 图片
		int isHavePicIndex = cursor.getColumnIndex("isHavePic");
		int isHavePic = cursor.getInt(isHavePicIndex);
		if (isHavePic > 0) {
			sb.append("有图片,  ");
		}

		// 视频
		int isHaveVideoIndex = cursor.getColumnIndex("isHaveVideo");
		int isHaveVideo = cursor.getInt(isHaveVideoIndex);
		if (isHaveVideo > 0) {
			sb.append("有视频,  ");
		}

		// 准新车
		int newCarIndex = cursor.getColumnIndex("newcar");
		int newCar = cursor.getInt(newCarIndex);
		if (newCar > 0) {
			sb.append("准新车,  ");
		}

		// 帮买车源
		int bmIndex = cursor.getColumnIndex("bm");
		int bm = cursor.getInt(bmIndex);
		if (bm > 0) {
			sb.append("帮买车源,  ");
		}

		// 排放标号
		int envirIdIndex = cursor.getColumnIndex("envir");
		int envirId = cursor.getInt(envirIdIndex);
		if (envirId>0) {
			int envirIdArrayIndex = 0;
			// Emission ids 1 to 9 map in reverse order, id n reading entry 10 - n (id 3 reads
			// entry 7); any other positive id reads entry 0.
			switch (envirId) {
			case 1:
				envirIdArrayIndex = 9;
				break;
			case 2:
				envirIdArrayIndex = 8;
				break;
			case 3:
				envirIdArrayIndex = 7;
				break;
			case 4:
				envirIdArrayIndex = 6;
				break;
			case 5:
				envirIdArrayIndex = 5;
				break;
			case 6:
				envirIdArrayIndex = 4;
				break;
			case 7:
				envirIdArrayIndex = 3;
				break;
			case 8:
				envirIdArrayIndex = 2;
				break;
			case 9:
				envirIdArrayIndex = 1;
				break;
			default:
				envirIdArrayIndex = 0;
				break;
			}
			String envirIdArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_emissions_array);
			sb.append(envirIdArray[envirIdArrayIndex] + ",  ");
		}

		// 驱动方式
		int drivingMethodIndex = cursor.getColumnIndex("drive");
		int drivingMethod = cursor.getInt(drivingMethodIndex);
		if (drivingMethod>0) {
			int drivingMethodArrayIndex = 0;
			// Drive ids 1 and 2 keep their positions, id 252 reads entry 3, and anything else
			// reads entry 0.
			switch (drivingMethod) {
			case 1:
				drivingMethodArrayIndex = 1;
				break;
			case 2:
				drivingMethodArrayIndex = 2;
				break;
			case 252:
				drivingMethodArrayIndex = 3;
				break;
			default:
				drivingMethodArrayIndex = 0;
				break;
			}
			String drivingMethodArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_driver_array);
			sb.append(drivingMethodArray[drivingMethodArrayIndex] + ",  ");
		}

		// 车身结构
		int vehicleStructureIndex = cursor.getColumnIndex("body");
		int vehicleStructure = cursor.getInt(vehicleStructureIndex);
		if (vehicleStructure > 0) {
			int vehicleStructureArrayIndex = 0;
			// Only positive body values reach this switch, so id 1 reads entry 2, id 2 reads entry
			// 3, and other values read entry 0.
			switch (vehicleStructure) {
			case 0:
				vehicleStructureArrayIndex = 1;
				break;
			case 1:
				vehicleStructureArrayIndex = 2;
				break;
			case 2:
				vehicleStructureArrayIndex = 3;
				break;
			default:
				vehicleStructureArrayIndex = 0;
				break;
			}
			String vehicleStructureArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_carbody_array);
			sb.append(vehicleStructureArray[vehicleStructureArrayIndex] + ",  ");
		}

		// 燃料类型
		int fuelTypeIndex = cursor.getColumnIndex("oil");
		int fuelType = cursor.getInt(fuelTypeIndex);
		// Unlike the other filters, zero counts as set here. Fuel ids 0 to 4 map to entries 1, 2,
		// 5, 4 and 3, and any other non-negative value reads entry 0.
		if (fuelType>-1) {
			int fuelTypeArrayIndex = 0;
			switch (fuelType) {
			case 0:
				fuelTypeArrayIndex=1;
				break;
			case 1:
				fuelTypeArrayIndex=2;
				break;
			case 2:
				fuelTypeArrayIndex=5;
				break;
			case 3:
				fuelTypeArrayIndex=4;
				break;
			case 4:
				fuelTypeArrayIndex=3;
				break;
			default:
				break;
			}
			String fuelTypeArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_fuel_array);
			sb.append(fuelTypeArray[fuelTypeArrayIndex] + ",  ");
		}

		// 配置
		int carconfIndex = cursor.getColumnIndex("carconf");
		String carconf = cursor.getString(carconfIndex);
		// The configuration is a string of per-option flags, skipped when it equals the all-dash
		// placeholder. Each '1' at position i appends entry i + 1, so a string starting "1-1" adds
		// entries 1 and 3. The loop reads 18 characters, so the string must be at least that long.
		if (carconf != null&&!carconf.equals("------------------")) {
			String configurationArray[] = this.mContext.getResources().getStringArray(R.array.find_car_left_float_layer_configure_array);
			char[] carconfMum = carconf.toCharArray();
			for (int i = 0; i < 18; i++) {
				if (carconfMum[i] == '1') {
					sb.append(configurationArray[i + 1] + ",  ");
				}
			}
		}

		// 去掉后面的“，”
		if (sb.length() > 3) {
			sb.delete(sb.length() - 3, sb.length() - 1);
		}
		
		holder.nameView.setText(sb.toString());

		// The id is captured now because the cursor will have moved on to other rows by the time
		// the button is pressed.
		final int itemId = cursor.getInt(cursor.getColumnIndex("_id"));
		holder.deleteView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes the row through the content resolver, matching on its _id, and then asks
				// the list to redraw.
				mContext.getContentResolver().delete(ScreenHistoryItem.getContentUri(), "_id=" + "'" + itemId + "'", null); 
				notifyDataSetChanged();
			}
		});
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// The view is inflated without a parent, so the layout parameters on the item's XML root
		// are not applied.
		View view = mInflater.inflate(R.layout.screen_car_history_adapter_item, null);
		HistoryViewHolder holder = new HistoryViewHolder();

		holder.deleteView = (ImageView) view.findViewById(R.id.screen_car_histor_delete);
		holder.nameView = (TextView) view.findViewById(R.id.screen_car_history_name);

		view.setTag(holder);
		return view;
	}

	static class HistoryViewHolder {
		ImageView deleteView;
		TextView nameView;
	}

	@Override
	public ScreenHistoryItem getItem(int position) {
		// Moves the shared cursor to the position and wraps that row in a ScreenHistoryItem.
		// Returns null when there is no cursor or the position is out of range.
		if (getCursor() != null && getCursor().moveToPosition(position)) {
			ScreenHistoryItem phi = new ScreenHistoryItem(getCursor());
			return phi;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Returns the row's _id column, or -1 when there is no cursor or the position is out of
		// range.
		long id = -1;
		if (getCursor() != null && getCursor().moveToPosition(position)) {
			id = getCursor().getLong(getCursor().getColumnIndex("_id"));
		}
		return id;
	}
}
