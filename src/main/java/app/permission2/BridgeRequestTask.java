/*
 * Drives an install request through a permission check. start() installs at once when
 * request.canRequestPackageInstalls() holds, and otherwise hands itself to showRationale().
 * execute() then queues a type-3 bridge request, and onCallback() repeats the check to either
 * report success and install, or report failure. cancel() only reports failure.
 */
package app.permission2;

import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.bridge.BridgeRequest;

import com.yanzhenjie.permission.bridge.RequestManager;
import app.permission2.BaseInstallTask;
import com.yanzhenjie.permission.source.Source;

public class BridgeRequestTask extends BaseInstallTask implements RequestExecutor, BridgeRequest.Callback {

    /**
     * The same Source given to the superclass; every check and the bridge request use it.
     */
    public Source request;

    public BridgeRequestTask(Source source) {
        super(source);
        this.request = source;
    }

    @Override
    public void execute() {
        // Registers this task as the bridge callback, so onCallback checks request.canRequestPackageInstalls() again
        // afterwards.
        BridgeRequest bridgeRequest = new BridgeRequest(request);
        bridgeRequest.setType(3);
        bridgeRequest.setCallback(this);

        RequestManager.get().add(bridgeRequest);
    }

    @Override
    public void onCallback() {
        if (request.canRequestPackageInstalls()) {
            // Success is reported before install() runs, in the same order as start().
            callbackSucceed();
            install();
        } else {
            callbackFailed();
        }
    }

    @Override
    public void start() {
        // If request.canRequestPackageInstalls() holds, proceeds at once; otherwise passes itself to showRationale().
        if (request.canRequestPackageInstalls()) {
            callbackSucceed();
            install();
        } else {
            showRationale(this);
        }
    }

    @Override
    public void cancel() {
        callbackFailed();
    }
}
