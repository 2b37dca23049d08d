/*
 * Plain holder of a nullable picture string and a nullable list of CouponEntity, with getters and
 * setters that store values as given and never check them.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CouponListEntity {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final int $stable = 8;

  @Nullable
  private String pic;

  @Nullable
  private List<CouponEntity> coupons;

  @Nullable
  public final List<CouponEntity> getCoupons() {
    return coupons;
  }

  @Nullable
  public final String getPic() {
    return pic;
  }

  public final void setCoupons(@Nullable List<CouponEntity> coupons) {
    this.coupons = coupons;
  }

  public final void setPic(@Nullable String pic) {
    this.pic = pic;
  }
}
