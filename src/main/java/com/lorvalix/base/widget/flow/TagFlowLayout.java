package com.lorvalix.base.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A {@link FlowLayout} whose children come from a {@link TagAdapter}; a tap on a tag goes to the
 * OnTagClickListener with the tag's position.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;
    private final Set<Integer> selectedPositions = new HashSet<>();

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /** Told the positions of the selected tags each time a tap selects or unselects one. */
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /** Replaces every child with the adapter's tag views, in list order. */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        selectedPositions.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
                if (onSelectListener != null) {
                    if (!selectedPositions.remove(position)) {
                        selectedPositions.add(position);
                    }
                    v.setSelected(selectedPositions.contains(position));
                    onSelectListener.onSelected(new HashSet<>(selectedPositions));
                }
            });
            addView(tag);
        }
        tagsClickable();
    }

    /** A tag takes touches only while a listener is set; otherwise they go to the layout's parent. */
    private void tagsClickable() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(onTagClickListener != null || onSelectListener != null);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
        tagsClickable();
    }

    /** With a select listener, a tap on a tag toggles its selection (the tag view's selected state). */
    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
        tagsClickable();
    }
}
