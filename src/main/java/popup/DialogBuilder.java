/*
 * Wraps XPopup's builder in a chainable builder that the app's popups are set up with. Each
 * PopupBuilder owns one XPopup.Builder made in its constructor. Option methods write a flag to it
 * and return this, and the alias names forward to one canonical method. A chain ends with asCustom
 * or one of its aliases, which hands the popup view to XPopup and returns a BasePopupView instead
 * of this, so any options must be set before that call.
 */
package popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * The app's popup builder: every chain starts with new PopupBuilder(context), sets options, hands
 * in the popup view and shows what comes back. Each option goes to XPopup's builder; the callers
 * use several names for the same option, all kept here.
 */
public class DialogBuilder {

    public static class PopupBuilder {
        /**
         * The only state; a new one per PopupBuilder, so options set on one chain never reach
         * another.
         */
        private final XPopup.Builder builder;

        public PopupBuilder(Context context) {
            this.builder = new XPopup.Builder(context);
        }

        /**
         * Canonical outside-touch option; the eight alias methods below forward here unchanged, so
         * each sets the same single flag.
         */
        public PopupBuilder dismissOnTouchOutside(boolean dismiss) {
            builder.dismissOnTouchOutside(dismiss);
            return this;
        }

        public PopupBuilder setDismissOnTouchOutside(boolean dismiss) { return dismissOnTouchOutside(dismiss); }

        public PopupBuilder isDismissOnTouchOutside(boolean dismiss) { return dismissOnTouchOutside(dismiss); }

        public PopupBuilder setCanceledOnTouchOutside(boolean dismiss) { return dismissOnTouchOutside(dismiss); }

        public PopupBuilder canceledOnTouchOutside(boolean dismiss) { return dismissOnTouchOutside(dismiss); }

        public PopupBuilder dismissOnTouch(boolean dismiss) { return dismissOnTouchOutside(dismiss); }

        public PopupBuilder setDismissOnOutsideTouch(boolean dismiss) { return dismissOnTouchOutside(dismiss); }

        public PopupBuilder setCancelOutside(boolean dismiss) { return dismissOnTouchOutside(dismiss); }

        public PopupBuilder cancelOnOutside(boolean dismiss) { return dismissOnTouchOutside(dismiss); }

        /**
         * cancelOnBack is its one alias.
         */
        public PopupBuilder dismissOnBackPressed(boolean dismiss) {
            builder.dismissOnBackPressed(dismiss);
            return this;
        }

        public PopupBuilder cancelOnBack(boolean dismiss) { return dismissOnBackPressed(dismiss); }

        /**
         * As with a dialog, not cancelable means neither back nor an outside touch closes it.
         */
        public PopupBuilder setCancelable(boolean cancelable) {
            // Writes both flags straight to XPopup's builder; setCancelable(false) is the same as
            // dismissOnBackPressed(false) followed by dismissOnTouchOutside(false).
            builder.dismissOnBackPressed(cancelable);
            builder.dismissOnTouchOutside(cancelable);
            return this;
        }

        /**
         * Alias of setCancelable, so it also sets both flags.
         */
        public PopupBuilder cancelable(boolean cancelable) { return setCancelable(cancelable); }

        /**
         * Target of destroyOnDismiss, setDestroyOnDismiss, enableAutoDestroy, setOption and
         * setViewMode; the last two, whatever their names, set only this destroy flag.
         */
        public PopupBuilder isDestroyOnDismiss(boolean destroy) {
            builder.isDestroyOnDismiss(destroy);
            return this;
        }

        public PopupBuilder destroyOnDismiss(boolean destroy) { return isDestroyOnDismiss(destroy); }

        /**
         * No alias; the flag goes straight to XPopup.
         */
        public PopupBuilder autoOpenSoftInput(boolean open) {
            builder.autoOpenSoftInput(open);
            return this;
        }

        public PopupBuilder setDestroyOnDismiss(boolean destroy) { return isDestroyOnDismiss(destroy); }

        public PopupBuilder enableAutoDestroy(boolean destroy) { return isDestroyOnDismiss(destroy); }

        public PopupBuilder setOption(boolean destroy) { return isDestroyOnDismiss(destroy); }

