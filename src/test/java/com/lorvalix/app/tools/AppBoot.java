package com.lorvalix.app.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.R;

import com.lorvalix.app.HostTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** Not a test (Surefire's name patterns skip it): the app's start outside `mvn test`. It starts the
 *  stand-in server, points the app at it, boots the manifest's Application and launcher activity,
 *  agrees to the privacy prompt and prints the screen that follows. Run by scripts/run-app.sh. */
public class AppBoot extends HostTest {
    @Test
    public void boot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = launch(app);
        System.out.println("application: " + app.getClass().getName() + "  launcher: " + launcher.getClass().getName());
        View ok = topWindow().findViewById(R.id.ok);   // the consent popup stands in its own window
        if (ok != null) {
            System.out.println("privacy prompt shown: agreeing");
            touch(ok);
        }
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        // the splash moves on after the server has answered and its delayed messages have run
        for (int i = 0; next == null && i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(20);
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the splash never moved on");
        Activity shown = start(next);
        idle();
        System.out.println("screen: " + shown.getClass().getName());
        dump(shown.getWindow().getDecorView(), "");
        server.StubServer.stop();
    }

    static Activity launch(Application app) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in manifest");
        String cls = found.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls);
        Activity a = Robolectric.buildActivity(c, main.setClassName(app, cls)).setup().get();
        idle();
        return a;
    }


    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
