package com.lorvalix.app.util;

import android.view.View;

/**
 * A click on the error layout (load failed, tap to retry), handed on as onViewClick.
 */
public abstract class OnErrorClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
