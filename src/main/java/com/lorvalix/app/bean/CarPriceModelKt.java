/*
 * Provides clone, which builds a new CarPriceModel from another. Its price, first payment and
 * monthly payment values are each duplicated through LHModel.copy, and the source model is left
 * unchanged.
 */
package com.lorvalix.app.bean;

import com.ralvadex.netlib.model.LHModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public final class CarPriceModelKt {

    public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * The Robust patch proxy is asked first. When it reports support, its result is returned as the
    * clone and the copying below is skipped.
    */
   public static final @NotNull CarPriceModel clone(@NotNull CarPriceModel model) {
      // 热修复补丁拦截
      PatchProxyResult proxyResult = PatchProxy.proxy(
            new Object[]{model},
            null,
            changeQuickRedirect,
            true,
            352,
            new Class[]{CarPriceModel.class},
            CarPriceModel.class
         );
      if (proxyResult.isSupported) {
         return (CarPriceModel) proxyResult.result;
      } else {
         // Only price, firstPay and monthPay are set on the new object. A null source value stays
         // null instead of being copied, so a model with only a price yields a copy with a price
         // and null payments.
         CarPriceModel copy = new CarPriceModel();
         LHModel price = model.getPrice();
         copy.setPrice(price != null ? price.copy() : null);
         LHModel firstPay = model.getFirstPay();
         copy.setFirstPay(firstPay != null ? firstPay.copy() : null);
         LHModel monthPay = model.getMonthPay();
         copy.setMonthPay(monthPay != null ? monthPay.copy() : null);
         return copy;
      }
   }
}
