package app.util3;

import java.util.Collection;

/**
 * Null-safe emptiness checks for the lists the screens get from the server.
 */
public class CollectionUtils {

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isArrayEmpty(Collection<?> collection) {
        return isCollectionEmpty(collection);
    }

    public static boolean isArrayEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
