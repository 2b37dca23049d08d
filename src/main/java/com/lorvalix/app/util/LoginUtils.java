/*
 * Login state rests on one value, the stored app uk: isLogin is true when PrefsStore holds a
 * non-empty one, the save methods write it through LoginManager with name and photo, and logout
 * blanks it. Many public methods are second names that forward to another one here. The auth
 * methods only start a UMShareAPI authorization, whose outcome reaches the caller's
 * UMAuthListener, and onActivityResult hands activity results on to UMShareAPI.
 */
package com.lorvalix.app.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvalix.base_cyderix.BaseApplication;
import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.prefs.PrefsStore;
import app.util3.LoginManager;

/**
 * The older screens' login: the signed-in user goes to the same store as the live program's
 * (LoginManager, PrefsStore), so a login on either side holds for both; third-party sign-in goes
 * through UMShareAPI.
 */
public class LoginUtils {

    /**
     * A null or empty app uk counts as logged out; no other value, such as the user id, is
     * checked.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(PrefsStore.getAppUk());
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    /** A login answer: user id, name, token, picture and mobile. */
    public static void saveLoginInfo(SignInByCodeModel.Data data) {
        // A null answer saves nothing, so whatever login was stored before stays as it was.
        if (data == null) {
            return;
        }
        // The user id is not among saveUserProfile's arguments, so it is stored separately in
        // PrefsStore.
        LoginManager.saveUserProfile(data.getUsername(), data.getAppUK(), data.getPhotograph(), data.getMobile());
        PrefsStore.saveUserId(data.getUserId());
    }

    public static void saveUserData(SignInByCodeModel.Data data) {
        saveLoginInfo(data);
    }

    /**
     * Unlike saveUserLogin, this goes through saveSessionWithToken and stores no mobile.
     */
    public static void saveLoginInfo(String userName, String appUk, String photo) {
        LoginManager.saveSessionWithToken(userName, appUk, photo);
    }

    public static void saveUserInfo(String userName, String appUk, String photo) {
        saveLoginInfo(userName, appUk, photo);
    }

    public static void saveAuthLogin(String userName, String appUk, String photo) {
        saveLoginInfo(userName, appUk, photo);
    }

    public static void saveUserLogin(String userName, String appUk, String photo, String mobile) {
        LoginManager.saveUserProfile(userName, appUk, photo, mobile);
    }

    /** Tells the screens that wait for a login (the login status event). */
    public static void notifyLoginSuccess() {
        // This class posts only this success status; no method here posts any other value.
        LoginManager.postLoginStatus(Activity.RESULT_OK);
    }

    public static void onLoginSuccess() {
        notifyLoginSuccess();
    }

    public static void logout(Activity activity, UMAuthListener listener) {
        // Writing an empty app uk after clearing makes isLogin false afterwards, whatever
        // clearLoginInfo itself removes.
        PrefsStore.clearLoginInfo();
        PrefsStore.saveAppUk("");
    }

    public static boolean isWeixinAvailable(Activity activity) {
        return LoginManager.isWeixinInstalled(activity);
    }

    public static void authWeixin(Activity activity, UMAuthListener listener) {
        UMShareAPI.get(activity).doOauthVerify(activity, SHARE_MEDIA.WEIXIN, listener);
    }

    public static void authQQ(Activity activity, UMAuthListener listener) {
        UMShareAPI.get(activity).doOauthVerify(activity, SHARE_MEDIA.QQ, listener);
    }

    public static void authWeibo(Activity activity, UMAuthListener listener) {
        UMShareAPI.get(activity).doOauthVerify(activity, SHARE_MEDIA.SINA, listener);
    }

    public static void authSina(Activity activity, UMAuthListener listener) {
        authWeibo(activity, listener);
    }

    public static void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, listener);
    }

    /**
     * Only the WeChat authorization is deleted, whichever platform the user signed in with.
     */
    public static void deleteOauth(Activity activity, UMAuthListener listener) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * Uses the application context, so it can be called without an activity at hand.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(BaseApplication.mContext).onActivityResult(requestCode, resultCode, data);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
