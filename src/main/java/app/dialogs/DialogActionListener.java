package app.dialogs;

import android.content.DialogInterface;

import app.async.MediaControlsFragment;

import com.vellalix.ui.BroadcastDetailsActivity;
import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.ProfileBroadcastsActivity;
import com.vellalix.ui.fragments.MyWebsitesFragment;

/**
 * Shared dialog button listener; the action code given at construction picks what a click does.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogActionListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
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
