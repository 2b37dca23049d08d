/*
 * Builds ShareInfo objects from JSON payloads or from share and vehicle models, and hands them to
 * ShareManager to show a share dialog limited to WEIXIN targets. Callers use the shared
 * ShareActions instance. shareDispatch, or shareDispatchWithDefaults after it fills in defaulted
 * arguments, chooses between a vehicle-details share and a default share by seller type. The JSON
 * entry points read fixed keys such as title and shareUrl, and several paths show a toast when the
 * payload or model is missing. Most methods first pass their arguments to PatchProxy and return
 * early when the proxy reports the call as supported.
 */
package app.util3;

import android.app.Activity;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.ShareInfoModel;
import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.util.ShareInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Description 分享功能统一工具
 */
@StabilityInferred(parameters = 0)
public final class ShareUtils {

    /**
     * Single shared instance, created through the marker constructor, which only delegates to the
     * no-argument one.
     */
    @NotNull
    public static final ShareActions shareActions = new ShareActions(null);

    /**
     * Holds the share entry points and keeps no per-instance state, so the one shared instance can
     * serve every caller.
     */
    public static final class ShareActions {
        /**
         * Static hook read by the PatchProxy.proxy calls in this class; when a call comes back as
         * supported, the method skips its own body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public ShareActions() {
        }

        public ShareActions(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns true only when the payload is non-empty JSON with a non-empty shareUrl.
         * optString yields an empty string for a missing key, so {"title":"x"} gives false, while
         * a payload that is not JSON throws JSONException.
         */
        public boolean hasShareUrl(@Nullable String sharePayload) throws JSONException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{sharePayload}, this, changeQuickRedirect, false, 10493, new Class[]{String.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            if (!TextUtils.isEmpty(sharePayload)) {
                return !TextUtils.isEmpty(new JSONObject(sharePayload).optString("shareUrl"));
            }
            return false;
        }

