/*
 * Sends a "$AppViewScreen" event the first time a PageSetting fragment becomes visible, then stays
 * silent until it leaves view again. The hooks clear or set a per-fragment mark, and update checks
 * the fragment's state through reflection before tracking.
 */
package com.velvelix.stc.allgro.inject;

import android.content.Context;

import com.velvelix.stc.PageSetting;
import com.velvelix.stc.StcVelvelix;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Called from fragments' onResume / onPause / onHiddenChanged / setUserVisibleHint: a fragment
 * that implements PageSetting gets a "$AppViewScreen" event each time it comes into view (resumed,
 * not hidden, visible to the user), with its page url and properties. Works for AndroidX and
 * support-library fragments alike.
 */
public final class FragmentInjector {
    /**
     * Marks fragments already reported during their current visible stretch. Weak keys let
     * fragments that are no longer referenced drop out.
     */
    private static final Map<Object, Boolean> shown = new WeakHashMap<>();

    private FragmentInjector() {
    }

    public static void onResume(Object fragment) {
        update(fragment);
    }

    public static void onPause(Object fragment) {
        // Clearing the mark lets the next resume report the page again.
        shown.remove(fragment);
    }

    public static void onHiddenChanged(Object fragment, boolean hidden) {
        if (hidden) {
            shown.remove(fragment);
        } else {
            update(fragment);
        }
    }

    public static void setUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (!isVisibleToUser) {
            shown.remove(fragment);
        } else {
            update(fragment);
        }
    }

    private static void update(Object fragment) {
        // The mark stops a second event when several callbacks fire for one appearance, for
        // example onResume followed by setUserVisibleHint(true).
        if (!(fragment instanceof PageSetting) || shown.containsKey(fragment)) {
            return;
        }
        // isResumed must return exactly TRUE. A null from a missing getUserVisibleHint does not
        // block, because only FALSE does.
        if (!Boolean.TRUE.equals(call(fragment, "isResumed")) || Boolean.TRUE.equals(call(fragment, "isHidden"))
                || Boolean.FALSE.equals(call(fragment, "getUserVisibleHint"))) {
            return;
        }
        // The mark is set before tracking, so the fragment counts as reported even if nothing is
        // recorded.
        shown.put(fragment, Boolean.TRUE);
        PageSetting page = (PageSetting) fragment;
        Map<String, Object> props = new HashMap<>();
        Map<String, Object> extra = page.registerPageProperties();
        if (extra != null) {
            props.putAll(extra);
        }
        // $url and $screen_name are put after the page's own properties, so they override any
        // same-named keys.
        props.put("$url", page.registerPageUrl());
        props.put("$screen_name", fragment.getClass().getName());
        // If getContext fails, a null context is passed on to StcVelvelix.track.
        StcVelvelix.track((Context) call(fragment, "getContext"), "$AppViewScreen", props);
    }

    static String pageUrl(Object page) {
        return page instanceof PageSetting ? ((PageSetting) page).registerPageUrl() : null;
    }

    /**
     * getMethod finds only public methods, and any exception, such as a missing method, yields
     * null.
     */
    private static Object call(Object target, String name) {
        try {
            Method m = target.getClass().getMethod(name);
            return m.invoke(target);
        } catch (Exception e) {
            return null;
        }
    }
}
