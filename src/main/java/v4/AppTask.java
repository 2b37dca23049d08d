package v4;

/**
 * One start-up step, named by its id (the key TaskFactory creates it by). isAsyncTask says the
 * step may run off the main thread.
 */
public abstract class AppTask {
    private final String id;
    private final boolean isAsyncTask;

    public AppTask(String id, boolean isAsyncTask) {
        this.id = id;
        this.isAsyncTask = isAsyncTask;
    }

    public String getId() {
        return id;
    }

    public boolean isAsyncTask() {
        return isAsyncTask;
    }

    /**
     * Does the step; name is the task's id.
     */
    public abstract void run(String name);
}
