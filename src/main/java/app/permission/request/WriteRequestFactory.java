/*
 * Factory hook that builds each write-settings request as a WriteSettingsRequest on the given
 * source.
 */
package app.permission.request;

import com.yanzhenjie.permission.setting.Setting;
import com.yanzhenjie.permission.setting.write.WriteRequest;

import com.yanzhenjie.permission.source.Source;

public class WriteRequestFactory implements Setting.SettingRequestFactory {

    @Override
    public WriteRequest create(Source request) {
        return new WriteSettingsRequest(request);
    }
}
