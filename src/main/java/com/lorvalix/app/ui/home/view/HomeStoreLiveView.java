/*
 * Binds a StoreLiveModel to a store card that shows the store's DouYinInfo in one of two states: a
 * live state when livingStatus is "1", with a looping store-picture animation and a red
 * background, or a normal state with a static logo and "@" plus the store name. Picture size,
 * margins, background image and click ids are all picked by the pair of data.getSource() (HOME or
 * BUY_LIST) and that live flag. Both action buttons, tvGz and tvWg, go through goDyAction, which
 * tries the DouYin scheme and otherwise copies the account name, and then log a click. Every
 * method first offers the call to PatchProxy and runs its own body only when the redirect does not
 * handle it.
 */
package com.lorvalix.app.ui.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.Group;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.DouYinInfo;
import com.lorvalix.app.bean.StoreEntry;
import com.lorvalix.app.databinding.LayoutHomeStoreLiveBinding;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.base.mvvm.customview.BaseCustomView;

import util.DensityUtil;

import app.ext.ContextExtKt;
import app.ext.ViewExtKt;

import kotlin.NoWhenBranchMatchedException;

import app.home.activity.StoreLiveModel;

import org.jetbrains.annotations.NotNull;

import app.util3.LoginManager;
import app.util3.ToastUtils;

@StabilityInferred(parameters = 0)
public final class HomeStoreLiveView extends BaseCustomView<LayoutHomeStoreLiveBinding, StoreLiveModel> {
    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class, so one redirect
     * applies to all instances; when it handles a call, isSupported is true and the local body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null attributes and zero default style, so this view is built from code rather than inflated
     * from XML through this constructor.
     */
    public HomeStoreLiveView(@NotNull Context context) {
        super(context, null, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_store_live;
    }

    @Override
    public void setDataToView(@NotNull StoreLiveModel data) {
        // The whole bind runs only when the patch redirect did not take the call.
        if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7100, new Class[]{StoreLiveModel.class}, Void.TYPE).isSupported) {
            StoreEntry storeEntry = data.getStoreEntry();
            DouYinInfo douYinInfo = storeEntry.getDouYinInfo();
            // With no DouYin info the method returns before changing any layout, image or
            // listener, so the views keep whatever an earlier bind left in them.
            if (douYinInfo == null) {
                return;
            }

            // Start margin comes from the dp table in getStorePicStartMarginDp, then converted to
            // px; for example HOME while live gives 3 dp, and BUY_LIST while not live gives 12 dp.
            int storePicStartMargin = DensityUtil.dpToPxInt(this.getStorePicStartMarginDp(data.getSource(), douYinInfo.getLivingStatus()));
            int actionButtonEndMargin = DensityUtil.dpToPxInt(this.getActionButtonEndMarginDp(data.getSource()));
            // Button end margin depends only on the source, not on the live state: 7 dp on HOME
            // and 15 dp on BUY_LIST.
            this.updateActionButtonEndMargin(actionButtonEndMargin);
            // Only the exact string "1" counts as live; a null status or any other value takes the
            // normal branch.
            if ("1".equals(douYinInfo.getLivingStatus())) {
                // The live picture is a 45 dp square, larger than the 38 dp square used in the
                // normal branch.
                this.updateStorePicLayout(DensityUtil.dpToPxInt(45), storePicStartMargin);
                ImageView ivBgDy = ((LayoutHomeStoreLiveBinding)this.getBinding()).ivBgDy;
                int bgResId;
                // Only HOME and BUY_LIST are mapped; any other source value throws
                // NoWhenBranchMatchedException before any image is set.
                switch(data.getSource()) {
                    case HOME:
                        bgResId = R.mipmap.bg_live_dy_home_red;
                        break;
                    case BUY_LIST:
                        bgResId = R.mipmap.bg_live_dy_list_red;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                ivBgDy.setImageResource(bgResId);
                Group liveGroup = ((LayoutHomeStoreLiveBinding)this.getBinding()).gLiveIng;
                // The live group is shown and the normal group hidden, and the normal branch does
                // the reverse, so exactly one of the two groups is visible after a bind.
                ViewExtKt.show(liveGroup);
                liveGroup = ((LayoutHomeStoreLiveBinding)this.getBinding()).gLiveNormal;
                ViewExtKt.hide(liveGroup);
                ((LayoutHomeStoreLiveBinding)this.getBinding()).ivStorePic.setImageAssetsFolder("dy_live_imgs");
                ((LayoutHomeStoreLiveBinding)this.getBinding()).ivStorePic.setAnimation("dy_live_data.json");
                ((LayoutHomeStoreLiveBinding)this.getBinding()).ivStorePic.setRepeatCount(-1);
                ((LayoutHomeStoreLiveBinding)this.getBinding()).ivStorePic.setProgress(0.0F);
                // The lines before this load the live animation from the dy_live_imgs asset
                // folder, loop it forever (repeat count -1) and rewind it to 0; playback itself
                // starts 200 ms later on the view's message queue.
                postDelayed(() -> playLiveAnimation(this), 200L);
            } else {
                // The normal state uses a 38 dp square picture and replaces the animation with a
                // static logo resource.
                this.updateStorePicLayout(DensityUtil.dpToPxInt(38), storePicStartMargin);
                ImageView ivBgDy = ((LayoutHomeStoreLiveBinding)this.getBinding()).ivBgDy;
                int bgResId;
                switch(data.getSource()) {
                    case HOME:
                        bgResId = R.mipmap.bg_live_dy_home;
                        break;
                    case BUY_LIST:
                        bgResId = R.mipmap.bg_live_dy_list;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                ivBgDy.setImageResource(bgResId);
                Group liveGroup = ((LayoutHomeStoreLiveBinding)this.getBinding()).gLiveIng;
                ViewExtKt.hide(liveGroup);
                liveGroup = ((LayoutHomeStoreLiveBinding)this.getBinding()).gLiveNormal;
                ViewExtKt.show(liveGroup);
                ((LayoutHomeStoreLiveBinding)this.getBinding()).ivStorePic.setImageResource(R.mipmap.ic_store_live_logo);
                // Shown as "@" followed by the store name; a null name leaves just "@".
                TextView tvLiveStoreName = ((LayoutHomeStoreLiveBinding)this.getBinding()).tvLiveStoreName;
                StringBuilder builder = (new StringBuilder()).append('@');
                String storeName = storeEntry.getStoreName();
                if (storeName == null) {
                    storeName = "";
                }

                tvLiveStoreName.setText(builder.append(storeName).toString());
            }

            ((LayoutHomeStoreLiveBinding)this.getBinding()).tvGz.setOnClickListener(clickedView -> onTvGzClick(this, douYinInfo, data, storeEntry, clickedView));
            ((LayoutHomeStoreLiveBinding)this.getBinding()).tvWg.setOnClickListener(clickedView -> onTvWgClick(this, douYinInfo, data, storeEntry, clickedView));
        }
    }

    /**
     * Static so the delayed runnable can call it with the view passed in; it only starts playback
     * of the animation set up in setDataToView.
     */
    private static final void playLiveAnimation(HomeStoreLiveView view) {
        if (!PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7108, new Class[]{HomeStoreLiveView.class}, Void.TYPE).isSupported) {
            ((LayoutHomeStoreLiveBinding)view.getBinding()).ivStorePic.playAnimation();
        }
    }

