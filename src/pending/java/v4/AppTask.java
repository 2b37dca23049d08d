package v4;

/**
 * One startup task, known by its id; isAsync tasks may run off the main thread. The app's tasks
 * do their work in run(name).
 */
public abstract class AppTask {
    private final String id;
    private final boolean async;

    public AppTask(String id, boolean isAsync) {
        this.id = id;
        this.async = isAsync;
    }

    public String getId() {
        return id;
    }

    public boolean isAsync() {
        return async;
    }

    public abstract void run(String name);
}
