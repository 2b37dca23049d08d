/*
 * Startup task named "1" that sets up the app's base services in one pass. It configures the debug
 * hosts, the network layer and its host provider, the app context holder and the image loader. It
 * then sets the API client mode and initialises the encryption manager with the client's base URL.
 * The encryption manager reads ApiClient's base URL, so that step comes after the host provider
 * and mode are set. When every step finishes, the optional onComplete callback runs.
 */
package app.startup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.encryptlib.EncryptManager;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.base_cyderix.BaseApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.data.ApiHosts;
import app.debug.DebugConfig;
import app.params.NetworkRequiredInfo;
import app.rx.AppContextHolder;
import app.util3.AppConfigHolder;
import netinit.NetworkInitializer;
import network.ApiClient;
import v4.AppTask;

/**
 * 一级启动，基础属性初始化
 */
@StabilityInferred(parameters = 0)
public final class AppInitTask extends AppTask {
    /**
     * Patch hook checked at the top of run and getBaseUrl; when the proxy reports a supported
     * patch, the patched result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final AppInitTask.Companion companion = new AppInitTask.Companion((DefaultConstructorMarker)null);
    @Nullable
    public final Function0<Unit> onComplete;

    @Override
    public void run(@NotNull String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 3215, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");

        // One try wraps every step, so the first exception skips all later steps, onComplete
        // included, and is only printed.
        try {
            DebugConfig debugConfig = DebugConfig.INSTANCE;
            CyderixApplicationLike cyderixInstance = CyderixApplicationLike.getCyderixInstance();
            Intrinsics.checkNotNullExpressionValue(cyderixInstance, "getCyderixInstance()");
            ApiHosts apiHosts = ApiHosts.INSTANCE;
            String uatHost = apiHosts.getUatHost();
            String huiduHost = apiHosts.getHuiduHost();
            String proHost = apiHosts.getProHost();
            // Hands the three API hosts from ApiHosts to the debug configuration, together with
            // the application instance.
            DebugConfig.init(debugConfig, cyderixInstance, uatHost, huiduHost, proHost, false, 16, (Object)null);
            NetworkRequiredInfo networkRequiredInfo = new NetworkRequiredInfo();
            NetworkInitializer.init(networkRequiredInfo, BaseApplication.getInstance());
            // Each time ApiClient asks this provider, getBaseUrl reads the host afresh, so a later
            // change in AppConfigHolder is seen without registering again.
            ApiClient.getInstance().setHostConfigProvider(() -> AppInitTask.getBaseUrl());
            AppContextHolder.initialize(BaseApplication.mContext);
            // The older screens' image loader (universal-image-loader) is set up with the app.
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseApplication.mContext));
            ApiClient.getInstance().setMode(2);
            EncryptManager.Companion encryptCompanion = EncryptManager.Companion;
            EncryptManager encryptManager = encryptCompanion.getInstance();
            if (encryptManager != null) {
                BaseApplication baseApplication = BaseApplication.getInstance();
                Intrinsics.checkNotNullExpressionValue(baseApplication, "getInstance()");
                // Read after the host provider and mode are set, so the encryption manager gets
                // the URL ApiClient reports at that point.
                String baseUrl = ApiClient.getInstance().getBaseUrl();
                Intrinsics.checkNotNullExpressionValue(baseUrl, "getInstance().getmBaseUrl()");
                encryptManager.init(baseApplication, false, baseUrl, AppInitHelper.getLoginWhiteList());
            }

            // Fetched again rather than reusing the earlier value; openLog(false) is skipped when
            // no instance exists.
            encryptManager = encryptCompanion.getInstance();
            if (encryptManager != null) {
                encryptManager.openLog(false);
            }

            // Only reached when every step above succeeded.
            Function0<Unit> callback = this.onComplete;
            if (callback != null) {
                callback.invoke();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the patched result when a patch is supported, otherwise AppConfigHolder's
     * getTcHost() value, read on each call.
     */
    public static final String getBaseUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3216, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return AppConfigHolder.INSTANCE.getTcHost();
    }

    /**
     * Registers under the name "1", the key TaskFactory maps to this class.
     */
    public AppInitTask(@Nullable Function0<Unit> onComplete) {
        super("1", false);
        this.onComplete = onComplete;
    }

    public AppInitTask(Function0 onComplete, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 of defaultMask drops the given callback; TaskFactory passes mask 1, so the tasks
        // it builds have a null onComplete.
        this((defaultMask & 1) != 0 ? null : onComplete);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
