/*
 * Supplies the parameter groups used to compare car types, and fetches parameter values for one
 * car. The first getNewCarParamsList reads the cached parameter keys from the CarParamsKeyItem
 * table and rebuilds them into groups. Only when that table is empty does it call the network,
 * store the keys through CarTypeCompareDao and return the server list. The second overload sends a
 * car id and a chosen set of groups to another endpoint and passes the whole response on without
 * caching it.
 */
package com.lorvalix.app.common.control;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.NewCarItemInfo;
import com.ralvadex.netlib.model.NewCarParamsInfo;
import com.ralvadex.netlib.netModel.GetNewCarGroup;
import com.lorvalix.app.common.dao.CarTypeCompareDao;
import com.lorvalix.app.common.model.CarParamsKeyModelAdpter;
import com.lorvalix.app.db.table.CarParamsKeyItem;
import com.lorvalix.app.listener.OnGetDataListener;

import java.util.ArrayList;
import java.util.List;

public class NewCarParamsControl
{
    private CarTypeCompareDao mCarTypeCompareDao;
    private Context mContext;
    private Activity mActivity;
    
    public NewCarParamsControl(Context context, Activity activity)
    {
        mContext = context;
        mActivity = activity;
        mCarTypeCompareDao = new CarTypeCompareDao(context, activity);
    }
    
    /**
     * 获取车参数配置项，本地无缓存时从网络获取
     */
    public void getNewCarParamsList(final OnGetDataListener<List<NewCarParamsInfo>> onGetDataListener)
    {
        // All rows are read with no selection and no sort order, so the grouping below depends on
        // the order in which the provider returns them.
        Cursor cursor = mContext.getContentResolver().query(CarParamsKeyItem.getContentUri(), null, null, null, null);
        // A filled table answers synchronously, before this method returns, while an empty one
        // leads to an async network call, so callers must handle both timings.
        if (cursor != null && cursor.getCount() > 0)
        {
            // Grouping relies on the rows of one group being adjacent: each change of
            // CARPARAMETER_NAME starts a new NewCarParamsInfo. For rows named A, A, B the loop
            // builds group A with two fields and group B with one.
            String tempGroupName = "";
            NewCarParamsInfo model = null;
            List<NewCarParamsInfo> list = new ArrayList<NewCarParamsInfo>();
            while(cursor.moveToNext()){
                String groupName = cursor.getString(cursor.getColumnIndex("CARPARAMETER_NAME"));
                if(!tempGroupName.equals(groupName)){
                    // The previous group is complete once the name changes, so it is added to the
                    // list here.
                    if(model != null)
                        list.add(model);
                    tempGroupName = groupName;
                    model = new NewCarParamsInfo();
                    model.setName(groupName);
                    // The row that opens a group also becomes that group's first field.
                    NewCarItemInfo item=new NewCarItemInfo();
                    item.setKey(cursor.getString(cursor.getColumnIndex("CARPARAMETER_KEY")));
                    item.setTitle(cursor.getString(cursor.getColumnIndex("CARPARAMETER_TITLE")));
                    item.setUnit(cursor.getString(cursor.getColumnIndex("CARPARAMETER_UNITS")));
                    model.addFields(item);
                }
                else
                {
                    NewCarItemInfo item=new NewCarItemInfo();
                    item.setKey(cursor.getString(cursor.getColumnIndex("CARPARAMETER_KEY")));
                    item.setTitle(cursor.getString(cursor.getColumnIndex("CARPARAMETER_TITLE")));
                    item.setUnit(cursor.getString(cursor.getColumnIndex("CARPARAMETER_UNITS")));
                    model.addFields(item);
                }
            }
            cursor.close();
            // Adds the final group, because the loop never sees a name change after it.
            if(model!=null)
                list.add(model);
            onGetDataListener.onGetDataSuccessEnd(list);
        }
        else
        {
            // An empty cursor is still closed before the network request starts.
            if (cursor != null)
            {
                cursor.close();
            }
            AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncNewCarParams(
                new CyderixNetApiCallBack<AsynModel<GetNewCarGroup>>()
                {
                    
                    @Override
                    public void onSuccess(AsynModel<GetNewCarGroup> t)
                    {
                        // The server list is converted to key rows and stored, so the next call
                        // reads from the table; the listener receives the server list itself, not
                        // the stored rows.
                        if (t.result != null)
                        {
                            // 1.更新数据库
                            mCarTypeCompareDao._doAddCarParamsKeyToDB(CarParamsKeyModelAdpter
                                .coverToCarParamsKeyModels(t.result.getLists()));
                            onGetDataListener.onGetDataSuccessEnd(t.result.getLists());
                        }
                        else
                        {
                            // Failures pass null as the data argument.
                            onGetDataListener.onGetDataFailEnd(t.errorException, null);
                        }
                    }
                    
                    @Override
                    public void onFail(AsynModel<GetNewCarGroup> t)
                    {
                        onGetDataListener.onGetDataFailEnd(t.errorException, null);
                    }
                });
        }
    }
    
    /**
     * 获取车参数配置项
     */
    public void getNewCarParamsList(final OnGetDataListener<GetNewCarGroup> onGetDataListener, int ucarid,
        List<NewCarParamsInfo> configs)
    {
        // Nothing here touches the database: ucarid and configs are forwarded unchanged, and the
        // full GetNewCarGroup goes to the listener.
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncNewCarParamsOver(
            new CyderixNetApiCallBack<AsynModel<GetNewCarGroup>>()
            {
                
                @Override
                public void onSuccess(AsynModel<GetNewCarGroup> t)
                {
                    if (t.result != null)
                    {
                        onGetDataListener.onGetDataSuccessEnd(t.result);
                    }
                    else
                    {
                        onGetDataListener.onGetDataFailEnd(t.errorException, null);
                    }
                }
                
                @Override
                public void onFail(AsynModel<GetNewCarGroup> t)
                {
                    onGetDataListener.onGetDataFailEnd(t.errorException, null);
                }
            }, ucarid, configs);
    }
}
