/*
 * Immutable list-item model, a subclass of ListFooterModel, carrying a required list of
 * HomePriceCut entries and an optional URL string.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ChooseGreetCarModel extends ListFooterModel {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final int $stable = 8;

  @NotNull
  private final List<HomePriceCut> homeRanking;
  @Nullable
  private final String rankingH5url;

  // Bit 2 of the mask selects the default (null) for rankingH5url.
  public ChooseGreetCarModel(List homeRanking, String rankingH5url, int mask, DefaultConstructorMarker marker) {
    // Only bit 2 matters here: with it set the passed URL is replaced by null, and homeRanking is
    // passed through unchanged either way.
    this(homeRanking, (mask & 2) != 0 ? null : rankingH5url);
  }

  public ChooseGreetCarModel(@NotNull List<HomePriceCut> homeRanking, @Nullable String rankingH5url) {
    super(0, 1, null);
    // Throws if homeRanking is null, so getHomeRanking never returns null.
    Intrinsics.checkNotNullParameter(homeRanking, "homeRanking");
    this.homeRanking = homeRanking;
    this.rankingH5url = rankingH5url;
  }

  @NotNull
  public final List<HomePriceCut> getHomeRanking() {
    return this.homeRanking;
  }

  @Nullable
  public final String getRankingH5url() {
    return this.rankingH5url;
  }
}
