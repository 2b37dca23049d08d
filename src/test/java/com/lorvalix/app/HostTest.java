package com.lorvalix.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityThread;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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
        // ButterKnife's click guard turns itself back on from a message it posts after each click; the host
        // drops the messages a test leaves queued, so each test starts with the guard on again.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // Each test is a new start of the app: the activities that earlier tests left open are not on its stack.
        app.lifecycle.ActivityStack.instance = new app.lifecycle.ActivityStack();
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

    /** Taps a view the way a user does, a moment after the last tap (the app drops taps closer than 500 ms
     *  of real time, app-wide). */
    public static void tap(View v) throws InterruptedException {
        Thread.sleep(550);
        idle();
        v.performClick();
    }

    public static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Runs the main looper's due work. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads), 10 s at most. */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
