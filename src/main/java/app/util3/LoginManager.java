/*
 * Keeps the signed-in session in PrefsStore, starts login screens, announces login and logout
 * through EventBus Message events, and wraps UMShareAPI for third-party sign-in. Session writes
 * form a chain: saveFullUserProfile calls saveUserProfile, which calls saveSessionWithToken, which
 * calls saveSession, each adding more fields. The start methods set the static loginPending flag
 * and ask SytaRexManager to pre-login. Its callback reaches one of the on-result methods, which
 * clears the flag and opens either the one-sign screen or NewLoginActivity depending on isReady.
 * The static shareApi is created lazily by initShareApi and shared by the OAuth helpers.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import app.prefs.PrefsStore;
import app.util4.CipherUtils;
import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.velvelix.stc.StcVelvelix;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.bean.MessageBean;
import com.lorvalix.app.ui.login.NewLoginActivity;
import com.lorvalix.app.ui.login.OneSignLoginActivity;
import com.lorvalix.app.ui.login.OneSignLoginDialog;
import com.lorvalix.app.ui.login.YinXinWebCookieManager;
import com.lorvalix.app.widget.MapUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import sytarex.LoginResultModel;
import sytarex.SytaRexManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录管理类
 */
public class LoginManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 友盟分享与授权API
    public static UMShareAPI shareApi;

    // 是否正在登录
    public static boolean loginPending;

    /**
     * 保存认证信息
     */
    public static void saveSession(String userId, String token) {
        // The token is written twice, as the third argument of saveLoginInfo and through
        // saveAppUk; the middle argument of saveLoginInfo is always an empty string here.
        if (PatchProxy.proxy(new Object[]{userId, token}, null, changeQuickRedirect, true, 10398, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        PrefsStore.saveLoginInfo(userId, "", token);
        PrefsStore.saveAppUk(token);
    }

    public static void saveSessionWithToken(String userId, String token, String avatarUrl) {
        if (PatchProxy.proxy(new Object[]{userId, token, avatarUrl}, null, changeQuickRedirect, true, 10399, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The session is saved first and the avatar URL after it; a null avatarUrl is passed to
        // PrefsStore as it is.
        saveSession(userId, token);
        PrefsStore.saveUserHeader(avatarUrl);
    }

    /**
     * 保存用户信息
     */
    public static void saveUserProfile(String appUk, String appToken, String appHeader, String mobile) {
        if (PatchProxy.proxy(new Object[]{appUk, appToken, appHeader, mobile}, null, changeQuickRedirect, true, 10400, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Session and avatar are saved before the mobile; an empty or null mobile stores nothing,
        // leaving any mobile saved earlier in place.
        saveSessionWithToken(appUk, appToken, appHeader);
        if (!TextUtils.isEmpty(mobile)) {
            // A value that passes AppUtils.isMobileNumber is stored as given in both places, and
            // the return skips the decoding branch.
            if (AppUtils.isMobileNumber(mobile)) {
                PrefsStore.saveUserMobile(mobile);
                PrefsStore.saveConfigString("user_mobile", mobile);
                return;
            }
            // Anything else is passed through CipherUtils.decryptBase64 and the decoded value is
            // stored; the decode runs separately for each of the two stores.
            PrefsStore.saveUserMobile(CipherUtils.decryptBase64(mobile));
            PrefsStore.saveConfigString("user_mobile", CipherUtils.decryptBase64(mobile));
        }
    }

    /**
     * 保存完整的用户信息
     */
    public static void saveFullUserProfile(String appUserId, String appToken, String appHeader, String appPhone, String newCarOrderUrl, String usedCarOrderUrl) {
        if (PatchProxy.proxy(new Object[]{appUserId, appToken, appHeader, appPhone, newCarOrderUrl, usedCarOrderUrl}, null, changeQuickRedirect, true, 10401, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The order URLs are saved only after the whole profile chain has run.
        saveUserProfile(appUserId, appToken, appHeader, appPhone);
        PrefsStore.saveNewcarOrderUrl(newCarOrderUrl);
        PrefsStore.saveUsedcarOrderUrl(usedCarOrderUrl);
    }

    /**
     * 通过EventBus发送what为2的事件，arg1为请求码
     */
    public static void postLoginStatus(int requestCode) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode)}, null, changeQuickRedirect, true, 10406, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Message.obtain takes a pooled Message; what 2 with arg1 set to requestCode is the same
        // event onLoginDialogEventResult posts when isReady is false.
        Message event = Message.obtain();
        event.what = 2;
        event.arg1 = requestCode;
        EventBus.getDefault().post(event);
    }

    /**
     * 发送消息事件
     */
    public static void postMessageEvent(long messageId, String messageContent, int messageType) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(messageId), messageContent, Integer.valueOf(messageType)}, null, changeQuickRedirect, true, 10405, new Class[]{Long.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Message event = Message.obtain();
        event.what = 1;
        event.arg1 = messageType;
        // A null content becomes "" before the MessageBean is built; arg1 carries messageType so
        // subscribers can filter without unpacking obj.
        if (messageContent == null) {
            messageContent = "";
        }
        event.obj = new MessageBean(messageId, messageContent, messageType);
        EventBus.getDefault().post(event);
    }

    /**
     * 检查微信是否安装
     */
    public static boolean isWeixinInstalled(Activity activity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 10390, new Class[]{Activity.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // initShareApi runs first so shareApi is non-null for the install check.
        initShareApi(activity);
        return shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN);
    }

    public static boolean isLoggedIn() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10397, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Both the stored user name and app_uk must be non-empty; if either is missing, the user
        // counts as logged out.
        String appUk = (String) PrefsStore.getLoginInfoMap().get("app_uk");
        return (TextUtils.isEmpty(PrefsStore.getUserName()) || TextUtils.isEmpty(appUk)) ? false : true;
    }

    public static void initShareApi(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 10389, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the first Activity passed in creates the instance; later calls keep the existing
        // one.
        if (shareApi == null) {
            shareApi = UMShareAPI.get(activity);
        }
    }

    /**
     * 启动登录Activity
     */
    public static void startLoginActivity(Activity activity, int requestCode) {
        if (PatchProxy.proxy(new Object[]{activity, Integer.valueOf(requestCode)}, null, changeQuickRedirect, true, 10407, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing happens while another login start is pending or the user is logged in. Only the
        // on-result callbacks clear loginPending, so every start method that checks the flag does
        // nothing until preLoginWithCallback calls back.
        if (!loginPending && !isLoggedIn()) {
            loginPending = true;
            SytaRexManager.INSTANCE.preLoginWithCallback((isReady, errorMsg, errorCode, loginResult) ->
                    onOneSignLoginResult(activity, requestCode, isReady, errorMsg, errorCode, loginResult));
        }
    }

    public static void startLoginActivityWithUrl(Activity activity, String url, int requestCode) {
        if (PatchProxy.proxy(new Object[]{activity, url, Integer.valueOf(requestCode)}, null, changeQuickRedirect, true, 10408, new Class[]{Activity.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!loginPending && !isLoggedIn()) {
            loginPending = true;
            SytaRexManager.INSTANCE.preLoginWithCallback((isReady, errorMsg, errorCode, loginResult) ->
                    onOneSignLoginResultWithUrl(activity, requestCode, url, isReady, errorMsg, errorCode, loginResult));
        }
    }

    public static void startLoginDialog(Activity activity, int requestCode) {
        if (PatchProxy.proxy(new Object[]{activity, Integer.valueOf(requestCode)}, null, changeQuickRedirect, true, 10410, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike startLoginActivity, this does not check isLoggedIn, so the dialog flow can also
        // start for a signed-in user.
        if (!loginPending) {
            loginPending = true;
            SytaRexManager.INSTANCE.preLoginWithCallback((isReady, errorMsg, errorCode, loginResult) ->
                    onLoginDialogResult(activity, requestCode, isReady, errorMsg, errorCode, loginResult));
        }
    }

    public static void startLoginWithParams(Context context, int requestCode, String userId, String token) {
        if (PatchProxy.proxy(new Object[]{context, Integer.valueOf(requestCode), userId, token}, null, changeQuickRedirect, true, 10409, new Class[]{Context.class, Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!loginPending && !isLoggedIn()) {
            loginPending = true;
            SytaRexManager.INSTANCE.preLoginWithCallback((isReady, errorMsg, errorCode, loginResult) ->
                    onLoginResultWithParams(context, requestCode, userId, token, isReady, errorMsg, errorCode, loginResult));
        }
    }

    public static void startLoginDialogForResult(Activity activity, int requestCode) {
        if (PatchProxy.proxy(new Object[]{activity, Integer.valueOf(requestCode)}, null, changeQuickRedirect, true, 10411, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same pending guard as startLoginDialog, without the isLoggedIn check; the two differ
        // only in their fallback in the callback.
        if (!loginPending) {
            loginPending = true;
            SytaRexManager.INSTANCE.preLoginWithCallback((isReady, errorMsg, errorCode, loginResult) ->
                    onLoginDialogEventResult(activity, requestCode, isReady, errorMsg, errorCode, loginResult));
        }
    }

    /**
     * 检查支付宝是否安装
     */
    public static boolean isAlipayInstalled(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10393, new Class[]{Context.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Asks MapUtil whether one fixed package name is installed.
        return MapUtil.INSTANCE.isAppInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean openUrl(Context context, String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, url}, null, changeQuickRedirect, true, 10413, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // A null from resolveActivity means no app handles the VIEW intent; returning false here
        // means startActivity is never called with no target.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    public static void onOneSignLoginResult(Activity activity, int requestCode, boolean isReady, String errorMsg, Integer errorCode, LoginResultModel loginResult) {
        if (PatchProxy.proxy(new Object[]{activity, Integer.valueOf(requestCode), Byte.valueOf(isReady ? (byte) 1 : 0), errorMsg, errorCode, loginResult}, null, changeQuickRedirect, true, 10418, new Class[]{Activity.class, Integer.TYPE, Boolean.TYPE, String.class, Integer.class, LoginResultModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing the flag first lets the start methods run again whichever branch follows.
        // errorMsg, errorCode and loginResult are not read; isReady alone picks the screen.
        loginPending = false;
        if (isReady) {
            OneSignLoginActivity.Companion.start(activity, requestCode, null, null, null);
        } else {
            NewLoginActivity.openActivity(activity, null, requestCode);
        }
    }

    public static void onOneSignLoginResultWithUrl(Activity activity, int requestCode, String url, boolean isReady, String errorMsg, Integer errorCode, LoginResultModel loginResult) {
        if (PatchProxy.proxy(new Object[]{activity, Integer.valueOf(requestCode), url, Byte.valueOf(isReady ? (byte) 1 : 0), errorMsg, errorCode, loginResult}, null, changeQuickRedirect, true, 10417, new Class[]{Activity.class, Integer.TYPE, String.class, Boolean.TYPE, String.class, Integer.class, LoginResultModel.class}, Void.TYPE).isSupported) {
            return;
        }
        loginPending = false;
        // The url is passed on to whichever screen opens.
        if (isReady) {
            OneSignLoginActivity.Companion.start(activity, requestCode, null, null, url);
        } else {
            NewLoginActivity.openActivity(activity, url, requestCode);
        }
    }

    public static void onLoginDialogResult(Activity activity, int requestCode, boolean isReady, String errorMsg, Integer errorCode, LoginResultModel loginResult) {
        if (PatchProxy.proxy(new Object[]{activity, Integer.valueOf(requestCode), Byte.valueOf(isReady ? (byte) 1 : 0), errorMsg, errorCode, loginResult}, null, changeQuickRedirect, true, 10415, new Class[]{Activity.class, Integer.TYPE, Boolean.TYPE, String.class, Integer.class, LoginResultModel.class}, Void.TYPE).isSupported) {
            return;
        }
        loginPending = false;
        if (isReady) {
            OneSignLoginDialog.OneSignLoginLauncher.startDialog(activity, requestCode);
        } else {
            NewLoginActivity.openActivity(activity, null, requestCode);
        }
    }

    public static void onLoginResultWithParams(Context context, int requestCode, String userId, String token, boolean isReady, String errorMsg, Integer errorCode, LoginResultModel loginResult) {
        if (PatchProxy.proxy(new Object[]{context, Integer.valueOf(requestCode), userId, token, Byte.valueOf(isReady ? (byte) 1 : 0), errorMsg, errorCode, loginResult}, null, changeQuickRedirect, true, 10416, new Class[]{Context.class, Integer.TYPE, String.class, String.class, Boolean.TYPE, String.class, Integer.class, LoginResultModel.class}, Void.TYPE).isSupported) {
            return;
        }
        loginPending = false;
        // The fallback uses the NewLoginActivity overload that takes userId and token, and
        // requestCode is not passed to it.
        if (isReady) {
            OneSignLoginActivity.Companion.start(context, requestCode, userId, token, null);
        } else {
            NewLoginActivity.openActivity(context, userId, token);
        }
    }

    public static void onLoginDialogEventResult(Activity activity, int requestCode, boolean isReady, String errorMsg, Integer errorCode, LoginResultModel loginResult) {
        if (PatchProxy.proxy(new Object[]{activity, Integer.valueOf(requestCode), Byte.valueOf(isReady ? (byte) 1 : 0), errorMsg, errorCode, loginResult}, null, changeQuickRedirect, true, 10414, new Class[]{Activity.class, Integer.TYPE, Boolean.TYPE, String.class, Integer.class, LoginResultModel.class}, Void.TYPE).isSupported) {
            return;
        }
        loginPending = false;
        // If isReady is false, no screen opens; a what 2 event with requestCode is posted instead,
        // as postLoginStatus does.
        if (isReady) {
            OneSignLoginDialog.OneSignLoginLauncher.startDialog(activity, requestCode);
            return;
        }
        Message event = Message.obtain();
        event.what = 2;
        event.arg1 = requestCode;
        EventBus.getDefault().post(event);
    }

    /**
     * 登出
     */
    public static void logout(Activity activity, UMAuthListener listener) {
        if (PatchProxy.proxy(new Object[]{activity, listener}, null, changeQuickRedirect, true, 10403, new Class[]{Activity.class, UMAuthListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The stored login info, app uk, clue phone and mobile are all reset before any event is
        // posted, so subscribers already see the cleared values.
        PrefsStore.clearLoginInfo();
        PrefsStore.saveAppUk("");
        PrefsStore.saveConfigString("clue_phone", "");
        PrefsStore.saveUserMobile("");
        // shareApi must exist before the isAuthorize checks in the try block.
        initShareApi(activity);
        // Third-party OAuth is revoked only when a listener is given. SDK exceptions are swallowed
        // so that the events, cookie clearing and StcVelvelix logout below still run.
        if (listener != null) {
            try {
                if (shareApi.isAuthorize(activity, SHARE_MEDIA.SINA)) {
                    shareApi.deleteOauth(activity, SHARE_MEDIA.SINA, listener);
                }
                if (shareApi.isAuthorize(activity, SHARE_MEDIA.QQ)) {
                    shareApi.deleteOauth(activity, SHARE_MEDIA.QQ, listener);
                }
                if (shareApi.isAuthorize(activity, SHARE_MEDIA.WEIXIN)) {
                    shareApi.deleteOauth(activity, SHARE_MEDIA.WEIXIN, listener);
                }
            } catch (Exception e) {
            }
        }
        // Two events follow, what 1017 here and then what 108 from postLogoutEvent; cookies and
        // the StcVelvelix session are cleared only after both are posted.
        Message event = Message.obtain();
        event.what = 1017;
        EventBus.getDefault().post(event);
        postLogoutEvent();
        // 清除数据
        YinXinWebCookieManager.clearAllCookies(activity);
        // 清除会话
        StcVelvelix.logOut(activity);
    }

    /**
     * 微信登录
     */
    public static void loginWithWeixin(Activity activity, UMAuthListener listener) {
        if (PatchProxy.proxy(new Object[]{activity, listener}, null, changeQuickRedirect, true, 10391, new Class[]{Activity.class, UMAuthListener.class}, Void.TYPE).isSupported) {
            return;
        }
        initShareApi(activity);
        // If the client is missing, the user sees a toast and listener gets no callback from this
        // method; otherwise the OAuth result is delivered to listener.
        if (!shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showToast("请安装微信客户端后重试");
        } else {
            shareApi.doOauthVerify(activity, SHARE_MEDIA.WEIXIN, listener);
        }
    }

    public static void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, null, changeQuickRedirect, true, 10396, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
        if (!proxy.isSupported) {
            // Activity results go to shareApi and are ignored until initShareApi has created it.
            if (shareApi != null) {
                shareApi.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 发送登出事件
     */
    public static void postLogoutEvent() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10404, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // what 108 marks logout; logout posts it right after the what 1017 event.
        Message event = Message.obtain();
        event.what = 108;
        EventBus.getDefault().post(event);
    }

    public static void loginWithSignInData(Context context, SignInByCodeModel.Data data) {
        if (PatchProxy.proxy(new Object[]{context, data}, null, changeQuickRedirect, true, 10402, new Class[]{Context.class, SignInByCodeModel.Data.class}, Void.TYPE).isSupported) {
            return;
        }
        // The positions matter: username is stored as the user id passed to saveLoginInfo, and
        // appUK as the token/app uk. getUserId is saved separately afterwards. The profile is
        // written before StcVelvelix.login is called.
        saveFullUserProfile(data.getUsername(), data.getAppUK(), data.getPhotograph(), data.getMobile(), data.getNewCarOrderUrl(), data.UsedCarOrderUrl);
        // saveDuibaUrl and saveUserId run before StcVelvelix.login receives the same user id.
        PrefsStore.saveDuibaUrl(data.getDuiBaUrl());
        PrefsStore.saveUserId(data.getUserId());
        StcVelvelix.login(context, data.getUserId());
        // home_coupon_id is written only for a non-empty value, so an earlier value survives a
        // login that carries none.
        if (!TextUtils.isEmpty(data.getActiveIds())) {
            PrefsStore.saveConfigString("home_coupon_id", data.getActiveIds());
        }
    }

    public static void fetchPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (PatchProxy.proxy(new Object[]{activity, platform, listener}, null, changeQuickRedirect, true, 10394, new Class[]{Activity.class, SHARE_MEDIA.class, UMAuthListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses shareApi directly, so an earlier call that runs initShareApi, such as
        // isWeixinInstalled or loginWithWeixin, is required; otherwise shareApi is still null
        // here.
        shareApi.getPlatformInfo(activity, platform, listener);
    }
}
