package jsmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.webview.CommonWebViewActivity;

import java.io.Serializable;
import java.util.Map;

import app.lifecycle.ActivityStack;
import app.util3.UrlRouter;

/**
 * A navigation action a web page sends through the bridge ("setNavigation", "webLifecycle", its header's
 * right-button JSON): actionType with its actionParams (title, url). perform() carries it out on the page on
 * top: setTitle shows the title, setRightBtn the right button's text; openWeb, a back button the page set
 * (setBackBtn) and any other action open the url the page gave (through the app's router, else as a web
 * page); a back button without a url closes the page.
 */
public class JsActionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String actionType;

    public Map<String, Object> actionParams;

    public String getActionType() {
        return actionType;
    }

    private String param(String key) {
        Object value = actionParams == null ? null : actionParams.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public void perform() {
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (top == null) {
            return;
        }
        String title = param("title");
        String url = param("url");
        if ("setTitle".equals(actionType)) {
            if (top instanceof BaseActivity) {
                ((BaseActivity) top).addCenter(1031, title);
            } else {
                top.setTitle(title);
            }
            return;
        }
        if ("setRightBtn".equals(actionType)) {
            if (top instanceof BaseActivity) {
                ((BaseActivity) top).addRightBtn(1021, title);
            }
            return;
        }
        if (TextUtils.isEmpty(url)) {
            if ("setBackBtn".equals(actionType)) {
                top.finish();
            }
            return;
        }
        if (!UrlRouter.handleUrl(url, top)) {
            CommonWebViewActivity.startActivity(top, url);
        }
    }
}
