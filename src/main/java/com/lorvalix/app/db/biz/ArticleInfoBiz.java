/*
 * Keeps article collect and read records in the db_ucar_article table through an ArticleInfoDao,
 * with rows matched by aid and filtered by the is_collect or is_readed column. Lookups run from
 * hasCollect/hasReaded to getCollectArticleInfo/getReadedArticleInfo, which take the first row of
 * queryCollectArticleInfo/queryReadedArticleInfo, which in turn run a parameterised select on the
 * DAO. Writes call the DAO's add, update or delete per article and turn an exception into a
 * printed stack trace and a -1 or last-known result. Every public method is synchronized on the
 * instance, and each first defers to PatchProxy, returning its result when the call is supported.
 */
package com.lorvalix.app.db.biz;

import com.ralvadex.netlib.model.SenseArticleModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.dao.ArticleInfoDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章收藏与阅读记录业务类
 */

public class ArticleInfoBiz {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each ArticleInfoBiz owns its own DAO. The synchronized methods lock only that instance, so
     * separate instances do not serialise each other.
     */
    private final ArticleInfoDao articleDao = new ArticleInfoDao();

    public ArticleInfoBiz() {
    }

    /**
     * Returns the DAO's result, or -1 when addArticleInfo throws. The exception is printed, not
     * rethrown.
     */
    public synchronized long addOrUpdateArticleInfo(SenseArticleModel articleInfo) {
        long result = -1;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{articleInfo}, this, changeQuickRedirect, false, 2463, new Class[]{SenseArticleModel.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        try {
            result = articleDao.addArticleInfo(articleInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public synchronized void batchDeleteArticleInfo(List<String> aids) {
        if (PatchProxy.proxy(new Object[]{aids}, this, changeQuickRedirect, false, 2464, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list is a no-op.
        if (aids == null || aids.size() <= 0) {
            return;
        }
        // deleteArticleInfo catches its own exceptions, so one failing aid does not stop the rest,
        // and the per-id results are dropped. Calling it while this lock is held works because
        // Java monitors are reentrant.
        for (String aid : aids) {
            deleteArticleInfo(aid);
        }
    }

    public synchronized long deleteArticleInfo(String aid) {
        long result = -1;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aid}, this, changeQuickRedirect, false, 2465, new Class[]{String.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        try {
            result = articleDao.delArticleInfo(aid);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public synchronized SenseArticleModel getCollectArticleInfo(String aid) {
        SenseArticleModel article = null;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aid}, this, changeQuickRedirect, false, 2456, new Class[]{String.class}, SenseArticleModel.class);
        if (proxyResult.isSupported) {
            return (SenseArticleModel) proxyResult.result;
        }
        // queryCollectArticleInfo returns null for a null or empty aid, so both that case and a
        // no-match give null here. With several matches, only the first row the DAO returns is
        // used.
        List<SenseArticleModel> articleModels = queryCollectArticleInfo(aid);
        if (articleModels != null && articleModels.size() > 0) {
            article = articleModels.get(0);
        }
        return article;
    }

    public synchronized SenseArticleModel getReadedArticleInfo(String aid) {
        SenseArticleModel article = null;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aid}, this, changeQuickRedirect, false, 2457, new Class[]{String.class}, SenseArticleModel.class);
        if (proxyResult.isSupported) {
            return (SenseArticleModel) proxyResult.result;
        }
        // Same steps as getCollectArticleInfo, but against rows with is_readed = 1.
        List<SenseArticleModel> articleModels = queryReadedArticleInfo(aid);
        if (articleModels != null && articleModels.size() > 0) {
            article = articleModels.get(0);
        }
        return article;
    }

    public synchronized boolean hasCollect(String aid) {
        boolean result = false;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aid}, this, changeQuickRedirect, false, 2454, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        SenseArticleModel article = getCollectArticleInfo(aid);
        // The query already filters on is_collect = 1, yet the model must still report
        // hasCollect() and carry a non-null aid for the result to be true.
        if (article != null && article.getAid() != null && article.hasCollect()) {
            result = true;
        }
        return result;
    }

    public synchronized boolean hasReaded(String aid) {
        boolean result = false;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aid}, this, changeQuickRedirect, false, 2455, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        SenseArticleModel article = getReadedArticleInfo(aid);
        // As in hasCollect: a matched row also needs a non-null aid and hasReaded() true.
        if (article != null && article.getAid() != null && article.hasReaded()) {
            result = true;
        }
        return result;
    }

    public synchronized List<SenseArticleModel> queryArticleList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2462, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<SenseArticleModel> mSenseArticleList = new ArrayList<>();
        // Only collected rows, newest last_modify_time first. The flag is bound as the string "1".
        String sql = "select * from db_ucar_article where is_collect = ? order by last_modify_time desc";
        String[] sqlArgs = new String[]{"1"};
        mSenseArticleList = articleDao.queryArticleList(sql, sqlArgs);
        return mSenseArticleList;
    }

    public synchronized List<SenseArticleModel> queryCollectArticleInfo(String aid) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aid}, this, changeQuickRedirect, false, 2460, new Class[]{String.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else if (aid == null || "".equals(aid)) {
            return null;
        } else {
            List<SenseArticleModel> articleModels = new ArrayList<>();
            String sql = "select * from db_ucar_article where aid = ? and is_collect = ?";
            String[] sqlArgs = new String[]{aid, "1"};
            articleModels = articleDao.queryArticleList(sql, sqlArgs);
            return articleModels;
        }
    }

    public synchronized List<SenseArticleModel> queryReadedArticleInfo(String aid) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aid}, this, changeQuickRedirect, false, 2461, new Class[]{String.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else if (aid == null || "".equals(aid)) {
            return null;
        } else {
            List<SenseArticleModel> articleModels = new ArrayList<>();
            String sql = "select * from db_ucar_article where aid = ? and is_readed = ?";
            String[] sqlArgs = new String[]{aid, "1"};
            articleModels = articleDao.queryArticleList(sql, sqlArgs);
            return articleModels;
        }
    }

    /**
     * Returns the id of the last add only, and -1 for an empty list. A null list or an exception
     * mid-way ends in the catch, so articles added before it stay added and the last successful
     * result, or -1, is returned.
     */
    public synchronized long saveArticleInfo(List<SenseArticleModel> articles) {
        long result = -1;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{articles}, this, changeQuickRedirect, false, 2458, new Class[]{List.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        try {
            for (SenseArticleModel article : articles) {
                result = articleDao.addArticleInfo(article);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public synchronized long updateArticleInfo(List<SenseArticleModel> articles) {
        long result = -1;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{articles}, this, changeQuickRedirect, false, 2459, new Class[]{List.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // Unlike saveArticleInfo, a null list is checked up front. Otherwise the last update's
        // result is returned, and -1 for an empty list.
        if (articles == null) {
            return -1;
        }
        try {
            for (SenseArticleModel article : articles) {
                result = articleDao.updateArticleInfo(article);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
