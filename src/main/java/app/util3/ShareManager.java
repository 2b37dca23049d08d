/*
 * Keeps one process-wide share state and turns it into shares on several social platforms, the
 * clipboard or the system share sheet. showShareDialog stores the ShareInfo, body text and click
 * URL, then shows or refreshes a CustomShareDialog cached per dialogId. share() wraps the stored
 * ShareInfo's web media in a ShareAction with a ShareListener callback and hands it to
 * shareByMedia, which adjusts the content per platform, logs an analytics event and sends it.
 * fillShareInfo and its two builders write H5 title and description text from vehicle details into
 * a ShareInfo. Setters such as setShareFrom, setDialogId and setCancelable must run before
 * showShareDialog or share to take effect, and init must run before onActivityResult and release
 * do anything. Every non-trivial method first calls PatchProxy.proxy and skips its own body when
 * the result reports isSupported.
 */
package app.util3;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralvadex.netlib.netModel.ShareInfoModel;
import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.util.ShareInfo;
import com.lorvalix.app.widget.MapUtil;
import com.lorvalix.app.widget.share.CustomShareDialog;
import com.lorvalix.base_cyderix.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import popup.DialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "all"})

public class ShareManager {
    // Passed to every PatchProxy.proxy call in this class; when the proxy reports the call as
    // supported, the proxy's result is used instead of the method body.
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SHARE_MEDIA[] allShareMedia = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA
            .QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};
    public static final SHARE_MEDIA[] shareMediaOrder = new SHARE_MEDIA[]{SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA
            .QQ};
    // volatile so the double-checked locking in getInstance never hands another thread a reference
    // to a partly built instance.
    public static volatile ShareManager instance = null;
    // Stays null until init gets a non-null context; onActivityResult and release check for null
    // and then do nothing.
    public UMShareAPI umShareApi = null;
    // Read only in the WEIXIN mini-program branch: 2 selects the first fallback user name, and any
    // other value, including the default -1, selects the second.
    public int shareFrom = -1;
    // Key into dialogs; callers that never call setDialogId all share the entry stored under -1.
    public int dialogId = -1;
    // Overwritten with the ShareInfo body by showShareDialog; used as system-share text and as the
    // WEIXIN_CIRCLE card title.
    public String shareText = "";
    // Overwritten with the ShareInfo click URL by showShareDialog; used by the clipboard copy and
    // appended to system-share text.
    public String shareUrl = "";
    // At most one dialog per dialogId; an entry is replaced whenever its dialog is no longer
    // showing.
    public Map<Integer, CustomShareDialog> dialogs = new HashMap();

    // Applies to the next dialog only, because showShareDialog resets it to true after each call.
    public Boolean cancelable = true;
    public Boolean shareEnabled = false;
    //剪贴板
    public ClipboardManager clipboardManager;

    // Source of all share content; share() returns without doing anything while it is null.
    public ShareInfo shareInfo;

    // Lazily creates the singleton. The unlocked null check keeps later calls cheap, and the
    // second check inside the lock stops two threads from both creating an instance.
    public static ShareManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 10514, new Class[0], ShareManager.class);
        if(result.isSupported) {
            return (ShareManager)result.result;
        } else {
            if(instance == null) {
                synchronized(ShareManager.class) {
                    if(instance == null) {
                        instance = new ShareManager();
                    }
                }
            }

            return instance;
        }
    }

    // Binds the share API to the application context, not the activity, so the singleton does not
    // keep an activity alive.
    public void init(Context context) {
        if(!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10515, new Class[]{Context.class}, Void.TYPE).isSupported) {
            if(context != null) {
                this.umShareApi = UMShareAPI.get(context.getApplicationContext());
            }
        }
    }

    // Forwards activity results to the share API so it can finish shares that return through
    // another activity. Call this from the host activity's own onActivityResult.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(!PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 10516, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            if(this.umShareApi != null) {
                this.umShareApi.onActivityResult(requestCode, resultCode, data);
            }

        }
    }

    /**
     * 根据车源详情填充微信H5分享标题、内容及分享类型
     * @param model 车源详情实体
     */
    public void fillShareInfo(ShareInfo shareInfo, String shareType, VehicleDetailsModel.Data model) {
        // Both shareInfo and model are required; if either is null the ShareInfo is left unchanged
        // and its share type is not set.
        if(!PatchProxy.proxy(new Object[]{shareInfo, shareType, model}, this, changeQuickRedirect, false, 10525, new Class[]{
                ShareInfo.class, String.class, VehicleDetailsModel.Data.class}, Void.TYPE).isSupported) {
            if(shareInfo != null && model != null) {
                shareInfo.setShareWxH5Title(this.buildShareTitle(shareType, model));
                shareInfo.setShareWxH5Content(this.buildShareContent(shareType, model));
                shareInfo.setShareType(shareType);
            }
        }
    }

    // Type "3" gives a fixed question followed by "serialName CarName". Any other type gives
    // "serialName CarName" plus a price suffix. For example, serialName "S", CarName "C" and price
    // "12.8" give "S C,仅需12.8万元". A null model yields only the question for "3", or an empty
    // string for any other type.
    public String buildShareTitle(String shareType, VehicleDetailsModel.Data model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{shareType, model}, this, changeQuickRedirect, false, 10518, new Class[]{String.class, VehicleDetailsModel.Data.class}, String.class);
        if(result.isSupported) {
            return (String)result.result;
        } else {
            StringBuilder shareTitle = new StringBuilder();
            if("3".equals(shareType)) {
                shareTitle.append("快帮我看看这辆车怎么样？");
                if(model != null) {
                    if(!TextUtils.isEmpty(model.serialName)) {
                        shareTitle.append(model.serialName).append(" ");
                    }

                    if(!TextUtils.isEmpty(model.CarName)) {
                        shareTitle.append(model.CarName);
                    }
                }
            } else if(model != null) {
                if(!TextUtils.isEmpty(model.serialName)) {
                    shareTitle.append(model.serialName).append(" ");
                }

                if(!TextUtils.isEmpty(model.CarName)) {
                    shareTitle.append(model.CarName);
                }

                // The price suffix is added only when ActivityPrice exists and its Value is
                // non-empty, so an unpriced car gives just "S C".
                if(model.ActivityPrice != null && !TextUtils.isEmpty(model.ActivityPrice.Value)) {
                    shareTitle.append(",").append("仅需").append(model.ActivityPrice.Value).append("万元");
                }
            }

            return shareTitle.toString();
        }
    }

    // Type "3" joins mileage and purchase date with "&": "M" and "D" give "M&D", and mileage alone
    // gives "M&". Any other type returns one fixed sentence whatever the model holds.
    public String buildShareContent(String shareType, VehicleDetailsModel.Data model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{shareType, model}, this, changeQuickRedirect, false, 10519, new Class[]{String.class, VehicleDetailsModel.Data.class}, String.class);
        if(result.isSupported) {
            return (String)result.result;
        } else {
            if("3".equals(shareType)) {
                StringBuilder shareContent = new StringBuilder();
                if(model != null) {
                    if(!TextUtils.isEmpty(model.drivingMileageText)) {
                        shareContent.append(model.drivingMileageText);
                        shareContent.append("&");
                    }

                    if(!TextUtils.isEmpty(model.buyCarDateText)) {
                        shareContent.append(model.buyCarDateText);
                    }
                }

                return shareContent.toString();
            }

            return "快帮我看看这辆车怎么样？我挺喜欢的";
        }
    }

    // A null share_media means a custom board entry, chosen by its keyword. The copy key copies
    // shareUrl and shows a toast, the other key opens the system chooser, and any other keyword
    // does nothing. Each real platform first logs its own MobclickAgent event and then sends the
    // action.
    public final void shareByMedia(ShareAction shareAction, Activity contextActivity, SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        if(!PatchProxy.proxy(new Object[]{shareAction, contextActivity, snsPlatform, share_media}, this, changeQuickRedirect, false, 10522, new Class[]{ShareAction.class, Activity.class, SnsPlatform.class,
                SHARE_MEDIA.class}, Void.TYPE).isSupported) {
            if(share_media == null) {
                // snsPlatform must be non-null on this path, because only its keyword identifies
                // the entry.
                if("umeng_socialize_text_copy_key".equals(snsPlatform.mKeyword)) {
                    MobclickAgent.onEvent(contextActivity, "car_share_copy");
                    this.copyToClipboard(contextActivity);
                    ToastUtils.showToast("已复制链接到剪贴板");
                } else if("umeng_socialize_text_other_key".equals(snsPlatform.mKeyword)) {
                    this.shareViaSystem(contextActivity);
                }

            } else {
                switch(share_media) {
                    case WEIXIN:
                        MobclickAgent.onEvent(contextActivity, "car_share_weixin");
                        if(shareAction != null && this.shareInfo != null) {
                            // The mini-program card is used only when the share type is not "3"
                            // and a path exists. Otherwise the web card built in share() is sent.
                            if(!"3".equals(this.shareInfo.getShareType()) && !TextUtils.isEmpty(this.shareInfo.getPath())) {
                                UMMin quizShareTypeOut = new UMMin(this.shareInfo.getClickUrl());
                                quizShareTypeOut.setThumb(this.shareInfo.getUMImage5WeChat(BaseApplication.mContext));
                                if(!TextUtils.isEmpty(this.shareInfo.getTitle())) {
                                    String translationShow = this.shareInfo.getTitle();
                                    // Keeps the text before the first comma, so a title such as "S
                                    // C,仅需12.8万元" becomes "S C".
                                    quizShareTypeOut.setTitle(translationShow.split(",")[0]);
                                } else {
                                    quizShareTypeOut.setTitle(this.shareInfo.getTitle());
                                }

                                quizShareTypeOut.setDescription(this.shareInfo.getBody());
                                quizShareTypeOut.setPath(this.shareInfo.getPath());
                                // An explicit user name id from ShareInfo wins. Without one,
                                // shareFrom picks between two fixed ids.
                                if(TextUtils.isEmpty(this.shareInfo.getUserNameId())) {
                                    if(this.shareFrom == 2) {
                                        quizShareTypeOut.setUserName("gh_placeholder_a");
                                    } else {
                                        quizShareTypeOut.setUserName("gh_placeholder_b");
                                    }
                                } else {
                                    quizShareTypeOut.setUserName(this.shareInfo.getUserNameId());
                                }

                                shareAction.withMedia(quizShareTypeOut);
                                shareAction.setPlatform(share_media).share();
                            } else {
                                //对分享数据进行赋值(这里主要是车源详情页分享)
                                if(!TextUtils.isEmpty(this.shareInfo.getShareWxH5Title())) {
                                    // Relies on the content media being the UMWeb attached in
                                    // share(). The H5 title, description and thumbnail replace its
                                    // fields only when an H5 title was filled in; otherwise the
                                    // card is sent unchanged.
                                    UMWeb umWeb = (UMWeb)shareAction.getShareContent().mMedia;
                                    umWeb.setTitle(this.shareInfo.getShareWxH5Title());
                                    umWeb.setDescription(this.shareInfo.getShareWxH5Content());
                                    umWeb.setThumb(this.shareInfo.getUMImage4WeChat(BaseApplication.mContext));
                                }

                                shareAction.setPlatform(share_media).share();
                            }
                        }
                        break;
                    case WEIXIN_CIRCLE:
                        MobclickAgent.onEvent(contextActivity, "car_share_pengyouquan");
                        if(shareAction != null) {
                            // The moments card's title is replaced with shareText, the ShareInfo
                            // body stored by showShareDialog, not with the ShareInfo title.
                            UMWeb umWeb = (UMWeb)shareAction.getShareContent().mMedia;
                            umWeb.setTitle(this.shareText);
                            umWeb.setThumb(this.shareInfo.getUMImage4WeChat(BaseApplication.mContext));
                            shareAction.setPlatform(share_media);
                            shareAction.share();
                        }
                        break;
                    case QQ:
                        MobclickAgent.onEvent(contextActivity, "car_share_qq");
                        if(shareAction != null) {
                            shareAction.setPlatform(share_media);
                            shareAction.share();
                        }
                        break;
                    case QZONE:
                        MobclickAgent.onEvent(contextActivity, "car_share_qqzone");
                        if(shareAction != null) {
                            shareAction.setPlatform(share_media);
                            shareAction.share();
                        }
                        break;
                    case SINA:
                        MobclickAgent.onEvent(contextActivity, "car_share_weibo");
                        // The share is attempted only when the client package is installed;
                        // otherwise a toast asks the user to install it and nothing is sent.
                        if(MapUtil.INSTANCE.isAppInstalled(contextActivity, "com.sina.weibo")) {
                            if(shareAction != null) {
                                UMWeb umWeb = (UMWeb)shareAction.getShareContent().mMedia;
                                // Posts plain text made of the web card's description, a space and
                                // its URL (description "D" and URL "U" give "D U"), with the
                                // card's thumbnail attached as the image.
                                shareAction.withText(umWeb.getDescription() + " " + umWeb.toUrl());
                                shareAction.withMedia(umWeb.getThumbImage());
                                shareAction.setPlatform(share_media);
                                shareAction.share();
                            }
                        } else {
                            ToastUtils.showToast("请安装微博客户端后重试");
                        }
                        break;
                    // Any platform not listed above is sent with the web card exactly as share()
                    // built it.
                    default:
                        if(shareAction != null) {
                            shareAction.setPlatform(share_media);
                            shareAction.share();
                        }
                }

            }
        }
    }

    // The clipboard service is looked up once and then reused. The text is whatever shareUrl
    // holds, which is an empty string until showShareDialog has run.
    public final void copyToClipboard(Activity contextActivity) {
        if(!PatchProxy.proxy(new Object[]{contextActivity}, this, changeQuickRedirect, false, 10524, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            if(this.clipboardManager == null) {
                this.clipboardManager = (ClipboardManager)contextActivity.getSystemService("clipboard");
            }

            ClipData clipData = ClipData.newPlainText("text", this.shareUrl);
            this.clipboardManager.setPrimaryClip(clipData);
        }
    }

    public final void shareViaSystem(Activity contextActivity) {
        if(!PatchProxy.proxy(new Object[]{contextActivity}, this, changeQuickRedirect, false, 10523, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            // Joins body and URL with a space, so "B" and "U" give "B U".
            String shareText = this.shareText + " " + this.shareUrl;
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.putExtra("android.intent.extra.TEXT", shareText);
            shareIntent.setType("text/plain");
            // Wraps the intent in a chooser so the user always picks the target app, even when a
            // default is set.
            contextActivity.startActivity(Intent.createChooser(shareIntent, "分享到"));
        }
    }

    // Frees the share API's resources; it has no effect if init never set umShareApi.
    public void release() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10517, new Class[0], Void.TYPE).isSupported) {
            if(this.umShareApi != null) {
                this.umShareApi.release();
            }

        }
    }

    // Requires a non-null activity and a stored shareInfo. platformName.mPlatform is null for
    // custom board entries, which shareByMedia sends to copy or system share.
    public void share(Activity contextActivity, SnsPlatform platformName) {
        if(!PatchProxy.proxy(new Object[]{contextActivity, platformName}, this, changeQuickRedirect, false, 10521, new Class[]{Activity.class,
                SnsPlatform.class}, Void.TYPE).isSupported) {
            if(contextActivity != null) {
                if(this.shareInfo == null) {
                    return;
                }

                // The ShareListener keeps the activity so its toasts can run on that activity's UI
                // thread.
                ShareAction shareAction = (new ShareAction(contextActivity)).withMedia(this.shareInfo.getUmWeb(contextActivity)).setCallback(new ShareListener(contextActivity));
                this.shareByMedia(shareAction, contextActivity, platformName, platformName.mPlatform);
            }

        }
    }

    // Saves the share data for later share() calls, then shows or refreshes the dialog for the
    // current dialogId. The platform list follows the order of the varargs, and passing none gives
    // an empty list.
    public void showShareDialog(Activity contextActivity, ShareInfo shareInfoIn, ShareInfoModel.Data shareInfoModel, SHARE_MEDIA... shareMedia) {
        if(!PatchProxy.proxy(new Object[]{contextActivity, shareInfoIn, shareInfoModel, shareMedia}, this, changeQuickRedirect, false, 10520, new Class[]{Activity.class, ShareInfo.class, ShareInfoModel.Data.class, SHARE_MEDIA[].class}, Void.TYPE).isSupported) {
            if(contextActivity != null && shareInfoIn != null) {
                this.shareText = shareInfoIn.getBody();
                this.shareUrl = shareInfoIn.getClickUrl();
                this.shareInfo = shareInfoIn;
                List platformList = new ArrayList();
                if(shareMedia != null && shareMedia.length > 0) {
                    SHARE_MEDIA[] mediaArray = shareMedia;
                    int length = shareMedia.length;

                    for(int index = 0; index < length; ++index) {
                        SHARE_MEDIA media = mediaArray[index];
                        ((List)platformList).add(media.toSnsPlatform());
                    }
                }

                // With no cached dialog, or a cached one that is hidden, a new dialog is built,
                // cached and shown. A dialog that is still showing only gets the new model and a
                // UI refresh, so a new platform list is not applied to it.
                CustomShareDialog shareDialog = this.dialogs.get(Integer.valueOf(this.dialogId));
                if(shareDialog == null) {
                    shareDialog = new CustomShareDialog(contextActivity, (List)platformList, this.dialogId);
                    this.dialogs.put(Integer.valueOf(this.dialogId), shareDialog);
                    if(shareInfoModel != null) {
                        shareDialog.setMShareInfoModel(shareInfoModel);
                    }
                    // autoDismiss closes the popup after use. Cancelability comes from the field,
                    // which the caller may have set for this call only.
                    new DialogBuilder.PopupBuilder(contextActivity).autoDismiss(true).cancelable(this.cancelable).content(shareDialog).show();
                } else if(shareDialog.isShow()) {
                    if(shareInfoModel != null) {
                        shareDialog.setMShareInfoModel(shareInfoModel);
                    }
                    shareDialog.initUiDes();
                } else {
                    shareDialog = new CustomShareDialog(contextActivity, (List)platformList, this.dialogId);
                    this.dialogs.put(Integer.valueOf(this.dialogId), shareDialog);
                    if(shareInfoModel != null) {
                        shareDialog.setMShareInfoModel(shareInfoModel);
                    }
                    new DialogBuilder.PopupBuilder(contextActivity).autoDismiss(true).cancelable(this.cancelable).content(shareDialog).show();
                }

                // Restores the default so a one-time setCancelable(false) does not carry over to
                // later dialogs.
                this.cancelable = Boolean.valueOf(true);
            }

        }
    }

    /**
     * 设置分享的内容
     * @param text 要分享的内容
     */
    public void setShareText(String text) {
        this.shareText = text;
    }

    public ShareInfo getShareInfo() {
        return this.shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    // Returns this so calls can be chained after getInstance before showShareDialog.
    public ShareManager setShareFrom(int shareFrom) {
        this.shareFrom = shareFrom;
        return this;
    }

    // Choose the dialog id before showShareDialog, because the id decides which cached dialog is
    // reused or replaced.
    public ShareManager setDialogId(int dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    // Read by the next showShareDialog and then reset to true.
    public void setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
    }

    public Boolean getShareEnabled() {
        return this.shareEnabled;
    }

    public void setShareEnabled(Boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    // Turns the outcome of a share into toasts. It posts only when the stored context is an
    // Activity, so toasts run on that activity's UI thread.
    public class ShareListener implements UMShareListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final Context context;
        public ShareListener(Context context) {
            this.context = context;
        }

        public void onStart(SHARE_MEDIA share_media) {
        }

        public void onResult(final SHARE_MEDIA media) {
            if(!PatchProxy.proxy(new Object[]{media}, this, changeQuickRedirect, false, 10528, new Class[]{SHARE_MEDIA.class}, Void.TYPE).isSupported) {
                if(this.context != null && this.context instanceof Activity) {
                    ((Activity)this.context).runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                }

            }
        }

        public void onError(final SHARE_MEDIA media, final Throwable throwable) {
            if(!PatchProxy.proxy(new Object[]{media, throwable}, this, changeQuickRedirect, false, 10529, new Class[]{SHARE_MEDIA.class, Throwable.class}, Void.TYPE).isSupported) {
                // The message is read here, outside the posted runnable. A throwable without a
                // message gives null, which falls through to the generic failure toast.
                final String message = throwable.getMessage();
                if(this.context != null && this.context instanceof Activity) {
                    ((Activity)this.context).runOnUiThread(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10531, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // 错误信息含2008时提示安装对应客户端
                            if(!TextUtils.isEmpty(message) && message.contains("2008")) {
                                // For platforms other than these four, a message containing that
                                // code produces no toast at all.
                                if(media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                    ToastUtils.showToast("请安装微信客户端后重试");
                                } else if(media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE) {
                                    ToastUtils.showToast("请安装QQ客户端后重试");
                                }
                            } else {
                                // Shown for any error whose message is empty or lacks the code,
                                // whatever the platform.
                                ToastUtils.showToast("分享失败");
                            }

                        }
                    });
                }

            }
        }

        /**
         * Shows a cancellation toast on the activity's UI thread; a non-Activity context shows
         * nothing.
         */
        public void onCancel(SHARE_MEDIA share_media) {
            if(!PatchProxy.proxy(new Object[]{share_media}, this, changeQuickRedirect, false, 10530, new Class[]{SHARE_MEDIA.class}, Void.TYPE).isSupported) {
                Context currentContext = this.context;
                if(currentContext != null && currentContext instanceof Activity) {
                    ((Activity)this.context).runOnUiThread(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10532, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            ToastUtils.showToast("取消分享");
                        }
                    });
                }

            }
        }
    }
}
