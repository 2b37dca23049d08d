/*
 * Holds a year range and a mile range as two nullable LHModel objects, each with lp and hp bounds.
 * isEmpty and clear treat both ranges together, and a missing range counts the same as one whose
 * bounds are both zero. getMap turns the positive bounds into up to four string entries of a new
 * HashMap, and clone builds a new instance from each range's copy().
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.LHModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CarYearMileModel {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final int $stable = 8;

  @Nullable
  private LHModel year;

  @Nullable
  private LHModel mile;

  @Nullable
  public final LHModel getMile() {
    return mile;
  }

  @Nullable
  public final LHModel getYear() {
    return year;
  }

  /**
   * Returns true only when all four bounds are zero or absent. For example, year with lp=0 and
   * hp=0 and a null mile gives true, while year hp=5 returns false without mile being read.
   */
  public final boolean isEmpty() {
    LHModel yearModel = year;
    if ((yearModel != null ? yearModel.lp : 0) == 0 && (yearModel != null ? yearModel.hp : 0) == 0) {
      LHModel mileModel = mile;
      return (mileModel != null ? mileModel.lp : 0) == 0 && (mileModel != null ? mileModel.hp : 0) == 0;
    }
    return false;
  }

  /**
   * Zeroes the bounds in place and keeps the LHModel objects attached, so any other holder of the
   * same objects also sees zeros afterwards. A null range stays null.
   */
  public final void clear() {
    LHModel yearModel = year;
    if (yearModel != null) {
      yearModel.lp = 0;
    }
    if (yearModel != null) {
      yearModel.hp = 0;
    }
    LHModel mileModel = mile;
    if (mileModel != null) {
      mileModel.lp = 0;
    }
    if (mileModel != null) {
      mileModel.hp = 0;
    }
  }

  public final void setMile(@Nullable LHModel mile) {
    this.mile = mile;
  }

  public final void setYear(@Nullable LHModel year) {
    this.year = year;
  }

  /**
   * If a Robust patch is installed for this method, PatchProxy returns its result and the body is
   * skipped. Otherwise the map is filled by the private HashMap overloads of setYear and setMile,
   * not by the public setters.
   */
  @NotNull
  public final Map<String, String> getMap() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 353, new Class[0], Map.class);
    if (result.isSupported) {
      return (Map<String, String>) result.result;
    }
    HashMap<String, String> hashMap = new HashMap<>();
    setYear(hashMap);
    setMile(hashMap);
    return hashMap;
  }

  /**
   * A key is put only for a bound above zero, and a zero, negative or missing bound removes that
   * key instead. For example, lp=2 and hp=0 give only the "lage" entry with value "2".
   */
  private final void setYear(HashMap<String, String> hashMap) {
    if (PatchProxy.proxy(new Object[]{hashMap}, this, changeQuickRedirect, false, 354, new Class[]{HashMap.class}, Void.TYPE).isSupported) {
      return;
    }
    LHModel lowModel = year;
    if ((lowModel != null ? lowModel.lp : 0) > 0) {
      hashMap.put("lage", String.valueOf(lowModel != null ? Integer.valueOf(lowModel.lp) : null));
    } else {
      hashMap.remove("lage");
    }
    LHModel highModel = year;
    if ((highModel != null ? highModel.hp : 0) > 0) {
      hashMap.put("hage", String.valueOf(highModel != null ? Integer.valueOf(highModel.hp) : null));
    } else {
      hashMap.remove("hage");
    }
  }

  /**
   * Applies the same rules as the year overload to the mile range and its two keys.
   */
  private final void setMile(HashMap<String, String> hashMap) {
    if (PatchProxy.proxy(new Object[]{hashMap}, this, changeQuickRedirect, false, 355, new Class[]{HashMap.class}, Void.TYPE).isSupported) {
      return;
    }
    LHModel lowModel = mile;
    if ((lowModel != null ? lowModel.lp : 0) > 0) {
      hashMap.put("lmili", String.valueOf(lowModel != null ? Integer.valueOf(lowModel.lp) : null));
    } else {
      hashMap.remove("lmili");
    }
    LHModel highModel = mile;
    if ((highModel != null ? highModel.hp : 0) > 0) {
      hashMap.put("hmili", String.valueOf(highModel != null ? Integer.valueOf(highModel.hp) : null));
    } else {
      hashMap.remove("hmili");
    }
  }

  /**
   * Stores copy() of each non-null range in the new instance and leaves a null range null. A
   * Robust patch, if present, can supply the result instead.
   */
  @NotNull
  public final CarYearMileModel clone() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 356, new Class[0], CarYearMileModel.class);
    if (result.isSupported) {
      return (CarYearMileModel) result.result;
    }
    CarYearMileModel carYearMileModel = new CarYearMileModel();
    LHModel yearModel = year;
    carYearMileModel.year = yearModel != null ? yearModel.copy() : null;
    LHModel mileModel = mile;
    carYearMileModel.mile = mileModel != null ? mileModel.copy() : null;
    return carYearMileModel;
  }
}
