/*
 * Serializable holder of a nullable CityData list and a timestamp string that starts empty and
 * cannot be set to null.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CityJson implements Serializable {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final int $stable = 8;

  @Nullable
  private List<CityData> data;

  @NotNull
  private String timeStamp = "";

  @Nullable
  public final List<CityData> getData() {
    return this.data;
  }

  @NotNull
  public final String getTimeStamp() {
    return this.timeStamp;
  }

  public final void setData(@Nullable List<CityData> data) {
    this.data = data;
  }

  /**
   * A Robust patch, if installed, handles the call first. Otherwise a null argument throws before
   * the field changes, so the timestamp stays non-null.
   */
  public final void setTimeStamp(@NotNull String timeStamp) {
    if (PatchProxy.proxy(new Object[]{timeStamp}, this, changeQuickRedirect, false, 379, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    Intrinsics.checkNotNullParameter(timeStamp, "<set-?>");
    this.timeStamp = timeStamp;
  }
}