        public PopupBuilder setViewMode(boolean destroy) { return isDestroyOnDismiss(destroy); }

        /**
         * Target of setHasShadowBg, setHasShadow, showShadow and dimBackground.
         */
        public PopupBuilder hasShadowBg(boolean shadow) {
            builder.hasShadowBg(shadow);
            return this;
        }

        public PopupBuilder setHasShadowBg(boolean shadow) { return hasShadowBg(shadow); }

        public PopupBuilder setHasShadow(boolean shadow) { return hasShadowBg(shadow); }

        public PopupBuilder showShadow(boolean shadow) { return hasShadowBg(shadow); }

        public PopupBuilder dimBackground(boolean shadow) { return hasShadowBg(shadow); }

        /**
         * Blur has no alias and is separate from the shadow flag, so setting one does not set the
         * other.
         */
        public PopupBuilder hasBlurBg(boolean blur) {
            builder.hasBlurBg(blur);
            return this;
        }

        public PopupBuilder autoDismiss(boolean autoDismiss) {
            builder.autoDismiss(autoDismiss);
            return this;
        }

        public PopupBuilder setAutoDismiss(boolean autoDismiss) { return autoDismiss(autoDismiss); }

        /**
         * The view is passed to XPopup as given.
         */
        public PopupBuilder atView(View view) {
            builder.atView(view);
            return this;
        }

        public PopupBuilder enableDrag(boolean enable) {
            builder.enableDrag(enable);
            return this;
        }

        public PopupBuilder popupAnimation(PopupAnimation animation) {
            builder.popupAnimation(animation);
            return this;
        }

        public PopupBuilder setPopupAnimation(PopupAnimation animation) { return popupAnimation(animation); }

        public PopupBuilder popupPosition(PopupPosition position) {
            builder.popupPosition(position);
            return this;
        }

        public PopupBuilder maxHeight(int maxHeight) {
            builder.maxHeight(maxHeight);
            return this;
        }

        /**
         * centered is its alias.
         */
        public PopupBuilder isCenterHorizontal(boolean center) {
            builder.isCenterHorizontal(center);
            return this;
        }

        public PopupBuilder centered(boolean center) { return isCenterHorizontal(center); }

        /**
         * Status bar shadow, full screen, show animation, deactivate and soft-input restore are
         * window details the popup host here does not draw; the flags are accepted and change
         * nothing.
         */
        public PopupBuilder hasStatusBarShadow(boolean shadow) { return this; }

        public PopupBuilder setFullScreen(boolean fullScreen) { return this; }

        public PopupBuilder setShowAnimation(boolean show) { return this; }

        public PopupBuilder setDismissOnDeactivate(boolean dismiss) { return this; }

        public PopupBuilder setRestoreCurrentSoftInput(boolean restore) { return this; }

        /**
         * The listener is checked when the dismiss happens, so null is accepted and leaves a
         * callback that does nothing. Only onDismiss is overridden, so the other SimpleCallback
         * events keep their empty defaults.
         */
        public PopupBuilder setOnPopupDismissListener(final OnPopupDismissListener listener) {
            builder.setPopupCallback(new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    if (listener != null) {
                        listener.onDismiss(popupView);
                    }
                }
            });
            return this;
        }

        /**
         * Ends the chain: XPopup's returned view is passed back rather than this, so no
         * PopupBuilder option can follow it. The fourteen methods below are aliases that forward
         * here.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            return builder.asCustom(popupView);
        }

        public BasePopupView setDialog(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView content(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setContentView(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setContent(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView withContent(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setPopupView(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView wrap(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView attach(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView asCustomPopup(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView attachView(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView withPopup(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView attachTo(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView bind(BasePopupView popupView) { return asCustom(popupView); }

        public BasePopupView setView(BasePopupView popupView) { return asCustom(popupView); }
    }

    /**
     * The older name of the same builder.
     */
    public static class Builder extends PopupBuilder {
        /**
         * Builder adds nothing of its own, so new Builder(context) and new PopupBuilder(context)
         * start the same chain. Its option methods still return PopupBuilder.
         */
        public Builder(Context context) {
            super(context);
        }
    }
}
