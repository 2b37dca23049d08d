/*
 * Startup task named "11" whose only work, after the patch check, is
 * AppInitHelper.initStatisticsSdk().
 */
package app.startup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import v4.AppTask;

/**
 * 十一级启动
 */
@StabilityInferred(parameters = 0)
public final class SecondaryInitTask extends AppTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final SecondaryInitTask.Companion companion = new SecondaryInitTask.Companion((DefaultConstructorMarker)null);

    @Override
    public void run(@NotNull String name) {
        // A supported patch replaces the body, and the statistics setup is skipped.
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 3220, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        // There is no try here, unlike in the MMKV task, so any exception leaves run and reaches
        // the task runner.
        AppInitHelper.initStatisticsSdk();
    }

    public SecondaryInitTask() {
        // Name "11" matches TaskFactory's key for this class.
        super("11", true);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
