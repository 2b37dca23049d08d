/*
 * Builds and parses the JSON messages exchanged for live calls. Action and entity messages go
 * through createExpandInfo, which merges call fields with the stored user name, user id and device
 * id; the result is wrapped in a MicMessage and serialized with JsonUtils. entityToJson serializes
 * the ExpandInfo alone, and parseMicMessage reads a MicMessage back. Each method first offers its
 * arguments to PatchProxy and returns the proxy's result when it reports support, running its own
 * body only otherwise. User data comes from the single static UserInfoProvider created in the
 * static initializer.
 */
package app.live.message;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvelix.stc.StcVelvelix;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.bean.ExpandInfo;
import com.lorvalix.app.bean.LiveCallEntity;
import com.lorvalix.app.bean.MicMessage;
import com.lorvalix.base_cyderix.BaseApplication;

import java.util.List;

import app.util3.JsonUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.prefs.PrefsStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LiveMessageBuilder {
    @NotNull
    public static final UserInfoProvider userInfo;
    public static ChangeQuickRedirect changeQuickRedirect;

    public LiveMessageBuilder() {
    }

    public final String buildMessageJson(String action, List<String> list, ExpandInfo expandInfo) {
        // When the patch proxy supports this call, its result replaces the whole method body.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{action, list, expandInfo}, this, changeQuickRedirect, false, 7411, new Class[]{String.class, List.class, ExpandInfo.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The list and expand info go into the MicMessage as given, including null.
        String objToJson = JsonUtils.objToJson(new MicMessage(action, list, expandInfo));
        // Throws if the serializer returns null, so callers always get a non-null string.
        Intrinsics.checkNotNullExpressionValue(objToJson, "objToJson(message)");
        return objToJson;
    }

    // Bits set in mask mark arguments that fall back to their default (null)
    public static String buildMessageJsonDefaults(LiveMessageBuilder builder, String action, List list, ExpandInfo expandInfo, int mask, Object ignored) {
        // Example: mask 2 sets only bit 2, so the list becomes null while expandInfo passes
        // through; mask 6 would null both. The action is never defaulted.
        if ((mask & 2) != 0) {
            list = null;
        }
        if ((mask & 4) != 0) {
            expandInfo = null;
        }
        return builder.buildMessageJson(action, list, expandInfo);
    }

    @NotNull
    public final String buildActionMessage(@NotNull String action, @Nullable String groupId, @Nullable String roomId, @Nullable String ucarId, @Nullable String carTitle, @Nullable String carImg, @Nullable String stockNo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{action, groupId, roomId, ucarId, carTitle, carImg, stockNo}, this, changeQuickRedirect, false, 7416, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A null action throws here, before any expand info is built.
        Intrinsics.checkNotNullParameter(action, "action");
        // Mask 2 keeps the list null and leaves the built expand info in place.
        return buildMessageJsonDefaults(this, action, null, createExpandInfo(groupId, roomId, ucarId, carTitle, carImg, stockNo), 2, null);
    }

    // Bits set in mask mark arguments that fall back to their default (null)
    public static String buildActionMessageDefaults(LiveMessageBuilder builder, String action, String groupId, String roomId, String ucarId, String carTitle, String carImg, String stockNo, int mask, Object ignored) {
        // Bit values double for each optional argument, from 2 for groupId up to 64 for stockNo,
        // so mask 10 nulls groupId and ucarId.
        if ((mask & 2) != 0) {
            groupId = null;
        }
        if ((mask & 4) != 0) {
            roomId = null;
        }
        if ((mask & 8) != 0) {
            ucarId = null;
        }
        if ((mask & 16) != 0) {
            carTitle = null;
        }
        if ((mask & 32) != 0) {
            carImg = null;
        }
        if ((mask & 64) != 0) {
            stockNo = null;
        }
        return builder.buildActionMessage(action, groupId, roomId, ucarId, carTitle, carImg, stockNo);
    }

    @NotNull
    public final String buildEntityMessage(@NotNull String action, @Nullable LiveCallEntity liveCallEntity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{action, liveCallEntity}, this, changeQuickRedirect, false, 7415, new Class[]{String.class, LiveCallEntity.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        Intrinsics.checkNotNullParameter(action, "action");
        // A null entity gives null for every call field, so the message still carries the user and
        // device ids.
        return buildMessageJsonDefaults(this, action, null, createExpandInfo(liveCallEntity != null ? liveCallEntity.getGroupId() : null, liveCallEntity != null ? liveCallEntity.getRoomId() : null, liveCallEntity != null ? liveCallEntity.getUcarId() : null, liveCallEntity != null ? liveCallEntity.getCarTitle() : null, liveCallEntity != null ? liveCallEntity.getCarImg() : null, liveCallEntity != null ? liveCallEntity.getStockNo() : null), 2, null);
    }

    public final ExpandInfo createExpandInfo(String groupId, String roomId, String ucarId, String carTitle, String carImg, String stockNo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{groupId, roomId, ucarId, carTitle, carImg, stockNo}, this, changeQuickRedirect, false, 7414, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, ExpandInfo.class);
        if (proxy.isSupported) {
            return (ExpandInfo) proxy.result;
        }
        UserInfoProvider userInfoProvider = userInfo;
        // The session id slot receives the stored user id, the device id is looked up on each
        // call, and the eighth field is always null.
        return new ExpandInfo(groupId, roomId, userInfoProvider.getSessionId(), userInfoProvider.getUserName(), ucarId, carTitle, StcVelvelix.getDeviceId(BaseApplication.getInstance()), null, stockNo, carImg);
    }

    @NotNull
    public final String entityToJson(@Nullable LiveCallEntity liveCallEntity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{liveCallEntity}, this, changeQuickRedirect, false, 7413, new Class[]{LiveCallEntity.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Builds the same fields as createExpandInfo inline but returns the ExpandInfo JSON
        // without a MicMessage wrapper.
        String objToJson = JsonUtils.objToJson(new ExpandInfo(liveCallEntity != null ? liveCallEntity.getGroupId() : null, liveCallEntity != null ? liveCallEntity.getRoomId() : null, userInfo.getSessionId(), userInfo.getUserName(), liveCallEntity != null ? liveCallEntity.getUcarId() : null, liveCallEntity != null ? liveCallEntity.getCarTitle() : null, StcVelvelix.getDeviceId(BaseApplication.getInstance()), null, liveCallEntity != null ? liveCallEntity.getStockNo() : null, liveCallEntity != null ? liveCallEntity.getCarImg() : null));
        Intrinsics.checkNotNullExpressionValue(objToJson, "objToJson(\n            E…g\n            )\n        )");
        return objToJson;
    }

    @Nullable
    public final MicMessage parseMicMessage(@Nullable String json) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 7412, new Class[]{String.class}, MicMessage.class);
        if (proxy.isSupported) {
            return (MicMessage) proxy.result;
        }
        // Null or empty input returns null without calling the parser.
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, MicMessage.class);
    }

    static {
        UserInfoProvider userInfoProvider = new UserInfoProvider(null);
        userInfo = userInfoProvider;
    }

    public static final class UserInfoProvider {
        public static ChangeQuickRedirect changeQuickRedirect;

        public UserInfoProvider() {
        }

        @Nullable
        public final String getUserName() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7417, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            // Reads the user name from the stored login map under the user_name key; a missing key
            // gives null.
            return (String) PrefsStore.getLoginInfoMap().get("user_name");
        }

        @Nullable
        public final String getSessionId() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7418, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            // Returns the stored user id, which createExpandInfo and entityToJson place in the
            // session id field.
            return PrefsStore.getUserId();
        }

        /**
         * Lets the static initializer construct the provider through this extra signature; it just
         * delegates to the no-argument constructor.
         */
        public UserInfoProvider(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
