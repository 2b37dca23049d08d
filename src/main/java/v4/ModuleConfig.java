/*
 * Collects start-up tasks into a named list that callers cannot change: the Builder turns each
 * added id into an AppTask through its TaskCreator, in the order of add calls, and build hands
 * that list to ModuleConfig.
 */
package v4;

import com.effective.android.anchors.TaskCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named set of start-up tasks, in the order they were added, each made by the builder's
 * TaskCreator from its id.
 */
public class ModuleConfig {
    private final String name;
    private final List<AppTask> tasks;

    private ModuleConfig(String name, List<AppTask> tasks) {
        this.name = name;
        // The list is wrapped, not copied, so getTasks cannot change it, yet later additions to
        // the passed list still show through.
        this.tasks = Collections.unmodifiableList(tasks);
    }

    public String getName() {
        return name;
    }

    public List<AppTask> getTasks() {
        return tasks;
    }

    public static class Builder {
        private final String name;
        private final TaskCreator creator;
        private final List<AppTask> tasks = new ArrayList<>();

        public Builder(String name, TaskCreator creator) {
            this.name = name;
            this.creator = creator;
        }

        public Builder add(String taskName) {
            // The creator is called once per add; a repeated id is added again, not skipped.
            tasks.add(creator.createTask(taskName));
            return this;
        }

        public ModuleConfig build() {
            return new ModuleConfig(name, tasks);
        }
    }
}
