/*
 * Holds the callbacks of a write-settings permission request. The setters store the granted,
 * denied and rationale handlers and return this for chaining. Subclasses report the outcome
 * through notifyGranted and notifyDenied and ask for a rationale through showRationale2.
 */
package app.permission.request;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.setting.write.WriteRequest;

import com.yanzhenjie.permission.source.Source;

public abstract class BaseWriteRequest implements WriteRequest {

    public Source request;

    public Action<Void> grantedAction;

    public Action<Void> deniedAction;

    public Rationale<Void> rationaleHandler;

    public BaseWriteRequest(Source request) {
        this.request = request;
        // By default the request goes on without showing any rationale.
        this.rationaleHandler = (context, data, executor) -> executor.execute();
    }

    /**
     * Both notify methods do nothing when no action was registered, and they pass null because the
     * action carries no data.
     */
    final void notifyGranted() {
        if (grantedAction != null) {
            grantedAction.onAction(null);
        }
    }

    public final void notifyDenied() {
        if (deniedAction != null) {
            deniedAction.onAction(null);
        }
    }

    /**
     * The rationale handler decides whether to go on; the default one set in the constructor calls
     * execute on the executor at once.
     */
    public final void showRationale2(RequestExecutor executor) {
        rationaleHandler.showRationale(request.getContext(), null, executor);
    }

    @Override
    public final WriteRequest onGranted(Action<Void> action) {
        grantedAction = action;
        return this;
    }

    @Override
    public final WriteRequest onDenied(Action<Void> action) {
        deniedAction = action;
        return this;
    }

    @Override
    public final WriteRequest rationale(Rationale<Void> rationale) {
        rationaleHandler = rationale;
        return this;
    }
}
