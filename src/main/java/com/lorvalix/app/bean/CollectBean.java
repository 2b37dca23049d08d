/*
 * Groups three CarListModel lists and an optional RecCarEntity. The lists start empty and their
 * setters reject null, so their getters never return null. The getters hand back the live lists,
 * so a caller that changes one changes this bean. clear empties the lists in place and drops the
 * entity.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CollectBean {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final int $stable = 8;

  @NotNull
  private ArrayList<CarListModel> items = new ArrayList<>();

  @NotNull
  private ArrayList<CarListModel> collectDatas = new ArrayList<>();

  @NotNull
  private ArrayList<CarListModel> recCars = new ArrayList<>();

  @Nullable
  private RecCarEntity recCarEntity;

  @NotNull
  public final ArrayList<CarListModel> getCollectDatas() {
    return this.collectDatas;
  }

  @NotNull
  public final ArrayList<CarListModel> getItems() {
    return this.items;
  }

  @Nullable
  public final RecCarEntity getRecCarEntity() {
    return this.recCarEntity;
  }

  @NotNull
  public final ArrayList<CarListModel> getRecCars() {
    return this.recCars;
  }

  /**
   * Replaces the list reference and leaves the old list untouched. A null argument throws, and a
   * Robust patch, if installed, runs in place of the body.
   */
  public final void setCollectDatas(@NotNull ArrayList<CarListModel> collectDatas) {
    if (PatchProxy.proxy(new Object[]{collectDatas}, this, changeQuickRedirect, false, 389, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
      return;
    }
    Intrinsics.checkNotNullParameter(collectDatas, "<set-?>");
    this.collectDatas = collectDatas;
  }

  public final void setItems(@NotNull ArrayList<CarListModel> items) {
    if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 388, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
      return;
    }
    Intrinsics.checkNotNullParameter(items, "<set-?>");
    this.items = items;
  }

  public final void setRecCarEntity(@Nullable RecCarEntity recCarEntity) {
    this.recCarEntity = recCarEntity;
  }

  public final void setRecCars(@NotNull ArrayList<CarListModel> recCars) {
    if (PatchProxy.proxy(new Object[]{recCars}, this, changeQuickRedirect, false, 390, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
      return;
    }
    Intrinsics.checkNotNullParameter(recCars, "<set-?>");
    this.recCars = recCars;
  }

  /**
   * Empties the existing lists instead of replacing them, so a list obtained earlier from a getter
   * is emptied as well. recCarEntity is set to null.
   */
  public final void clear() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 391, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    this.items.clear();
    this.recCarEntity = null;
    this.recCars.clear();
    this.collectDatas.clear();
  }
}
