package com.lorvalix.app.ui.home;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decides which home-screen startup popup may appear. Candidates are offered strictly in
 * popupOrder, at most one request is outstanding at a time, and once a popup reports SHOWN every
 * entry point returns null for the life of this object.
 */
@StabilityInferred(parameters = 0)
public final class HomeStartupPopupCoordinator {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public final List<PopupType> popupOrder = CollectionsKt.listOf(new PopupType[]{PopupType.SALE_LINK_ID, PopupType.WORK_ORDER, PopupType.SALE_CHECK});
    @NotNull
    public final Map<PopupType, Function0<PopupResult>> popupActions = new LinkedHashMap();
    @NotNull
    public final Set<PopupType> deferredPopups = new LinkedHashSet();
    @NotNull
    public final Set<PopupType> dismissedPopups = new LinkedHashSet();

    /**
     * Non-null while a request has been handed out and its onPopupResult is pending; findNextPopup
     * issues no other request meanwhile.
     */
    @Nullable
    public PopupType currentPopup;
    /**
     * One-way latch; nothing here resets it.
     */
    public boolean popupShown;

    @StabilityInferred(parameters = 0)
    public static final class PopupRequest {
        public static ChangeQuickRedirect changeQuickRedirect;
        @NotNull
        public final PopupType type;
        @NotNull
        public final Function0<PopupResult> show;

        public PopupRequest(@NotNull PopupType type, @NotNull Function0<? extends PopupResult> show) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(show, "show");
            this.type = type;
            this.show = (Function0<PopupResult>) show;
        }

        @NotNull
        public final Function0<PopupResult> getShow() {
            return this.show;
        }

        @NotNull
        public final PopupType getType() {
            return this.type;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 6797, new Class[]{Object.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PopupRequest)) {
                return false;
            }
            PopupRequest request = (PopupRequest) obj;
            if (this.type != request.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.show, request.show)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6796, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // Combines the same two fields equals compares, e.g. type hash 7 and show hash 3 give
            // 7 * 31 + 3 = 220.
            return (this.type.hashCode() * 31) + this.show.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6795, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            return "PopupRequest(type=" + this.type + ", show=" + this.show + ')';
        }
    }

    public enum PopupResult {
        SHOWN,
        UNAVAILABLE,
        WAIT;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public enum PopupType {
        SALE_LINK_ID,
        WORK_ORDER,
        SALE_CHECK;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    @Nullable
    public final PopupRequest defer(@NotNull PopupType type) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 6790, new Class[]{PopupType.class}, PopupRequest.class);
        if (proxy.isSupported) {
            return (PopupRequest) proxy.result;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        // Marks the type as still undecided, which blocks every later type. An action already
        // registered for it is still offered, because findNextPopup checks actions before
        // deferral.
        if (this.popupShown) {
            return null;
        }
        this.deferredPopups.add(type);
        this.dismissedPopups.remove(type);
        return findNextPopup();
    }

    @Nullable
    public final PopupRequest dismiss(@NotNull PopupType type) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 6789, new Class[]{PopupType.class}, PopupRequest.class);
        if (proxy.isSupported) {
            return (PopupRequest) proxy.result;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        if (this.popupShown) {
            return null;
        }
        // Drops the type for good, so later types in the order can be reached.
        this.popupActions.remove(type);
        this.deferredPopups.remove(type);
        this.dismissedPopups.add(type);
        return findNextPopup();
    }

    @Nullable
    public final PopupRequest onPopupResult(@NotNull PopupType type, @NotNull PopupResult result) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type, result}, this, changeQuickRedirect, false, 6791, new Class[]{PopupType.class, PopupResult.class}, PopupRequest.class);
        if (proxy.isSupported) {
            return (PopupRequest) proxy.result;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(result, "result");
        // Results for anything but the outstanding popup are ignored and leave all state
        // unchanged.
        if (this.currentPopup != type) {
            return null;
        }
        this.currentPopup = null;
        PopupResult dismiss = PopupResult.SHOWN;
        if (result == dismiss) {
            this.popupShown = true;
            this.popupActions.clear();
            return null;
        }
        PopupResult popupResult = PopupResult.UNAVAILABLE;
        if (result == popupResult) {
            // UNAVAILABLE is handled like dismiss, letting the next type be tried.
            this.popupActions.remove(type);
            this.deferredPopups.remove(type);
            this.dismissedPopups.add(type);
        } else if (result == PopupResult.WAIT) {
            // WAIT frees the slot but keeps the action, so the next findNextPopup call offers the
            // same popup again.
            return null;
        }
        return findNextPopup();
    }

    public final PopupRequest findNextPopup() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6793, new Class[0], PopupRequest.class);
        if (proxy.isSupported) {
            return (PopupRequest) proxy.result;
        }
        if (this.popupShown || this.currentPopup != null) {
            return null;
        }
        // Popups are offered strictly in order; an earlier one that is pending or unknown blocks the later ones
        for (PopupType popupType : this.popupOrder) {
            Function0<PopupResult> function0 = this.popupActions.get(popupType);
            if (function0 != null) {
                this.currentPopup = popupType;
                return new PopupRequest(popupType, function0);
            }
            if (this.deferredPopups.contains(popupType)) {
                return null;
            }
            // A type that is neither registered, deferred nor dismissed also blocks. For example,
            // SALE_LINK_ID dismissed and WORK_ORDER never registered stops here, even with a
            // SALE_CHECK action waiting.
            if (!this.dismissedPopups.contains(popupType)) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    public final PopupRequest registerPopup(@NotNull PopupType type, @NotNull Function0<? extends PopupResult> show) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type, show}, this, changeQuickRedirect, false, 6788, new Class[]{PopupType.class, Function0.class}, PopupRequest.class);
        if (proxy.isSupported) {
            return (PopupRequest) proxy.result;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(show, "show");
        if (this.popupShown) {
            return null;
        }
        // Replaces any earlier action for the type. A dismissed type stays in dismissedPopups, but
        // findNextPopup checks actions first, so it is offered again.
        this.deferredPopups.remove(type);
        this.popupActions.put(type, (Function0<PopupResult>) show);
        return findNextPopup();
    }

    @Nullable
    public final PopupRequest nextPopup() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6792, new Class[0], PopupRequest.class);
        if (proxy.isSupported) {
            return (PopupRequest) proxy.result;
        }
        return findNextPopup();
    }
}
