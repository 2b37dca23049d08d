/*
 * Describes one tab: its title, plus drawable resource ids for its selected and unselected icons.
 */
package com.lorvalix.app.widget.tablayout.listener;

import androidx.annotation.DrawableRes;

public interface CustomTabEntity {
    @DrawableRes
    int getTabSelectedIcon();

    String getTabTitle();

    @DrawableRes
    int getTabUnselectedIcon();
}
