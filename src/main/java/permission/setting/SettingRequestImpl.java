/*
 * Implements the permission library's SettingRequest: each start call builds a new SettingPage for
 * the stored Source and forwards the request code to it.
 */
package permission.setting;

import com.yanzhenjie.permission.runtime.setting.SettingPage;
import com.yanzhenjie.permission.runtime.setting.SettingRequest;

import com.yanzhenjie.permission.source.Source;

public class SettingRequestImpl implements SettingRequest {

    public Source host;

    public SettingRequestImpl(Source host) {
        this.host = host;
    }

    @Override
    public void start(int requestCode) {
        new SettingPage(host).start(requestCode);
    }

}
