package v4;

import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the start-up tasks of a ModuleConfig. Tasks whose ids are registered as anchors must be
 * done before apply() returns: they run one after another, in the config's order, on the calling
 * thread. Other tasks run after them, an async one on a background thread. A task that throws is
 * logged and the next one runs.
 */
public class ModuleRegistry {
    private static final String TAG = "ModuleRegistry";
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private final Set<String> anchors = new HashSet<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean debug;

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public ModuleRegistry setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ModuleRegistry register(String... taskIds) {
        anchors.addAll(Arrays.asList(taskIds));
        return this;
    }

    public void apply(ModuleConfig config) {
        for (AppTask task : config.getTasks()) {
            if (anchors.contains(task.getId())) {
                runTask(task);
            }
        }
        for (final AppTask task : config.getTasks()) {
            if (anchors.contains(task.getId())) {
                continue;
            }
            if (task.isAsyncTask()) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        runTask(task);
                    }
                });
            } else {
                runTask(task);
            }
        }
    }

    private void runTask(AppTask task) {
        long start = System.currentTimeMillis();
        try {
            task.run(task.getId());
        } catch (Throwable t) {
            Log.e(TAG, "task " + task.getId() + " failed", t);
        }
        if (debug) {
            Log.d(TAG, "task " + task.getId() + " " + task.getClass().getSimpleName() + " took " + (System.currentTimeMillis() - start) + "ms");
        }
    }
}
