/*
 * Funnels URL opening through one path: a blank URL is ignored, UrlRouter.handleUrl gets the first
 * chance to consume it, and anything left opens in WebContainerActivity when the URL's
 * isFullScreen query parameter is 1, otherwise in CommonWebViewActivity. The variants differ in
 * where the source page id comes from, the URL's pageId parameter, a caller value or the analytics
 * referrer, and in which extra options they pass; openUrl and openPromoUrl only build arguments
 * for openWebPage.
 */
package app.util3;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.webview.CommonWebViewActivity;
import com.lorvalix.app.webview.WebContainerActivity;

import app.util4.NumberUtils;

/**
 * 封装页面跳转
 * 收口跳转逻辑，提供专门的页面跳转工具类
 */
public class WebNavigator {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 根据路由跳转到指定web页面
     */
    public static void openWebPage(String url, Context mContext, String position, VehicleDetailsModel.Data mData) {
        if (PatchProxy.proxy(new Object[]{url, mContext, position, mData}, null, changeQuickRedirect, true, 10722, new Class[]{String.class, Context.class, String.class, VehicleDetailsModel.Data.class}, Void.TYPE).isSupported) {
            return;
        }
        if (NumberUtils.isBlankOrNull(url))
            return;
        //已被路由处理的url不再打开web页
        if (UrlRouter.handleUrl(url, mContext)) {
            return;
        }
        Uri uri = Uri.parse(url);
        // A missing isFullScreen reads as null, which equalsIgnoreCase treats as not equal, so
        // such URLs open in CommonWebViewActivity; a non-hierarchical URI makes getQueryParameter
        // throw UnsupportedOperationException.
        String isFullScreen = uri.getQueryParameter("isFullScreen");
        String from_page_id = uri.getQueryParameter("pageId");
        int from_page_id_int = 0;
        //超链接没有配置pageId时使用统计管理器中的页面id
        if (TextUtils.isEmpty(from_page_id)) {
            from_page_id = YCAnalysisManager.getInstance().getReferrer();
        }
        if (!TextUtils.isEmpty(from_page_id)) {
            // A page id that is not a number is printed and leaves the id at 0, so pageId=abc
            // gives 0 while pageId=12 gives 12.
            try {
                from_page_id_int = Integer.parseInt(from_page_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("1".equalsIgnoreCase(isFullScreen)) {
            WebContainerActivity.start(mContext, url, from_page_id_int, "", true, mData);
        } else {
            // position reaches only this branch, with refresh false and disableShare 0.
            CommonWebViewActivity.startActivityByTitle(mContext, url, position, false, mData, from_page_id_int, 0);
        }
    }

    /**
     * 按指定参数打开web页面
     */
    public static void openWebPageWithOptions(String url, Context mContext, boolean isReFresh, VehicleDetailsModel.Data mData, int from_page_id, int disableShare) {
        if (PatchProxy.proxy(new Object[]{url, mContext, new Byte(isReFresh ? (byte) 1 : (byte) 0), mData, new Integer(from_page_id), new Integer(disableShare)}, null, changeQuickRedirect, true, 10720, new Class[]{String.class, Context.class, Boolean.TYPE, VehicleDetailsModel.Data.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (NumberUtils.isBlankOrNull(url))
            return;
        //已被路由处理的url不再打开web页
        if (UrlRouter.handleUrl(url, mContext)) {
            return;
        }
        // Unlike openWebPage, no page id is read from the URL or the referrer; from_page_id is
        // used as given.
        Uri uri = Uri.parse(url);
        String isFullScreen = uri.getQueryParameter("isFullScreen");
        if ("1".equalsIgnoreCase(isFullScreen)) {
            // The full-screen branch takes neither isReFresh nor disableShare, so those options
            // affect only CommonWebViewActivity.
            WebContainerActivity.start(mContext, url, from_page_id, "", true, mData);
        } else {
            CommonWebViewActivity.startActivityByTitle(mContext, url, null, isReFresh, mData, from_page_id, disableShare);
        }
    }

    /**
     * 根据路由跳转到指定web页面
     */
    public static void openWebPageWithPageId(String url, Context mContext, String position, String pageId) {
        if (PatchProxy.proxy(new Object[]{url, mContext, position, pageId}, null, changeQuickRedirect, true, 10721, new Class[]{String.class, Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (NumberUtils.isBlankOrNull(url))
            return;
        //已被路由处理的url不再打开web页
        if (UrlRouter.handleUrl(url, mContext)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String isFullScreen = uri.getQueryParameter("isFullScreen");
        // The pageId argument takes the place of the URL's own pageId parameter, which is never
        // read here; the referrer is still the fallback.
        String from_page_id = pageId;
        int from_page_id_int = 0;
        //没有传入pageId时使用统计管理器中的页面id
        if (TextUtils.isEmpty(from_page_id)) {
            from_page_id = YCAnalysisManager.getInstance().getReferrer();
        }
        if (!TextUtils.isEmpty(from_page_id)) {
            try {
                from_page_id_int = Integer.parseInt(from_page_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("1".equalsIgnoreCase(isFullScreen)) {
            // No vehicle data is passed on either branch.
            WebContainerActivity.start(mContext, url, from_page_id_int, "", true, null);
        } else {
            CommonWebViewActivity.startActivityByTitle(mContext, url, position, false, null, from_page_id_int, 0);
        }
    }

    /**
     * 根据路由跳转到指定web页面
     */
    public static void openUrl(String url, Context context) {
        if (PatchProxy.proxy(new Object[]{url, context}, null, changeQuickRedirect, true, 10718, new Class[]{String.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same as openWebPage with no position and no vehicle data.
        openWebPage(url, context, null, null);
    }

    /**
     * 处理promotion
     */
    public static void openPromoUrl(String url, String pfrom_id, String promotion_id, Context mContext) {
        if (PatchProxy.proxy(new Object[]{url, pfrom_id, promotion_id, mContext}, null, changeQuickRedirect, true, 10719, new Class[]{String.class, String.class, String.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The ids are joined with & and not encoded, so they arrive as query parameters only when
        // url already contains a ?, and a null id becomes the text null. The combined string is
        // never blank, so an empty url passes openWebPage's blank check.
        openWebPage(url + "&pfrom_id=" + pfrom_id + "&promotion_id=" + promotion_id, mContext, null, null);
    }
}
