/*
 * ListFooterModel list item that carries an optional list of HomePageGuide entries. The
 * no-argument constructor leaves the list null, so it stays empty of data until setHomePageGuide
 * is called.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SearchNavModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private List<HomePageGuide> homePageGuide;

    public SearchNavModel() {
        super(0, 1, null);
    }

    @Nullable
    public final List<HomePageGuide> getHomePageGuide() {
        return this.homePageGuide;
    }

    public final void setHomePageGuide(@Nullable List<HomePageGuide> homePageGuide) {
        this.homePageGuide = homePageGuide;
    }
}
