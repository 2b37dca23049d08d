/*
 * Parses the "QuestionList" entries of a Q&A search response into SearchQuestionModel objects, in
 * server order. Counts, ids and the solved flag are parsed as ints, times and brand or category
 * names pass through Util.getTextString, title and body arrive Base64-encoded and the reply body
 * is URL-encoded. A text field that fails to decode is skipped with a printed stack trace, so the
 * rest of the item and the list still load.
 */
package com.ralvadex.netlib.netModel;

import android.util.Base64;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.commonlib.util.Util;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.SearchQuestionModel;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 问答搜索的Model
 */
public class GetSearchResoutListModel {

    private static final String QUESTIONLIST = "QuestionList";

    private static final String QOID = "qoid";
    private static final String REPLYCOUNT = "replycount";
    private static final String ISSOLVE = "issolve";
    private static final String TITLE = "title";
    private static final String BODY = "body";
    private static final String CHANNEL_ID = "channel_id";
    private static final String LASTREPLYTIME = "lastreplytime";
    private static final String CREATETIME = "createtime";
    private static final String LASTMODIFYTIME = "lastmodifytime";
    private static final String REPLYBODY = "replybody";
    private static final String BRANDNAME = "brandname";
    private static final String BRANDSPELL = "brandspell";
    private static final String CATEGORIES = "categories";
    private static final String CATESPELL = "catespell";

    /**
     * Filled once by the constructor and returned as is by getList.
     */
    private List<SearchQuestionModel> mList = new ArrayList<>();

    public GetSearchResoutListModel(Map<String, Object> resultMap) throws NetException {
        if (resultMap == null) {
            throw new NetException(33, "resultMap is null!");
        }

        // A missing key leaves the list empty.
        Collection<Map<String, Object>> dataList = (Collection<Map<String, Object>>) resultMap.get(QUESTIONLIST);

        if (dataList != null) {
            for (Map<String, Object> mapObj : dataList) {
                SearchQuestionModel model = new SearchQuestionModel();
                convertToNewsModel(mapObj, model);
                mList.add(model);
            }
        }
    }

    private void convertToNewsModel(Map<String, Object> mapObj, SearchQuestionModel model) {

        // Numeric fields use NumberUtil.parseInt with 0 as the second argument.
        model.setQoid(NumberUtil.parseInt(String.valueOf(mapObj.get(QOID)), 0));
        model.setReplycount(NumberUtil.parseInt(String.valueOf(mapObj.get(REPLYCOUNT)), 0));
        model.setIssolve(NumberUtil.parseInt(String.valueOf(mapObj.get(ISSOLVE)), 0));
        model.setChannel_Id(NumberUtil.parseInt(String.valueOf(mapObj.get(CHANNEL_ID)), 0));
        model.setLastreplytime(Util.getTextString(String.valueOf(mapObj.get(LASTREPLYTIME))));
        model.setCreatetime(Util.getTextString(String.valueOf(mapObj.get(CREATETIME))));
        model.setLastmodifytime(Util.getTextString(String.valueOf(mapObj.get(LASTMODIFYTIME))));
        model.setBrandname(Util.getTextString(String.valueOf(mapObj.get(BRANDNAME))));
        model.setBrandspell(Util.getTextString(String.valueOf(mapObj.get(BRANDSPELL))));
        model.setCategories(Util.getTextString(String.valueOf(mapObj.get(CATEGORIES))));
        model.setCatespell(Util.getTextString(String.valueOf(mapObj.get(CATESPELL))));

        String title = String.valueOf(mapObj.get(TITLE));
        if (!StringUtil.isEmpty(title)) {
            try {
                // Example: "SGVsbG8=" decodes to "Hello"; bad input makes Android's Base64.decode
                // throw IllegalArgumentException, caught below, so the title is left unset.
                byte[] bytes = Base64.decode(title, Base64.DEFAULT);
                // new String(bytes) uses the platform default charset, which is UTF-8 on Android.
                title = new String(bytes);
                model.setTitle(title);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        String body = String.valueOf(mapObj.get(BODY));
        if (!StringUtil.isEmpty(body)) {
            try {
                // Decoded the same way as the title; on failure the body stays unset.
                byte[] bytes = Base64.decode(body, Base64.DEFAULT);

                body = new String(bytes);
                model.setBody(body);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        String replyBody = String.valueOf(mapObj.get(REPLYBODY));
        // URLDecoder turns "+" and "%20" into spaces, so "a+b%20c" becomes "a b c"; a malformed
        // escape such as "%zz" throws IllegalArgumentException and the reply body is not set.
        if (!StringUtil.isEmpty(replyBody)) {
            try {
                // the reply body is stored in its decoded form
                replyBody = URLDecoder.decode(replyBody, "utf-8");
                model.setReplybody(replyBody);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<SearchQuestionModel> getList() {
        return mList;
    }

}
