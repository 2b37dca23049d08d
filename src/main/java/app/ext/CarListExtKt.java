package app.ext;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.Label;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

//车型列表扩展方法
public final class CarListExtKt {
    /**
     * When a Robust patch is installed for a method, PatchProxy reports isSupported and its result
     * is returned instead of running the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 拼接车型列表的标签文案
     */
    @NotNull
    public static final String buildCarLabelText(@NotNull CarListModel carListModel) {
        // With activityType 3 and labels A and B this gives "3,A,B", and with activityType 0 it
        // gives "A,B". Remind names come after, with a comma only when text already precedes them.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{carListModel}, null, changeQuickRedirect, true, 3111, new Class[]{CarListModel.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(carListModel, "<this>");
        StringBuilder sb = new StringBuilder();
        int activityType = carListModel.activityType;
        if (activityType != 0) {
            sb.append(String.valueOf(activityType));
        }
        List<Label> labels = carListModel.labels;
        if (labels != null) {
            int index = 0;
            for (Object item : labels) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Label label = (Label) item;
                // With activityType 0 the first label takes no leading comma. Otherwise every
                // label is set off by a comma, including from the activity type.
                if (carListModel.activityType == 0) {
                    if (index != 0) {
                        sb.append(",");
                    }
                } else {
                    sb.append(",");
                }
                String labelName = label.name;
                // A null label name still keeps its comma, so labels A, null, C give "A,,C".
                if (labelName == null) {
                    labelName = "";
                }
                sb.append(labelName);
                index = nextIndex;
            }
        }
        List<Label> remindLabels = carListModel.remindLabel;
        if (remindLabels != null) {
            ArrayList names = new ArrayList();
            for (Label remindLabel : remindLabels) {
                String remindName = remindLabel.name;
                // Unlike labels, remind labels with a null name are dropped and leave no
                // separator.
                if (remindName != null) {
                    names.add(remindName);
                }
            }
            ArrayList nonBlankNames = new ArrayList();
            for (Object nameItem : names) {
                if (!StringsKt.isBlank((String) nameItem)) {
                    nonBlankNames.add(nameItem);
                }
            }
            ArrayList<String> remindNames = nonBlankNames;
            for (String name : remindNames) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(name);
            }
        }
        String labelText = sb.toString();
        Intrinsics.checkNotNullExpressionValue(labelText, "carLabelBuilder.toString()");
        return labelText;
    }

    /**
     * 处理列表页特殊活动右侧展示，增加 TextColor, 优先级：服务端特殊展示 > 新车指导价
     */
    public static final void bindPriceRightSide(
            @NotNull CarListModel carListModel,
            @NotNull BaseViewHolder viewHolder,
            int tvPriceActivityRightId,
            int tvPriceNewPriceId,
            boolean isDimmedWhenNotAvailable
    ) {
        // Either the server text or the new-car price view is shown, never both. With dimming on
        // and car status above 1, both are hidden (8 is GONE, 0 is VISIBLE).
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{carListModel, viewHolder, new Integer(tvPriceActivityRightId), new Integer(tvPriceNewPriceId), new Byte(isDimmedWhenNotAvailable ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3112, new Class[]{CarListModel.class, BaseViewHolder.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(carListModel, "<this>");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        TextView tvPriceActivityRight = (TextView) viewHolder.getView(tvPriceActivityRightId);
        TextView tvPriceNewPrice = (TextView) viewHolder.getView(tvPriceNewPriceId);
        if (isDimmedWhenNotAvailable && carListModel.getCarStatus() > 1) {
            tvPriceActivityRight.setVisibility(8);
            tvPriceNewPrice.setVisibility(8);
            return;
        }
        CarListModel.PriceRightSide priceRightSide = carListModel.priceRightSide;
        if (priceRightSide != null && !TextUtils.isEmpty(priceRightSide.name)) {

            tvPriceActivityRight.setText(priceRightSide.name);
            // A missing or unparseable colour leaves the view's current text colour unchanged.
            Integer parseColorOrNull = parseColorOrNull(priceRightSide.textColor);
            if (parseColorOrNull != null) {
                tvPriceActivityRight.setTextColor(parseColorOrNull.intValue());
            }
            tvPriceActivityRight.setVisibility(0);
            tvPriceNewPrice.setVisibility(8);
            return;
        }
        tvPriceActivityRight.setVisibility(8);
        tvPriceNewPrice.setVisibility(0);
    }

    public static void bindPriceRightSideDefault(CarListModel
            carListModel, BaseViewHolder baseViewHolder, int
            tvPriceActivityRightId, int tvPriceNewPriceId, boolean isDimmedWhenNotAvailable, int defaultMask, Object marker) {
        // Mask bit 8 resets isDimmedWhenNotAvailable to false before delegating. The marker is
        // never read.
        if ((defaultMask & 8) != 0) {
            isDimmedWhenNotAvailable = false;
        }
        bindPriceRightSide(carListModel, baseViewHolder, tvPriceActivityRightId, tvPriceNewPriceId, isDimmedWhenNotAvailable);
    }

    /**
     * Null, empty and malformed colour strings yield null, because every exception from
     * Color.parseColor is caught.
     */
    @Nullable
    public static final Integer parseColorOrNull(@Nullable String textColor) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{textColor}, null, changeQuickRedirect, true, 3113, new Class[]{String.class}, Integer.class);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        try {
            return Integer.valueOf(Color.parseColor(textColor));
        } catch (Exception unused) {
            return null;
        }
    }
}
