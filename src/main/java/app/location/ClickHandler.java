/*
 * Click listener whose action depends on kind: 0 signs out from the location settings screen, and
 * any other value opens StoriesActivity. Sign-out shows a progress dialog that cannot be
 * cancelled, logs out the session store, clears the account's cached user fields and schedules a
 * UiTask on the main thread one second later.
 */
package app.location;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.config.VaptSyncService;
import app.media.ContextHolder;
import app.media.PushRefresher;
import app.tasks.UiTask;

import com.vellalix.R;
import com.vellalix.ui.StoriesActivity;
import com.vellalix.ui.comprofile.LocationSettingsActivity;
import com.vellalix.ui.comprofile.LocationSettingsFragment;

import app.vellalix.codec.z0_2;

import net.renvanix.ActivityUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ClickHandler implements View.OnClickListener {
    public final Context context;

    /**
     * Selects the branch in onClick; only 0 is special, and every other value, negatives included,
     * falls to the default.
     */
    public final int kind;

    public ClickHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
       Context context = this.context;
        switch (this.kind) {
           case 0:
              {
                 // Sign-out flow started from the location settings screen.
                 int state = LocationSettingsFragment.STATE;
                 // If the context does not lead to a LocationSettingsActivity, activity stays null
                 // and case 0 does nothing.
                 Activity found = ActivityUtils.findActivity(context);
                 LocationSettingsActivity activity;
                 if (found instanceof LocationSettingsActivity) {
                    activity = (LocationSettingsActivity)found;
                 } else {
                    activity = null;
                 }

                 if (activity != null) {
                    // Only the dialog depends on the activity not finishing; the logout and field
                    // clearing below run either way.
                    if (!activity.isFinishing()) {
                       (activity.progressDialog = new ProgressDialog(activity, R.style.Widget_App_AlertDialogStyle))
                               .setMessage(activity.getString(R.string.Alert_signingOut));
                       Dialog dialog = activity.progressDialog;
                       if (dialog != null) {
                          dialog.setCancelable(false);
                       }

                       Dialog shownDialog = activity.progressDialog;
                       if (shownDialog != null) {
                          shownDialog.show();
                       }
                    }

                    ContextHolder holder = new ContextHolder(activity, activity.getAccount());
                    z0_2.m1(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new PushRefresher(holder), 2);
                    activity.getSessionStore().logout();
                    VaptSyncService account = activity.getAccount();
                    // Clears fields on the same VaptSyncService instance that was handed to
                    // ContextHolder above.
                    account.userProfile = null;
                    account.currentUser = null;
                    account.syncResult = null;
                    // Posted to the main looper with a 1000 ms delay, so it runs about one second
                    // after the logout steps, on the UI thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new UiTask(activity, 8), 1000L);
                 }
                 return;
              }
           default:
              // Starts StoriesActivity from the stored context, not from the clicked view's
              // context.
              context.startActivity(new Intent(context, StoriesActivity.class));
              return;
        }
    }
}
