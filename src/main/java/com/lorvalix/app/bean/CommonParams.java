/*
 * Mutable bag of identifiers and counters with plain getters and setters. None of its methods call
 * PatchProxy or validate input.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CommonParams {

  public static final int $stable = 8;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Starts as an empty string, but the setter accepts null, so readers of any of these string
   * fields may get either "" or null.
   */
  @Nullable
  private String ucarId = "";
  /**
   * pageId and position default to 0 when never set.
   */
  private int pageId;

  @Nullable
  private String eventId = "";

  @Nullable
  private String eventId2 = "";

  @Nullable
  private String storeId = "";

  @Nullable
  private String deliverStoreId = "";
  private int position;

  @Nullable
  public final String getUcarId() {
    return this.ucarId;
  }

  public final int getPageId() {
    return this.pageId;
  }

  @Nullable
  public final String getEventId() {
    return this.eventId;
  }

  @Nullable
  public final String getEventId2() {
    return this.eventId2;
  }

  @Nullable
  public final String getStoreId() {
    return this.storeId;
  }

  @Nullable
  public final String getDeliverStoreId() {
    return this.deliverStoreId;
  }

  public final int getPosition() {
    return this.position;
  }

  public final void setUcarId(@Nullable String ucarId) {
    this.ucarId = ucarId;
  }

  public final void setPageId(int pageId) {
    this.pageId = pageId;
  }

  public final void setEventId(@Nullable String eventId) {
    this.eventId = eventId;
  }

  public final void setEventId2(@Nullable String eventId2) {
    this.eventId2 = eventId2;
  }

  public final void setStoreId(@Nullable String storeId) {
    this.storeId = storeId;
  }

  public final void setDeliverStoreId(@Nullable String deliverStoreId) {
    this.deliverStoreId = deliverStoreId;
  }

  public final void setPosition(int position) {
    this.position = position;
  }
}
