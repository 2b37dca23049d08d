package com.lorvalix.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // An earlier test's home page may still hold the update offer; a new start offers it again.
        com.lorvalix.app.util.UpdateUtil.getInstance(app()).setUpdating(false);
        // Nor does an earlier test's share sheet, never closed, stand in for the one a new page opens.
        app.util3.ShareManager.instance = null;
        // AndPermission asks for a permission through its BridgeService (its own process on a phone): the host binds
        // the service's own binder, as the system would (Robolectric hands a bound service a null binder).
        Intent bridge = new Intent(com.yanzhenjie.permission.AndPermission.bridgeAction(app(), null)).setPackage(app().getPackageName());
        Shadows.shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bridge, new android.content.ComponentName(app(), com.yanzhenjie.permission.bridge.BridgeService.class),
                Robolectric.buildService(com.yanzhenjie.permission.bridge.BridgeService.class, bridge).create().get().onBind(bridge));
        app().registerActivityLifecycleCallbacks(opened);
        startServer();
    }

    /** The pages the test opens, until they are destroyed. */
    private final Opened opened = new Opened();

    private static class Opened extends java.util.ArrayList<Activity> implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity a, android.os.Bundle state) { add(a); }
        public void onActivityDestroyed(Activity a) { remove(a); }
        public void onActivityStarted(Activity a) {}
        public void onActivityResumed(Activity a) {}
        public void onActivityPaused(Activity a) {}
        public void onActivityStopped(Activity a) {}
        public void onActivitySaveInstanceState(Activity a, android.os.Bundle state) {}
    }

    /** The test's pages stop waiting for the server, as closed pages do: an answer one asked for (the home's update check)
     *  does not come into the next test, whose start of the app asks its own (and an old offer's time would hold back its offer). */
    @After
    public void hostTearDown() {
        for (Activity a : app.lifecycle.ActivityStack.activities) {
            if (a instanceof com.lorvalix.app.base.BaseActivity) {
                ((com.lorvalix.app.base.BaseActivity) a).mDisposable.dispose();
            }
        }
        // and close, as the app's pages close with it: their own timers (a code's countdown) stop ticking into the next test
        java.util.List<Activity> left = new java.util.ArrayList<>(opened);
        java.util.Collections.reverse(left);
        for (Activity a : left) {
            if (!a.isDestroyed()) {   // (one page's close may close others)
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
            }
        }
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

    /** Touches the view's centre as a finger does: a down and an up through its window, at the point where the view
     *  is drawn, a moment after the last tap; a view drawn 0dp high or covered by another does not get the tap. Then
     *  the moment a finger's lift takes passes: a list row shows itself pressed first and is clicked after that. */
    public static void touch(View v) throws InterruptedException {
        Thread.sleep(550);
        later(500);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        later(200);
    }

    /** A finger swiping right to left across the middle of v (a pager turns a page), through its window. */
    public static void swipeLeft(View v) {
        android.graphics.Rect at = box(v);
        long t = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + step * 10, action, at.left + v.getWidth() * (0.9f - 0.08f * step), at.centerY(), 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** A finger dragged down the shown part of the list from one share of its height to another, through its window,
     *  and lifted after it has stopped (no fling). */
    public static void drag(View list, float from, float to) {
        android.graphics.Rect at = new android.graphics.Rect();
        list.getGlobalVisibleRect(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + step * 16 + (step == 11 ? 300 : 0), action, at.centerX(),
                    at.top + at.height() * (from + (to - from) * Math.min(step, 10) / 10), 0);
            list.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        later(1000);
    }

    /** The first item of the list's data (a BaseQuickAdapter's) that pick takes, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T item(androidx.recyclerview.widget.RecyclerView list, java.util.function.Predicate<T> pick) {
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (pick.test((T) o)) {
                return (T) o;
            }
        }
        return null;
    }

    /** The list's row of the item, brought to the middle of the list's shown part (centred). */
    public static View row(androidx.recyclerview.widget.RecyclerView list, Object item) {
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        int at = a.getData().indexOf(item) + a.getHeaderLayoutCount();
        list.scrollToPosition(at);
        frame(list, 100);
        return centred(list, list.getLayoutManager().findViewByPosition(at));
    }

    /** v, a view in the list, scrolled to the middle of the part of the list its window shows, as a finger finds it. */
    public static View centred(View list, View v) {
        android.graphics.Rect shown = new android.graphics.Rect();
        list.getGlobalVisibleRect(shown);
        list.scrollBy(0, box(v).centerY() - shown.centerY());
        frame(list, 100);
        return v;
    }

    /** The activity a touch on the view starts (its intent), or null. */
    public static Intent opens(View v) throws InterruptedException {
        while (Shadows.shadowOf(app()).getNextStartedActivity() != null) {
            idle();
        }
        touch(v);
        return Shadows.shadowOf(app()).getNextStartedActivity();
    }

    /** Where v is drawn in its window. */
    public static android.graphics.Rect box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    public static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The page the server serves at url, as a web view gets it. */
    public static String read(String url) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The stand-in server's routes by path, for a test that answers one of them its own way for a while. */
    @SuppressWarnings("unchecked")
    public static java.util.Map<String, Object> routes() {
        return (java.util.Map<String, Object>) ReflectionHelpers.getField(server.StubServer.get(), "routes");
    }

    /** The root of the window shown last: a popup's or dialog's own window above the page. */
    public static View topWindow() {
        java.util.List<View> roots = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        return roots.get(roots.size() - 1);
    }

    /** Runs the main looper's due work. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock move on by ms (delayed posts come due). */
    public static void later(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Lets ms pass and draws the window once, as the phone draws its next frame: views that move while drawn
     *  (a drawer sliding in) reach where they come to rest. */
    public static void frame(View v, long ms) {
        later(ms);
        v.getRootView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        idle();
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

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A shown activity to open pages from, as the app's pages do. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The app from its start: the launcher's splash, its privacy prompt agreed to with a touch (on a first start), and
     *  the home shell it opens, past the float ad and the update offer the stand-in makes (each when it shows). */
    public static Activity home() throws Exception {
        Activity splash = start(new Intent(Intent.ACTION_MAIN).setClass(app(), com.lorvalix.app.ui.AppstartActivity.class));
        java.util.function.BooleanSupplier next = () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null;
        await(() -> { later(100); return next.getAsBoolean() || topWindow().findViewById(R.id.ok) != null; });
        if (!next.getAsBoolean()) {
            touch(topWindow().findViewById(R.id.ok));   // the privacy prompt's agree
            await(() -> { later(100); return next.getAsBoolean(); });
        }
        Activity shell = startNext(splash);
        await(() -> { later(100); return topWindow().findViewById(R.id.btn_no) != null || topWindow().findViewById(R.id.tv_content) != null
                || topWindow().findViewById(R.id.home_ad_close) != null; });
        if (topWindow().findViewById(R.id.home_ad_close) != null) {   // the home's float ad (signed out), which its first
            touch(topWindow().findViewById(R.id.home_ad_close));        // refresh may show before the offer
        }
        if (topWindow().findViewById(R.id.btn_no) != null) {
            touch(topWindow().findViewById(R.id.btn_no));   // past the update offer (its own window)
        }
        return shell;
    }

    /** The next activity the app started, created and resumed. */
    public static <T extends Activity> T startNext() throws ClassNotFoundException {
        return startNext(Shadows.shadowOf(app()).getNextStartedActivity());
    }

    public static <T extends Activity> T startNext(Activity from) throws ClassNotFoundException {
        return startNext(Shadows.shadowOf(from).getNextStartedActivity());
    }

    public static <T extends Activity> T startNext(Intent next) throws ClassNotFoundException {
        assertTrue("no activity started", next != null);
        return start(next);
    }

    /** The activity the intent names, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** All texts shown under the view, one a line. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Something the user does that makes the server send an SMS code. */
    public interface Action {
        void run() throws Exception;
    }

    /** The SMS code the server sends to the mobile while the action runs (read from the server's log, where the
     *  user would read it off the phone). */
    public static String smsCode(String mobile, Action action) throws Exception {
        try (ServerLog log = new ServerLog()) {
            action.run();
            await(() -> log.find(m -> m.startsWith("SMS code for " + mobile + ": ")) != null);
            String sent = log.find(m -> m.startsWith("SMS code for " + mobile + ": "));
            return sent.substring(sent.length() - 6);
        }
    }

    /** What the stand-in server logs (the requests it answers, the records it keeps) from now until closed. */
    public static final class ServerLog extends java.util.logging.Handler implements AutoCloseable {
        public final java.util.List<String> messages = new java.util.concurrent.CopyOnWriteArrayList<>();

        public ServerLog() {
            java.util.logging.Logger.getLogger("stub-server").addHandler(this);
        }

        /** The first message pick takes, or null. */
        public String find(java.util.function.Predicate<String> pick) {
            return messages.stream().filter(pick).findFirst().orElse(null);
        }

        @Override
        public void publish(java.util.logging.LogRecord r) {
            if (r.getMessage() != null) {
                messages.add(r.getMessage());
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
            java.util.logging.Logger.getLogger("stub-server").removeHandler(this);
        }
    }

    /** The start's entrance config (showEntrance), kept as the start keeps it. */
    public static void keepEntrance() {
        com.lorvalix.app.CyderixApplicationLike.getCyderixInstance().taoConfigEntity =
                app.data.TaoRemoteDataSource.getInstance().showEntrance().blockingFirst().getData();
    }

    /** Logs in by SMS code through the app's own service and keeps the session the way the login page does. */
    public static void logIn(String mobile) throws Exception {
        com.lorvalix.app.net.service.TaoService service = network.ApiClient.create(com.lorvalix.app.net.service.TaoService.class);
        java.util.Map<String, String> p = new java.util.HashMap<>();
        p.put("mobile", mobile);
        p.put("code", smsCode(mobile, () -> service.getCode(p).blockingFirst()));
        com.ralvadex.netlib.netModel.SignInByCodeModel.Data data = service.signInByCode(p).blockingFirst().getData();
        app.util3.LoginManager.loginWithSignInData(app(), data);
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    public static TextView withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
