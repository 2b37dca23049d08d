/*
 * Defines integer codes for the brand-selection contexts as constants on a runtime-retained
 * annotation, plus a singleton helper, also exposed as Companion, that classifies those codes. The
 * three boolean checks test a nullable code against fixed subsets. getTypeKey first maps a code to
 * a category through getCategoryCode, then turns that category into a string key. Every helper
 * method except getCategoryCode first calls PatchProxy with its own id and returns the redirected
 * result when isSupported is true.
 */
package com.lorvalix.app.ui.brand.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@Retention(RetentionPolicy.RUNTIME)
public @interface BrandType {

    /**
     * The six codes run from 200000 to 200005 in one contiguous block. The helper methods compare
     * against the literal numbers, not these constant names, so changing a value here does not
     * change what the helpers match.
     */
    int BUY_CAR_TYPE = 200000;
    int SELL_CAR_TYPE = 200001;
    int FIND_CAR_TYPE = 200002;
    int EVALUATE_CAR_TYPE = 200003;
    int SCREEN_CAR_TYPE = 200004;
    int SUBCRIBE_CAR_TYPE = 200005;


    /**
     * Companion refers to the same object as BrandTypeHelper.instance, so calls through either one
     * share the static changeQuickRedirect.
     */
    @NotNull
    BrandType.BrandTypeHelper Companion = BrandTypeHelper.instance;

    public static final class BrandTypeHelper {
        public static ChangeQuickRedirect changeQuickRedirect;
        @NotNull
        public static final BrandType.BrandTypeHelper instance = new BrandType.BrandTypeHelper();

        public final boolean isCarListType(@Nullable Integer type) {
            // PatchProxy.proxy checks changeQuickRedirect under method id 4127. When the result
            // reports isSupported, its boxed Boolean is returned instead of running the body
            // below.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 4127,
                    new Class[]{Integer.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }

            // Returns true only for 200000, 200004 and 200005. The null checks make a null type
            // return false instead of failing on unboxing.
            return (type != null && type == 200000) || (type != null && type == 200004) || (type != null && type == 200005);
        }

        public final boolean isBuyOrScreenType(@Nullable Integer type) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 4129,
                    new Class[]{Integer.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }

            // Matches the same codes as isCarListType except 200005. For example, 200005 gives
            // true in isCarListType but false here.
            return (type != null && type == 200000) || (type != null && type == 200004);
        }

        public final boolean isFindCarType(@Nullable Integer type) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 4128,
                    new Class[]{Integer.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }

            // A null type returns false. Only 200002 returns true.
            return type != null && type == 200002;
        }

        /**
         * Maps a brand type to its category: "1" for buying, "2" for selling, "0" otherwise.
         */
        @NotNull
        public final String getCategoryCode(int type) {
            String code;
            switch (type) {
                case 200000:
                case 200004:
                case 200005:
                    code = "1";
                    break;
                // 200002 has no case here, so it falls to the default "0", as does any value
                // outside the six codes.
                case 200001:
                case 200003:
                    code = "2";
                    break;
                default:
                    code = "0";
                    break;
            }
            return code;
        }

        @NotNull
        public final String getTypeKey(int type) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 4130,
                    new Class[]{Integer.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }

            // Worked examples: 200003 maps to "2" and then to "sell_brand", while 200002 maps to
            // "0" and then to "help_find_brand".
            String code = this.getCategoryCode(type);
            String key;
            if (Intrinsics.areEqual(code, "1")) {
                key = "buy_brand";
            } else if (Intrinsics.areEqual(code, "2")) {
                key = "sell_brand";
            } else {
                key = "help_find_brand";
            }

            return key;
        }
    }
}
