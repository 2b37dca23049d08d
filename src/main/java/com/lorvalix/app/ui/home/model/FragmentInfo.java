/*
 * Immutable value pairing a non-null title and key with an optional Fragment. All three are set
 * once in the constructor and only read afterward.
 */
package com.lorvalix.app.ui.home.model;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FragmentInfo implements Serializable {
   public static final int $stable = 8;
   public static ChangeQuickRedirect changeQuickRedirect;
   @NotNull
   private final String key;
   /**
    * The only nullable field; getFragment returns null when no fragment was given.
    */
   @Nullable
   private final Fragment fragment;
   @NotNull
   private final String title;

   @Nullable
   public final Fragment getFragment() {
      return this.fragment;
   }

   @NotNull
   public final String getKey() {
      return this.key;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   /**
    * Title and key are null-checked on entry and throw before any field is set; fragment is stored
    * as given.
    */
   public FragmentInfo(@NotNull String title, @NotNull String key, @Nullable Fragment fragment) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(key, "key");
      this.title = title;
      this.key = key;
      this.fragment = fragment;
   }
}
