/*
 * Builds a new startup task for each task name the anchors TaskCreator asks for. Names "1" to
 * "14", except "6", each map to their own AppTask subclass. Any other non-null name yields a
 * PlaceholderInitTask, so createTask never returns null unless a patch does. The single shared
 * instance holds no state.
 */
package app.startup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.effective.android.anchors.TaskCreator;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import v4.AppTask;

@StabilityInferred(parameters = 0)
public final class TaskFactory implements TaskCreator {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final TaskFactory instance = new TaskFactory();

    @Override
    @NotNull
    public AppTask createTask(@NotNull String taskName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{taskName}, this, changeQuickRedirect, false, 3221,
                new Class[]{String.class}, AppTask.class);
        // A supported patch's result is returned in place of the mapping.
        if (result.isSupported) {
            return (AppTask) result.result;
        }
        Intrinsics.checkNotNullParameter(taskName, "taskName");
        // Switches on hashCode and then confirms with equals, since different strings can share a
        // hash. A one-character name hashes to its char code, so "1" gives 49, while "10" gives 49
        // × 31 + 48 = 1567.
        switch(taskName.hashCode()) {
            case 49:
                if (!taskName.equals("1")) {
                    break;
                }

                // Mask 1 makes the task's onComplete null.
                return new AppInitTask((Function0)null, 1, (DefaultConstructorMarker)null);
            case 50:
                if (!taskName.equals("2")) {
                    break;
                }

                return new SmartRefreshInitTask();
            case 51:
                if (!taskName.equals("3")) {
                    break;
                }

                return new MmkvInitTask();
            case 52:
                if (!taskName.equals("4")) {
                    break;
                }

                return new ServiceInitTask();
            case 53:
                if (!taskName.equals("5")) {
                    break;
                }

                return new DbProviderInitTask();
            // Sits among the cases but only catches hashes with no case, such as 54 from "6"; it
            // breaks to the placeholder at the end.
            default:
                break;
            case 55:
                if (!taskName.equals("7")) {
                    break;
                }

                return new MapSdkInitTask();
            case 56:
                if (!taskName.equals("8")) {
                    break;
                }

                return new LevelEightInitTask();
            case 57:
                if (!taskName.equals("9")) {
                    break;
                }

                return new DbInitTask();
            case 1567:
                if (!taskName.equals("10")) {
                    break;
                }

                return new ExtraSdkInitTask();
            case 1568:
                if (!taskName.equals("11")) {
                    break;
                }

                return new SecondaryInitTask();
            case 1569:
                if (!taskName.equals("12")) {
                    break;
                }

                return new FeedbackInitTask();
            case 1570:
                if (!taskName.equals("13")) {
                    break;
                }

                return new MonitorInitTask();
            case 1571:
                if (!taskName.equals("14")) {
                    break;
                }

                return new PushInitTask();
        }

        // Reached for unknown names and for hash matches that fail the equals check.
        return new PlaceholderInitTask();
    }
}
