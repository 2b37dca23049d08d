/*
 * Immutable value holder for a purchase-preference page: brand entries, price-label entries, a
 * start index and a green-brand flag. equals, hashCode and toString each first offer the call to
 * the patch proxy and use its result when it is supported. Otherwise they compare, hash and print
 * all four fields.
 */
package app.purchase;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.bean.HomeBrandList;
import com.lorvalix.app.bean.HomeRecommendLableList;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PurchasePreferenceModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public final List<HomeBrandList> brandList;
    @NotNull
    public final List<HomeRecommendLableList> priceList;
    public final boolean isGreenBrandPage;
    public final int startIndex;

    public PurchasePreferenceModel(@NotNull List<HomeBrandList> brandList, @NotNull List<HomeRecommendLableList> priceList, int startIndex, boolean isGreenBrandPage) {
        // Throws when either list is null, naming the parameter.
        Intrinsics.checkNotNullParameter(brandList, "brandList");
        Intrinsics.checkNotNullParameter(priceList, "priceList");
        // The lists are kept as passed, so later changes made through the caller's references show
        // through this object.
        this.brandList = brandList;
        this.priceList = priceList;
        this.startIndex = startIndex;
        this.isGreenBrandPage = isGreenBrandPage;
    }

    @NotNull
    public final List<HomeBrandList> getBrandList() {
        return this.brandList;
    }

    @NotNull
    public final List<HomeRecommendLableList> getPriceList() {
        return this.priceList;
    }

    public final boolean isGreenBrandPage() {
        return this.isGreenBrandPage;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 6899, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        // Rejects null and other types; the class is final, so no subclass can match.
        if (!(obj instanceof PurchasePreferenceModel)) {
            return false;
        }
        PurchasePreferenceModel purchasePreferenceModel = (PurchasePreferenceModel) obj;
        // Intrinsics.areEqual is a null-safe equals, so the lists match element by element through
        // List.equals.
        if (Intrinsics.areEqual(this.brandList, purchasePreferenceModel.brandList) && Intrinsics.areEqual(this.priceList, purchasePreferenceModel.priceList) && this.startIndex == purchasePreferenceModel.startIndex && this.isGreenBrandPage == purchasePreferenceModel.isGreenBrandPage) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6898, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // A 31-multiplier hash over the four fields. For brand hash 10, price hash 20, startIndex
        // 2 and flag 1 this gives ((10*31+20)*31+2)*31+1 = 317193, and large values wrap on int
        // overflow.
        int hashCode = ((((this.brandList.hashCode() * 31) + this.priceList.hashCode()) * 31) + this.startIndex) * 31;
        boolean greenBrandPage = this.isGreenBrandPage;
        // flag ends as 1 for true and 0 for false, because the ternary runs only when the flag is
        // false.
        int flag = 1;
        if (!greenBrandPage) {
            flag = greenBrandPage ? 1 : 0;
        }
        return hashCode + flag;
    }

    @Override
    @NotNull
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6897, new Class[0], String.class);
        // Without a supported proxy result, prints all four fields in the order brands, prices,
        // start index, flag.
        return proxy.isSupported ? (String) proxy.result : "PurchaseCarPreferencePageModel(brandList=" + this.brandList + ", priceList=" + this.priceList + ", startIndex=" + this.startIndex + ", isGreenBrandPage=" + this.isGreenBrandPage + ")";
    }
}
