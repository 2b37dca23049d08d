/*
 * Runs AppBoot through JUnitCore from a plain main method, prints each failure's trace and the
 * elapsed seconds, then exits 0 on success or 1 otherwise.
 */
package com.lorvalix.app.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: java -cp "$(cat target/test-classpath.txt)" com.lorvalix.app.tools.RunApp */
public final class RunApp {
    public static void main(String[] args) {
        // Set only when absent, so a -D flag given on the command line still wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        long t0 = System.nanoTime();
        Result r = new JUnitCore().run(AppBoot.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.printf("booted in %.1f s, ok=%s%n", (System.nanoTime() - t0) / 1e9, r.wasSuccessful());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
