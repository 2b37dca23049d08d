package app.permission2;

import com.yanzhenjie.permission.Boot;
import com.yanzhenjie.permission.install.InstallRequest;

import mh.c_2;

public class InstallTaskFactory implements Boot.InstallRequestFactory {
    @Override
    public InstallRequest create(c_2 source) {
        // Each call returns a new InstallTask wrapping the given source.
        return new InstallTask(source);
    }
}
