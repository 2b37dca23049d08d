/*
 * Maps an activity to a page id by its concrete type. A home activity supplies its own pid, and
 * two activity types map to fixed ids. A container activity gets a fixed id only when it hosts the
 * browse-history fragment, and a web container passes its pid through only if it is one of two
 * accepted values. Every other case, including null, gives 0.
 */
package app.page;

import android.app.Activity;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.mine.history.BrowseHistoryFragment;
import com.lorvalix.app.ui.valuate.ValuateCarActivity;
import com.lorvalix.app.webview.WebContainerActivity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通用页面页码获取器
 */
public final class PageIdResolver {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int getPageId(@Nullable Activity activity) {
        Intent intent;
        ChangeQuickRedirect changeQuickRedirect = PageIdResolver.changeQuickRedirect;
        Class[] clsArr = {Activity.class};
        // The patch proxy gets the first chance to supply the result, and the type checks below
        // run only when it reports unsupported.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 3708, clsArr, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (activity instanceof HomeActivity) {
            return ((HomeActivity) activity).pid;
        }
        if (activity instanceof CarDetailContainerActivity) {
            return 44;
        }
        if (activity instanceof ValuateCarActivity) {
            return 227;
        }
        if (activity instanceof ContainerActivity) {
            intent = ((ContainerActivity) activity).getIntent();
            String fragment = intent != null ? intent.getStringExtra("fragment") : null;
            // A missing intent or fragment extra compares as an empty string, so that case falls
            // through to 0.
            if (Intrinsics.areEqual(fragment == null ? "" : fragment, BrowseHistoryFragment.class.getName())) {
                return 251;
            }
        } else {
            if (activity instanceof WebContainerActivity) {
                int mPid = ((WebContainerActivity) activity).getMPid();
                if (mPid == 356 || mPid == 568) {
                    return mPid;
                }
                return 0;
            }
        }
        return 0;
    }
}
