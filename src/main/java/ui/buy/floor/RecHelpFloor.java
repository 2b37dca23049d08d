/*
 * Binds a find-car help row by writing the model's title and content into tvTitle and tvDesc; it
 * changes nothing else on the row and keeps no state.
 */
package ui.buy.floor;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.RecHelpFindsModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseModelManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/*
推荐帮找楼层，展示标题和内容
 */
@StabilityInferred(parameters = 0)
public final class RecHelpFloor implements BaseModelManager<RecHelpFindsModel> {
    /**
     * Redirect consulted by PatchProxy in setData and, through the Companion's own field, in
     * getLayoutId.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * View id returned by Companion.getLayoutId: the find-car row's root, registered as a child
     * click id. The row holds tvTitle and tvDesc, which setData fills.
     */
    public static final int layoutId = R.id.rec_help_floor_layout;

    @Override
    public void setData(@NotNull BaseViewHolder holder, @NotNull RecHelpFindsModel data,
            int position, boolean isInternal) {
        // When a patch handles the call, neither text view is written here.
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), new Byte(isInternal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5863, new Class[]{BaseViewHolder.class, RecHelpFindsModel.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // Each bind writes both texts, so a recycled row shows this model's title and content
        // rather than an earlier one's.
        holder.setText(R.id.tvTitle, data.title);
        holder.setText(R.id.tvDesc, data.content);
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        public final int getLayoutId() {
            // Returns RecHelpFloor.layoutId, or the patch's value when a patch handles the call.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5864, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return RecHelpFloor.layoutId;
        }

        /**
         * Used to build the static Companion instance; it only runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
