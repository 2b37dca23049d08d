/*
 * Receives a tab's index when it is newly selected or tapped again.
 */
package com.lorvalix.app.widget.tablayout.listener;

public interface OnTabSelectListener {
    void onTabReselect(int i);

    void onTabSelect(int i);
}
