/*
 * Immutable value type for one sell-intent option: a numeric type code, a display title and an
 * analytics event id. equals, hashCode and toString all cover the three fields, so two options
 * built from the same arguments compare equal and hash alike. The nested defaults holder, exposed
 * as Companion, builds the fixed three-option list that the sell dialog shows. Methods other than
 * the getters first check a patch redirect and return its result when it applies.
 */
package com.lorvalix.app.ui.sell;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AskSellOption {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final AskSellOptionDefaults Companion = new AskSellOptionDefaults(null);
    @NotNull
    public final String eventId;
    @NotNull
    public final String title;
    /**
     * Defaults use 1, 2 and 3; the dialog forwards only type 3 to its callback.
     */
    public final int type;

    /**
     * Null title or eventId throws from checkNotNullParameter before any field is assigned.
     */
    public AskSellOption(int type, @NotNull String title, @NotNull String eventId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.type = type;
        this.title = title;
        this.eventId = eventId;
    }

    @NotNull
    public final String getEventId() {
        return this.eventId;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // When a patch handles equals, its boxed result is unboxed and returned as-is.
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[]{object}, this, AskSellOption.changeQuickRedirect, false, 9051,
                        new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // Checks identity first, then the class, then type, title and eventId in that order,
        // returning false at the first mismatch.
        if (this == object) {
            return true;
        } else if (!(object instanceof AskSellOption)) {
            return false;
        } else {
            AskSellOption askSellOption = (AskSellOption) object;
            if (this.type != askSellOption.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, askSellOption.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventId, askSellOption.eventId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[0], this, AskSellOption.changeQuickRedirect, false, 9050, new Class[0],
                        Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }

        // Example: type 3 with title hash t and eventId hash e gives (3*31 + t)*31 + e, which is
        // 2883 + 31t + e, wrapping on int overflow; equal options therefore hash equally.
        return (this.type * 31 + this.title.hashCode()) * 31 + this.eventId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[0], this, AskSellOption.changeQuickRedirect, false, 9049, new Class[0],
                        String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            // Produces text such as AskSellOption(type=3, title=..., eventId=...), listing fields
            // in that fixed order.
            return "AskSellOption(type=" + this.type + ", title=" + this.title + ", eventId=" + this.eventId + ")";
        }
    }

    public static final class AskSellOptionDefaults {
        public static ChangeQuickRedirect changeQuickRedirect;

        public AskSellOptionDefaults() {
        }

        public AskSellOptionDefaults(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final List<AskSellOption> getDefaultOptions() {
            PatchProxyResult proxyResult =
                    PatchProxy.proxy(new Object[0], this, AskSellOption.AskSellOptionDefaults.changeQuickRedirect,
                            false, 9052, new Class[0], List.class);
            if (proxyResult.isSupported) {
                return (List) proxyResult.result;
            } else {
                // Each call creates a new list and new option objects, in type order 1, 2, 3, and
                // each option has its own event id.
                return CollectionsKt.listOf(new AskSellOption[]{new AskSellOption(1, "车已卖", "a0010018900000000008"),
                        new AskSellOption(2, "计划有变，不卖了", "a0010018900000000007"),
                        new AskSellOption(3, "还未卖，目前比价中", "a0010018900000000006")});
            }
        }
    }
}
