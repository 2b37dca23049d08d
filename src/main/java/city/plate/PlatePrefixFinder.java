/*
 * Looks up a plate prefix for a city name by matching it against a list of CityData. The query and
 * each entry's name both go through normalizeCityName first, so spacing and administrative
 * suffixes do not block a match. Every failure yields the default "京": an empty name, a null or
 * empty list, no match, or a matching entry whose prefix is null or blank.
 */
package city.plate;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.bean.CityData;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PlatePrefixFinder {
    public  static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final PlatePrefixFinder instance = new PlatePrefixFinder();
    @NotNull
    public static final List<String> citySuffixes = CollectionsKt.listOf("自治州", "地区", "盟", "市");
    public static final int $stable = 8;

    @JvmStatic
    @NotNull
    public static final String findPlatePrefix(@Nullable String str, @Nullable List<CityData> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, list}, null, changeQuickRedirect, true, 12301, new Class[]{String.class, List.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String normalizeCityName = instance.normalizeCityName(str);
        if (normalizeCityName.length() == 0) {
            return "京";
        }
        if (list != null && !list.isEmpty()) {
            for (CityData cityData : list) {
                // The first entry whose normalized name equals the query decides the result. Later
                // entries with the same name are never checked, even if this one has a blank
                // prefix.
                if (Intrinsics.areEqual(instance.normalizeCityName(cityData.getCityName()), normalizeCityName)) {
                    String plate_prefix = cityData.getPlate_prefix();
                    return plate_prefix == null ? "京" : !StringsKt.isBlank(plate_prefix) ? plate_prefix : "京";
                }
            }
        }
        return "京";
    }

    public final String normalizeCityName(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 12302, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (str == null) {
            str = "";
        }
        // Removes all whitespace, then tests each suffix once in list order. So a name ending in
        // 地区市 loses only 市, because 地区 was checked before 市 was removed.
        String normalized = new Regex("\\s+").replace(str, "");
        for (String suffix : citySuffixes) {
            if (StringsKt.endsWith(normalized, suffix, false)) {
                normalized = StringsKt.removeSuffix(normalized, suffix);
            }
        }
        return normalized;
    }
}
