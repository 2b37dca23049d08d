/*
 * Runs the write-settings permission flow. start grants at once if the source can already write
 * settings, or else shows the rationale with itself as executor. execute queues a bridge request,
 * onCallback then reports granted or denied, and cancel reports denied.
 */
package app.permission.request;

import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.bridge.BridgeRequest;

import com.yanzhenjie.permission.bridge.RequestManager;
import com.yanzhenjie.permission.source.Source;

public class WriteSettingsRequest extends BaseWriteRequest implements RequestExecutor, BridgeRequest.Callback {

    public Source source;

    public WriteSettingsRequest(Source source) {
        super(source);
        this.source = source;
    }

    @Override
    public void execute() {
        BridgeRequest request = new BridgeRequest(source);
        request.setType(8);
        request.setCallback(this);
        RequestManager.get().add(request);
    }

    @Override
    public void onCallback() {
        // The outcome is read again from the source, not from anything the bridge callback passes.
        if (source.canWriteSetting()) {
            notifyGranted();
        } else {
            notifyDenied();
        }
    }

    @Override
    public void start() {
        if (source.canWriteSetting()) {
            notifyGranted();
        } else {
            showRationale2(this);
        }
    }

    @Override
    public void cancel() {
        notifyDenied();
    }
}
