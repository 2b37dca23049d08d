/*
 * Immutable list-item model, a subclass of ListFooterModel, holding a required image URL and an
 * optional second URL, both set once in the constructor.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ConfirmRealServiceModel extends ListFooterModel {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final int $stable = 0;

  @NotNull
  private final String imgUrl;

  @Nullable
  private final String baozhenUrl;

  public ConfirmRealServiceModel(@NotNull String imgUrl, @Nullable String baozhenUrl) {
    super(0, 1, null);
    // Throws if imgUrl is null, so getImgUrl never returns null, while baozhenUrl may be null.
    Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
    this.imgUrl = imgUrl;
    this.baozhenUrl = baozhenUrl;
  }

  @Nullable
  public final String getBaozhenUrl() {
    return this.baozhenUrl;
  }

  @NotNull
  public final String getImgUrl() {
    return this.imgUrl;
  }
}
