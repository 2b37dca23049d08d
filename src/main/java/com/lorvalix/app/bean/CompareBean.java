/*
 * Groups four CarListModel lists that start empty and whose setters reject null. isEmpty looks at
 * only three of the lists, and clear empties all four in place. The getters return the live lists,
 * so changes made through them show up here.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CompareBean {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final int $stable = 8;

  @NotNull
  private ArrayList<CarListModel> items = new ArrayList<>();

  @NotNull
  private ArrayList<CarListModel> compareDatas = new ArrayList<>();

  @NotNull
  private ArrayList<CarListModel> collectDatas = new ArrayList<>();

  @NotNull
  private ArrayList<CarListModel> historyDatas = new ArrayList<>();

  @NotNull
  public final ArrayList<CarListModel> getCollectDatas() {
    return this.collectDatas;
  }

  @NotNull
  public final ArrayList<CarListModel> getCompareDatas() {
    return this.compareDatas;
  }

  @NotNull
  public final ArrayList<CarListModel> getHistoryDatas() {
    return this.historyDatas;
  }

  @NotNull
  public final ArrayList<CarListModel> getItems() {
    return this.items;
  }

  /**
   * Returns true when compareDatas, collectDatas and historyDatas are all empty, and items is not
   * checked. For example, items holding 3 entries with the other three lists empty gives true. A
   * Robust patch, if installed, supplies the answer instead.
   */
  public final boolean isEmpty() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 399, new Class[0], Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // The && chain stops at the first non-empty list, so later lists are not inspected.
    return this.compareDatas.isEmpty() && this.collectDatas.isEmpty() && this.historyDatas.isEmpty();
  }

  /**
   * Replaces the list reference after the optional patch hook, and a null argument throws.
   */
  public final void setCollectDatas(@NotNull ArrayList<CarListModel> collectDatas) {
    if (PatchProxy.proxy(new Object[]{collectDatas}, this, changeQuickRedirect, false, 396, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
      return;
    }
    Intrinsics.checkNotNullParameter(collectDatas, "<set-?>");
    this.collectDatas = collectDatas;
  }

  public final void setCompareDatas(@NotNull ArrayList<CarListModel> compareDatas) {
    if (PatchProxy.proxy(new Object[]{compareDatas}, this, changeQuickRedirect, false, 395, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
      return;
    }
    Intrinsics.checkNotNullParameter(compareDatas, "<set-?>");
    this.compareDatas = compareDatas;
  }

  public final void setHistoryDatas(@NotNull ArrayList<CarListModel> historyDatas) {
    if (PatchProxy.proxy(new Object[]{historyDatas}, this, changeQuickRedirect, false, 397, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
      return;
    }
    Intrinsics.checkNotNullParameter(historyDatas, "<set-?>");
    this.historyDatas = historyDatas;
  }

  public final void setItems(@NotNull ArrayList<CarListModel> items) {
    if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 394, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
      return;
    }
    Intrinsics.checkNotNullParameter(items, "<set-?>");
    this.items = items;
  }

  /**
   * Clears each list in place, so lists obtained earlier from getters are emptied too. Afterwards,
   * isEmpty returns true unless a patch overrides it.
   */
  public final void clear() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 398, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    this.items.clear();
    this.compareDatas.clear();
    this.historyDatas.clear();
    this.collectDatas.clear();
  }
}
