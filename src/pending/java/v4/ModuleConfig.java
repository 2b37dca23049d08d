package v4;

import com.effective.android.anchors.TaskCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named startup plan: the task ids in the order they were added, and the creator that makes
 * each task from its id.
 */
public class ModuleConfig {
    private final String name;
    private final TaskCreator creator;
    private final List<String> taskIds;

    private ModuleConfig(String name, TaskCreator creator, List<String> taskIds) {
        this.name = name;
        this.creator = creator;
        this.taskIds = Collections.unmodifiableList(taskIds);
    }

    public String getName() {
        return name;
    }

    public TaskCreator getCreator() {
        return creator;
    }

    public List<String> getTaskIds() {
        return taskIds;
    }

    public static class Builder {
        private final String name;
        private final TaskCreator creator;
        private final List<String> taskIds = new ArrayList<>();

        public Builder(String name, TaskCreator creator) {
            this.name = name;
            this.creator = creator;
        }

        public Builder add(String taskId) {
            taskIds.add(taskId);
            return this;
        }

        public ModuleConfig build() {
            return new ModuleConfig(name, creator, new ArrayList<>(taskIds));
        }
    }
}
