package popup;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Told when a popup built through DialogBuilder.PopupBuilder has been dismissed.
 */
public interface OnPopupDismissListener {
    void onDismiss(BasePopupView popupView);
}
