/*
 * Loads a car's reviews from the network page by page and caches them in the KouBei table. It
 * reports results through its own listener type, which carries the rating, topic count and total
 * count alongside the item count. Refresh always asks for page 1 and, when a list arrives, empties
 * the whole table before storing it; load-more asks for a page chosen by the caller and only
 * appends. Both paths send failed requests and missing data to onGetDataFailEnd with the exception
 * held by the async result.
 */
package com.lorvalix.app.common.control;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.GetKouBeiModel;
import com.lorvalix.app.common.dao.KouBeiDao;
import com.lorvalix.app.db.table.KouBeiItem;

public class KouBeiControl
{
    /**
     * DAO that inserts review rows; it is created with the constructor's context and activity.
     */
    private KouBeiDao mKouBeiDao;
    private Context mContext;
    private Activity mActivity;
    
    public KouBeiControl(Context context, Activity activity)
    {
        mContext = context;
        mActivity = activity;
        mKouBeiDao = new KouBeiDao(context, activity);
    }
    
    /**
     * 获取口碑列表
     */
    public void getKouBeiListRefresh(final OnGetKouBeiDataListener onGetDataListener, final int ucarId)
    {
        // The page index is fixed at 1 in the trailing arguments, so a refresh always restarts
        // from the first page.
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetKouBei(
            new CyderixNetApiCallBack<AsynModel<GetKouBeiModel>>()
            {
                @Override
                public void onSuccess(AsynModel<GetKouBeiModel> t)
                {
                    GetKouBeiModel model = t.result;
                    // The delete has no selection, so it clears review rows for every car, not
                    // only for ucarId.
                    if (null != model && model.getList() != null)
                    {
                        // 1.删除所有口碑信息
                        mContext.getContentResolver().delete(KouBeiItem.getContentUri(), null, null);
                        // 2.更新数据库
                        mKouBeiDao._doAddKouBeiItemsToDB(model.getList());
                        onGetDataListener.onGetDataSuccessEnd(model.getList().size(),
                            model.getRating(), model.getTopicCount(), model.getTotalCount());
                    }
                    else
                    {
                        // A null list is reported as a failure, and the table is left
                        // untouched in that case.
                        onGetDataListener.onGetDataFailEnd(t.errorException);
                    }
                }
                
                @Override
                public void onFail(AsynModel<GetKouBeiModel> t)
                {
                    onGetDataListener.onGetDataFailEnd(t.errorException);
                }
            }, 1, ucarId);
    }
    
    /**
     * Appends one page of reviews. The caller tracks pIndex, for example passing 2 after a refresh
     * has returned page 1.
     */
    public void getKouBeiListLoadMore(final OnGetKouBeiDataListener onGetDataListener, int pIndex,
        final int ucarId)
    {
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetKouBei(
            new CyderixNetApiCallBack<AsynModel<GetKouBeiModel>>()
            {
                @Override
                public void onSuccess(AsynModel<GetKouBeiModel> t)
                {
                    GetKouBeiModel model = t.result;
                    if (null != model)
                    {
                        // Rows are added without clearing the table, so earlier pages stay stored;
                        // the DAO receives the list even when it is null.
                        mKouBeiDao._doAddKouBeiItemsToDB(model.getList());
                        // A non-null model with a null list has already reached the DAO by this
                        // point, and is then reported as a failure.
                        if (model.getList() != null)
                        {
                            onGetDataListener.onGetDataSuccessEnd(model.getList().size(),
                                model.getRating(), model.getTopicCount(), model.getTotalCount());
                        }
                        else
                        {
                            onGetDataListener.onGetDataFailEnd(t.errorException);
                        }
                    }
                    else
                    {
                        onGetDataListener.onGetDataFailEnd(t.errorException);
                    }
                }
                
                @Override
                public void onFail(AsynModel<GetKouBeiModel> t)
                {
                    onGetDataListener.onGetDataFailEnd(t.errorException);
                }
            }, pIndex, ucarId);
    }
    
    /**
     * Abstract listener for review results, so a caller must implement both callbacks. count is
     * the size of the page just stored, while rating, topicCount and totalCount come straight from
     * the response model.
     */
    public static abstract class OnGetKouBeiDataListener
    {
        public abstract void onGetDataSuccessEnd(int count, String rating, int topicCount, int totalCount);
        
        public abstract void onGetDataFailEnd(Exception exception);
    }
}
