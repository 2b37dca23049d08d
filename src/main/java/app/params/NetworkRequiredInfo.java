/*
 * Supplies the network library with per-request context: install source, store id, current city,
 * encrypted coordinates, a debug flag and a version name. The five lookups first offer the call to
 * the patch proxy and use its result when it is supported. Otherwise they read app state from
 * stored config, the city helper and the shared config holder.
 */
package app.params;

import com.ralvadex.netlib.base.INetworkRequiredInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.base_cyderix.BaseApplication;

import app.util3.AppConfigHolder;
import app.util3.AppUtils;
import app.util3.BuyCarCity;
import app.util4.CipherUtils;
import app.prefs.PrefsStore;

public class NetworkRequiredInfo implements INetworkRequiredInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getSource() {
        // When the redirect in changeQuickRedirect supports this method, its result is returned
        // and the lookup below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return AppUtils.getSource(BaseApplication.mContext);
    }

    @Override
    public String getStoreId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Read from stored config under the key store_id.
        return PrefsStore.getConfigString("store_id");
    }

    @Override
    public String getLocationCityId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return BuyCarCity.getCurrentCityId();
    }

    @Override
    public String getLongitude() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The raw longitude goes through CipherUtils.encryptUrl before it is handed out, and
        // AppConfigHolder.instance must already be set.
        return CipherUtils.encryptUrl(AppConfigHolder.instance.getLongitude());
    }

    @Override
    public String getLatitude() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return CipherUtils.encryptUrl(AppConfigHolder.instance.getLatitude());
    }

    /**
     * isDebug and the version name skip the proxy check, so they always return these fixed values.
     */
    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getAppVersionName() {
        return "8.10.26";
    }
}
