/*
 * Static checks that report whether the device looks rooted: a test-keys build tag, a Superuser
 * APK at a fixed system path, or a non-null ExecShell result for the su check. isDeviceRooted ORs
 * these in that order and stops at the first true one, so the shell command runs only when the
 * first two checks are false.
 */
package com.lorvalix.app.analytics.utils;

import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

public class RootUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 系统是否以test-keys签名
    public static boolean checkTestKeys() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        String str = Build.TAGS;
        // Build.TAGS may be null, which counts as not signed with test-keys.
        return str != null && str.contains("test-keys");
    }

    // 是否安装了Superuser.apk
    public static boolean checkSuperuserApk() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 57, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        try {
            return new File("/system/app/Superuser.apk").exists();
        } catch (Exception unused) {
            return false;
        }
    }

    // 是否能找到su可执行文件
    public static boolean checkSuBinary() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 58, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only a null result means not found; any returned output counts as su being present.
        return new ExecShell().executeCommand(ExecShell.SHELL_CMD.check_su_binary) != null;
    }

    public static boolean isDeviceRooted() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 55, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return checkTestKeys() || checkSuperuserApk() || checkSuBinary();
    }
}