    /**
     * tvGz handler: reports the click to ViewClickInjector, runs goDyAction, then tracks the click
     * with the id chosen for fromWgButton false and the store id.
     */
    private static final void onTvGzClick(HomeStoreLiveView view, DouYinInfo douYinInfo, StoreLiveModel data, StoreEntry storeEntry, View clickedView) {
        if (!PatchProxy.proxy(new Object[]{view, douYinInfo, data, storeEntry, clickedView}, null, changeQuickRedirect, true, 7109, new Class[]{HomeStoreLiveView.class, DouYinInfo.class, StoreLiveModel.class, StoreEntry.class, View.class}, Void.TYPE).isSupported) {
            ViewClickInjector.viewOnClick(null, clickedView);
            view.goDyAction(douYinInfo);
            YCAnalysisManager.trackViewClick(YCAnalysisManager.Companion.getInstance(), ((LayoutHomeStoreLiveBinding)view.getBinding()).tvGz, view.getClickId(data, false), null, null, null, null, null, null, null, storeEntry.getStoreId(), 508, null);
        }
    }

    /**
     * tvWg handler: same steps as the tvGz handler, but it tracks against tvWg with the id chosen
     * for fromWgButton true.
     */
    private static final void onTvWgClick(HomeStoreLiveView view, DouYinInfo douYinInfo, StoreLiveModel data, StoreEntry storeEntry, View clickedView) {
        if (!PatchProxy.proxy(new Object[]{view, douYinInfo, data, storeEntry, clickedView}, null, changeQuickRedirect, true, 7110, new Class[]{HomeStoreLiveView.class, DouYinInfo.class, StoreLiveModel.class, StoreEntry.class, View.class}, Void.TYPE).isSupported) {
            ViewClickInjector.viewOnClick(null, clickedView);
            view.goDyAction(douYinInfo);
            YCAnalysisManager.trackViewClick(YCAnalysisManager.Companion.getInstance(), ((LayoutHomeStoreLiveBinding)view.getBinding()).tvWg, view.getClickId(data, true), null, null, null, null, null, null, null, storeEntry.getStoreId(), 508, null);
        }
    }

