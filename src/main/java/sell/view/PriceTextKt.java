/*
 * Text helpers for the sell view: list filtering, a coloured "sold in N days on average" span,
 * suffix appending and a near-limit check. The first three let the Robust patch proxy replace
 * them; isCountNearLimit has no proxy call.
 */
package sell.view;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;


import kotlin.collections.CollectionsKt;

public final class PriceTextKt {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns a new list without null or empty entries, keeping their order; a null input gives
     * CollectionsKt.emptyList().
     */
    public static final List<String> filterNonEmptyStrings(List<String> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 9114, new Class[]{List.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            // Each element is cast to String. TextUtils.isEmpty treats null and "" as empty but
            // keeps whitespace, so ["a", "", null, " "] gives ["a", " "].
            for (Object obj : list) {
                if (!TextUtils.isEmpty((String) obj)) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }

    public static final SpannableString buildSellDaysSpan(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 9116, new Class[]{String.class}, SpannableString.class);
        if (proxy.isSupported) {
            return (SpannableString) proxy.result;
        }
        // A null count becomes "", giving the bare phrase 平均天卖出 with no colour span.
        if (str == null) {
            str = "";
        }
        SpannableString spannableString = new SpannableString("平均" + str + "天卖出");
        if (str.length() <= 0) {
            return spannableString;
        }
        // Offset 2 skips the two-character prefix 平均, so only str is coloured; for "12" the span
        // covers indices 2 to 4.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#e68c00")), 2, str.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static final String appendIfMissing(String text, String suffix) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text, suffix}, null, changeQuickRedirect, true, 9115, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Null or blank text gives "". Otherwise the suffix is added only if missing,
        // case-sensitively: ("3", "万") gives "3万" and ("3万", "万") stays "3万".
        return (text == null || StringsKt.isBlank(text)) ? "" : StringsKt.endsWith(text, suffix, false) ? text : text + suffix;
    }

    public static final boolean isCountNearLimit(boolean skip, int count, int limit, int threshold) {
        // True when not skipped and count is within threshold of limit: with limit 10 and
        // threshold 2, count 8 gives true and 7 gives false.
        return !skip && count >= limit - threshold;
    }
}
