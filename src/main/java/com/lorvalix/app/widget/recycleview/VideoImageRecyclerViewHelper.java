/*
 * Scroll listener for a snapping RecyclerView with two callbacks. On any state change, it reports
 * the snapped item to onPageSelect if the item differs from the previous one. It calls onPageDrag
 * when a drag starts while the first item is snapped. Unlike RecyclerViewHelper, selection is
 * checked on every state change, not only when the list comes to rest.
 */
package com.lorvalix.app.widget.recycleview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class VideoImageRecyclerViewHelper extends RecyclerView.OnScrollListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts at 0, so a first state change with item 0 snapped does not call onPageSelect.
     */
    private int oldPosition;
    @NotNull
    private final Function0<Unit> onPageDrag;
    @NotNull
    private final Function1<Integer, Unit> onPageSelect;
    @NotNull
    private final SnapHelper snapHelper;

    public VideoImageRecyclerViewHelper(@NotNull SnapHelper snapHelper, @NotNull Function1<? super Integer, Unit> onPageSelect, @NotNull Function0<Unit> onPageDrag) {
        super();
        this.snapHelper = snapHelper;
        this.onPageSelect = (Function1<Integer, Unit>) onPageSelect;
        this.onPageDrag = onPageDrag;
    }

    @NotNull
    public final SnapHelper getSnapHelper() {
        return this.snapHelper;
    }

    @NotNull
    public final Function1<Integer, Unit> getOnPageSelect() {
        return this.onPageSelect;
    }

    @NotNull
    public final Function0<Unit> getOnPageDrag() {
        return this.onPageDrag;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 13169,
                new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
            return;
        }
        super.onScrollStateChanged(recyclerView, newState);
        View snapView = this.snapHelper.findSnapView(recyclerView.getLayoutManager());
        // Stays 0 when nothing is snapped or there is no layout manager, and is then treated like
        // the first item in both checks below.
        int position = 0;
        if (snapView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                position = layoutManager.getPosition(snapView);
            }
        }

        // 1 is the dragging state, so onPageDrag runs when a drag begins at position 0.
        if (newState == 1 && position == 0) {
            this.onPageDrag.invoke();
        }

        // Example: settling onto item 2 after item 0 calls onPageSelect(2) once, and the idle
        // state that follows finds 2 again and stays silent.
        if (this.oldPosition != position) {
            this.oldPosition = position;
            this.onPageSelect.invoke(position);
        }
    }
}
