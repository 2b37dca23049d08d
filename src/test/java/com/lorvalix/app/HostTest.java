package com.lorvalix.app;

import android.app.ActivityThread;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the app's tests. Robolectric is the host: it creates the manifest's Application, whose
 * onCreate swaps the process's Instrumentation for its own (CyderixApplicationLike.setMyInstrumentation,
 * meant for a device). The host puts its own back before each test, so that it can start activities
 * and tear down. The stand-in backend (stubs/server) runs once per JVM on a free port and the app is
 * pointed at it through the lorvalix.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
    private static int port;

    @Before
    public void hostSetUp() throws Exception {
        restoreHostInstrumentation();
        startServer();
    }

    public static void restoreHostInstrumentation() {
        ActivityThread thread = (ActivityThread) RuntimeEnvironment.getActivityThread();
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    public static synchronized int startServer() throws java.io.IOException {
        if (port == 0) {
            port = server.StubServer.start(0);
        }
        System.setProperty("lorvalix.server", "http://127.0.0.1:" + port);
        return port;
    }
}
