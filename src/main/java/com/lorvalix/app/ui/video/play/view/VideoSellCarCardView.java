/*
 * Sell-car promotion card shown in the video feed: its text and left image come from the
 * application-wide sellCar model rather than from the bound SerialInfoHolder. A tap anywhere on
 * the root opens HomeActivity with a tab_name extra of "tab_sell_car". All of this is set up once
 * in initView, so the content reflects sellCar as it stood when the view was initialized, and
 * setDataToView binds nothing.
 */
package com.lorvalix.app.ui.video.play.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.bean.PeopleNumModel;
import com.lorvalix.app.databinding.LayoutVideoSellCarCardBinding;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

import bean.serial.SerialInfoHolder;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VideoSellCarCardView extends BaseCustomViewManager<LayoutVideoSellCarCardBinding, SerialInfoHolder> {

    public static final int $stable = 0;



    public static ChangeQuickRedirect changeQuickRedirect;



    public VideoSellCarCardView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_sell_car_card;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();

        // 点击进入首页卖车tab
        getBinding().clRoot.setOnClickListener(view -> {
            if (PatchProxy.proxy(new Object[]{this, view}, null, changeQuickRedirect, true, 9959, new Class[]{VideoSellCarCardView.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewClickInjector.viewOnClick(null, view);
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intent intent1 = new Intent(this.getContext(), HomeActivity.class);

            // Which tab opens depends on HomeActivity reading this exact key and value.
            intent1.putExtra("tab_name", "tab_sell_car");
            getContext().startActivity(intent1);
        });

        TextView tvContent = getBinding().tvContent;
        CyderixApplicationLike instance = CyderixApplicationLike.getCyderixInstance();
        // A null application instance or a null sellCar model leaves the text null, which the
        // TextView shows as empty.
        PeopleNumModel peopleNumModel = instance != null ? instance.sellCar : null;
        tvContent.setText(peopleNumModel != null ? peopleNumModel.getText1() : null);
        ImageView ivLeft = getBinding().ivLeft;
        Intrinsics.checkNotNullExpressionValue(ivLeft, "binding.ivLeft");

        // The application instance is fetched again with the same null guards; a missing model
        // passes a null URL to loadUrl.
        CyderixApplicationLike applicationLike = CyderixApplicationLike.getCyderixInstance();
        PeopleNumModel sellCarModel = applicationLike != null ? applicationLike.sellCar : null;
        ImageLoaderKt.loadUrl(ivLeft, sellCarModel != null ? sellCarModel.getPic1() : null);

    }


    @Override
    public void setDataToView(@NotNull SerialInfoHolder serialInfoHolder) {
        if (PatchProxy.proxy(new Object[]{serialInfoHolder}, this, changeQuickRedirect, false, 9958, new Class[]{SerialInfoHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the non-null check runs; the card's content does not depend on the holder.
        Intrinsics.checkNotNullParameter(serialInfoHolder, "data");

    }

}
