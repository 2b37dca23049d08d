/*
 * Fetches a dealer's featured cars from the network and replaces that dealer's rows in the local
 * car table, where they are stored under table type 10 and keyed by dealerId. A single refresh
 * method calls the async API with the dealer id. When a result arrives it deletes the dealer's
 * existing rows, hands the new list to DealerGoodCarsDao, and reports the item count through
 * OnGetDataListener.
 */
package com.lorvalix.app.common.control;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.GetCarModel;
import com.lorvalix.app.common.dao.DealerGoodCarsDao;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.listener.OnGetDataListener;

public class DealerGoodCarsControl
{
    private DealerGoodCarsDao mCarSourceDao;
    private Context mContext;
    private Activity mActivity;
    
    public DealerGoodCarsControl(Context context, Activity activity)
    {
        mContext = context;
        mActivity = activity;
        mCarSourceDao = new DealerGoodCarsDao(context, activity);
    }
    
    /**
     * For dealerId 42 this gives "car_table_type = 10 and dealerId = 42", which limits the delete
     * to that one dealer's rows.
     */
    public String mSql = "car_table_type = 10 and dealerId = ";
    
    /**
     * 获取车源列表
     */
    public void getSDealerGoodCarsRefresh(final OnGetDataListener<Integer> onGetDataListener,
        final int dealerId)
    {
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCarListByAnyForDealerGoodCars(
            new CyderixNetApiCallBack<AsynModel<GetCarModel>>()
            {
                @Override
                public void onSuccess(AsynModel<GetCarModel> t)
                {
                    GetCarModel model = t.result;
                    // Any non-null model clears the dealer's stored rows first; a null list inside
                    // it is still reported as a failure with count 0.
                    if (null != model)
                    {
                        // 1.删除该经销商下已有的车源信息
                        mContext.getContentResolver().delete(CarItem.getContentUri(),
                            mSql + dealerId, null);
                        // 2.更新数据库
                        mCarSourceDao._doDealerGoodCarsItemsToDB(model.getList(), dealerId);
                        if (model.getList() != null)
                        {
                            onGetDataListener.onGetDataSuccessEnd(model.getList().size());
                        }
                        else
                        {
                            onGetDataListener.onGetDataFailEnd(t.errorException, 0);
                        }
                    }
                    else
                    {
                        onGetDataListener.onGetDataFailEnd(t.errorException, 0);
                    }
                }
                
                @Override
                public void onFail(AsynModel<GetCarModel> t)
                {
                    // A failed request leaves the stored rows as they are.
                    onGetDataListener.onGetDataFailEnd(t.errorException, 0);
                }
            }, dealerId);
    }
}
