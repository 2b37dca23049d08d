/*
 * Receives callbacks from the WeChat Open SDK. onReq opens a link carried in a message shown from
 * WeChat and then closes the activity. onResp handles authorization and mini-program responses
 * itself and passes other response types to WXCallbackActivity. A successful authorization hands
 * its code to the rest of the app through the default EventBus.
 */
package com.lorvalix.app.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 打开微信消息中携带的链接，然后关闭页面
     *
     * @param baseReq 微信的请求
     */
    @Override
    public void onReq(BaseReq baseReq) {
        if(PatchProxy.proxy(new Object[]{baseReq}, this, changeQuickRedirect, false, 13435, new Class[]{BaseReq.class}, Void.TYPE).isSupported) {
            return;
        }
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            // messageExt is the extra text attached to the message; a null or empty value skips
            // the launch, but the activity still finishes.
            String location = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
            try {
                if (!TextUtils.isEmpty(location)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // If the target activity is already running in this task, the activities above
                    // it are closed and it comes to the top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setData(Uri.parse(location));
                    // startActivity throws when no activity can handle the URI; the try only logs
                    // that, so finish below still runs.
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }


    }

    /**
     * @param baseResp 微信响应
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if(PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 13434, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each branch handled here finishes the activity; only the default branch leaves that to
        // the superclass.
        switch (baseResp.getType()){
            case 1:// 授权登陆
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // The cast relies on a type 1 response being a SendAuth.Resp; any other
                        // class here would throw ClassCastException.
                        SendAuth.Resp auth = (SendAuth.Resp) baseResp;
                        Message event = Message.obtain();
                        // Subscribers to android.os.Message on the default EventBus receive this
                        // with what 4 and the authorization code string in obj.
                        event.what = 4;
                        event.obj = auth.code;
                        EventBus.getDefault().post(event);
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            case 19: // 小程序回调
                WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
                finish();
                break;
            default:
                // Other response types go to WXCallbackActivity unchanged.
                super.onResp(baseResp);
                break;
        }
    }

}
