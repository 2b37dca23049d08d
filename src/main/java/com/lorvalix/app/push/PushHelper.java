/*
 * Wraps the push SDK's PushManager singleton to turn push on or off and to report feedback
 * messages for push tasks. Callers go through the static companion instance of PushControl. Each
 * PushControl method first lets PatchProxy supply a hot-patched result, and runs its own body only
 * when no patch takes over. Click feedback builds its own message id, while the online and offline
 * variants and the two static track methods pass caller-supplied ids straight to the SDK with a
 * fixed action code.
 */
package com.lorvalix.app.push;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.igexin.sdk.PushManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PushHelper {
    /**
     * Single shared PushControl, built through the marker constructor, which only delegates to the
     * no-argument one.
     */
    @NotNull
    public static final PushControl companion = new PushControl(null);

    public static final class PushControl {
        public static ChangeQuickRedirect changeQuickRedirect;

        public PushControl() {
        }

        public PushControl(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void disablePush(@Nullable Context context) {
            if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 3749, new Class[]{Context.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null context is ignored silently, so no SDK call is made.
            if (context == null) {
                return;
            }
            PushManager.getInstance().turnOffPush(context);
        }

        public final void enablePush(@Nullable Context context) {
            if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 3750, new Class[]{Context.class}, Void.TYPE).isSupported) {
                return;
            }
            if (context == null) {
                return;
            }
            PushManager.getInstance().turnOnPush(context);
        }

        /**
         * Reads the task id and action id from the intent's "gttask" and "gtaction" extras, builds
         * a message id, then reports that action. It returns false when the intent has no action
         * extra or when anything throws, for example a non-numeric action such as "abc" making
         * parseInt fail.
         */
        public final boolean sendClickFeedback(@NotNull Intent intent, @Nullable Context context) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{intent, context}, this, changeQuickRedirect, false, 3751, new Class[]{Intent.class, Context.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            // Throws NullPointerException for a null intent before the try block, so that case is
            // not turned into false.
            Intrinsics.checkNotNullParameter(intent, "intent");
            try {
                String taskId = intent.getStringExtra("gttask");
                String actionId = intent.getStringExtra("gtaction");
                String clientid = PushManager.getInstance().getClientid(context);
                // Removing the dashes leaves the UUID's 32 hex characters, and because the UUID is
                // random each call produces a different message id.
                String uuid = new Regex("-").replace(UUID.randomUUID().toString(), "");
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                // A null task id or client id is concatenated as the text "null", so hashing still
                // proceeds.
                byte[] bytes = (taskId + clientid + uuid).getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                // Signum 1 makes the digest a positive number, and toString(16) drops leading
                // zeros, so a digest whose first byte is 0x0a yields an id starting with "a" and
                // shorter than 32 digits.
                String messageId = new BigInteger(1, messageDigest.digest(bytes)).toString(16);
                if (actionId != null) {
                    return PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, Integer.parseInt(actionId));
                }
                return false;
            } catch (Exception e2) {
                e2.printStackTrace();
                return false;
            }
        }

        /**
         * Reports with action code 60001, the same code trackInAppShown sends, and throws
         * NullPointerException for a null context before reaching the SDK.
         */
        public final boolean sendOfflineFeedback(@NotNull Context context, @Nullable String taskId, @Nullable String messageId) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, taskId, messageId}, this, changeQuickRedirect, false, 3752, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            Intrinsics.checkNotNullParameter(context, "context");
            return PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 60001);
        }

        /**
         * Same as sendOfflineFeedback but with action code 60002, matching trackInAppClick.
         */
        public final boolean sendOnlineFeedback(@NotNull Context context, @Nullable String taskId, @Nullable String messageId) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, taskId, messageId}, this, changeQuickRedirect, false, 3753, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            Intrinsics.checkNotNullParameter(context, "context");
            return PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 60002);
        }
    }

    /** An in-app push card (or its notification) shown: reported to the push SDK with action 60001. */
    public static boolean trackInAppShown(@NotNull Context context, @Nullable String taskId, @Nullable String msgId) {
        // Unlike the PushControl methods, the two static trackers skip both the patch check and
        // any null check and call the SDK directly.
        return PushManager.getInstance().sendFeedbackMessage(context, taskId, msgId, 60001);
    }

    /** A tap on an in-app push card: reported with action 60002. */
    public static boolean trackInAppClick(@NotNull Context context, @Nullable String taskId, @Nullable String msgId) {
        return PushManager.getInstance().sendFeedbackMessage(context, taskId, msgId, 60002);
    }
}
