/*
 * Startup task named "4" that, after the patch check, runs CacheInitializer.INSTANCE.initialize()
 * and nothing else.
 */
package app.startup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import app.bootstrap.CacheInitializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import v4.AppTask;

/**
 * 四级启动
 */
@StabilityInferred(parameters = 0)
public final class ServiceInitTask extends AppTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final ServiceInitTask.Companion companion = new ServiceInitTask.Companion((DefaultConstructorMarker)null);

    @Override
    public void run(@NotNull String name) {
        // A supported patch replaces the body, so the cache setup does not run.
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 3218, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        // Exceptions are not caught here and propagate out of run.
        CacheInitializer.INSTANCE.initialize();
    }

    public ServiceInitTask() {
        // Name "4" is TaskFactory's key for this class; the second argument is false, as for
        // AppInitTask.
        super("4", false);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
