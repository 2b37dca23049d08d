package app.permission2;

import app.permission2.BaseInstallTask;
import com.yanzhenjie.permission.source.Source;

public class InstallTask extends BaseInstallTask {

    public InstallTask(Source source) {
        super(source);
    }

    @Override
    public void start() {
        // Starts by calling callbackSucceed() then install() directly, with no bridge request.
        callbackSucceed();
        install();
    }
}
