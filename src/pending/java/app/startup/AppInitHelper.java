package app.startup;

import java.util.Arrays;
import java.util.List;

/**
 * Start-up helpers. getLoginWhiteList: the request paths (as EncryptRequestInterceptor sees them,
 * url.encodedPath) whose parameters EncryptManager encrypts — the login and account calls that
 * carry a phone number, code or password.
 */
public final class AppInitHelper {
    private AppInitHelper() {
    }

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
}
