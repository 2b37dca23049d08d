package permission.setting;

import com.yanzhenjie.permission.runtime.setting.SettingRequest;

import permissions.PermissionSource;

public class SettingRequestImpl implements SettingRequest {

    public PermissionSource host;

    public SettingRequestImpl(PermissionSource host) {
        this.host = host;
    }

    /**
     * Each call builds a new launcher for host and passes requestCode through unchanged.
     */
    @Override
    public void start(int requestCode) {
        new SettingPageLauncher(host).launch(requestCode);
    }

}
