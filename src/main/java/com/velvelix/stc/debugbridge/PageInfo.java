/*
 * Works out which page (an Activity, Dialog or Fragment) owns a view, and builds names and
 * properties that identify such pages. getViewOwner tries the view's dialog first, then an added
 * fragment whose root view contains the view, then the activity unwrapped from the view's context,
 * and otherwise falls back to AppContext's top activity. getPageName and getPageProperties prefer
 * values a PageSetting page registers, and fill the rest from class names and activity titles.
 * androidx and Material classes are looked up by name at runtime through ReflectUtils. Most
 * methods catch Throwable, report it to CrashReporter, and return an empty or fallback value.
 */
package com.velvelix.stc.debugbridge;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import com.ralvadex.R;
import com.velvelix.stc.PageSetting;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面（Activity、Fragment、Dialog）相关信息的工具方法
 */

public class PageInfo {

    /**
     * Library classes are resolved by name, so a check only matches when that library is on the
     * classpath. isInstance also matches subclasses, so a custom subclass of NavigationView still
     * yields "NavigationView". Any other view yields its fully qualified class name.
     */
    private static String getViewTypeName(View view) {

        Class<?> support_7_cardView = ReflectUtils.classForName("androidx.cardview.widget.CardView");
        if (support_7_cardView != null && support_7_cardView.isInstance(view)) {
            return "CardView";
        }

        Class<?> support_v4_cardView = ReflectUtils.classForName("androidx.cardview.widget.CardView");
        if (support_v4_cardView != null && support_v4_cardView.isInstance(view)) {
            return "CardView";
        }

        Class<?> support_navigationView = ReflectUtils.classForName("com.google.android.material.navigation.NavigationView");
        if (support_navigationView != null && support_navigationView.isInstance(view)) {
            return "NavigationView";
        }

        Class<?> support_v4_navigationView = ReflectUtils.classForName("com.google.android.material.navigation.NavigationView");
        if (support_v4_navigationView != null && support_v4_navigationView.isInstance(view)) {
            return "NavigationView";
        }

        return view.getClass().getName();
    }

