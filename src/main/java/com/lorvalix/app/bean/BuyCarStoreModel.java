/*
 * Holds an optional list of same-city store entries as a list item model built on ListFooterModel.
 * The list is set once in the constructor and read back through the single getter, with no
 * copying, filtering or null check.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 可购车门店ViewModel
 */
@StabilityInferred(parameters = 0)
public final class BuyCarStoreModel extends ListFooterModel {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   private final @Nullable List<StoreEntry> sameCityStoreList;

   public BuyCarStoreModel(@Nullable List<StoreEntry> sameCityStoreList) {
      super(0, 1, null);
      this.sameCityStoreList = sameCityStoreList;
   }

   public final @Nullable List<StoreEntry> getSameCityStoreList() {
      return this.sameCityStoreList;
   }
}
