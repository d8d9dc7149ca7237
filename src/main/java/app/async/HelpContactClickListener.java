/*
 * Shows a chooser dialog for one of the user's contact details when a help-screen contact row is
 * clicked. Type 0 offers Copy and Send Email for userProfile.email, and any other type offers
 * Copy, Send SMS and Call for userProfile.phoneNumber. The item array goes to
 * ContactDialogListener with mode 0 for email and 1 for phone, so the item order must match what
 * that mode handles. A null detail makes the click do nothing at all. Otherwise the analytics
 * event is logged after the dialog whenever the fragment still has a context.
 */
package app.async;

import android.content.Context;
import android.view.View;

import com.vellalix.R;
import com.vellalix.ui.fragments.HelpFragment;

import analytics.Analytics;
import app.datamodels.UserProfile;
import app.dialogs.DialogActionListener;
import app.media.ContactDialogListener;
import app.util2.AppUtils;
import ui.AlertBuilder;
import androidx.appcompat.app.AlertDialog;

public final class HelpContactClickListener implements View.OnClickListener {

    // 0: e-mail, otherwise phone
    public final int type;

    public final UserProfile userProfile;

    public final HelpFragment fragment;

    public HelpContactClickListener(UserProfile userProfile, HelpFragment helpFragment, int i) {
        this.type = i;
        this.userProfile = userProfile;
        this.fragment = helpFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        HelpFragment helpFragment = this.fragment;
        UserProfile userProfile = this.userProfile;
        switch (i) {
            case 0:
                int defaultCode = HelpFragment.defaultCode;
                // A null email ends the click with no dialog and no tracking.
                String email = userProfile.email;
                if (email != null) {
                    Context context = helpFragment.getContext();
                    if (context != null) {
                        AlertBuilder builder = new AlertBuilder(context);
                        String[] items = {context.getResources().getString(R.string.Copy), context.getResources().getString(R.string.Send_Email)};
                        // Mode 0 pairs with the two email items above.
                        builder.setItems((CharSequence[]) items, new ContactDialogListener(email, 0, context));
                        builder.setNegativeButton(context.getString(R.string.Cancel), new DialogActionListener(9));
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        // This is called after show() because an AlertDialog creates its buttons
                        // only when it is shown.
                        AppUtils.setDialogButtonColors(context, dialog);
                    }
                    Context trackContext = helpFragment.getContext();
                    if (trackContext != null) {
                        Analytics.track(trackContext, "Help/Email");
                        return;
                    }
                    return;
                }
                return;
            default:
                int defaultCode2 = HelpFragment.defaultCode;
                String phoneNumber = userProfile.phoneNumber;
                // A null phone number ends the click with no dialog and no tracking, just as a
                // null email does.
                if (phoneNumber != null) {
                    Context context = helpFragment.getContext();
                    if (context != null) {
                        AlertBuilder builder = new AlertBuilder(context);
                        String[] items = {context.getResources().getString(R.string.Copy), context.getResources().getString(R.string.Send_SMS), context.getResources().getString(R.string.Call)};
                        // Mode 1 pairs with the three phone items in order: Copy, Send SMS, Call.
                        builder.setItems((CharSequence[]) items, new ContactDialogListener(phoneNumber, 1, context));
                        builder.setNegativeButton(context.getString(R.string.Cancel), new DialogActionListener(11));
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        AppUtils.setDialogButtonColors(context, dialog);
                    }
                    Context trackContext = helpFragment.getContext();
                    if (trackContext != null) {
                        Analytics.track(trackContext, "Help/Phone");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
