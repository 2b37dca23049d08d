/*
 * Holds the display data for a vehicle card on an order: name, image link, signing time, rule time
 * limit, order labels, an int pid, a progress flag and a car id. It is a mutable holder filled
 * through setters and read through getters. No method checks, derives or formats any value.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 订单车辆卡片信息
 */
@StabilityInferred(parameters = 0)
public final class CarCardBean {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   private @Nullable String carName;
   /**
    * carSignTime and ruleLimitTime are CharSequence rather than String. A caller can store styled
    * text such as a Spannable here and get the same object back from the getter.
    */
   private @Nullable CharSequence carSignTime;
   private @Nullable String carUrl;
   private @Nullable List<OrderDetailInfo.OrderLabel> list;
   /**
    * pid is a primitive int and showProgress a primitive boolean. On a new card they read 0 and
    * false, not null, until a setter runs.
    */
   private int pid;
   private @Nullable CharSequence ruleLimitTime;
   private boolean showProgress;
   private @Nullable String uCarId;

   public final @Nullable String getCarName() {
      return this.carName;
   }

   public final @Nullable CharSequence getCarSignTime() {
      return this.carSignTime;
   }

   public final @Nullable String getCarUrl() {
      return this.carUrl;
   }

   public final @Nullable List<OrderDetailInfo.OrderLabel> getList() {
      return this.list;
   }

   public final int getPid() {
      return this.pid;
   }

   public final @Nullable CharSequence getRuleLimitTime() {
      return this.ruleLimitTime;
   }

   public final boolean getShowProgress() {
      return this.showProgress;
   }

   public final @Nullable String getUCarId() {
      return this.uCarId;
   }

   public final void setCarName(@Nullable String carName) {
      this.carName = carName;
   }

   public final void setCarSignTime(@Nullable CharSequence carSignTime) {
      this.carSignTime = carSignTime;
   }

   public final void setCarUrl(@Nullable String carUrl) {
      this.carUrl = carUrl;
   }

   public final void setList(@Nullable List<OrderDetailInfo.OrderLabel> list) {
      this.list = list;
   }

   public final void setPid(int pid) {
      this.pid = pid;
   }

   public final void setRuleLimitTime(@Nullable CharSequence ruleLimitTime) {
      this.ruleLimitTime = ruleLimitTime;
   }

   public final void setShowProgress(boolean showProgress) {
      this.showProgress = showProgress;
   }

   public final void setUCarId(@Nullable String uCarId) {
      this.uCarId = uCarId;
   }
}
