package app.ext;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaychang.st.Range;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.web.WebOtherActivity;
import com.lorvalix.base_cyderix.BaseApplication;

import app.util3.AppConfigHolder;
import app.util3.WebNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtKt {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 设置隐私协议文案
     */
    public static final void setPrivacyAgreementText(@NotNull final TextView textView, @NotNull final String name, @Nullable final String url, int highlightColor) {
        // The agreement name phrase opens url. The three fixed phrases open their own pages. Each
        // of the four phrases gets highlightColor and its own click handler.
        if (PatchProxy.proxy(new Object[]{textView, name, url, new Integer(highlightColor)}, null, changeQuickRedirect, true, 3134, new Class[]{TextView.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        textView.setText(e9.d_2.c("已阅读并同意《" + name + "》和《网络服务协议》与《隐私政策》《个人信息保护声明》并使用本机号码登录").b(name).k(highlightColor).h(highlightColor).l()
                .g(textView, (charSequence, range, tag) -> ViewExtKt.openAgreementPage(textView, url, name, charSequence, range, tag))
                .b("网络服务协议").l().k(highlightColor).h(highlightColor)
                .g(textView, (charSequence, range, tag) -> ViewExtKt.openServiceAgreement(textView, charSequence, range, tag))
                .b("隐私政策").k(highlightColor).h(highlightColor).l()
                .g(textView, (charSequence, range, tag) -> ViewExtKt.openPrivacyPolicy(textView, charSequence, range, tag))
                .b("个人信息保护声明").k(highlightColor).h(highlightColor).l()
                .g(textView, (charSequence, range, tag) -> ViewExtKt.openPersonalInfoStatement(textView, charSequence, range, tag)));
    }


    /**
     * Hiding uses GONE, so the view also gives up its layout space.
     */
    public static final void setVisible(@NotNull View view, boolean visible) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view, new Byte(visible ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3131, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
    }

    /**
     * Turns INVISIBLE or GONE into VISIBLE, and skips the call when the view is already visible.
     */
    public static final void show(@NotNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 3130, new Class[]{View.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
        }
    }


    /**
     * Only a VISIBLE view is changed. An INVISIBLE view stays INVISIBLE rather than becoming GONE.
     */
    public static final void hide(@NotNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 3132, new Class[]{View.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() == 0) {
            view.setVisibility(8);
        }
    }

    /**
     * Null and "" run other when it is given. A whitespace-only string, or any non-String object
     * even if it is an empty collection, counts as not empty.
     */
    public static final void ifNotEmpty(@Nullable Object obj, @NotNull Function1<Object, kotlin.Unit> notEmpty, @Nullable Function0<kotlin.Unit> other) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{obj, notEmpty, other}, null, changeQuickRedirect, true, 3129, new Class[]{Object.class, Function1.class, Function0.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(notEmpty, "notEmpty");
        if (obj != null) {
            if (!(obj instanceof String) || ((String) obj).length() > 0) {
                notEmpty.invoke(obj);
                return;
            } else {
                if (other != null) {
                    other.invoke();
                    return;
                }
                return;
            }
        }
        if (other != null) {
            other.invoke();
        }
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, measured with the application's display metrics. At
     * density 3.0, 16 dp gives 48 px.
     */
    public static final float dpToPx(float dp) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Float(dp)}, null, changeQuickRedirect, true, 3127, new Class[]{Float.TYPE}, Float.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Float) patchProxyResult.result).floatValue();
        }
        return TypedValue.applyDimension(1, dp, BaseApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * The result is truncated toward zero. At density 1.5, 3 dp is 4.5 px and returns 4.
     */
    public static final int dpToPxInt(int dp) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(dp)}, null, changeQuickRedirect, true, 3128, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return (int) TypedValue.applyDimension(1, dp, BaseApplication.getInstance().getResources().getDisplayMetrics());
    }


    /**
     * Serialises with a fresh Gson instance and pairs the JSON with the content type
     * "application/json; charset=utf-8".
     */
    @NotNull
    public static final okhttp3.RequestBody toJsonBody(@NotNull Object obj) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 3124, new Class[]{Object.class}, okhttp3.RequestBody.class);
        if (patchProxyResult.isSupported) {
            return (okhttp3.RequestBody) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(obj, "<this>");
        okhttp3.RequestBody.Companion factory = okhttp3.RequestBody.Companion;
        String json = new Gson().toJson(obj);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return factory.create(json, okhttp3.MediaType.get("application/json; charset=utf-8"));
    }

    /**
     * Click handler for the name phrase. The clicked text, range and tag are ignored, and url is
     * forwarded even when null.
     */
    public static final void openAgreementPage(TextView this_getPrivacyContent, String url, String name, CharSequence charSequence, Range range, Object obj) {
        if (PatchProxy.proxy(new Object[]{this_getPrivacyContent, url, name, charSequence, range, obj}, null, changeQuickRedirect, true, 3135, new Class[]{TextView.class, String.class, String.class, CharSequence.class, Range.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(this_getPrivacyContent, "$this_getPrivacyContent");
        Intrinsics.checkNotNullParameter(name, "$name");
        WebOtherActivity.Companion companion = WebOtherActivity.Companion;
        Context context = this_getPrivacyContent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        companion.start(context, url, name);
    }

    /**
     * The URL is read from AppConfigHolder at click time, so config changes made after the text is
     * set still apply.
     */
    public static final void openServiceAgreement(TextView this_getPrivacyContent, CharSequence charSequence, Range range, Object obj) {
        if (PatchProxy.proxy(new Object[]{this_getPrivacyContent, charSequence, range, obj}, null, changeQuickRedirect, true, 3136, new Class[]{TextView.class, CharSequence.class, Range.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(this_getPrivacyContent, "$this_getPrivacyContent");
        WebNavigator.openUrl(AppConfigHolder.INSTANCE.getNetworkServiceAgreementUrl(), this_getPrivacyContent.getContext());
    }

    public static final void openPrivacyPolicy(TextView this_getPrivacyContent, CharSequence charSequence, Range range, Object obj) {
        if (PatchProxy.proxy(new Object[]{this_getPrivacyContent, charSequence, range, obj}, null, changeQuickRedirect, true, 3137, new Class[]{TextView.class, CharSequence.class, Range.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(this_getPrivacyContent, "$this_getPrivacyContent");
        WebNavigator.openUrl(AppConfigHolder.INSTANCE.getPrivacyUrl(), this_getPrivacyContent.getContext());
    }

    public static final void openPersonalInfoStatement(TextView this_getPrivacyContent, CharSequence charSequence, Range range, Object obj) {
        if (PatchProxy.proxy(new Object[]{this_getPrivacyContent, charSequence, range, obj}, null, changeQuickRedirect, true, 3138, new Class[]{TextView.class, CharSequence.class, Range.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(this_getPrivacyContent, "$this_getPrivacyContent");
        WebNavigator.openUrl(AppConfigHolder.INSTANCE.getPersonalInfoProtectionUrl(), this_getPrivacyContent.getContext());
    }
}
