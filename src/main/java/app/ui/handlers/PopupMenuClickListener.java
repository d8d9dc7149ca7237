/*
 * Click handler that attaches a ContactCreateResultCallback to a popup menu and then shows the
 * menu. menuType 0 attaches callback type 1, the status choices. Any other value attaches type 0,
 * the country choices.
 */
package app.ui.handlers;

import android.view.View;
import androidx.appcompat.widget.PopupMenu;
import com.vellalix.ui.ContactCreateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuClickListener implements View.OnClickListener {
    
    public final int menuType;
    public final PopupMenu popup;
    public final ContactCreateActivity activity;

    public PopupMenuClickListener(int menuType, PopupMenu popup, ContactCreateActivity activity) {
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
                // The listener is set again on each click, replacing the previous one, and must be
                // in place before show() so the first choice is handled.
                popup.setOnMenuItemClickListener(new ContactCreateResultCallback(activity, 1));
                popup.show();
                return;
            default:
                int code = ContactCreateActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(popup, "$popupCountryMenu");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popup.setOnMenuItemClickListener(new ContactCreateResultCallback(activity, 0));
                popup.show();
                return;
        }
    }

}
