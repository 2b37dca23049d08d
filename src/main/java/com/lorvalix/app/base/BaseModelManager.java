/*
 * Declares a binder that fills a BaseViewHolder row from one item, plus a static helper that fills
 * in default arguments for setData.
 */
package com.lorvalix.app.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.NotNull;

public interface BaseModelManager<DATA> {
    void setData(@NotNull BaseViewHolder helper, DATA item, int position, boolean showPrice);


    final class DefaultImpls {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Bit 4 of i resets position to 0 and bit 8 resets showPrice to false, so i=12 applies
         * both. A non-null obj throws.
         */
        public static void setDataWithDefaults(BaseModelManager baseModelManager, BaseViewHolder helper, Object item, int position, boolean showPrice, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setData");
            }
            if ((i & 4) != 0) {
                position = 0;
            }
            if ((i & 8) != 0) {
                showPrice = false;
            }
            baseModelManager.setData(helper, item, position, showPrice);
        }
    }
}
