/*
 * Holds the state of the vehicle detail title bar: a collect flag, the car status, a share setting
 * and the list of tab entries. Car status and share setting are fixed at construction. The collect
 * flag and tab list can change through setters. Only the tab list setter consults the Robust
 * PatchProxy before assigning.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.widget.tablayout.listener.CustomTabEntity;

import model.ListFooterModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 车辆详情标题栏 tab ViewModel
 */
@StabilityInferred(parameters = 0)
public final class CarDetailTitleModel extends ListFooterModel {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   private final @Nullable String carStatus;
   private boolean isCollect;
   private @NotNull ArrayList<CustomTabEntity> mTabEntities;
   private final @Nullable String showShare;

   public CarDetailTitleModel(boolean isCollect, @Nullable String carStatus, @Nullable String showShare, @NotNull ArrayList<CustomTabEntity> mTabEntities) {
      super(0, 1, null);
      this.isCollect = isCollect;
      this.carStatus = carStatus;
      this.showShare = showShare;
      this.mTabEntities = mTabEntities;
   }

   public final @Nullable String getCarStatus() {
      return this.carStatus;
   }

   /**
    * Returns the stored ArrayList itself. Callers who add or remove tabs through it change this
    * model without going through the setter.
    */
   public final @NotNull ArrayList<CustomTabEntity> getMTabEntities() {
      return this.mTabEntities;
   }

   public final @Nullable String getShowShare() {
      return this.showShare;
   }

   public final boolean isCollect() {
      return this.isCollect;
   }

   public final void setCollect(boolean isCollect) {
      this.isCollect = isCollect;
   }

   public final void setMTabEntities(@NotNull ArrayList<CustomTabEntity> mTabEntities) {
      // 热修复补丁拦截
      if (PatchProxy.proxy(
            new Object[]{mTabEntities},
            this,
            changeQuickRedirect,
            false,
            338,
            new Class[]{ArrayList.class},
            Void.TYPE
         )
         .isSupported) {
         // Returning here skips the assignment below. When a patch reports that it handled the
         // call, mTabEntities keeps its previous list.
         return;
      }

      this.mTabEntities = mTabEntities;
   }
}
