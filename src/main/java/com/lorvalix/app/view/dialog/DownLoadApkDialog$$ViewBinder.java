/*
 * Connects the four annotated fields of a DownLoadApkDialog to the views in its layout and wires
 * the cancel button to the dialog's onViewClicked; unbind drops those field references. Each view
 * is looked up by id in source, type-checked by castView and then assigned to the target.
 */
package com.lorvalix.app.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.view.CircleProgressBarView;

public class DownLoadApkDialog$$ViewBinder<T extends DownLoadApkDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * When PatchProxy reports bind as supported through this redirect, the generated lookups below
     * are skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 11039, new Class[]{ButterKnife.Finder.class, DownLoadApkDialog.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }


        // findRequiredView uses the quoted description to name the field in its error when no view
        // with that id exists.
        View view = (View) finder.findRequiredView(source, R.id.down_load_circle_view, "field 'downLoadCircleView'");
        finder.castView(view, R.id.down_load_circle_view, "field 'downLoadCircleView'");
        target.downLoadCircleView = (CircleProgressBarView) view;
                view = (View) finder.findRequiredView(source, R.id.down_load_progress, "field 'downLoadProgress'");
        finder.castView(view, R.id.down_load_progress, "field 'downLoadProgress'");
        target.downLoadProgress = (TextView) view;
                view = (View) finder.findRequiredView(source, R.id.down_load_desc, "field 'downLoadDesc'");
        finder.castView(view, R.id.down_load_desc, "field 'downLoadDesc'");
        target.downLoadDesc = (TextView) view;
                view = (View) finder.findRequiredView(source, R.id.down_load_cancel, "field 'downLoadCancel' and method 'onViewClicked'");
        finder.castView(view, R.id.down_load_cancel, "field 'downLoadCancel'");
        target.downLoadCancel = (Button) view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
        // cancel reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 11040, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked();
            }
        });
        }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set on the cancel button stays attached
        // to that view.
        target.downLoadCircleView = null;
        target.downLoadProgress = null;
        target.downLoadDesc = null;
        target.downLoadCancel = null;
        }
}
