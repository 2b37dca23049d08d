/*
 * Serializable payload holding a type code, mobile and order strings, detection time and address,
 * and a list of Answer entries. The outer fields have plain setters with no checks, and all of
 * them are nullable except type, which defaults to 0. Each Answer pairs a question id with a
 * value, and both start empty and reject null.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CommitQuestionInfo implements Serializable {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final int $stable = 8;
  /**
   * Defaults to 0 when never set. No value of it is interpreted in this class.
   */
  private int type;

  @Nullable
  private String mobile;

  @Nullable
  private String orderId;

  @Nullable
  private String detectionTime;

  @Nullable
  private String detectionAddress;

  /**
   * Stays null until set. The setter stores the given list reference directly.
   */
  @Nullable
  private ArrayList<Answer> questions;

  public final int getType() {
    return this.type;
  }

  @Nullable
  public final String getMobile() {
    return this.mobile;
  }

  @Nullable
  public final String getOrderId() {
    return this.orderId;
  }

  @Nullable
  public final String getDetectionTime() {
    return this.detectionTime;
  }

  @Nullable
  public final String getDetectionAddress() {
    return this.detectionAddress;
  }

  @Nullable
  public final ArrayList<Answer> getQuestions() {
    return this.questions;
  }

  public final void setType(int type) {
    this.type = type;
  }

  public final void setMobile(@Nullable String mobile) {
    this.mobile = mobile;
  }

  public final void setOrderId(@Nullable String orderId) {
    this.orderId = orderId;
  }

  public final void setDetectionTime(@Nullable String detectionTime) {
    this.detectionTime = detectionTime;
  }

  public final void setDetectionAddress(@Nullable String detectionAddress) {
    this.detectionAddress = detectionAddress;
  }

  public final void setQuestions(@Nullable ArrayList<Answer> questions) {
    this.questions = questions;
  }

  /**
   * Serializable pair of question id and answer value, both strings that start empty and are never
   * null.
   */
  @StabilityInferred(parameters = 0)
  public static final class Answer implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int $stable = 8;

    @NotNull
    private String questionId = "";

    @NotNull
    private String value = "";

    @NotNull
    public final String getQuestionId() {
      return this.questionId;
    }

    @NotNull
    public final String getValue() {
      return this.value;
    }

    /**
     * A Robust patch, if installed, runs first. Otherwise a null argument throws before the field
     * is assigned.
     */
    public final void setQuestionId(@NotNull String questionId) {
      if (PatchProxy.proxy(new Object[]{questionId}, this, changeQuickRedirect, false, 392, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      Intrinsics.checkNotNullParameter(questionId, "<set-?>");
      this.questionId = questionId;
    }

    /**
     * Follows the same patch-then-null-check order as setQuestionId.
     */
    public final void setValue(@NotNull String value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 393, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.value = value;
    }
  }
}
