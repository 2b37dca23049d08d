package network;

/**
 * Request-wide values the older request models read: the page size of car lists (count) and the
 * token type sent with a sell-car form (limit).
 */
public class SessionState {
    private static final SessionState INSTANCE = new SessionState();

    private int count = 20;
    private int limit = 1;

    public static SessionState getInstance() {
        return INSTANCE;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }
}
