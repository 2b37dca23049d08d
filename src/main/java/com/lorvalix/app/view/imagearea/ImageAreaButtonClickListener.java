/*
 * Callback interface that receives a tapped ButtonListItem, its position in the list, and the View
 * that was tapped.
 */
package com.lorvalix.app.view.imagearea;

import android.view.View;

import com.lorvalix.app.bean.ButtonListItem;

import org.jetbrains.annotations.NotNull;

public interface ImageAreaButtonClickListener {
    void onClick(@NotNull ButtonListItem button, int position, @NotNull View source);
}
