package app.dialogs;

import android.content.DialogInterface;

import app.async.MediaControlsFragment;

import com.vellalix.ui.BroadcastDetailsActivity;
import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.ProfileBroadcastsActivity;
import com.vellalix.ui.fragments.MyWebsitesFragment;

/**
 * Shared dialog button listener; the action code given at construction picks what a click does.
 * Built with a callback (the dialogs of DialogUtilsKt), the code says what the callback is given:
 * 1 the location-settings button (true), 2 and 3 an alert's positive and negative buttons (0 and 1),
 * 4 and 5 a message dialog's positive and negative buttons (true and false), 6 and 7 the tapped row
 * of an action or choice list.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final kotlin.jvm.functions.Function1 callback;

    public DialogActionListener(int action) {
        this.action = action;
        this.callback = null;
    }

    public DialogActionListener(int action, kotlin.jvm.functions.Function1 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.callback != null) {
            switch (this.action) {
                case 1:
                case 4:
                    this.callback.invoke(Boolean.TRUE);
                    return;
                case 5:
                    this.callback.invoke(Boolean.FALSE);
                    return;
                case 2:
                    this.callback.invoke(0);
                    return;
                case 3:
                    this.callback.invoke(1);
                    return;
                default:
                    this.callback.invoke(which);
                    return;
            }
        }
        // Cases 1 to 5 only read a static field of the owning screen.
        switch (this.action) {
            case 1: {
                int value = BroadcastDetailsActivity.DEFAULT_VALUE;
                return;
            }
            case 2: {
                int value = ContactCreateActivity.DEFAULT_CODE;
                return;
            }
            case 3: {
                int value = ProfileBroadcastsActivity.DEFAULT_VALUE;
                return;
            }
            case 4: {
                int value = MyWebsitesFragment.defaultCode;
                return;
            }
            case 5: {
                int value = MediaControlsFragment.INITIAL_STATE;
                return;
            }
            // Codes 6, 7, 8 and 10 close the dialog; 9 and any other unlisted code fall to default
            // and leave it open.
            case 6:
            case 7:
            case 8:
            case 10:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
