/*
 * Holds title bar state for a home list: a hot word, a search word and an int picture mode. The
 * constructor sets none of these, so both words start null and mPicMode starts at 0. Each getter
 * returns whatever its setter last stored.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HomeTitleModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private String hotWord;
    /**
     * A plain int, so it defaults to 0, and nothing here checks its range.
     */
    private int mPicMode;
    @Nullable
    private String searchWord;

    public HomeTitleModel() {
        super(0, 1, null);
    }

    @Nullable
    public final String getHotWord() {
        return this.hotWord;
    }

    public final int getMPicMode() {
        return this.mPicMode;
    }

    @Nullable
    public final String getSearchWord() {
        return this.searchWord;
    }

    public final void setHotWord(@Nullable String hotWord) {
        this.hotWord = hotWord;
    }

    public final void setMPicMode(int mPicMode) {
        this.mPicMode = mPicMode;
    }

    public final void setSearchWord(@Nullable String searchWord) {
        this.searchWord = searchWord;
    }
}
