package app.permission.request;

import com.yanzhenjie.permission.setting.Setting;
import com.yanzhenjie.permission.setting.write.WriteRequest;

import permissionsource.PermissionSource;

public class WriteRequestFactory implements Setting.SettingRequestFactory {

    @Override
    public WriteRequest create(PermissionSource request) {
        // Each call builds a new request bound to the given source; nothing is reused.
        return new WriteSettingsRequest(request);
    }
}
