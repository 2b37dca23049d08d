/*
 * Immutable ListFooterModel list item holding two optional HomePriceCut lists, homeNewPublish and
 * homePriceCuts, both fixed by the constructor. Both lists have the same element type, so only
 * which getter is used tells them apart.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RecommendSerialModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private final List<HomePriceCut> homeNewPublish;
    @Nullable
    private final List<HomePriceCut> homePriceCuts;

    public RecommendSerialModel(@Nullable List<HomePriceCut> homeNewPublish, @Nullable List<HomePriceCut> homePriceCuts) {
        super(0, 1, null);
        this.homeNewPublish = homeNewPublish;
        // Both lists are kept as passed, null included, and the getters return these same
        // references.
        this.homePriceCuts = homePriceCuts;
    }

    @Nullable
    public final List<HomePriceCut> getHomeNewPublish() {
        return this.homeNewPublish;
    }

    @Nullable
    public final List<HomePriceCut> getHomePriceCuts() {
        return this.homePriceCuts;
    }
}
