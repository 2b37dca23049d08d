/*
 * Supplies one series' car types as a content-provider cursor and refreshes the cached rows from
 * the network when they are stale. The first row's request_time decides the path. Fresh rows are
 * returned at once; stale rows are returned and then replaced in the background; an empty table is
 * first seeded from bundled default data. The listener hears from the network reply only when that
 * seeding failed.
 */
package com.lorvalix.app.common.control;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.GetCarTypeModel;
import com.lorvalix.app.common.dao.CarTypeSelectedDao;
import com.lorvalix.app.db.table.CarTypeItem;
import com.lorvalix.app.listener.OnGetDataListener;

public class CarTypeSelectedControl
{
    private Context mContext;

    private Activity mActivity;

    private CarTypeSelectedDao mCarTypeSelectedDao;

    public CarTypeSelectedControl(Context context, Activity activity)
    {
        mContext = context;
        mActivity = activity;
        mCarTypeSelectedDao = new CarTypeSelectedDao(context, activity);
    }

    /**
     * 获取车型表项数据
     *
     * @param onGetDataListener 回调接口事件
     * @param isState           是否处于销售状态:0为全部，1为在售
     */
    public void getCarTypeList(final OnGetDataListener<Cursor> onGetDataListener, final int mSerialsId, int isState)
    {
        // Set when seeding from default data fails, so the network callback knows the listener has
        // not been called yet.
        boolean isException = false;
        long oldRequestTime = 0;
        final Cursor mGetMainCarTypeListCursor;

        // With isState 1 only rows whose sale state equals the on-sale value are selected; both
        // queries filter on the series id and sort by first_letter.
        if (isState == 1)
        {
            StringBuilder builder = new StringBuilder(20);
            builder.append("car_sale_state").append(" = '").append("在销").append("'").append(" and ")
                    .append("car_serials_id").append(" = '").append(mSerialsId).append("'");
            mGetMainCarTypeListCursor = mContext.getContentResolver().query(CarTypeItem.getContentUri(), null,
                    builder.toString(), null, "first_letter");
        }
        else
        {
            StringBuilder builder = new StringBuilder(20);
            builder.append("car_serials_id").append(" = '").append(mSerialsId).append("'");
            mGetMainCarTypeListCursor = mContext.getContentResolver().query(CarTypeItem.getContentUri(), null,
                    builder.toString(), null, "first_letter");
        }

        // request_time comes from the first row only; with no rows it stays 0, so the age check
        // below sees the whole current time and takes the refresh path.
        if (mGetMainCarTypeListCursor != null && mGetMainCarTypeListCursor.getCount() > 0)
        {
            mGetMainCarTypeListCursor.moveToFirst();
            oldRequestTime = mGetMainCarTypeListCursor.getLong(mGetMainCarTypeListCursor
                    .getColumnIndex("request_time"));
        }

        // 缓存两周内有效
        if (System.currentTimeMillis() - oldRequestTime < 1209600000L)
        {
            // The cursor goes to the listener open and is not closed here.
            onGetDataListener.onGetDataSuccessEnd(mGetMainCarTypeListCursor);
        }
        else
        {

            if (mGetMainCarTypeListCursor.getCount() <= 0) // 数据库中如果没数据,则从默认数据中读取。
            {
                try
                {
                    // 从本地默认数据中取出车型信息列表并存入DB
                    GetCarTypeModel carTypeModel = GetResouceToDbControl
                            .getCarTypeInfo(mContext, mSerialsId);
                    if (carTypeModel != null)
                    {
                        mCarTypeSelectedDao._doAddCarTypesToDB(carTypeModel.getLists(), mSerialsId);
                        // requery refreshes the already-open cursor so the listener sees the rows
                        // just inserted.
                        mGetMainCarTypeListCursor.requery();
                        onGetDataListener.onGetDataSuccessEnd(mGetMainCarTypeListCursor);
                    }
                    else
                    {
                        isException = true;
                    }

                }
                catch (Exception e)
                {
                    isException = true;
                }

            }
            else
            {
                onGetDataListener.onGetDataSuccessEnd(mGetMainCarTypeListCursor);
            }

            // Copied into a final local so the anonymous callback can read it.
            final boolean isFailed = isException;
            AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetCarTypeList(
                    new CyderixNetApiCallBack<AsynModel<GetCarTypeModel>>()
            {

                @Override
                public void onSuccess(AsynModel<GetCarTypeModel> t)
                {
                    GetCarTypeModel carTypeModel = t.result;
                    if (carTypeModel != null)
                    {
                        // Every cached row of the series is deleted, whatever isState was, before
                        // the reply's list is inserted.
                        mContext.getContentResolver().delete(CarTypeItem
                                        .getContentUri(), "car_serials_id = " + mSerialsId,
                                null);
                        mCarTypeSelectedDao._doAddCarTypesToDB(carTypeModel.getLists(), mSerialsId);
                        // Only the path where seeding failed still owes the listener a result; on
                        // the other paths the listener has already been given the cursor.
                        if (isFailed)
                        {
                            mGetMainCarTypeListCursor.requery();
                            onGetDataListener.onGetDataSuccessEnd(mGetMainCarTypeListCursor);
                        }
                    }
                    else
                    {
                        if (isFailed)
                        {
                            onGetDataListener.onGetDataFailEnd(t.errorException, mGetMainCarTypeListCursor);
                        }

                    }

                }

                @Override
                public void onFail(AsynModel<GetCarTypeModel> t)
                {
                    if (isFailed)
                    {
                        onGetDataListener.onGetDataFailEnd(t.errorException, mGetMainCarTypeListCursor);
                    }

                }
            }, mSerialsId);
        }
    }
}
