/*
 * Binds OrderRefundDialog's six view fields and its two click handlers when ButterKnife.bind is
 * called on the dialog. bind looks up each view by id in the source, casts it to the field's type
 * and stores it; each description string appears in the error raised when that required view is
 * absent. Only the cancel and ok views receive click listeners, and each forwards to onClickView.
 * unbind clears every field.
 */
package com.lorvalix.app.widget.cardetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvalix.app.R;

public class OrderRefundDialog$$ViewBinder<T extends OrderRefundDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_order_refund_status_icon, "field 'vImgOrderRefundStatusIcon'");
        target.vImgOrderRefundStatusIcon = finder.castView(view, R.id.img_order_refund_status_icon, "field 'vImgOrderRefundStatusIcon'");
        view = finder.findRequiredView(source, R.id.txt_order_refund_title, "field 'vTxtOrderRefundTitle'");
        target.vTxtOrderRefundTitle = finder.castView(view, R.id.txt_order_refund_title, "field 'vTxtOrderRefundTitle'");
        view = finder.findRequiredView(source, R.id.txt_order_refund_subtitle, "field 'vTxtOrderRefundSubtitle'");
        target.vTxtOrderRefundSubtitle = finder.castView(view, R.id.txt_order_refund_subtitle, "field 'vTxtOrderRefundSubtitle'");
        view = finder.findRequiredView(source, R.id.txt_order_refund_cancel, "field 'vTxtOrderRefundCancel' and method 'onClickView'");
        target.vTxtOrderRefundCancel = finder.castView(view, R.id.txt_order_refund_cancel, "field 'vTxtOrderRefundCancel'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_order_refund_ok, "field 'vTxtOrderRefundOk' and method 'onClickView'");
        target.vTxtOrderRefundOk = finder.castView(view, R.id.txt_order_refund_ok, "field 'vTxtOrderRefundOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // No click listener is set here; the dialog's success and failure show methods assign one
        // to this view.
        view = finder.findRequiredView(source, R.id.txt_order_refund_know, "field 'vTxtOrderRefundKnow'");
        target.vTxtOrderRefundKnow = finder.castView(view, R.id.txt_order_refund_know, "field 'vTxtOrderRefundKnow'");
    }

    /**
     * Clears the references so the target no longer holds the views; listeners already set on the
     * views stay attached.
     */
    @Override public void unbind(T target) {
        target.vImgOrderRefundStatusIcon = null;
        target.vTxtOrderRefundTitle = null;
        target.vTxtOrderRefundSubtitle = null;
        target.vTxtOrderRefundCancel = null;
        target.vTxtOrderRefundOk = null;
        target.vTxtOrderRefundKnow = null;
    }
}
