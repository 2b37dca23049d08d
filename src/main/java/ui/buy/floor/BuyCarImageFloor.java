/*
 * Binds a single image row: setData checks its arguments and loads data.imgUrl into the row's
 * ivAct view, keeping no state between calls.
 */
package ui.buy.floor;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.BuyCarImageModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseModelManager;

import app.ext.ImageLoaderKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/*
购车图片楼层
 */
@StabilityInferred(parameters = 0)
public final class BuyCarImageFloor implements BaseModelManager<BuyCarImageModel> {
    /**
     * Redirect given to PatchProxy.proxy; when the proxy reports isSupported, setData returns
     * before loading anything.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public BuyCarImageFloor() {
    }

    @Override
    public void setData(@NotNull BaseViewHolder holder, @NotNull BuyCarImageModel data,
            int position, boolean isInternal) {

        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), new Byte(isInternal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5865, new Class[]{BaseViewHolder.class, BuyCarImageModel.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // Loads through ImageLoaderKt.loadUrl with 0 in the last slot, where ActivityCarListFloor
        // passes a drawable resource; both floors target the same ivAct id.
        ImageLoaderKt.loadUrl((ImageView) holder.getView(R.id.ivAct), data.imgUrl, 0, false, false, 0);
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