        public void shareToWeChat(@Nullable Activity activity, @Nullable String sharePayload) {
            // The whole body sits in a try that rethrows through sneakyThrow, so a JSONException
            // from parsing or from getString escapes without being declared.
            try {
                if (PatchProxy.proxy(new Object[]{activity, sharePayload}, this, changeQuickRedirect, false, 10492, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!TextUtils.isEmpty(sharePayload)) {
                    JSONObject json = new JSONObject(sharePayload);
                    // getString throws when title is absent, unlike the optString reads below,
                    // which default to empty strings.
                    String title = json.getString("title");
                    String desc = json.optString("desc");
                    String picUrl = json.optString("imgUrl");
                    String wxPath = json.optString("shareUrl");
                    ShareInfo wxShare = new ShareInfo();
                    wxShare.setBody(desc);
                    wxShare.setTitle(title);
                    wxShare.setClickUrl(wxPath);
                    // The same imgUrl value serves as both the card image and the icon.
                    wxShare.setWebChatShareCarImage(picUrl);
                    wxShare.setIconUrl(picUrl);
                    // Share-from 1 and dialog id -1 are set on the ShareManager singleton before
                    // the dialog opens with both WEIXIN and WEIXIN_CIRCLE.
                    ShareManager.getInstance().setShareFrom(1).setDialogId(-1).showShareDialog(activity, wxShare, null, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
                    return;
                }
                // Reached only for a null or empty payload.
                ToastUtils.show("请数据加载完成后再试");
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        public void shareMiniApp(@Nullable Activity activity, @NotNull String sharePayload) throws JSONException {
            if (PatchProxy.proxy(new Object[]{activity, sharePayload}, this, changeQuickRedirect, false, 10491, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Throws NullPointerException for a null payload before any parsing, while an empty
            // payload then does nothing at all, with no toast.
            Intrinsics.checkNotNullParameter(sharePayload, "json");
            if (!TextUtils.isEmpty(sharePayload)) {
                JSONObject json = new JSONObject(sharePayload);
                // Unlike shareToWeChat, this reads the image from imageUrl, the mini-program route
                // from path and the body from content; a missing title throws JSONException.
                String title = json.getString("title");
                String wxPath = json.optString("path");
                String picUrl = json.optString("imageUrl");
                String H5Url = json.optString("shareUrl");
                String userId = json.optString("id");
                String content = json.optString("content");
                ShareInfo wxShare = new ShareInfo();
                wxShare.setBody(content);
                wxShare.setTitle(title);
                wxShare.setClickUrl(H5Url);
                wxShare.setWebChatShareCarImage(picUrl);
                wxShare.setIconUrl(picUrl);
                wxShare.setPath(wxPath);
                wxShare.setUserNameId(userId);
                // Only the WEIXIN target is offered here, not WEIXIN_CIRCLE.
                ShareManager.getInstance().setShareFrom(1).setDialogId(-1).showShareDialog(activity, wxShare, null, SHARE_MEDIA.WEIXIN);
            }
        }

        /**
         * Fills in the default dialog id and vehicle data for arguments flagged in the mask, then dispatches.
         */
        public static void shareDispatchWithDefaults(ShareActions shareActions, Activity activity, ShareInfoModel.Data data, Integer sellerType, int dialogId, VehicleDetailsModel.Data vehicleData, int mask, Object marker) {
            // Each set mask bit replaces its argument with a default: bit 8 sets dialogId to -1
            // and bit 16 drops vehicleData, so a mask of 24 resets both.
            if ((mask & 8) != 0) {
                dialogId = -1;
            }
            if ((mask & 16) != 0) {
                vehicleData = null;
            }
            shareActions.shareDispatch(activity, data, sellerType, dialogId, vehicleData);
        }

        public final void shareVehicleDetails(Activity activity, ShareInfoModel.Data shareModel, VehicleDetailsModel.Data vehicleData) {
            if (PatchProxy.proxy(new Object[]{activity, shareModel, vehicleData}, this, changeQuickRedirect, false, 10490, new Class[]{Activity.class, ShareInfoModel.Data.class, VehicleDetailsModel.Data.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null share model shows the toast, while a null vehicle model, or an empty price or
            // title, returns silently with no dialog.
            if (shareModel != null) {
                if (vehicleData != null) {
                    CharSequence activityPriceValue = null;
                    CharSequence price = vehicleData.DisplayPrice != null ? vehicleData.DisplayPrice.Value : null;
                    // A non-empty ActivityPrice.Value replaces DisplayPrice.Value; the price only
                    // gates sharing and is never put into the ShareInfo.
                    if (vehicleData.ActivityPrice != null) {
                        activityPriceValue = vehicleData.ActivityPrice.Value;
                    }
                    if (activityPriceValue != null && activityPriceValue.length() != 0) {
                        price = vehicleData.ActivityPrice.Value;
                    }
                    String title = vehicleData.CarName;
                    CharSequence serialName = vehicleData.serialName;
                    // With serialName "S" and CarName "C" the title becomes "S C"; with an empty
                    // serialName it stays "C".
                    if (serialName != null && serialName.length() != 0) {
                        title = vehicleData.serialName + " " + vehicleData.CarName;
                    }
                    if (price != null && price.length() != 0 && title != null && title.length() != 0) {
                        String desc = "快帮我看看这辆车怎么样？" + title;
                        // The alternate body is the prompt text plus the title, followed directly
                        // by wapUrl with no separator.
                        String otherDesc = desc + shareModel.wapUrl;
                        ShareInfo wxShare = new ShareInfo();
                        wxShare.setBody(desc);
                        wxShare.setOtherbody(otherDesc);
                        wxShare.setTitle(title);
                        wxShare.setClickUrl(shareModel.wapUrl);
                        // The icon field receives the drawable's resource id as decimal text, not
                        // a URL.
                        wxShare.setIconUrl(String.valueOf(R.drawable.push));
                        ShareManager.getInstance().fillShareInfo(wxShare, "3", vehicleData);
                        CharSequence appletUrl = shareModel.wechatAppletUrl;
                        // The mini-program path is set only when wechatAppletUrl is non-empty,
                        // while the applet image is copied into both image fields either way.
                        if (appletUrl != null && appletUrl.length() != 0) {
                            wxShare.setPath(shareModel.wechatAppletUrl);
                        }
                        wxShare.setWebChatShareCarImage(shareModel.wechatAppletImage);
                        wxShare.setLittleAppShareCarImage(shareModel.wechatAppletImage);
                        // This path fixes the dialog id at 44 and ignores any dialogId passed to
                        // shareDispatch.
                        ShareManager.getInstance().setDialogId(44).showShareDialog(activity, wxShare, shareModel, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }
            } else {
                ToastUtils.show("请数据加载完成后再试");
            }
        }

        public final void shareDefault(Activity activity, ShareInfoModel.Data shareModel, int dialogId) {
            if (PatchProxy.proxy(new Object[]{activity, shareModel, Integer.valueOf(dialogId)}, this, changeQuickRedirect, false, 10489, new Class[]{Activity.class, ShareInfoModel.Data.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (shareModel != null) {
                // Only a null shareTitle falls back to the fixed string; an empty title is kept as
                // is.
                String title = shareModel.shareTitle != null ? shareModel.shareTitle : "示例应用";
                String body = shareModel.shareBody;
                ShareInfo wxShare = new ShareInfo();
                wxShare.setBody(body);
                wxShare.setOtherbody(body);
                wxShare.setTitle(title);
                wxShare.setClickUrl(shareModel.wapUrl);
                wxShare.setIconUrl(String.valueOf(R.mipmap.ic_share_sell_car));
                String appletImage = shareModel.wechatAppletImage;
                // A null wechatAppletImage falls back to the same mipmap resource id used for the
                // icon.
                wxShare.setWebChatShareCarImage(appletImage != null ? appletImage : String.valueOf(R.mipmap.ic_share_sell_car));
                wxShare.setShareType("3");
                wxShare.setShareWxH5Title(title);
                wxShare.setShareWxH5Content(body);
                // The caller's dialogId passes through unchanged, so a -1 defaulted by
                // shareDispatchWithDefaults reaches ShareManager here.
                ShareManager.getInstance().setDialogId(dialogId).showShareDialog(activity, wxShare, shareModel, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
                return;
            }
            ToastUtils.show("请数据加载完成后再试");
        }

        public void shareDispatch(@Nullable Activity activity, @Nullable ShareInfoModel.Data shareModel, @Nullable Integer sellerType, int dialogId, @Nullable VehicleDetailsModel.Data vehicleData) {
            if (PatchProxy.proxy(new Object[]{activity, shareModel, sellerType, Integer.valueOf(dialogId), vehicleData}, this, changeQuickRedirect, false, 10488, new Class[]{Activity.class, ShareInfoModel.Data.class, Integer.class, Integer.TYPE, VehicleDetailsModel.Data.class}, Void.TYPE).isSupported) {
                return;
            }
            // Only sellerType 1 takes the vehicle-details path. A null or any other value, such as
            // 2, goes to shareDefault.
            if (sellerType == null || sellerType.intValue() != 1) {
                shareDefault(activity, shareModel, dialogId);
            } else {
                shareVehicleDetails(activity, shareModel, vehicleData);
            }
        }

        /** Rethrows a checked exception without declaring it. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T is erased, so the original throwable propagates unchanged.
            // The declared RuntimeException return is never produced; it exists so callers can
            // write throw sneakyThrow(e).
            throw (T) thrown;
        }
    }
}
