/*
 * Startup task named "3" that runs AppInitHelper.initCommonSdks() and then initialises MMKV with
 * the application context, printing failures instead of rethrowing them.
 */
package app.startup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mmkv.MMKV;
import com.lorvalix.base_cyderix.BaseApplication;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import v4.AppTask;

/**
 * 三级启动，本地数据持久化框架初始化
 */
@StabilityInferred(parameters = 0)
public final class MmkvInitTask extends AppTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final MmkvInitTask.Companion companion = new MmkvInitTask.Companion((DefaultConstructorMarker)null);

    @Override
    public void run(@NotNull String name) {
        // When the patch proxy reports a supported patch, neither step runs.
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 3219, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");

        // Each call has its own try, so if initCommonSdks throws, MMKV.initialize still runs and
        // the error is only printed.
        try {
            AppInitHelper.initCommonSdks();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Uses BaseApplication.mContext as the storage context; any exception it throws is
            // printed and the task still completes normally.
            MMKV.initialize(BaseApplication.mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public MmkvInitTask() {
        // Name "3" is the key TaskFactory maps to this class; the second argument is true, as for
        // tasks "5" and "11", while "1" and "4" pass false.
        super("3", true);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
