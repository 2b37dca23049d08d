// Stand-in for the stc analytics SDK's fragment hooks (com.velvelix.stc, not served): a fragment that
// becomes visible is recorded as a page view ($AppViewScreen) through StcVelvelix, with its PageSetting
// name and properties when it has them.
package com.velvelix.stc.allgro.inject;

import com.velvelix.stc.PageSetting;
import com.velvelix.stc.StcVelvelix;

import java.util.HashMap;
import java.util.Map;

public final class FragmentInjector {
    private FragmentInjector() {
    }

    private static void pageView(Object fragment) {
        if (fragment == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("$screen_name", fragment.getClass().getName());
        if (fragment instanceof PageSetting) {
            PageSetting page = (PageSetting) fragment;
            Map<String, Object> properties = page.registerPageProperties();
            if (properties != null) {
                map.putAll(properties);
            }
            if (page.registerPageUrl() != null) {
                map.put("$url", page.registerPageUrl());
            }
        }
        StcVelvelix.track(null, "$AppViewScreen", map);
    }

    public static void onResume(Object fragment) {
        pageView(fragment);
    }

    public static void onPause(Object fragment) {
    }

    public static void onHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            pageView(fragment);
        }
    }

    public static void setUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            pageView(fragment);
        }
    }
}
