/*
 * Holds the data for a clue-capture dialog: a list of car entries, two image links and a
 * recommendation text. Each CaptureClueCar describes one car by its image, year, labels, series
 * name, store id and car id. Every field is nullable. Plain getters and setters move the values in
 * and out with no validation and no copies.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.Label;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 弹窗数据
 */
@StabilityInferred(parameters = 0)
public final class CaptureClueDialogData {

    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
   private @Nullable List<CaptureClueDialogData.CaptureClueCar> cars;
   /**
    * pointToImgUrl and recContentImgUrl have getters but no setters. No method in this class
    * assigns them, so on a new instance they read as null.
    */
   private @Nullable String pointToImgUrl;
   private @Nullable String recContentImgUrl;
   private @Nullable String recText;

   public final @Nullable List<CaptureClueDialogData.CaptureClueCar> getCars() {
      return this.cars;
   }

   public final @Nullable String getPointToImgUrl() {
      return this.pointToImgUrl;
   }

   public final @Nullable String getRecContentImgUrl() {
      return this.recContentImgUrl;
   }

   public final @Nullable String getRecText() {
      return this.recText;
   }

   public final void setCars(@Nullable List<CaptureClueDialogData.CaptureClueCar> cars) {
      this.cars = cars;
   }

   public final void setRecText(@Nullable String recText) {
      this.recText = recText;
   }

   /**
    * One car entry in the dialog's list. Every field is a nullable String except labels, and a new
    * instance has all fields null.
    */
   @StabilityInferred(parameters = 0)
    public static final class CaptureClueCar {

       public static final int $stable = 8;
       public static ChangeQuickRedirect changeQuickRedirect;
      private @Nullable String carImg;
      private @Nullable String carYear;
      private @Nullable List<? extends Label> labels;
      private @Nullable String serialName;
      private @Nullable String storeId;
      private @Nullable String ucarId;

      public final @Nullable String getCarImg() {
         return this.carImg;
      }

      public final @Nullable String getCarYear() {
         return this.carYear;
      }

      /**
       * Returns the stored labels list itself under the element type Label. The cast is unchecked
       * and makes no copy, so edits through the result reach this entry.
       */
      public final @Nullable List<Label> getLabels() {
         return (List<Label>)this.labels;
      }

      public final @Nullable String getSerialName() {
         return this.serialName;
      }

      public final @Nullable String getStoreId() {
         return this.storeId;
      }

      public final @Nullable String getUcarId() {
         return this.ucarId;
      }

      public final void setCarImg(@Nullable String carImg) {
         this.carImg = carImg;
      }

      public final void setCarYear(@Nullable String carYear) {
         this.carYear = carYear;
      }

      public final void setLabels(@Nullable List<? extends Label> labels) {
         this.labels = labels;
      }

      public final void setSerialName(@Nullable String serialName) {
         this.serialName = serialName;
      }

      public final void setStoreId(@Nullable String storeId) {
         this.storeId = storeId;
      }

      public final void setUcarId(@Nullable String ucarId) {
         this.ucarId = ucarId;
      }
   }
}
