/*
 * Base callback set with one method per kind of UI or fragment event, each with an empty body, so
 * calling one does nothing unless a subclass overrides it. Its equals treats null and any instance
 * of the exact same runtime class as equal.
 */
package com.velvelix.stc.debugbridge;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 空实现的采集回调
 */
public class TrackCallbacks {

    /**
     * Holds no state, which is why equality can rest on the runtime class alone.
     */
    public TrackCallbacks() {
    }

    /**
     * null与同类的任意实例都视为相等
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (o == null) {
            // A null argument compares equal, unlike the usual equals rule.
            return true;
        } else if (this == o) {
            return true;
        } else {
            // getClass compares exact runtime classes, so a TrackCallbacks and a subclass instance
            // are not equal, while any two plain TrackCallbacks are.
            return this.getClass().equals(o.getClass());
        }
    }


    /**
     * Unlike most methods here, this one takes a boolean execOrder instead of a long.
     */
    public void maybeClickInXML(View view, boolean test, boolean execOrder){}

    public void trackViewOnClick(View view, boolean test, long time) {
    }

    public void trackDialog(DialogInterface dialogInterface,final int which, boolean realTrack, long execOrder){}

    public void trackTabHost(String tabHost, boolean realTrack, long execOrder){}

    public void trackTabLayout(Object tab, Object tabLayer, boolean realTrack, long execOrder){}

    public void trackDrawerSwitch(View view, boolean realTrack, boolean realUsage, long execOrder){}

    public void trackSearchAction(TextView view, int actionId, KeyEvent event, long execOrder){}

    public void trackRadioGroup(RadioGroup radioGroup, int checkedId, boolean realTrack, long execOrder ){}

    public void trackExpListViewChildClick(android.widget.ExpandableListView groupView, View child, int groupPosition, int childPosition, boolean realTrack, long execOrder){}

    public void trackExpListViewGroupClick(android.widget.ExpandableListView groupView, View child, int groupPosition, boolean realTrack, long execOrder){}

    public void trackListView(android.widget.AdapterView<?> adapterView, View view, int i, boolean realTrack, long execOrder){}

    public void trackMenuItem(MenuItem menuItem, boolean realTrack, long execOrder){}

    /**
     * Overload of trackMenuItem with an extra leading object; both are empty.
     */
    public void trackMenuItem(Object obj, MenuItem menuItem, boolean realTrack, long execOrder){}

    /**
     * Fragment onPause()  采集
     */
    public void trackFragmentPause(Object fragment, boolean realTrack, long execOrder){}

    /**
     * Fragment setUserVisibleHint()  采集
     */
    public void trackFragmentSetUserVisibleHint(Object target, boolean isVisibleToUser, boolean realTrack, long execOrder){}

    /**
     * Fragment onHiddenChanged()  采集
     */
    public void trackOnHiddenChanged(Object fragment, boolean realTrack, boolean realUsage, long execOrder){}

    /**
     * Fragment onResume()  采集
     */
    public void trackFragmentResume(Object fragment, boolean realTrack, long execOrder) {
    }

    /**
     * 无障碍事件采集
     */
    public void trackSendAccessibilityEvent(View view, int eventType, boolean calssType){}


    /**
     * Takes no execOrder, unlike the other fragment callbacks.
     */
    public void onFragmentViewCreated(Object fragment, View view,Bundle savedInstanceState, boolean realTrack) {}
}
