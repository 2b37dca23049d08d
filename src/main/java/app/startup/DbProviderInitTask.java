/*
 * Startup task named "5". After the patch check, it registers KssProvider with AbsContentProvider
 * using the application context. It then stores on BaseApplication the source value that AppUtils
 * reads from that same context.
 */
package app.startup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.db.AbsContentProvider;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.base_cyderix.BaseApplication;

import app.util3.AppUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import v4.AppTask;

/**
 * 五级启动，kss框架初始化
 */
@StabilityInferred(parameters = 0)
public final class DbProviderInitTask extends AppTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final DbProviderInitTask.Companion companion = new DbProviderInitTask.Companion((DefaultConstructorMarker)null);

    @Override
    public void run(@NotNull String name) {
        // A supported patch replaces the whole body.
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 3217, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        // Not wrapped in a try, so a failure here propagates to the task runner and the source is
        // never set.
        AbsContentProvider.init(BaseApplication.mContext, KssProvider.class);
        BaseApplication.setSource(AppUtils.getSource(BaseApplication.mContext));
    }

    public DbProviderInitTask() {
        // Name "5" is the key TaskFactory uses for this class.
        super("5", true);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