    /**
     * Asks the view's context for a fragment manager by reflection, trying
     * getSupportFragmentManager before getFragmentManager. A context that offers neither yields
     * null. The result is the first added fragment, in getFragments order, whose root view is the
     * view itself or one of its ancestors.
     */
    private static Object findFragmentForView(View view) {
        Context context = view.getContext();
        Object fragmentManager = ReflectUtils.invoke(context, "getSupportFragmentManager");
        if (fragmentManager == null) {
            fragmentManager = ReflectUtils.invoke(context, "getFragmentManager");
            if (null == fragmentManager) {
                return null;
            }
        }
        Object value = ReflectUtils.invoke(fragmentManager, "getFragments");
        if (!(value instanceof List)) {
            return null;
        }
        List<Object> fragments = (List<Object>) value;
        for (Object fragment : fragments) {
            Object added = ReflectUtils.invoke(fragment, "isAdded");
            // A fragment that is not added is skipped even if it still holds a view.
            if ((added instanceof Boolean) && ((Boolean) added)) {
                Object view1 = ReflectUtils.invoke(fragment, "getView");
                if ((view1 instanceof View) && isViewDescendant(((View) view1), view)) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Recurses up from targetView one parent per call and reports whether searchView lies on that
     * chain. It stops at the first parent that is not a View, such as the view root. For example,
     * a button inside a LinearLayout inside root R matches R in three steps: button, LinearLayout,
     * R.
     */
    private static boolean isViewDescendant(View searchView,
                                            View targetView) {
        if (searchView == targetView) {
            return true;
        }
        ViewParent parent = targetView.getParent();
        if (parent instanceof View) {
            return isViewDescendant(searchView, (View) parent);
        }
        return false;
    }

    /**
     * Prefers an explicit ID stored by setViewId under the ralvaDex tag key. Otherwise it uses the
     * entry name of the view's resource ID, or "" when the view has none. For example, an untagged
     * view with id R.id.submit gives "submit". If the tag holds a non-String, the cast throws, the
     * error is reported, and "" is returned.
     */
    public static String getViewId(View view) {
        String id = "";
        try {
            id = (String) view.getTag(R.id.ralvaDex_tag_view_id);
            if (TextUtils.isEmpty(id)) {
                id = "";
                if (view.getId() != View.NO_ID) {
                    id = getResourceName(view.getId());
                }
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
        return id;
    }

    /**
     * The tag is written only for a non-empty viewID, so passing "" or null never clears an ID set
     * earlier.
     */
    public static void setViewId(View view, String viewID) {
        try {
            if (view != null && !TextUtils.isEmpty(viewID)) {
                view.setTag(R.id.ralvaDex_tag_view_id, viewID);
            }
            String tag = (String) view.getTag(R.id.ralvaDex_tag_view_id);
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    private static String describeActivity(Activity activity) {
        return null;
    }

    /**
     * Returns {height, width} in pixels, height first, and all zeros when AppInfo.isEnabled() is
     * false. Activities and dialogs measure their window's decor view, and fragments their root
     * view. Anything else uses the default display metrics, so a 1080x2340 screen gives {2340,
     * 1080}. Views that are not yet laid out report 0.
     */
    private static int[] getWindowSize(Object activity) {
        int[] window = new int[2];
        if (!AppInfo.isEnabled()) {
            return window;
        }
        if (activity instanceof Activity) {
            Window window1 = ((Activity) activity).getWindow();
            View decorView = window1.getDecorView();
            window[0] = decorView.getHeight();
            window[1] = decorView.getWidth();
        } else if (isFragment(activity)) {
            // 获取fragment 的根路
            try {
                // getView is found by reflection so both platform and androidx fragments are
                // measured without a common type.
                Class factClazz = activity.getClass();
                Method getViewMethod = factClazz.getMethod("getView");
                if (!getViewMethod.isAccessible()) {
                    getViewMethod.setAccessible(true);
                }
                View decorView = (View) getViewMethod.invoke(activity);
                // A fragment without a created view leaves the size at {0, 0}.
                if (decorView != null) {
                    window[0] = decorView.getHeight();
                    window[1] = decorView.getWidth();
                }

            } catch (Throwable e) {
                CrashReporter.report(e);
            }

        } else if (activity instanceof Dialog) {
            Window window1 = ((Dialog) activity).getWindow();
            View decorView = window1.getDecorView();
            window[0] = decorView.getHeight();
            window[1] = decorView.getWidth();
        } else {
            // Fallback for unknown page types: the whole display, not a window.
            WindowManager windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                defaultDisplay.getMetrics(metrics);
                window[0] = metrics.heightPixels;
                window[1] = metrics.widthPixels;
            }
        }
        return window;
    }

    /**
     * The order matters because a dialog or fragment view also has the activity as its context.
     * Checking the activity first would hide the more specific owner. A null view, a failure, or
     * no match all give the top activity.
     */
    public static Object getViewOwner(View view) {
        if (view == null) {
            return AppContext.getTopActivity();
        }
        try {
            Dialog dialog = getViewDialog(view);
            if (dialog != null) {
                return dialog;
            }
            Object fragment = findFragmentForView(view);
            if (null != fragment) {
                return fragment;
            }
            Activity activity = getViewActivity(view);
            if (null != activity) {
                return activity;
            }
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
        return AppContext.getTopActivity();
    }

    /**
     * getContextActivity also falls back to the top activity, so a view whose context wraps no
     * activity gets the top activity too.
     */
    public static Activity getViewActivity(View view) {
        if (view == null) {
            return getTopActivity();
        }
        Context viewContext = view.getContext();
        Activity activity = getContextActivity(viewContext);
        return activity;
    }

    /**
     * Returns only the entry part of the name (for example "submit", without package or type).
     * NO_ID or a failed lookup gives "". Failures go to CrashReporter.handleError rather than
     * report.
     */
    public static String getResourceName(int resourceID) {
        String resourceName = "";
        if (resourceID != View.NO_ID) {
            try {
                resourceName = AppContext.getContext().getResources().getResourceEntryName(resourceID);
            } catch (Throwable t) {
                CrashReporter.handleError(t);
            }
        }
        return resourceName;
    }

    /**
     * Tries registerPageUrl first, then the "$url" entry of registerPageProperties, then the class
     * name. Activities use the canonical name and other pages use getName; for a nested class
     * these differ, as in Outer.Inner versus Outer$Inner. A null page gives "".
     */
    public static String getPageName(Object page) {
        String pageName = "";
        if (page instanceof PageSetting) {
            PageSetting pageTrackAble = (PageSetting) page;
            pageName = pageTrackAble.registerPageUrl();
            if (TextUtils.isEmpty(pageName)) {
                Map<String, Object> params = pageTrackAble.registerPageProperties();
                if (params != null) {
                    pageName = (String) params.get("$url");
                }
            }
            if (!TextUtils.isEmpty(pageName)) {
                return pageName;
            }
        }
        if (page instanceof Activity) {
            Class cls = page.getClass();
            pageName = cls.getCanonicalName();
        } else if (page != null) {
            Class cls = page.getClass();
            pageName = cls.getName();
        }
        return pageName;
    }

    /**
     * Only activities, dialogs and fragments (platform or androidx) count as pages; null and any
     * other object return false.
     */
    public static boolean isTrackable(Object activity) {

        if (activity == null) {
            return false;
        }
        if (activity instanceof Activity) {
            return true;
        }

        if (activity instanceof Dialog) {
            return true;
        }

        if (isFragment(activity)) {
            return true;
        }
        return false;
    }

    /**
     * 判断对象是否为 Fragment
     */
    public static boolean isFragment(Object page) {
        // Each class is resolved by name, so a library missing at runtime only makes its lookup
        // null, not the whole check fail.
        try {
            Class ClassFragment = ReflectUtils.classForName("android.app.Fragment");

            Class ClassSupportFragment = ReflectUtils.classForName("androidx.fragment.app.Fragment");
            Class hwSupportFragment = ReflectUtils.classForName("androidx.fragment.app.Fragment");

            if (ClassSupportFragment == null && hwSupportFragment == null && ClassFragment == null) {
                return false;
            }
            if (ClassSupportFragment != null && ClassSupportFragment.isInstance(page)) {
                return true;
            }
            if (hwSupportFragment != null && hwSupportFragment.isInstance(page)) {
                return true;
            }

            if (ClassFragment != null && ClassFragment.isInstance(page)) {
                return true;
            }
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
        return false;
    }

    /**
     * Any failure, such as a missing getParentFragment method, yields null, the same result as a
     * fragment with no parent.
     */
    public static Object getParentFragment(Object fragment) {
        try {
            return fragment.getClass().getMethod("getParentFragment").invoke(fragment);
        } catch (Throwable e) {
            return null;
        }
    }


    public static Activity getTopActivity() {
        return AppContext.getTopActivity();
    }

    /**
     * Platform fragments use getActivity directly. Other pages try a public getActivity found by
     * reflection, and a null result falls back to the top activity. If reflection throws, the
     * error is reported and the method returns null.
     */
    public static Activity getPageActivity(Object page) {
        Activity activity = null;
        try {
            if (page != null && page instanceof Fragment) {
                activity = ((Fragment) page).getActivity();
            }
            if (activity == null) {
                Class factClazz = page.getClass();
                Method getActivityMethod = factClazz.getMethod("getActivity");
                activity = (Activity) getActivityMethod.invoke(page);
            }
            if (activity == null) {
                activity = getTopActivity();
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
        return activity;
    }

    /**
     * Returns the AppCompatActivity class, or null when it cannot be loaded.
     */
    private static Class<?> getAppCompatActivityClass() {
        Class<?> class_7 = ReflectUtils.classForName("androidx.appcompat.app.AppCompatActivity");
        if (class_7 == null) {
            class_7 = ReflectUtils.classForName("androidx.appcompat.app.AppCompatActivity");
        }
        return class_7;
    }

    /**
     * Registered properties go in first, and derived values only fill "$title" and "$url" when
     * those keys are still missing, so a page's own values win. registerPageUrl is stored before
     * putAll, so a "$url" inside registerPageProperties overrides it. "$parent_url" is added only
     * when hasFragment is true and an activity is known, and it replaces any registered value.
     */
    public static Map<String, Object> getPageProperties(Object page, boolean hasFragment) {
        Map<String, Object> properties = new HashMap<String, Object>(3);
        if (page == null) {
            return properties;
        }
        try {
            if (page instanceof PageSetting) {
                PageSetting AutoTrackInstance = (PageSetting) page;
                Map<String, Object> tracProrerties = AutoTrackInstance.registerPageProperties();
                String pageTitle = AutoTrackInstance.registerPageUrl();
                if (pageTitle != null && !TextUtils.isEmpty(pageTitle)) {
                    properties.put("$url", pageTitle);
                }
                if (tracProrerties != null && tracProrerties.size() > 0) {
                    properties.putAll(tracProrerties);
                }
            }
            if (page instanceof Activity) {
                if (!properties.containsKey("$title")) {
                    String title = getActivityTitle((Activity) page);
                    if (!TextUtils.isEmpty(title)) {
                        properties.put("$title", title);
                    }
                }
                if (!properties.containsKey("$url")) {
                    properties.put("$url", page.getClass().getCanonicalName());
                }
            } else if (page instanceof Dialog) {
                // getDialogActivity ends with the top activity as a fallback, so this is null only
                // when no activity is known at all.
                Activity activity = getDialogActivity((Dialog) page);
                if (!properties.containsKey("$title")) {
                    // The title combines class and activity title, for example
                    // "com.example.PayDialog in Checkout"; without an activity title it is just
                    // the class name.
                    String title = page.getClass().getName();
                    if (activity != null) {
                        String activityTitle = getActivityTitle(activity);
                        if (!TextUtils.isEmpty(activityTitle)) {
                            title += " in " + activityTitle;
                        }
                    }
                    properties.put("$title", title);
                }

                if (!properties.containsKey("$url")) {
                    properties.put("$url", page.getClass().getName());
                }
                if (hasFragment && activity != null) {
                    String activityName = PageInfo.getPageName(activity);
                    properties.put("$parent_url", activityName);
                }
            } else if (isFragment(page)) {
                //fragment
                Activity activity = getPageActivity(page);
                // Fragments follow the same title, url and parent rules as dialogs, with the
                // activity resolved through getPageActivity.
                if (!properties.containsKey("$title")) {
                    String title = page.getClass().getName();
                    if (activity != null) {
                        String activityTitle = getActivityTitle(activity);
                        if (!TextUtils.isEmpty(activityTitle)) {
                            title += " in " + activityTitle;
                        }
                    }
                    properties.put("$title", title);
                }
                if (!properties.containsKey("$url")) {
                    properties.put("$url", page.getClass().getName());
                }
                if (hasFragment && activity != null) {
                    String activityName = PageInfo.getPageName(activity);
                    properties.put("$parent_url", activityName);
                }
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
        return properties;
    }

    /**
     * 通过 view 所在 Window 的 Callback 查找其所属的 Dialog
     */
    private static Dialog getViewDialog(View view) {
        // Runs only up to SDK O; on later versions it always returns null and getViewOwner moves
        // on to fragments. A Dialog installs itself as its window's Window.Callback, so a callback
        // that is a Dialog identifies the owner.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            Object windowValue = ReflectUtils.invoke(view, "getWindow");
            if (windowValue instanceof Window) {
                Window window = (Window) windowValue;
                Window.Callback windowCallback = window.getCallback();
                if (windowCallback instanceof Dialog) {
                    return (Dialog) windowCallback;
                }
            }
        }
        return null;
    }


    /**
     * Uses the activity's runtime title; when that is empty, it falls back to the label declared
     * for the activity in the manifest via PackageManager. A null activity or any failure returns
     * null, while an activity with neither title nor label returns "".
     */
    private static String getActivityTitle(Activity activity) {
        try {
            if (activity != null) {
                String activityTitle = activity.getTitle().toString();
                if (TextUtils.isEmpty(activityTitle)) {
                    PackageManager packageManager = activity.getPackageManager();
                    if (packageManager != null) {
                        ActivityInfo activityInfo = packageManager.getActivityInfo(activity.getComponentName(), 0);
                        if (!TextUtils.isEmpty(activityInfo.loadLabel(packageManager))) {
                            activityTitle = activityInfo.loadLabel(packageManager).toString();
                        }
                    }
                }
                return activityTitle;
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
        return null;
    }

    /**
     * Resolves in order: the activity unwrapped from the dialog's context, then the dialog's owner
     * activity, then the top activity.
     */
    public static Activity getDialogActivity(Dialog dialog) {

        Activity activity = getContextActivity(dialog.getContext());
        if (activity == null) {
            activity = dialog.getOwnerActivity();
        }
        if (activity == null) {
            activity = getTopActivity();
        }
        return activity;
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until an Activity or a non-wrapper is
     * reached. A ContextThemeWrapper around an activity, for example, yields that activity. A null
     * context, or a chain that ends in an application context, gives the top activity.
     */
    private static Activity getContextActivity(Context viewContext) {
        if (viewContext != null) {
            if (viewContext instanceof Activity) {
                return (Activity) viewContext;
            } else if (viewContext instanceof ContextWrapper) {

                while (!(viewContext instanceof Activity) && viewContext instanceof ContextWrapper) {
                    viewContext = ((ContextWrapper) viewContext).getBaseContext();
                }

                if (viewContext instanceof Activity) {
                    return (Activity) viewContext;
                }
            }
        }
        return getTopActivity();
    }
}
