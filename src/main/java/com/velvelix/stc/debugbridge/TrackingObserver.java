/*
 * Acts as one shared hook observer that adds visual-tracking events on top of the base
 * TrackCallbacks behaviour. register hands the instance to ASMProbeHelper, and setConfigs supplies
 * the VisualConfig rules. For list-item clicks and plain view clicks, the override first calls the
 * base method. Then, if visual tracking is enabled, it builds a ViewKey and scans the configs on
 * TaskExecutor. A match against the view tree sends trackEvent with data collected from the
 * clicked view. All the other overrides only delegate to the base class.
 */
package com.velvelix.stc.debugbridge;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import com.velvelix.stc.allgro.ASMProbeHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackingObserver extends TrackCallbacks {
    /**
     * setConfigs replaces this list by assignment. A background scan iterates whichever list the
     * field holds when the scan starts.
     */
    private List<VisualConfig> configs = new ArrayList<>();
    private static volatile TrackingObserver instance = null;
    private TrackingObserver() {

    }

    /**
     * Double-checked locking: because the field is volatile, threads that skip the lock still see
     * a fully built instance.
     */
    public static TrackingObserver getInstance() {
        if (instance == null) {
            synchronized (TrackingObserver.class) {
                if (instance == null) {
                    instance = new TrackingObserver();
                }
            }
        }
        return instance;
    }

    /**
     * Returns this so the call can be chained with register.
     */
    public TrackingObserver setConfigs(List<VisualConfig> configs) {
        this.configs = configs;
        return this;
    }

    public void register(){
        ASMProbeHelper.getInstance().registerHookObserver(this);
    }

    @Override
    public void trackOnHiddenChanged(Object fragment, boolean hidden, boolean offline, long currentTimeStamp) {
        super.trackOnHiddenChanged(fragment, hidden, offline, currentTimeStamp);
    }

    @Override
    public void trackMenuItem(MenuItem item, boolean offline, long currentTimeStamp) {
        super.trackMenuItem(item, offline, currentTimeStamp);
    }

    @Override
    public void trackMenuItem(Object fragment, MenuItem item, boolean offline, long currentTimeStamp) {
        super.trackMenuItem(fragment, item, offline, currentTimeStamp);
    }

    @Override
    public void maybeClickInXML(View v, final boolean unused, boolean offline) {
        super.maybeClickInXML(v, unused, offline);
    }

    @Override
    public void trackListView(AdapterView<?> adapterView, View v, int position, boolean offline, long currentTimeStamp) {
        super.trackListView(adapterView, v, position , offline, currentTimeStamp);
        try {
            if (!TrackManager.getInstance().isVisualTrackingEnabled()) {
                return;
            }
            final ViewKey key = ViewKeyFactory.create(v);
            // The key is built on the calling thread. The config scan and view matching run later
            // on TaskExecutor.
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        for (final VisualConfig config : configs) {
                            // A config is considered only when it matches the key and has at least
                            // one target path.
                            if (config.matches(key) && !config.target.paths.isEmpty()) {
                                // 可视化点击事件已配置
                                ViewMatcher.MatchResult matchInfoWrap =
                                        ViewMatcher.match(v.getRootView(), config);
                                List<View> matchedViews = matchInfoWrap.views;
                                // A result is skipped only when it has neither views nor a
                                // container. A container alone is enough to continue.
                                if ((matchedViews == null || matchedViews.isEmpty())
                                        && matchInfoWrap.container == null) {
                                    continue;
                                }

                                // Example: a config with itemIndex 3 fires for a click at position
                                // 3 in this AdapterView. Positions 2 or 4 do not fire, and neither
                                // does a config with itemIndex -1.
                                if (adapterView.equals(matchInfoWrap.container)) {
                                    int selectItemIndex = config.target.itemIndex;
                                    // 只处理配置中指定下标的 item 点击
                                    if (selectItemIndex == -1 || selectItemIndex != position) {
                                        continue;
                                    }

                                    Object target = ViewDataHelper.getTarget(v);
                                    // The collected data is copied into a new HashMap before it is
                                    // handed to trackEvent.
                                    Map<String, Object> data =
                                            new HashMap<>(ViewDataHelper.collect(target, true));

                                    // The event time is taken when the match completes, not from
                                    // the currentTimeStamp passed in.
                                    TrackManager.getInstance().trackEvent(config.eventId, data,
                                            System.currentTimeMillis());
                                    Logger.debug(LogTags.VISUAL,
                                            "已经匹配：" + config.eventId);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        CrashReporter.report(t);
                    }
                }
            });
        } catch (Throwable t) {
            CrashReporter.handleError(t);
        }
    }

    @Override
    public void trackExpListViewChildClick(ExpandableListView expandableListView, View v, int groupPosition, int childPosition, boolean offline, long currentTimeStamp) {
        super.trackExpListViewChildClick(expandableListView, v, groupPosition, childPosition, offline, currentTimeStamp);
    }

    @Override
    public void trackExpListViewGroupClick(ExpandableListView expandableListView, View v, int groupPosition, boolean offline, long currentTimeStamp) {
        super.trackExpListViewGroupClick(expandableListView, v, groupPosition, offline, currentTimeStamp);
    }

    @Override
    public void trackSendAccessibilityEvent(View v, int eventType, boolean offline) {
        super.trackSendAccessibilityEvent(v, eventType, offline);
    }

    @Override
    public void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState, boolean offline) {
        super.onFragmentViewCreated(fragment, view, savedInstanceState, offline);
    }

    @Override
    public void trackViewOnClick(final View v, boolean unused, long currentTimeStamp) {
        super.trackViewOnClick(v, unused, currentTimeStamp);
        try {
            if (!TrackManager.getInstance().isVisualTrackingEnabled()) {
                return;
            }
            final ViewKey key = ViewKeyFactory.create(v);
            // A null key ends handling before any background task is queued.
            if (key == null) {
                return;
            }
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        for (final VisualConfig config : configs) {
                            if (config.matches(key) && !config.target.paths.isEmpty()) {
                                // 可视化点击事件已配置
                                ViewMatcher.MatchResult matchInfoWrap =
                                        ViewMatcher.match(v.getRootView(), config);
                                List<View> matchedViews = matchInfoWrap.views;
                                if ((matchedViews == null || matchedViews.isEmpty())
                                        && matchInfoWrap.container == null) {
                                    continue;
                                }
                                // A result with only a container and no views passes the check
                                // above but fails here, so it fires nothing in this path.
                                if (matchInfoWrap.views != null && matchInfoWrap.views.contains(v)) {
                                    Object target = ViewDataHelper.getTarget(v);
                                    Map<String, Object> data =
                                            new HashMap<>(ViewDataHelper.collect(target, true));

                                    TrackManager.getInstance().trackEvent(config.eventId, data,
                                            System.currentTimeMillis());
                                    Logger.debug(LogTags.VISUAL,
                                            "已经匹配：" + config.eventId);
                                    break;
                                }
                            }
                        }
                    } catch (Throwable t) {
                        CrashReporter.report(t);
                    }
                }
            });
        } catch (Throwable t) {
            CrashReporter.handleError(t);
        }
    }

    @Override
    public void trackRadioGroup(RadioGroup radioGroup, int checkedId, boolean offline, long currentTimeStamp) {
        super.trackRadioGroup(radioGroup, checkedId, offline, currentTimeStamp);
    }

    @Override
    public void trackDrawerSwitch(View v, boolean state, boolean offline, long currentTimeStamp) {
        super.trackDrawerSwitch(v, state, offline, currentTimeStamp);
    }

    @Override
    public void trackTabHost(String tab, boolean offline, long currentTimeStamp) {
        super.trackTabHost(tab, offline, currentTimeStamp);
    }

    @Override
    public void trackTabLayout(Object fragment, Object tab, boolean offline, long currentTimeStamp) {
        super.trackTabLayout(fragment, tab, offline, currentTimeStamp);
    }

    @Override
    public void trackDialog(DialogInterface dialog, int whichButton, boolean offline, long currentTimeStamp) {
        super.trackDialog(dialog, whichButton, offline, currentTimeStamp);
    }

    @Override
    public void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser, boolean offline, long currentTimeStamp) {
        super.trackFragmentSetUserVisibleHint(fragment, isVisibleToUser, offline, currentTimeStamp);
    }

    @Override
    public void trackFragmentResume(Object fragment, boolean offline, long currentTimeStamp) {
        super.trackFragmentResume(fragment, offline, currentTimeStamp);
    }

    @Override
    public void trackFragmentPause(Object fragment, boolean offline, long currentTimeStamp) {
        super.trackFragmentPause(fragment, offline, currentTimeStamp);
    }

}