    /**
     * Start margin in dp: HOME gives 3 when live and 7 otherwise, and BUY_LIST gives 7 when live
     * and 12 otherwise, so the larger live picture sits 4 or 5 dp closer to the start.
     */
    private final int getStorePicStartMarginDp(HomeStoreLiveSource source, String livingStatus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source, livingStatus}, this, changeQuickRedirect, false, 7103, new Class[]{HomeStoreLiveSource.class, String.class}, Integer.TYPE);
        if (result.isSupported) {
            // A patched implementation's result comes back boxed and is unboxed here.
            return (Integer) result.result;
        }
        boolean isLiving = "1".equals(livingStatus);
        switch(source) {
            case HOME:
                return isLiving ? 3 : 7;
            case BUY_LIST:
                return isLiving ? 7 : 12;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * End margin in dp for both buttons, 7 for HOME and 15 for BUY_LIST; other sources throw.
     */
    private final int getActionButtonEndMarginDp(HomeStoreLiveSource source) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 7104, new Class[]{HomeStoreLiveSource.class}, Integer.TYPE);
        if (!result.isSupported) {
            switch(source) {
                case HOME:
                    return 7;
                case BUY_LIST:
                    return 15;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Both buttons get the same end margin so they stay aligned.
     */
    private final void updateActionButtonEndMargin(int marginEnd) {
        if (!PatchProxy.proxy(new Object[]{marginEnd}, this, changeQuickRedirect, false, 7105, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            TextView button = ((LayoutHomeStoreLiveBinding)this.getBinding()).tvGz;
            this.updateMarginEnd(button, marginEnd);
            button = ((LayoutHomeStoreLiveBinding)this.getBinding()).tvWg;
            this.updateMarginEnd(button, marginEnd);
        }
    }

    /**
     * The end margin changes only when the existing params are MarginLayoutParams; params of any
     * other type are set back unchanged.
     */
    private final void updateMarginEnd(View view, int marginEnd) {
        if (!PatchProxy.proxy(new Object[]{view, marginEnd}, this, changeQuickRedirect, false, 7106, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams)params).setMarginEnd(marginEnd);
                }
            } else {
                params = null;
            }

            // Setting the params again makes the view request a new layout, so the changed margin
            // takes effect.
            view.setLayoutParams(params);
        }
    }

    /**
     * Makes the picture a width by width square; the start margin is applied only to
     * MarginLayoutParams, and when the view has no params it gets new plain LayoutParams with no
     * margin.
     */
    private final void updateStorePicLayout(int width, int marginStart) {
        if (!PatchProxy.proxy(new Object[]{width, marginStart}, this, changeQuickRedirect, false, 7107, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            ImageView ivStorePic = ((LayoutHomeStoreLiveBinding)this.getBinding()).ivStorePic;
            ViewGroup.LayoutParams params = ((LayoutHomeStoreLiveBinding)this.getBinding()).ivStorePic.getLayoutParams();
            if (params != null) {
                params.width = width;
                params.height = width;
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams)params).setMarginStart(marginStart);
                }
            } else {
                params = new ViewGroup.LayoutParams(width, width);
            }

            ivStorePic.setLayoutParams(params);
        }
    }

    /**
     * Picks one of four fixed tracking ids from the source and the button; the boolean is passed
     * to PatchProxy as a Byte, 1 or 0.
     */
    private final String getClickId(StoreLiveModel data, boolean fromWgButton) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Byte(fromWgButton ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7101, new Class[]{StoreLiveModel.class, Boolean.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            switch(data.getSource()) {
                case HOME:
                    return fromWgButton ? "a0010004300000800012" : "a0010004300000800013";
                case BUY_LIST:
                    return fromWgButton ? "a0010037200000800014" : "a0010037200000800015";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Tries to open the DouYin scheme through LoginManager.openUrl; when that returns false, it
     * copies the account name to the clipboard and shows a toast.
     */
    private final void goDyAction(DouYinInfo douYinInfo) {
        if (!PatchProxy.proxy(new Object[]{douYinInfo}, this, changeQuickRedirect, false, 7102, new Class[]{DouYinInfo.class}, Void.TYPE).isSupported) {
            String dyScheme = douYinInfo != null ? douYinInfo.getDyScheme() : null;
            Context context = this.getContext();
            // A null DouYinInfo or a null scheme becomes an empty string before openUrl is called.
            boolean opened = LoginManager.openUrl(context, dyScheme == null ? "" : dyScheme);
            if (!opened) {
                // Scheme could not be opened: copy the account name instead
                Context clipboardContext = this.getContext();
                String account = douYinInfo != null ? douYinInfo.getAccount() : null;
                if (account == null) {
                    account = "";
                }

                // The clip gets an empty label, and a missing account is copied as an empty
                // string.
                ContextExtKt.copyToClipboard(clipboardContext, "", account);
                ToastUtils.showToast("已复制账号名称");
            }

        }
    }
}
