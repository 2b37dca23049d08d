package com.lorvalix.app.chanagecar.control;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.ChangeNewCarModel;
import com.ralvadex.netlib.netModel.GetChangeNewCarModel;
import com.lorvalix.app.db.table.ChangeNewCarItem;
import com.lorvalix.app.util.CityUtil;

import java.util.List;

/**
 * 置换新车文章: fetches the change-car articles of the change-car city (csId 0: every series) and
 * stores them in the ChangeNewCarItem table under the given statue (0 latest, 1 hot), replacing
 * the rows stored before under it. The screens list the table; the callback gets the stored rows.
 */
public class ChangeNewCarDataControl {
	private Context mContext;
	@SuppressWarnings("unused")
	private Activity mActivity;

	public ChangeNewCarDataControl(Context context, Activity activity) {
		mContext = context;
		mActivity = activity;
	}

	public void getChangeNewCar(int csId, final int statue, final CyderixNetApiCallBack<Cursor> callBack) {
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetChangeNewCar(
				new CyderixNetApiCallBack<AsynModel<GetChangeNewCarModel>>() {
					@Override
					public void onSuccess(AsynModel<GetChangeNewCarModel> t) {
						if (t.result == null) {
							callBack.onFail(null);
							return;
						}
						String[] args = new String[]{String.valueOf(statue)};
						mContext.getContentResolver().delete(ChangeNewCarItem.getContentUri(), "statue=?", args);
						List<ChangeNewCarModel> list = t.result.getList();
						ContentValues[] values = new ContentValues[list.size()];
						for (int i = 0; i < list.size(); i++) {
							values[i] = new ChangeNewCarItem(mContext, list.get(i), statue).getAllValues(false, false);
						}
						mContext.getContentResolver().bulkInsert(ChangeNewCarItem.getContentUri(), values);
						callBack.onSuccess(mContext.getContentResolver().query(ChangeNewCarItem.getContentUri(), null, "statue=?", args, "-time"));
					}

					@Override
					public void onFail(AsynModel<GetChangeNewCarModel> t) {
						callBack.onFail(null);
					}
				}, CityUtil.getChangeCarCityId(), csId);
	}
}
