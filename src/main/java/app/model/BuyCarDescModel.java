/*
 * Immutable list entry holding an optional list of label strings, with value semantics: equals and
 * hashCode depend only on labels, and toString prints them as BuyCarDescModel(labels=...). Each of
 * the three overrides first lets the Robust patch proxy supply a result.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import model.ListFooterModel;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BuyCarDescModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    public final List<String> labels;
    
    public BuyCarDescModel(@Nullable List<String> labels) {
        this.labels = labels;
    }
    
    @Nullable
    public final List<String> getLabels() {
        return labels;
    }
    
    @Override
    public boolean equals(@Nullable Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 5744, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof BuyCarDescModel)) {
                return false;
            }
            BuyCarDescModel buyCarDescModel = (BuyCarDescModel) obj;
            // Intrinsics.areEqual is null-safe, so two models with null labels are equal, while
            // null and an empty list are not; list equality compares elements in order.
            if (!Intrinsics.areEqual(this.labels, buyCarDescModel.labels)) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5743, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        List<String> list = this.labels;
        // Null labels hash to 0, in line with equals, which treats all null-label models as equal.
        return list == null ? 0 : list.hashCode();
    }
    
    @Override
    @NotNull
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5742, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("BuyCarDescModel(labels=");
        // A null list prints as "null", giving BuyCarDescModel(labels=null); a standard list
        // holding "a" and "b" gives BuyCarDescModel(labels=[a, b]).
        sb.append(this.labels);
        sb.append(')');
        return sb.toString();
    }
}
