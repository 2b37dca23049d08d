/*
 * Base holder that lets subclasses look up their child views once, in initView, at construction
 * time.
 */
package com.lorvalix.app.ui.buy.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

abstract public class MyHolder extends RecyclerView.ViewHolder {
    public MyHolder(@NonNull View itemView) {
        super(itemView);
        // The view type is read inside the constructor, before any adapter has bound this holder.
        // Only a value of 0 skips initView and leaves the subclass view fields unset.
        if (getItemViewType() == 0) {
            return;
        }

        initView(itemView);
    }


    /**
     * Subclasses assign their view fields here from the row's root view.
     */
    abstract public void initView(View view);

}
