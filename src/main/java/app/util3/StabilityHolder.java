/*
 * Declares only the static ChangeQuickRedirect field that PatchProxy calls read, with no methods
 * or other state.
 */
package app.util3;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

@StabilityInferred(parameters = 0)
public final class StabilityHolder {

  public static ChangeQuickRedirect changeQuickRedirect;
}
