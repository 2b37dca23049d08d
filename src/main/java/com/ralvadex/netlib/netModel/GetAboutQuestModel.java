/*
 * Turns a response map into a list of related questions plus an answerer name, a reply count and a
 * Base64-decoded body. The constructor first fills mModelList through getAboutQuestList, which
 * parses a JSON string held under QuestionAboutList and maps each AboutQuestionList entry through
 * convertToNewsModel. After that it reads the three top-level fields. Failures while building the
 * list are swallowed, so the list can end up empty or partial, while failures in the top-level
 * fields propagate to the caller.
 */
package com.ralvadex.netlib.netModel;

import android.util.Base64;

import com.ralvadex.commonlib.json.JsonUtils;
import com.ralvadex.netlib.model.AboutQuestModel;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class GetAboutQuestModel {

    /**
     * This list is shared by getAboutQuestList and getModel. Each call to getAboutQuestList
     * appends to it, so calling it again with the same map duplicates the entries.
     */
    private ArrayList<AboutQuestModel> mModelList = new ArrayList<AboutQuestModel>();

    private final static String QUESTIONABOUTLIST = "QuestionAboutList";
    private final static String ABOUTQUESTIONLIST = "AboutQuestionList";
    private final static String QOID = "qoid";//试驾车联合答文章id
    private final static String TITLE = "title";//试驾车联合答文章名称
    private final static String REPLYCOUNT = "replycount";//文章回复数
    private final static String ISSOLVE = "issolve";//是否解决
    private final static String LASTMODIFYTIME = "lastmodifytime";//问题最后编辑时间
    private final static String CREATETIME = "createtime";//问题创建时间
    private final static String LASTREPLYTIME = "lastreplytime";//最后回复时间
    private final static String BODY = "body";//回复内容
    private final static String BRANDNAME = "brandname";//品牌名称
    private final static String BRANDSPELL = "brandspell";//品牌拼音
    private final static String CATEGORIES = "categories";//车系名称
    private final static String CATESPELL = "catespell";//车系拼音
    private final static String CHANNEL_ID = "channel_Id";//频道Id

    public final static int STATUS_SOLVE = 1;//已解决
    public final static int STATUS_UN_SOLVE = 0;//未解决
    public final static int STATUS_ALL = -1;//全部

    private final static String NAME = "Name";//回答问题人名称
    private final static String MY_REPLYCOUNT = "ReplyCount";//回复总数
    private final static String MY_BODY =  "Body";//回复内容
    private String mUserName = "";
    private String mReplyCount = "";
    private String mBody = "";

    public GetAboutQuestModel(Map<String, Object> resultMap) {
        getAboutQuestList(resultMap);
        // Missing keys become the text "null" through String.valueOf.
        mUserName = String.valueOf(resultMap.get(NAME));
        mReplyCount = String.valueOf(resultMap.get(MY_REPLYCOUNT));
        String body = String.valueOf(resultMap.get(MY_BODY));
        // The body is Base64 text whose bytes are decoded with the platform default charset. A
        // decode error here is not caught, so it leaves the constructor.
        mBody = new String(Base64.decode(body, Base64.DEFAULT));
    }

    /**
     * Copies one question entry into the given model and stores most values as text. The title and
     * body are Base64-decoded. The issolve value must be an integer string, where non-zero means
     * true; otherwise Integer.valueOf throws a NumberFormatException, which this method does not
     * catch.
     */
    public static void convertToNewsModel(Map<String, Object> map, AboutQuestModel question) {
        String qoid = String.valueOf(map.get(QOID));
        question.setQoid(qoid);
        String title = String.valueOf(map.get(TITLE));
        title = new String(Base64.decode(title, Base64.DEFAULT));
        question.setTitle(title);
        String replycount = String.valueOf(map.get(REPLYCOUNT));
        question.setReplycount(replycount);
        String issolve = String.valueOf(map.get(ISSOLVE));
        question.setIssolve(Integer.valueOf(issolve) != 0);
        String lastmodifytime = String.valueOf(map.get(LASTMODIFYTIME));
        question.setLastmodifytime(lastmodifytime);
        String createtime = String.valueOf(map.get(CREATETIME));
        question.setCreatetime(createtime);
        String lastreplytime = String.valueOf(map.get(LASTREPLYTIME));
        question.setLastreplytime(lastreplytime);
        String body = String.valueOf(map.get(BODY));
        body = new String(Base64.decode(body, Base64.DEFAULT));
        question.setBody(body);
        String brandname = String.valueOf(map.get(BRANDNAME));
        question.setBrandname(brandname);
        String brandspell = String.valueOf(map.get(BRANDSPELL));
        question.setBrandspell(brandspell);
        String categories = String.valueOf(map.get(CATEGORIES));
        question.setCategories(categories);
        String catespell = String.valueOf(map.get(CATESPELL));
        question.setCatespell(catespell);
        String channelId = String.valueOf(map.get(CHANNEL_ID));
        question.setChannel_Id(channelId);
    }

    public ArrayList<AboutQuestModel> getAboutQuestList(Map<String, Object> resultMap) {

        try {
            // This entry is itself a JSON document stored as a string, so it is parsed a second
            // time.
            String xml = String.valueOf(resultMap.get(QUESTIONABOUTLIST));
            Map<String, Object> dataMap = (Map<String, Object>) JsonUtils.parser(new StringReader(xml));
            //使用QuestionAboutList下的AboutQuestionList信息
            Collection<Map<String, Object>> collectionList = (Collection<Map<String, Object>>) dataMap.get(ABOUTQUESTIONLIST);
            // A missing AboutQuestionList makes this loop throw. The catch below then ends parsing
            // but keeps the entries already added.
            for (Map<String, Object> map : collectionList) {
                AboutQuestModel question =  new AboutQuestModel();
                convertToNewsModel(map, question);
                mModelList.add(question);
            }
        } catch (Exception e) {

        }
        // Returns the same list object that the field holds, not a copy.
        return mModelList;
    }

    public ArrayList<AboutQuestModel> getModel() {
        return mModelList;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getReplyCount() {
        return mReplyCount;
    }

    public void setReplyCount(String mReplyCount) {
        this.mReplyCount = mReplyCount;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String mBody) {
        this.mBody = mBody;
    }
}
