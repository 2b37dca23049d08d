/*
 * Turns a parsed response map into NewsModel items, one per map under "newstocarlist", and keeps a
 * RequestErrorInfo made from the whole response. The constructor does all the work, passing each
 * entry in order to convertToNewsModel, which also fills mAllCount from the first item with a
 * usable "AllCount".
 */
package com.ralvadex.netlib.netModel;

import android.text.TextUtils;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.NewsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class GetNewsListModel {

    public static final String NEWSTOCARLIST = "newstocarlist";
    public static final String ALLCOUNT = "AllCount";

    public static final String NEWSID = "NewsId";
    public static final String TITLE = "Title";
    public static final String PUBLISHTIME = "PublishTime";

    private List<NewsModel> mLists = new ArrayList<NewsModel>();
    private RequestErrorInfo mRequestErrorInfo;
    /**
     * -1 means not read yet; convertToNewsModel only writes it while it is still negative.
     */
    private int mAllCount = -1;

    public GetNewsListModel(Map<String, Object> resultMap) throws NetException {
        if (resultMap == null) {
            // A null response fails with error code 33 rather than giving an empty list.
            throw new NetException(33, "resultMap is null!");
        }
        mRequestErrorInfo = new RequestErrorInfo(resultMap);
        Collection<Map<String, Object>> dataList = (Collection<Map<String, Object>>) resultMap.get(NEWSTOCARLIST);

        if (dataList != null) {

            for (Map<String, Object> mapObj: dataList) {

                NewsModel model = new NewsModel();

                convertToNewsModel(mapObj, model);
                mLists.add(model);
            }
        }
    }


    private void convertToNewsModel(Map<String, Object> mapObj, NewsModel model) {
        int id = NumberUtil.parseInt(String.valueOf(mapObj.get(NEWSID)), 0);
        model.setNewsId(id);

        model.setTitle(String.valueOf(mapObj.get(TITLE)), false);

        String publicTime = String.valueOf(mapObj.get(PUBLISHTIME));

        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            // Example: "2021/04/07" is written back as "2021-04-07"; "2021-04-07", or the "null"
            // text that String.valueOf makes of a missing key, throws ParseException and the item
            // gets today's date.
            Date date = format.parse(publicTime);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
            model.setTime(outputFormat.format(date));

        }
        catch (ParseException e) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            model.setTime(format.format(new Date()));
        }

        // AllCount comes from each item, not the top level; TextUtils.isEmpty only rejects null
        // and "", so a missing key, seen as "null", still reaches parseInt.
        if (mAllCount < 0 && !TextUtils.isEmpty(String.valueOf(mapObj.get(ALLCOUNT)))) {
            mAllCount = NumberUtil.parseInt(String.valueOf(mapObj.get(ALLCOUNT)), -1);
        }
    }

    public List<NewsModel> getLists() {
        return mLists;
    }

    public RequestErrorInfo getRequestErrorInfo() {
        return mRequestErrorInfo;
    }

}
