package app.startup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvalix.base_cyderix.BaseApplication;

import java.util.Arrays;
import java.util.List;

/**
 * Shared pieces of the start-up tasks.
 */
public final class AppInitHelper {

    private AppInitHelper() {
    }

    /**
     * The request paths (as EncryptRequestInterceptor sees them, url.encodedPath) whose bodies EncryptManager encrypts: the
     * sign-in, SMS code and password requests, which carry phone numbers, codes and passwords.
     */
    public static List<String> getLoginWhiteList() {
        return Arrays.asList(
                "/c-appapi/GetMobileCode",
                "/c-appapi/LoginOnlyCheckCode",
                "/c-appapi/SignInByCode",
                "/c-appapi/SignInByPwd",
                "/c-appapi/SignInByThirdParty",
                "/c-appapi/v2/SignInByOneKey",
                "/c-appapi/BindMobileNumber",
                "/c-appapi/SetPassword");
    }

    /**
     * Step "3" runs this before MMKV: the router the app finds its local services with
     * (ActivityTracker.getInstance().build("/db/footerPrint").navigation() and the like).
     */
    public static void initCommonSdks() {
        ARouter.init(BaseApplication.getInstance());
        ARouter.getInstance().addRouteGroup(new DbRouteGroup());
    }

    /**
     * Step "11". The statistics SDKs start elsewhere: Umeng from the application's onCreate, the
     * app's own analytics (StcVelvelix) on first use and its super properties once the user agrees
     * to the privacy terms, so nothing is left to do at this step.
     */
    public static void initStatisticsSdk() {
    }
}
