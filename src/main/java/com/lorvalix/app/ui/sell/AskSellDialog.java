/*
 * Shows a centered popup that asks the user, through a list of three fixed options, about their
 * intent to sell. The constructor creates the option adapter, and onCreate attaches it to the
 * rvList RecyclerView, fills it with the default options, installs the click handler and reports
 * an exposure event for the list. A click reports a click event tagged with that option's event
 * id. A type-3 option is then passed to the optional callback, and any other type shows a fixed
 * toast. The popup dismisses after every click. showAction builds the XPopup wrapper that displays
 * this view.
 */
package com.lorvalix.app.ui.sell;

import com.lxj.xpopup.XPopup;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.util.YCAnalysisManager.Companion;
import com.lorvalix.app.view.CenterPopupInterceptView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util3.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AskSellDialog extends CenterPopupInterceptView {
    public static final int $stable = 0;
    /**
     * Patch redirect checked by each PatchProxy.proxy guard in this class; when a guard reports
     * isSupported, the guarded body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private final Function1<AskSellOption, Unit> onOptionClick;
    @NotNull
    private final AskSellOptionAdapter optionAdapter;

    // Default-argument constructor: bit 2 of the mask leaves the option callback unset.
    public AskSellDialog(Context context, Function1 onOptionClick, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : onOptionClick);
    }

    /**
     * A null context throws from checkNotNullParameter before any field is set; a null callback is
     * accepted.
     */
    public AskSellDialog(@NotNull Context context, @Nullable Function1<? super AskSellOption, Unit> onOptionClick) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onOptionClick = (Function1<AskSellOption, Unit>) onOptionClick;
        this.optionAdapter = new AskSellOptionAdapter();
    }

    @Override
    public int getImplLayoutId() {
        // Layout used as the popup body; onCreate expects it to contain a RecyclerView with id
        // rvList.
        return R.layout.ask_sell_dialog;
    }

    @Override
    public void onCreate() {
        // When a patch takes over, all setup below is skipped, including super.onCreate and the
        // list wiring.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9045, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onCreate();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.optionAdapter);
        // getDefaultOptions builds a new three-item list, so rows appear in type order 1, 2, 3.
        this.optionAdapter.setList(AskSellOption.Companion.getDefaultOptions());
        this.optionAdapter.setOnItemClickListener(((adapter, view, ix) -> {
            if (PatchProxy.proxy(new Object[]{this, adapter, view, new Integer(ix)}, null, changeQuickRedirect, true, 9047,
                            new Class[]{AskSellDialog.class, BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE)
                    .isSupported) {
                return;
            }

            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(view, "view");

            // getOrNull yields null for a position outside the data, which skips tracking and the
            // callback but still reaches dismiss.
            AskSellOption askSellOption = CollectionsKt.getOrNull(this.optionAdapter.getData(), ix);
            if (askSellOption != null) {
                YCAnalysisManager.Companion companion = YCAnalysisManager.Companion;
                // The click is reported with the option's own event id before the option is acted
                // on.
                YCAnalysisManager.trackClickWithDefaults(companion.getInstance(), view, askSellOption.getEventId(), null, null, null, null, null, null, null, null, 1020, null);
                // Example: the third default option (type 3) goes to onOptionClick; the first
                // (type 1) or second (type 2) shows the toast instead.
                if (askSellOption.getType() == 3) {
                    Function1 function1 = this.onOptionClick;
                    if (function1 != null) {
                        function1.invoke(askSellOption);
                    }
                } else {
                    ToastUtils.showToast("感谢您的反馈");
                }
            }

            // Runs for every click, including when no option was found, so the popup never stays
            // open after a tap.
            this.dismiss();
            return;
        }));
        YCAnalysisManager.Companion analysisCompanion = YCAnalysisManager.Companion;
        // Exposure is reported once per onCreate for the list view, with the current referrer end
        // and a fixed popup label.
        YCAnalysisManager.trackExposureWithDefaults(analysisCompanion.getInstance(), recyclerView, 189, analysisCompanion.getInstance().getReferrerEnd(), "战败用户卖车意向询问弹窗", null, null, null, null, null, 496, null);
    }

    @Override
    public void showAction() {
        // A supported patch replaces the whole show logic, so no popup is built.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9046,
                        new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }

        // Outside touches and dragging are both turned off, so tapping an option and triggering
        // its dismiss is the way to close the popup from inside it; isDestroyOnDismiss(true) asks
        // XPopup to destroy the popup once dismissed.
        new XPopup.Builder(this.getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE).enableDrag(false)
                .asCustom(this)
                .show();
    }
}
