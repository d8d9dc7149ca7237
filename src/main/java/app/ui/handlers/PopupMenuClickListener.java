package app.ui.handlers;

import android.view.View;
import androidx.appcompat.view.menu.MenuPopupHelper;
import app.widget.PopupHolder;
import com.vellalix.ui.ContactCreateActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a popup menu on click. menuType 0 is the status menu and installs a
 * ContactCreateResultCallback of type 1. Any other value is the country menu and installs type 0.
 */
public final class PopupMenuClickListener implements View.OnClickListener {
    
    public final int menuType;
    public final PopupHolder popup;
    public final ContactCreateActivity activity;

    public PopupMenuClickListener(int menuType, PopupHolder popup, ContactCreateActivity activity) {
        this.menuType = menuType;
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (menuType) {
            case 0:
                int staticCode = ContactCreateActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(popup, "$popupStatusMenu");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The callback is replaced on every click, before the showing check, so it is set
                // even when the popup is already open.
                popup.callback = new ContactCreateResultCallback(activity, 1);
                MenuPopupHelper popuHelper = (MenuPopupHelper) popup.menuPopup;
                // When the popup is already open, nothing happens, so a second tap does not show
                // it again.
                if (popuHelper.isShowing()) {
                    return;
                }
                if (popuHelper.mAnchorView != null) {
                    popuHelper.showPopup(0, 0, false, false);
                    return;
                }
                // Reached only when no anchor view is set. The popup cannot be placed, and the
                // exception leaves the click handler.
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            default:
                int code = ContactCreateActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(popup, "$popupCountryMenu");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popup.callback = new ContactCreateResultCallback(activity, 0);
                MenuPopupHelper popuHelper1 = (MenuPopupHelper) popup.menuPopup;
                if (popuHelper1.isShowing()) {
                    return;
                }
                if (popuHelper1.mAnchorView != null) {
                    popuHelper1.showPopup(0, 0, false, false);
                    return;
                }
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

}
