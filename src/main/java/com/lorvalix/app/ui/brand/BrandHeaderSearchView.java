/*
 * Manages a search header whose layout is layout_brand_search_header and whose only behaviour is
 * forwarding taps on its brandHeaderSearch view to the onClickSearch callback supplied by the
 * caller. initView attaches the click listener once the base setup has run. On each tap,
 * onSearchClick reports the click to ViewClickInjector and then invokes the stored callback. The
 * MakeItemList passed to setDataToView is null-checked but never read, so what the header shows
 * comes only from its layout.
 */
package com.lorvalix.app.ui.brand;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.LayoutBrandSearchHeaderBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.model2.MakeItemList;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class BrandHeaderSearchView extends BaseCustomViewManager<LayoutBrandSearchHeaderBinding, MakeItemList> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    @NotNull
    private final Function0<Unit> onClickSearch;

    /**
     * Both arguments are checked non-null before the callback is stored. The callback is invoked
     * only from onSearchClick, so the caller alone decides what a search tap does.
     */
    public BrandHeaderSearchView(@NotNull Context context, @NotNull Function0<Unit> onClickSearch) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickSearch, "onClickSearch");
        this.onClickSearch = onClickSearch;
    }

    @Override
    public void initView() {
        // When PatchProxy reports the call as supported, the whole body is skipped, including
        // super.initView and the listener registration.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4004, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
        ((LayoutBrandSearchHeaderBinding) getBinding()).brandHeaderSearch.setOnClickListener(view -> onSearchClick(this, view));
    }

    /**
     * Static, with the owning view passed in explicitly. ViewClickInjector is told about the click
     * before the callback runs, so the click is reported even if the callback throws.
     */
    private static final void onSearchClick(BrandHeaderSearchView brandHeaderSearchView, View view) {
        if (PatchProxy.proxy(new Object[]{brandHeaderSearchView, view}, null, changeQuickRedirect, true, 4006, new Class[]{BrandHeaderSearchView.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        Intrinsics.checkNotNullParameter(brandHeaderSearchView, "this$0");
        brandHeaderSearchView.onClickSearch.invoke();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_brand_search_header;
    }

    @Override
    public void setDataToView(@NotNull MakeItemList makeItemList) {
        if (PatchProxy.proxy(new Object[]{makeItemList}, this, changeQuickRedirect, false, 4005, new Class[]{MakeItemList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only this null check runs, and no field of the data reaches the binding.
        Intrinsics.checkNotNullParameter(makeItemList, "data");
    }
}
