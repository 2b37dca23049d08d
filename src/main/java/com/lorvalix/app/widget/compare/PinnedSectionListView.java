package com.lorvalix.app.widget.compare;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The compare page's parameter list: a ListView whose adapter tells which row types are section
 * titles (the ones kept pinned), and which reports the first visible row as its selection.
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The row at the top of the list. */
    public int getSelectionPosition() {
        return getFirstVisiblePosition();
    }
}
