package v4;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a startup plan. Registered ids are anchors: apply() runs them in plan order on the calling
 * thread and returns only when they are done. Other tasks run in plan order too, the async ones on
 * a background thread.
 */
public class ModuleRegistry {
    private static final String TAG = "ModuleRegistry";
    private static volatile ModuleRegistry instance;

    private final List<String> anchors = new ArrayList<>();
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private boolean debug;

    public static ModuleRegistry getInstance() {
        if (instance == null) {
            synchronized (ModuleRegistry.class) {
                if (instance == null) {
                    instance = new ModuleRegistry();
                }
            }
        }
        return instance;
    }

    public ModuleRegistry setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ModuleRegistry register(String... anchorIds) {
        anchors.addAll(Arrays.asList(anchorIds));
        return this;
    }

    public void apply(ModuleConfig config) {
        for (String id : config.getTaskIds()) {
            final AppTask task = config.getCreator().createTask(id);
            if (task.isAsync() && !anchors.contains(id)) {
                background.execute(() -> runTask(task));
            } else {
                runTask(task);
            }
        }
    }

    private void runTask(AppTask task) {
        long start = System.currentTimeMillis();
        task.run(task.getId());
        if (debug) {
            Log.d(TAG, "task " + task.getId() + " took " + (System.currentTimeMillis() - start) + " ms");
        }
    }
}
