/*
 * Keeps banner ads in step between the network and a local content-provider table.
 * getKouBeiListRefresh fetches the ad list asynchronously, replaces every stored row through
 * BannerAdDao and reports the outcome to an optional listener. reverCursorToBannerAdModels later
 * reads the stored rows back as BannerAdModel objects, so it reflects whatever the last successful
 * refresh wrote.
 */
package com.lorvalix.app.common.control;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.BannerAdModel;
import com.ralvadex.netlib.netModel.GetBannerAdModel;
import com.lorvalix.app.common.dao.BannerAdDao;
import com.lorvalix.app.db.table.BannerAdItem;
import com.lorvalix.app.listener.OnGetDataListener;

import java.util.ArrayList;
import java.util.List;

public class BannerAdControl {
    private Context mContext;
    private Activity mActivity;

    /**
     * Performs the row deletes and inserts; it is built from the same context and activity given
     * to this control.
     */
    private BannerAdDao mKouBeiDao;

    public BannerAdControl(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;

        mKouBeiDao = new BannerAdDao(context, activity);
    }

    /**
     * 获取广告列表并保存到数据库
     *
     * @param onGetDataListener
     */
    public void getKouBeiListRefresh(final OnGetDataListener onGetDataListener) {
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetBannerAd(
                new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetBannerAdModel>>() {

                    @Override
                    public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetBannerAdModel> t) {
                        // A null response or a null list counts as a failure, reports 0 and leaves
                        // the stored ads untouched, while a non-null empty list clears the table
                        // and reports success with 0.
                        GetBannerAdModel model = t.result;
                        if (model != null) {
                            if (model.getmBannerAdModelList() != null) {
                                // Deleting before inserting leaves the table holding exactly the
                                // latest list instead of piling up old ads.
                                mKouBeiDao._doDeleteAllBannerAd();
                                mKouBeiDao._doBannerAdsToDB(model.getmBannerAdModelList());
                                if (onGetDataListener != null)
                                    onGetDataListener.onGetDataSuccessEnd(model
                                            .getmBannerAdModelList().size());
                            } else {
                                if (onGetDataListener != null)
                                    onGetDataListener.onGetDataFailEnd(t.errorException, 0);
                            }
                        } else {
                            if (onGetDataListener != null)
                                onGetDataListener.onGetDataFailEnd(t.errorException, 0);
                        }
                    }

                    @Override
                    public void onFail(AsyncCydeRixNetAPI.AsynModel<GetBannerAdModel> t) {
                        if (onGetDataListener != null)
                            onGetDataListener.onGetDataFailEnd(t.errorException, 0);
                    }
                });
    }

    //将数据库中的广告信息转换成BannerAdModel列表
    public List<BannerAdModel> reverCursorToBannerAdModels() {
        List<BannerAdModel> models = new ArrayList<BannerAdModel>();
        // A null cursor skips the loop and yields an empty list; each row copies the app_name,
        // app_android, clk_android, img_android and url_android columns into the matching model
        // setters.
        Cursor cursor = mContext.getContentResolver().query(BannerAdItem.getContentUri(), null, null, null, null);
        while (cursor != null && cursor.moveToNext()) {
            BannerAdItem bannerAdItem = new BannerAdItem(cursor);
            BannerAdModel model = new BannerAdModel();
            model.setApkName(bannerAdItem.getString("app_name"));
            model.setApkUrl(bannerAdItem.getString("app_android"));
            model.setOperaType(bannerAdItem.getInt("clk_android"));
            model.setPicUrl(bannerAdItem.getString("img_android"));
            model.setClickUrl(bannerAdItem.getString("url_android"));
            models.add(model);
        }
        // The cursor is closed after every row is copied, so the returned models do not depend on
        // it.
        if (cursor != null) {
            cursor.close();
        }
        return models;
    }
}
