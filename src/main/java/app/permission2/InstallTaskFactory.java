/*
 * Install-request factory for Boot that wraps each Source in a new InstallTask, which installs
 * without any permission check.
 */
package app.permission2;

import com.yanzhenjie.permission.Boot;
import com.yanzhenjie.permission.install.InstallRequest;

import com.yanzhenjie.permission.source.Source;

public class InstallTaskFactory implements Boot.InstallRequestFactory {
    @Override
    public InstallRequest create(Source source) {
        return new InstallTask(source);
    }
}
