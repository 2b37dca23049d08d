/*
 * Supplies a tab's title and its selected and unselected icon values to the tab layout through the
 * CustomTabEntity interface. Every field is public and mutable. The three constructors set
 * nothing, only the title, or the title and both icons. Any field a constructor leaves out stays
 * null or 0.
 */
package com.lorvalix.app.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.widget.tablayout.listener.CustomTabEntity;

public class ImagesTabEntity implements CustomTabEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int endPos;
    public int selectedIcon;
    public int startPos;
    public String title;
    public int unSelectedIcon;

    public ImagesTabEntity() {
    }

    public ImagesTabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    public ImagesTabEntity(String title) {
        this.title = title;
    }

    @Override // com.lorvalix.app.widget.tablayout.listener.CustomTabEntity
    public int getTabSelectedIcon() {
        return this.selectedIcon;
    }

    @Override // com.lorvalix.app.widget.tablayout.listener.CustomTabEntity
    public String getTabTitle() {
        return this.title;
    }

    @Override // com.lorvalix.app.widget.tablayout.listener.CustomTabEntity
    public int getTabUnselectedIcon() {
        return this.unSelectedIcon;
    }
}
