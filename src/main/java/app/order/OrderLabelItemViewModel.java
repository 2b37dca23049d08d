/*
 * Wraps one order label for display in a data-bound list item. It exposes a click command for the
 * layout whose action is an empty method.
 */
package app.order;

import androidx.compose.runtime.internal.StabilityInferred;

import app.command.BindingCommand;
import app.lifecycle.ObservableValueModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.OrderDetailInfo;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * View model for a single order label item.
 */
@StabilityInferred(parameters = 0)
public final class OrderLabelItemViewModel extends ObservableValueModel<OrderDetailInfo.OrderLabel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BindingCommand<Unit> clickCommand2;

    /**
     * The label becomes the inherited observed value. The command is created once per item and
     * never replaced, and getClickCommand returns this same instance.
     */
    public OrderLabelItemViewModel(@NotNull OrderDetailInfo.OrderLabel orderLabel) {
        super(orderLabel);
        this.clickCommand2 = new BindingCommand<>(() -> doNothing());
    }

    // Clicking a label item has no effect.
    public static final void doNothing() {
    }

    @NotNull
    public final BindingCommand<Unit> getClickCommand() {
        return this.clickCommand2;
    }
}
