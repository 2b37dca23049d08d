// Stand-in for afinal (net.tsz.afinal, not served): its copy of java.util.Arrays.asList.
package net.tsz.afinal.core;

import java.util.List;

public class Arrays {
    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        return java.util.Arrays.asList(array);
    }
}
