/*
 * A bubble popup that shows one string, given to the constructor, in the text_view of
 * layout_popup_tip.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

/**
 * package : com.lorvalix.app.widget
 * description : 文字提示气泡
 */
@StabilityInferred(parameters = 0)
public final class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @NotNull
    private final String text;
    
    public CustomBubbleAttachPopup(@NotNull Context context, @NotNull String text) {
        super(context);
        // The text is fixed at construction and has no setter, so showing a different string needs
        // a new popup.
        this.text = text;
    }
    
    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12050, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
        // The text is set in onCreate, after super.onCreate, rather than in the constructor.
        TextView textView = this.findViewById(R.id.text_view);
        textView.setText(this.text);
    }
    
    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_tip;
    }
    
    @NotNull
    public final String getText() {
        return this.text;
    }
}
