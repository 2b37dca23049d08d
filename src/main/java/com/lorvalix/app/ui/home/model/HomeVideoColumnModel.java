/*
 * Wraps a list of VideoChannel entries as a ListFooterModel so it can be handled wherever that
 * model type is expected. The list is fixed at construction and exposed only through getList.
 */
package com.lorvalix.app.ui.home.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.VideoChannel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HomeVideoColumnModel extends ListFooterModel implements Serializable {
   public static final int $stable = 8;
   public static ChangeQuickRedirect changeQuickRedirect;
   @NotNull
   private final List<VideoChannel> list;
   
   public HomeVideoColumnModel(@NotNull List<? extends VideoChannel> list) {
      super(0, 1, null);
      Intrinsics.checkNotNullParameter(list, "list");
      // The wildcard list is cast to List<VideoChannel>. The caller's reference itself is kept, so
      // later changes the caller makes to that list show through getList.
      this.list = (List<VideoChannel>) list;
   }
   
   @NotNull
   public final List<VideoChannel> getList() {
      return this.list;
   }
}
