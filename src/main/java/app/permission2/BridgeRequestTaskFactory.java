/*
 * Install-request factory for Boot that wraps each given Source in a new BridgeRequestTask, so
 * installs go through its permission check.
 */
package app.permission2;

import com.yanzhenjie.permission.Boot;
import com.yanzhenjie.permission.install.InstallRequest;

import com.yanzhenjie.permission.source.Source;

public class BridgeRequestTaskFactory implements Boot.InstallRequestFactory {
    @Override
    public InstallRequest create(Source source) {
        return new BridgeRequestTask(source);
    }
}
